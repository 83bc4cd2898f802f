/*
 * Shows the user's contacts in an alphabetically indexed, pull-to-refresh list and acts as a
 * picker whose tap action depends on the integer source passed in the arguments. It can finish the
 * host, post a bus event, open a confirm dialog, forward a message or open a chat or profile. On
 * load it reads contacts from the local store on an io thread and also requests them from the
 * network. netContactsLoaded, set under the fragment's lock, stops a late local result from
 * replacing a network result that has already arrived. Header, footer and empty-state adapters are
 * attached lazily, and boolean flags make sure each is added only once. Bus events update online
 * status, remove deleted friends, close the page after a send or gift, and updateContact filters
 * the shown rows for a search box.
 */
package com.solravio.ralnevex.chat.real.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solravio.ralnevex.base.arouter.chat.JumpChatUtils;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.event.GiftToFollowEvent;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.service.manager.ServiceManagerKt;
import com.solravio.ralnevex.base.share.body.ShareBody;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseFragment;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.pojo.Contact;
import com.solravio.ralnevex.base.sys.pojo.OnLineUser;
import com.solravio.ralnevex.base.sys.pojo.UserEntity;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.utils.ContactHelp;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.real.contact.ContactsApplyActivity;
import com.solravio.ralnevex.chat.real.contact.action.ContactAction;
import com.solravio.ralnevex.chat.real.ui.adapter.AdapterContactCity;
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo;
import com.solravio.ralnevex.chat.real.ui.body.follow.FollowBody;
import com.solravio.ralnevex.chat.real.ui.fragment.event.ToUserEvent;
import com.solravio.ralnevex.chat.real.ui.help.IMHelp;
import com.solravio.ralnevex.chat.real.ui.help.message.MessageControlHelpr;
import com.solravio.ralnevex.chat.real.ui.help.share.ShareMessageHelper;
import com.solravio.ralnevex.chat.real.utils.IMJumpUtils;
import com.solravio.ralnevex.chat.real.widget.bottomselect.face.BottomFaceEvent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.dalvotor.lib.dialog.BaseNiceDialog;
import com.dalvotor.lib.dialog.SendToFriendDialog;
import com.dalvotor.lib.indexlist.IndexStickyView;
import com.dalvotor.lib.indexlist.adapter.IndexHeaderFooterAdapter;
import com.dalvotor.lib.indexlist.listener.OnItemClickListener;
import com.dalvotor.lib.res.modle.BaseEntity;
import com.dalvotor.lib.res.utils.DisplayUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.greenrobot.eventbus.EventBus;

public class ContactFragment extends BaseFragment {

    /**
     * Bound from R.id.recycler_view in bindView. It hosts cityAdapter plus the header, footer and
     * empty adapters added in updateContactList.
     */
    public IndexStickyView stickyIndexView;
    /**
     * Pull-to-refresh container with load-more turned off. A pull, or autoRefresh, re-fetches from
     * the network through onRefreshRequested.
     */
    public SmartRefreshLayout refreshLayout;
    /**
     * Header row whose click opens ContactsApplyActivity. It is added to stickyIndexView at most
     * once, tracked by headerAdd.
     */
    public IndexHeaderFooterAdapter headerAdapter;
    /**
     * Footer whose view holder builds friendCountView. It is added at most once, tracked by
     * footerAdd.
     */
    public IndexHeaderFooterAdapter footerAdapter;
    public View headerView;
    /**
     * Bundle key shared by newInstance and initView for the coupon id.
     */
    public static final String SELECT_COUPON_ID = "SELECT_COUPON_ID";
    public ContactAction contactAction;
    /**
     * The list being shown. Whole-list loads replace the reference, while online-status and delete
     * events change it in place. cityAdapter receives it through setContacts or add.
     */
    public List<Contact> contacts = new ArrayList<>();
    public AdapterContactCity cityAdapter;
    /**
     * Created only when the footer's view holder is made, so it stays null until then. That is why
     * updateContactList checks it for null before setting the count.
     */
    public TextView friendCountView;
    /**
     * Built by getEmptyView the first time a render finds no contacts. It stays null until then.
     */
    public IndexHeaderFooterAdapter emptyAdapter;
    /**
     * Each flag is only ever set to true in this class, so its adapter is attached to
     * stickyIndexView at most once per fragment instance.
     */
    protected boolean headerAdd = false;
    protected boolean footerAdd = false;
    protected boolean emptyAdd = false;

