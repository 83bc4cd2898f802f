/*
 * Shows a list of suggested contacts for the current user and lets each row send a friend request.
 * initView builds a RecyclerViewHelper whose loadList calls getMaybeKnowContacts. That method asks
 * BaseApi for the list, then either hands the likes to the helper or flags a failed load. Each row
 * is bound by convertContact through fillContactView, which sets the name, the avatar, up to three
 * photo thumbnails, the country flag and either the add icon or the received icon. A tap on the
 * add icon goes to FriendRequestClickListener, whose callback switches the row to the received
 * state and updates the stored contact once the server accepts.
 */
package com.solravio.ralnevex.chat.real.contact;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solravio.ralnevex.base.help.GaGaHelper;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.service.manager.ServiceManagerKt;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.pojo.Contact;
import com.solravio.ralnevex.base.sys.pojo.MayKnowListResponse;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.NineGridlayout;
import com.solravio.ralnevex.base.utils.ContactHelp;
import com.solravio.ralnevex.base.widget.HItemDecoration;
import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class ContactsApplyActivity extends BaseMenuActivity {
    public TitleBar titleBar;
    public RecyclerViewHelper listHelper;


    @Override
    public int initLayout() {
        return R.layout.activity_layout_base_list;
    }

    @Override
    public void initListener() {
        // This relies on initView having already assigned titleBar; if it runs first, titleBar is
        // still null and this line throws.
        titleBar.setLeftLayoutClickListener((v -> onLeftClick(v)));
    }


    @Override
    public void initView() {
        // The helper is bound to the window's decor view, so it finds its list inside the layout
        // set by initLayout; the overrides below supply row binding, row clicks, the empty view,
        // the divider and the loading call.
        listHelper = new RecyclerViewHelper<Contact>(getWindow().getDecorView(),
                new LinearLayoutManager(this),
                R.layout.list_contacts_apply_item,
                false,
                false) {
            @Override
            public void convertView(BaseViewHolder helper, Contact item) {
                convertContact(ContactsApplyActivity.this,helper,item);
            }

            @Override
            public void onItemClick(BaseViewHolder holder, Contact item) {
                super.onItemClick(holder, item);
                // Row taps open the personal center for the contact's id, while the add icon has
                // its own listener set in fillContactView.
                ServiceManagerKt.findService().toPersonalCenter(item.getGagaId(),false);
            }

            @Override
            public void beforeLoad() {
                // Sets the empty-state image and message before each load, so an empty result
                // shows the no-message page.
                setEmptyView(R.drawable.default_img_empty, ContactsApplyActivity.this.getString(R.string.no_message));
            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                return new HItemDecoration(0);
            }

            @Override
            public void loadList() {
                // Loading is delegated to getMaybeKnowContacts, which fills this same helper
                // asynchronously.
                getMaybeKnowContacts();
            }

            @Override
            public boolean getHeaderAndEmpty() {
                return true;
            }
        };
        titleBar = findViewById(R.id.layout_title);
    }


    public void getMaybeKnowContacts(){
        // The request is made for the id of the current user, taken from BaseManager.
        String selfId = BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId();
        BaseApi.getInstance().MayKnowList(selfId,new ApiCallback<MayKnowListResponse>(){
            @Override
            public void onFailure(int resultType, final String message){
                listHelper.showStatePage();
                listHelper.loadFail();
            }

            @Override
            public void onSuccess(int resultType, final MayKnowListResponse response){
                // Only resultType 0 adds rows; any other code leaves the list unchanged.
                if(resultType == 0){
                    listHelper.addDatas(response.getLikes());
                }
            }
        });

    }


    /**
     * Binds one suggestion row and is reached through convertContact from the helper's
     * convertView. RecyclerView reuses rows, so every branch below sets the visibility of each
     * view it touches, or a previous contact's state would show through.
     */
    public final void fillContactView(final BaseViewHolder vHolder, final Contact contact) {
        NineGridlayout iv_grid_layout=vHolder.getView(R.id.iv_grid_layout);
        ImageView iv_contacts_add=vHolder.getView(R.id.iv_contacts_add);
        ImageView tv_contacts_received=vHolder.getView(R.id.tv_contacts_received);
        ImageView iv_country=vHolder.getView(R.id.iv_country);

        vHolder.setText(R.id.tv_contacts_name,contact.getNickName());
        // The avatar URL is built by Util.getPicUrl with 80 and 80 as its size arguments.
        ImageLoader.getInstance().loadImage((ImageView) vHolder.getView(R.id.iv_contacts_portrait),
                Util.getPicUrl(contact.getAvatarUrl(),80,80));
        // isFriend 3 is the value the request callback stores after a successful request, so such
        // rows show the received icon instead of the add button; any other value shows the add
        // button.
        if (contact.getIsFriend() == 3){
            iv_contacts_add.setVisibility(View.GONE);
            tv_contacts_received.setImageResource(R.mipmap.guanzhu_yitongguo);
            tv_contacts_received.setVisibility(View.VISIBLE);
        }else {
            tv_contacts_received.setVisibility(View.GONE);
            iv_contacts_add.setVisibility(View.VISIBLE);
        }
        // Rows with no images hide the grid; otherwise at most the first three thumbnails are
        // shown, so five images give the first three and two images give both.
        if (contact.getImages2() != null && contact.getImages2().size() > 0) {
            iv_grid_layout.setVisibility(View.VISIBLE);
            List<String> imgUrls = new ArrayList<String>();
            List<Contact.ImagesBean> urlList = contact.getImages2().size() > 3 ? contact.getImages2()
                    .subList(0, 3)
                    : contact.getImages2();
            for (Contact.ImagesBean imgUrl : urlList) {
                imgUrls.add(imgUrl.getThumbnailUrl());
            }

            iv_grid_layout.setImagesData(imgUrls);
        }else{
            iv_grid_layout.setVisibility(View.GONE);
        }
        GaGaHelper.INSTANCE.setCountry(contact.getCountryId(),iv_country,activity);
        // A new listener is set on every bind, replacing the one left by the contact that last
        // used this reused row.
        iv_contacts_add.setOnClickListener(new FriendRequestClickListener(this, iv_contacts_add,
                contact, tv_contacts_received));
    }

    /**
     * Static bridge that the anonymous helper uses to reach fillContactView on the given activity.
     */
    public static void convertContact(final ContactsApplyActivity activity, final BaseViewHolder vHolder, final Contact contact){
        activity.fillContactView(vHolder,contact);
    }




    /**
     * Handler for the title bar's left button, which calls back().
     */
    public final void onLeftClick(View v) {
        back();
    }

    /**
     * Click handler for a row's add icon; it keeps the row's views and contact so the asynchronous
     * callback can update that same row when the reply arrives.
     */
    public static class FriendRequestClickListener implements View.OnClickListener {
        public final ImageView addButton;
        public final Contact contact;
        public final ImageView receivedIcon;
        public final ContactsApplyActivity activity;

        public FriendRequestClickListener(ContactsApplyActivity activity, ImageView addButton,
                                   Contact contact, ImageView receivedIcon) {
            super();
            this.activity = activity;
            this.addButton = addButton;
            this.contact = contact;
            this.receivedIcon = receivedIcon;
        }

        public void onClick(View v) {
            // Hides the add button at once so it cannot be tapped again while waiting; onFailure
            // shows it again.
            addButton.setVisibility(View.GONE);
            BaseApi.getInstance().FriendRequest(contact.getGagaId(), new FriendRequestCallback(activity.activity));
        }

        public class FriendRequestCallback extends ApiCallback<String> {
            public FriendRequestCallback(Context context) {
                super(context);
            }

            @Override
            public void onFailure(int resultType, String errorMsg) {
                super.onFailure(resultType, errorMsg);
                addButton.setVisibility(View.VISIBLE);
            }

            public void onSuccess(int resultType, String data) {
                // On resultType 0 the contact is marked with isFriend 3, the sent-request message
                // is created, the row switches to the received icon and ContactHelp's local copy
                // is updated. Because fillContactView checks for 3, a later rebind keeps this
                // state.
                if (resultType == 0) {
                    contact.setIsFriend(3);
                    Util
                            .createSentAddFriendMsg(FriendRequestClickListener.this.activity.activity,
                                    contact);
                    addButton.setVisibility(View.GONE);
                    receivedIcon.setImageResource(R.mipmap.guanzhu_yitongguo);
                    receivedIcon.setVisibility(View.VISIBLE);
                    ContactHelp.INSTANCE.upLocalData(contact);
                }
            }
        }
    }
}