    public int source;               //1送礼转赠 3赠送聊天表情 4赠送聊天气泡
    public ShareBody shareBody;     //消息转发消息
    public Contact shareContact;
    /**
     * Read from the "body" argument. Source 9 and source 10 taps return early when it is null, and
     * sendEmoticon reads its give-face entity.
     */
    public FollowBody followBody;

    public String couponId;          //选中的优惠券id
    /**
     * Split on commas without trimming, so an id only matches when written with no surrounding
     * spaces.
     */
    public String invalidUserGagaIds;//需要过滤的用户Id集合，逗号分隔
    /**
     * Passed through in the GiftToFollowEvent posted for source 1.
     */
    public boolean fromOrderDetail;
    /**
     * Once a network result is stored, the local-store read in updateContactList(0), which runs on
     * an io thread and may finish later, leaves contacts alone.
     */
    private boolean netContactsLoaded; // guarded by this


    /**
     * 过滤掉 invalidUserGagaIds 中的联系人
     */
    public final List<Contact> filterBlockedContacts(List<Contact> list) {
        // Removes items in place with Iterator.remove and returns the same list, so the list
        // passed in must be mutable. A null or empty id string returns it untouched. Example: with
        // "12,34", contacts whose getGagaId() equals "12" or "34" are dropped, using exact String
        // equality.
        if (!TextUtils.isEmpty(invalidUserGagaIds)) {
            String[] idsSplit = invalidUserGagaIds.split(",");
            List<String> ids = Arrays.asList(idsSplit);
            if (ids != null) {
                for (Iterator<Contact> iterator = list.iterator(); iterator.hasNext(); ) {
                    if (ids.contains(iterator.next().getGagaId())) {
                        iterator.remove();
                    }
                }
            }
        }
        return list;
    }


    /**
     * 远程刷新联系人
     */
    public final void refreshNetContacts() {
        // Asynchronous network load. The callback stores and renders the result only while
        // refreshLayout is non-null.
        contactAction.getNetContactList(loadedContacts -> {
            if (refreshLayout != null) {
                // Stops the refresh spinner whether the result is empty or not.
                refreshLayout.finishRefresh();
                List<Contact> netList = filterBlockedContacts(loadedContacts);
                // Setting the flag and swapping the list under one lock means the local-load
                // branch sees either both changes or neither.
                synchronized (this) {
                    netContactsLoaded = true;
                    this.contacts = netList;
                }
                // Flag 1 skips the local read and only re-renders the list just stored on the main
                // thread.
                updateContactList(1);
            }
        });

    }


    /**
     * 获取用户信息后跳转到VIP界面
     */
    public final void jumpToVipPage(Contact contact) {
        // Fetches the other user's profile by gagaId. Both callbacks dismiss the wait dialog.
        BaseApi.getInstance().HomepageOthers(contact.getGagaId(), new ApiCallback<Contact>() {

            @Override
            public void onFailure(int code, String errorMsg) {
                super.onFailure(code, errorMsg);
                ContactFragment.this.cancelWaitDialog();
            }

            @Override
            public void onSuccess(int code, Contact data) {
                ContactFragment.this.cancelWaitDialog();
                // Navigates only on result code 0. The receiver fields come from the fetched
                // profile, not from the tapped contact.
                if (code == 0) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("receiverId", data.getGagaId());
                    map.put("receiverName", data.getNickName());
                    map.put("receiverpcId", data.getPcId());

                    IMJumpUtils.jump("/app/BuyVIPAndSeniormemberActivity",
                            map);
                }
            }
        });
    }

    /**
     * Flag 0 reads the local store first; any other value just renders the current contacts.
     */
    public final void updateContactList(int flag) {
        // The body runs on Schedulers.io() and the observer on the main thread. For flag 0, an
        // empty local list emits onNext without completing, which triggers autoRefresh. That runs
        // refreshNetContacts, which calls updateContactList(1) to render. A non-empty local list
        // completes and renders at once.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            if (flag == 0) {
                // Loads the local contacts stored for the currently signed-in user's gagaId, then
                // filters them.
                List<Contact> localList = filterBlockedContacts(contactAction.getLocalContactList(BaseManager.INSTANCE.getCurrentGagaInfo().getGagaId()));
                synchronized (this) {
                    if (!netContactsLoaded) {
                        this.contacts = localList;
                    }
                }
                // Tests the local list itself, not this.contacts, so an empty local store still
                // triggers a refresh even after network data has arrived.
                if (localList.size() > 0) {
                    emitter.onComplete();
                } else {
                    // The emitted value is ignored; onNext only serves as the signal to start a
                    // refresh.
                    emitter.onNext("");
                }
            } else {
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // Shows the spinner and fires the refresh listener, which re-fetches from
                        // the network.
                        refreshLayout.autoRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Skips all view work once the host activity is gone or destroyed.
                        if (activity != null && !activity.isDestroyed()) {
                                if (contacts != null && contacts.size() > 0) {

                                    if (emptyAdapter != null) {
                                        // Drops the empty placeholder once there is something to
                                        // show.
                                        cityAdapter.removeHeader(emptyAdapter);
                                    }

                                    if (!headerAdd) {
                                        stickyIndexView.addIndexHeaderAdapter(headerAdapter);
                                        headerAdd = true;
                                    }
                                    //设置头部联系人数量
                                    if (friendCountView != null) {
                                        // Fills the count into chat_friend_count; with 12 contacts
                                        // the text "12" is substituted.
                                        friendCountView.setText(String.format(getString(R.string.chat_friend_count), "" + contacts.size()));
                                    }

                                    // The first fill goes through add. Later fills replace the
                                    // rows through setContacts, with false used for the normal
                                    // non-search mode.
                                    if (cityAdapter.getData() != null && cityAdapter.getData().size() > 0) {
                                        cityAdapter.setContacts(contacts, false);
                                    } else {
                                        cityAdapter.add(contacts);
                                    }

                                    if (!footerAdd) {
                                        stickyIndexView.addIndexFooterAdapter(footerAdapter);
                                        footerAdd = true;
                                    }

                                } else {
                                    // An empty result only shows the placeholder when the adapter
                                    // holds no rows, so rows already on screen stay as they are.
                                    if (cityAdapter.getData() == null || cityAdapter.getData().size() == 0) {

                                        if (!emptyAdd) {
                                            // Passing true selects the given drawable and "no
                                            // friend" text, unless the device is offline when the
                                            // view is created.
                                            getEmptyView(R.drawable.default_img_empty, R.string.chat_no_friend, true);
                                            stickyIndexView.addIndexHeaderAdapter(emptyAdapter);
                                            emptyAdd = true;
                                        }

                                        if (!headerAdd) {
                                            stickyIndexView.addIndexHeaderAdapter(headerAdapter);
                                            headerAdd = true;
                                        }
                                    }
                                }

                        }
                    }
                });
    }

    /**
     * Optional objects are only put into the bundle when non-null. The coupon id and blocked-id
     * string are always put, even when null. initView reads back the same keys.
     */
    public static ContactFragment newInstance(int source, String couponId, String invalidUserGagaIds, ShareBody shareBody, Contact shareContact, FollowBody body, boolean fromOrderDetail) {
        Bundle bundle = new Bundle();
        bundle.putInt("source", source);
        if (shareBody != null) {
            bundle.putSerializable("shareBody", shareBody);
        }
        if (shareContact != null) {
            bundle.putParcelable("shareContact", shareContact);
        }
        if (body != null) {
            bundle.putSerializable("body", body);
        }

        bundle.putString(SELECT_COUPON_ID, couponId);
        bundle.putString("INVALID_USER_GAGAID", invalidUserGagaIds);

        bundle.putBoolean("fromOrderDetail", fromOrderDetail);

        ContactFragment fragment = new ContactFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_contact;
    }

    /**
     * Must run before anything touches refreshLayout or stickyIndexView.
     */
    private void bindView(View view) {
        stickyIndexView = view.findViewById(R.id.recycler_view);
        refreshLayout = view.findViewById(R.id.refresh_layout);
    }


    @Override
    public void initView() {
        bindView(rootView);

        Bundle bundle = getArguments();
        // Without arguments, source stays 0, so taps fall through to the final else in
        // handleItemClick.
        if (bundle != null) {
            source = bundle.getInt("source");
            shareBody = (ShareBody) bundle.getSerializable("shareBody");
            shareContact = bundle.getParcelable("shareContact");
            followBody = (FollowBody) bundle.getSerializable("body");
            couponId = bundle.getString(SELECT_COUPON_ID);
            invalidUserGagaIds = bundle.getString("INVALID_USER_GAGAID");
            fromOrderDetail = bundle.getBoolean("fromOrderDetail");
        }

        // refreshNetContacts and updateContactList both use contactAction, so it must be set
        // before either runs.
        contactAction = new ContactAction(activity);

        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener((refreshLayout) -> {
            onRefreshRequested(refreshLayout);
        });
    }

    @Override
    public void loadData() {
        // The adapter starts with the current list reference. Later replacements of the contacts
        // field reach it only through setContacts or add.
        cityAdapter = new AdapterContactCity(activity, contacts, false);
        stickyIndexView.setAdapter(cityAdapter);

        // Creates headerAdapter and footerAdapter before updateContactList tries to attach them.
        setupHeaderFooter();

        // Both registrations run once per load, and the ToUserEvent observer is tied to the
        // activity's lifecycle rather than the fragment's.
        cityAdapter.setOnItemClickListener((OnItemClickListener<Contact>) (item, position, model) -> handleItemClick(item, position, model));
        LiveEventBus.get(ToUserEvent.class).observe(activity, event -> onToUserEvent(event));

        // Hides the keyboard on any touch of the list, and returns false so scrolling and taps
        // still work. The host must be a BaseMenuActivity for the cast to succeed.
        stickyIndexView.getmRecyclerView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ((BaseMenuActivity) activity).hideKeyboard();
                return false;
            }
        });

        // Starts the local load and the network load together. Either may finish first, and
        // netContactsLoaded decides which list is kept.
        updateContactList(0);
        refreshNetContacts();

        // Observed with the fragment as lifecycle owner, unlike the ToUserEvent observer.
        LiveEventBus.get(BottomFaceEvent.class).observe(this, event -> onFaceEvent(event));
    }

    /**
     * The layout argument is ignored; every pull just re-fetches from the network.
     */
    public final void onRefreshRequested(RefreshLayout layout) {
        refreshNetContacts();
    }

    /**
     * 赠送表情成功后关闭页面
     */
    public final void onFaceEvent(BottomFaceEvent event) {
        // Closes the host activity only when the face gift succeeded; other events are ignored.
        if (event.isGiveFaceSuccess()) {
            getActivity().finish();
        }
    }

    public final void setupHeaderFooter() {
        // The header's layout is static, so binding does nothing and only creation matters.
        headerAdapter = new IndexHeaderFooterAdapter() {

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
                headerView = LayoutInflater.from(activity).inflate(R.layout.friends_header_layout, parent, false);
                return new HeaderViewHolder(headerView);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, BaseEntity object) {
            }

            class HeaderViewHolder extends RecyclerView.ViewHolder {

                HeaderViewHolder(View itemView) {
                    super(itemView);
                }
            }
        };

        // Any tap on the header row opens the friend-application screen.
        headerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                Intent intent = new Intent(activity, ContactsApplyActivity.class);
                startActivity(intent);
            }
        });


        // Builds a 40dp, centred, 12sp label in code rather than from a layout.
        footerAdapter = new IndexHeaderFooterAdapter() {
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                         int position, BaseEntity object) {
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {

                friendCountView = new TextView(activity);
                AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                        AbsListView.LayoutParams.MATCH_PARENT, Util.dip2px(activity, 40f));
                friendCountView.setLayoutParams(params);
                friendCountView.setGravity(Gravity.CENTER);
                friendCountView.setBackgroundColor(ContextCompat.getColor(activity, R.color.main_bg));
                friendCountView.setTextColor(ContextCompat.getColor(activity, R.color.assist_font));
                friendCountView.setTextSize(12f);
                // Shows the count at the time the view holder is created. updateContactList keeps
                // it current afterwards through friendCountView.
                friendCountView.setText(String.format(getString(R.string.chat_friend_count), "" + contacts.size()));

                return new HeaderViewHolder(friendCountView);
            }

            class HeaderViewHolder extends RecyclerView.ViewHolder {

                HeaderViewHolder(View itemView) {
                    super(itemView);
                }
            }
        };
    }


    /**
     * 发送转发消息成功、失败时
     */
    public final void onToUserEvent(ToUserEvent event) {
        // Handles the event on the UI thread because it shows toasts and may finish the activity.
        activity.runOnUiThread(() -> {
            // States other than 1 and 2 are ignored.
            switch (event.getState()) {
                // 发送成功
                case 2:
                    // Only the FORWARD type shows a toast, but every successful send closes the
                    // page.
                    switch (event.getType()) {
                        case FORWARD:
                            CustomToast.showMessage(activity.getString(R.string.chat_has_send));
                            break;
                        default:
                            break;
                    }
                    getActivity().finish();
                    break;
                // 发送失败
                case 1:
                    switch (event.getType()) {
                        case FORWARD:
                            CustomToast.showMessage(activity.getString(R.string.chat_send_fail));
                            break;
                        default:
                            break;
                    }
                    // A failed send leaves the page open so another contact can be picked.
                    break;
            }
        });
    }

    /**
     * 选择联系人之后回调
     */
    public final void handleItemClick(View item, int position, Contact model) {
        // Dispatches on source. Source 1 returns the contact both as a LiveEventBus event and as
        // an activity result under "contact", then finishes.
        if (source == 1) {
            GiftToFollowEvent event = new GiftToFollowEvent();
            event.setContact(model);
            event.setFromOrderDetail(fromOrderDetail);
            LiveEventBus.get(GiftToFollowEvent.class).post(event);

            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("contact", model));
            activity.finish();
        } else if (source == 2) {
            // Fetches the contact's profile and opens the VIP purchase page for that user.
            if (model != null) {
                jumpToVipPage(model);
            }
        } else if (source == 3) {
            if (model != null) {
                EventBean eventBean = new EventBean();
                eventBean.setObject(model);
                eventBean.setEvent(EventBean.GIVE_EMOTICON_USER);
                // Uses the greenrobot default bus rather than LiveEventBus, then closes the
                // picker.
                EventBus.getDefault().post(eventBean);
                activity.finish();
            }
        } else if (source == 4) {
            if (model != null) {
                EventBean eventBean = new EventBean();
                eventBean.setObject(model);
                eventBean.setEvent(EventBean.GIVE_BUBBLE_USER);
                EventBus.getDefault().post(eventBean);
                activity.finish();
            }
        } else if (source == 5 || source == 6) {
            // 这两种来源点击联系人不做处理
        } else if (source == 7) {
            // Hands the selected contact and the stored shareBody to the share helper.
            ShareMessageHelper.getInstance().shareMessageToUser((BaseMenuActivity) getActivity(), model, shareBody);
        }else if (source == 8) {
            // Asks for confirmation first; confirming forwards through forwardMessage and
            // cancelling only dismisses the dialog.
            SendToFriendDialog.Builder builder = new SendToFriendDialog.Builder((AppCompatActivity) getActivity())
                    .setTitle(getString(R.string.chat_send_to))
                    .setTitleTextSize(16)
                    .setTitleTextColor(ContextCompat.getColor(getActivity(), R.color.base_font_first))
                    .setAvatarUrl(model.getAvatarUrl())
                    .setAvatarPlaceHolderResId(R.drawable.ease_default_avatar)
                    .setMessage(model.getNickName())
                    .setMessageTextSize(16)
                    .setMessageTextColor(ContextCompat.getColor(getActivity(), R.color.base_font_first))
                    .setCancelButtonText(getString(R.string.cancel))
                    .setCancelTextSize(16)
                    .setCancelTextColor(ContextCompat.getColor(getActivity(), R.color.base_font_third))
                    .setConfirmButtonText(getString(R.string.ok))
                    .setConfirmTextSize(16)
                    .setConfirmTextColor(ContextCompat.getColor(getActivity(), R.color.real_chat_bottom_select_txt_1))
                    .setOnCancelClickListener((dialog, view) -> {
                        dismissNiceDialog(dialog, view);
                    })
                    .setOnConfirmClickListener((dialog, view) -> {
                        forwardMessage(model, dialog, view);
                    });
            builder.build().show();
        } else if (source == 9) {
            // Does nothing without followBody. Otherwise it opens a chat with the contact and
            // passes the follow body's userFaceId in the extras.
            if (followBody == null) return;
            Bundle extras = new Bundle();
            extras.putString("userFaceId", followBody.getUserFaceId());
            JumpChatUtils.INSTANCE.push(model.getImUser(), model.getGagaId(),
                    model.getAvatarUrl(), model.getNickName(), null, extras, getActivity());
        }else if (source == 10) {
            if (followBody == null) return;
            // Same confirm dialog as source 8 but with the "give to" title. Confirming calls
            // sendEmoticon, which relies on followBody being non-null as checked here.
            SendToFriendDialog.Builder builder = new SendToFriendDialog.Builder((AppCompatActivity) getActivity())
                    .setTitle(getString(R.string.chat_give_to))
                    .setTitleTextSize(16)
                    .setTitleTextColor(ContextCompat.getColor(getActivity(), R.color.base_font_first))
                    .setAvatarUrl(model.getAvatarUrl())
                    .setAvatarPlaceHolderResId(R.drawable.ease_default_avatar)
                    .setMessage(model.getNickName())
                    .setMessageTextSize(16)
                    .setMessageTextColor(ContextCompat.getColor(getActivity(), R.color.base_font_first))
                    .setCancelButtonText(getString(R.string.cancel))
                    .setCancelTextSize(16)
                    .setCancelTextColor(ContextCompat.getColor(getActivity(), R.color.base_font_third))
                    .setConfirmButtonText(getString(R.string.ok))
                    .setConfirmTextSize(16)
                    .setConfirmTextColor(ContextCompat.getColor(getActivity(), R.color.real_chat_bottom_select_txt_1))
                    .setOnCancelClickListener((dialog, view) -> {
                        dismissSendDialog(dialog, view);
                    })
                    .setOnConfirmClickListener((dialog, view) -> {
                        sendEmoticon(model, dialog, view);
                    });
            builder.build().show();
        }else {
            // This final branch covers source 0 and any value not matched above. It opens the
            // contact's personal center, and skips contacts without an fGagaId.
            if (model.getfGagaId() == null || TextUtils.isEmpty(model.getfGagaId())){
                return;
            }
            ServiceManagerKt.findService().toPersonalCenter(model.getfGagaId(), false);
        }
    }

    /**
     * 分享消息给好友
     */
    public final void forwardMessage(Contact model, BaseNiceDialog baseNiceDialog, View view) {
        // Dismisses the dialog before starting the forward.
        baseNiceDialog.dismiss();
        MessageControlHelpr.msgForward(model, getActivity());
    }

    public final void sendEmoticon(Contact model, BaseNiceDialog baseNiceDialog, View view) {
        baseNiceDialog.dismiss();
        // Gives the face entity held by followBody to the chosen friend.
        IMHelp.giveFriendEmoticon(followBody.getGiveFaceEntity(), new ChatInfo(getActivity(), false, model));
    }

    /**
     * Cancel handler for the source 8 dialog; only dismisses it.
     */
    public static void dismissNiceDialog(BaseNiceDialog baseNiceDialog, View v) {
        baseNiceDialog.dismiss();
    }

    /**
     * Cancel handler for the source 10 dialog; only dismisses it.
     */
    public static void dismissSendDialog(BaseNiceDialog baseNiceDialog, View v) {
        baseNiceDialog.dismiss();
    }


    public IndexHeaderFooterAdapter getEmptyView(int res, int txt, boolean isRefreshThat) {
        // A single placeholder item gives the adapter exactly one row, which holds the empty-state
        // view.
        UserEntity[] itemHeader = {
                new UserEntity("", "")
        };
        emptyAdapter = new IndexHeaderFooterAdapter<UserEntity>(null,
                null, Arrays.asList(itemHeader)) {
            /**
             * this method is just like View and ViewGroup, if you extends HeaderFooterAdapter
             * you should define your onCreateViewHolder and onBinderViewHolder like View or ViewGroup
             * @param parent
             * @return
             */
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
                View view = LayoutInflater.from(activity).inflate(R.layout.include_mine_empty, parent, false);
                LinearLayout contentLayout = view.findViewById(R.id.ll_content);
                TextView emptyDesView = view.findViewById(R.id.tv_empty_des);
                ImageView logoView = view.findViewById(R.id.iv_logo);
                // Adds 88dp of bottom padding to the content.
                contentLayout.setPadding(0,0,0, DisplayUtils.dp2px(88f, activity));
                // The offline check runs when the view holder is created, so the message reflects
                // connectivity at that moment. When offline it takes priority over the res and txt
                // arguments.
                if (!Util.isNetworkAvailable()) {
                    logoView.setImageResource(R.drawable.ic_error_outline_white_24dp);
                    emptyDesView.setText(getResources().getString(R.string.net_error));
                } else {
                    if (isRefreshThat) {
                        emptyDesView.setText(txt);
                        logoView.setImageResource(res);
                    } else {
                        logoView.setImageResource(R.drawable.default_img_empty);
                        emptyDesView.setText(getResources().getString(R.string.operation_faile));
                    }
                }
                // Tapping the logo starts a pull-refresh, which re-fetches contacts from the
                // network.
                logoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refreshLayout.autoRefresh();
                    }
                });

                return new EmptyViewHolder(view);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, UserEntity object) {

            }

            class EmptyViewHolder extends RecyclerView.ViewHolder {

                EmptyViewHolder(View itemView) {
                    super(itemView);
                }
            }
        };

        return emptyAdapter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onMessageEvent(EventBean eventBean) {
        // For USER_ONLINE, the payload is a JSON string holding a list of online users. No
        // scheduler is set on the Observable, so the matching loop runs synchronously on the
        // calling thread before the adapter is refreshed.
        super.onMessageEvent(eventBean);
        if (EventBean.USER_ONLINE.equals(eventBean.getEvent())) {
            Gson gson = new Gson();
            String onLineStr = (String) eventBean.getObject();
            Type type = new TypeToken<List<OnLineUser>>() {
            }.getType();
            List<OnLineUser> onlineUsers = gson.fromJson(onLineStr, type);

            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) {
                    for (int i = 0; i < contacts.size(); i++) {
                        for (OnLineUser user : onlineUsers) {
                            // Each contact is checked against every online user; a matching gagaId
                            // copies that user's online type onto the contact.
                            if (user.getMemb_gagaid().equals(contacts.get(i).getGagaId())) {
                                contacts.get(i).setOnLine(user.getOnline_type());
                            }
                        }
                    }
                    emitter.onComplete();
                }
            }).subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(String s) {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                    if (cityAdapter != null) {
                        cityAdapter.setContacts(contacts, false);
                    }
                }
            });

        } else if (EventBean.USER_FRIEND_DELETE.equals(eventBean.getEvent())) {
            // For USER_FRIEND_DELETE, the payload is the deleted friend's fGagaId. Each matching
            // contact is removed through the ListIterator, and the adapter is refreshed after each
            // removal.
            if (contacts != null && contacts.size() > 0) {
                String fGagaid = (String) eventBean.getObject();
                ListIterator<Contact> listIterator = contacts.listIterator();
                while (listIterator.hasNext()) {
                    Contact contact = listIterator.next();
                    if (contact.getfGagaId().equals(fGagaid)) {
                        listIterator.remove();
                        cityAdapter.setContacts(contacts, false);
                    }
                }
            }
        }
    }

    /**
     * Empty search text restores the full list. Any other text keeps contacts whose name from
     * ContactHelp contains the text. Both sides are lowercased and trimmed, so " Al " matches
     * "alice".
     */
    public void updateContact(Editable text) {
        if (contacts != null && cityAdapter != null) {
            cityAdapter.setSearch_text(text.toString());
            if (TextUtils.isEmpty(text.toString())) {
                cityAdapter.setContacts(contacts,false);
            } else {
                List<Contact> searchResults = new ArrayList<>();
                for (Contact contact : contacts) {
                    String userName = ContactHelp.INSTANCE.getNoteName(contact.getfGagaId(), contact.getNickName());
                    if (!TextUtils.isEmpty(userName)&&!TextUtils.isEmpty(String.valueOf(text))&&(userName.toString().toLowerCase().trim().contains(text.toString().toLowerCase().trim()))) {
                        searchResults.add(contact);
                    }
                }
                // Passes true to put the adapter into search mode, and the search text is stored
                // on the adapter above.
                cityAdapter.setContacts(searchResults,true);
                cityAdapter.notifyDataSetChanged();
            }
        }
    }
}
