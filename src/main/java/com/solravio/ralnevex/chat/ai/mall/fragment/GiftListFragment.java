/*
 * Lists the gifts of the member in paramBean in a RecyclerViewHelper whose loadList chooses the
 * request: the my-gifts endpoint for type 0, otherwise the real-gift receiver list with order
 * state 1. Each row can open a flow for its gift. A gift with sysgift 2 is kept in selectedGift
 * while a contact picker runs, and its result sends that gift and opens a chat. Any other gift
 * opens the shop, whose result may also open a chat. Deletion goes through GiftDetailAction's
 * dialog, and a DELETE_GIFT event then removes the row at the position it carries.
 */
package com.solravio.ralnevex.chat.ai.mall.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solravio.ralnevex.base.arouter.chat.JumpChatUtils;
import com.solravio.ralnevex.base.event.EventBean;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.common.BaseFragment;
import com.solravio.ralnevex.base.sys.pojo.Contact;
import com.solravio.ralnevex.base.sys.pojo.GiftObj;
import com.solravio.ralnevex.base.sys.pojo.gift.GiftResponse;
import com.solravio.ralnevex.base.sys.util.L;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.widget.HItemDecoration;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.ai.mall.GiftDetailAction;
import com.solravio.ralnevex.chat.ai.mall.ShopActivity;
import com.solravio.ralnevex.chat.ai.mall.modle.GiftListParamBean;
import com.solravio.ralnevex.chat.real.ui.activity.FollowActivity;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.res.widget.imageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class GiftListFragment extends BaseFragment {
    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    public static final String TYPE_KEY = "type";
    public static final String DATA_KEY = "data";
    /**
     * 0 selects the my-gifts row layout and request, and any other value selects the real-gift
     * layout and loadRealGifts(1). Exactly 1 also hides the action and delete buttons in every
     * row.
     */
    public int type;
    public View noDataView, listView;
    public static final int REQUEST_CONTACT = 1001;//请求联系人
    public RecyclerViewHelper recyclerHelper;

    /**
     * Request code for the ShopActivity started by transferGift. On RESULT_OK with isGift set, the
     * returned extras open a chat.
     */
    public static final int REQUEST_SHOP_GIFT = 2005;
    /**
     * Request code for the FollowActivity contact picker opened for a sysgift 2 item. Its result
     * sends selectedGift to the chosen contact.
     */
    public static final int REQUEST_SEND_GIFT_CONTACT = 2006;
    /**
     * Set just before the contact picker opens and read both when its result arrives and inside
     * the send callback. It must therefore still be the clicked gift until that request completes.
     */
    public GiftObj selectedGift;

    /**
     * Supplies the gagaid whose gifts are listed and the headurl sent to the shop. It is only
     * assigned when arguments exist, yet both loaders and transferGift dereference it.
     */
    public GiftListParamBean paramBean;

    /**
     * The bean is stored as a Parcelable in the arguments, so both values come back in onCreate
     * even after the fragment is recreated.
     */
    public static GiftListFragment newInstance(int type, GiftListParamBean bean) {
        Bundle args = new Bundle();
        args.putInt(TYPE_KEY, type);
        args.putParcelable(DATA_KEY, bean);
        GiftListFragment fragment = new GiftListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Built in initView with the host activity. Handles the delete dialog and the note-nickname
     * lookup used by transferGift.
     */
    public GiftDetailAction giftDetailAction;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.meet_frag_gift_list, container, false);
        // Runs before the view is returned, so the helper and both visibility views exist as soon
        // as the view does.
        initView(v);
        return v;
    }

    public void initView(View v) {
        giftDetailAction = new GiftDetailAction(activity);
        noDataView = v.findViewById(R.id.no_data_hint);
        listView = v.findViewById(R.id.list);
        initRecycler(v);

    }

    /**
     * Nothing is requested here; the network calls live in the helper's loadList override.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(TYPE_KEY);
            paramBean = (GiftListParamBean) getArguments().getParcelable(DATA_KEY);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is dropped for every request code, so closing a picker
        // without choosing does nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CONTACT:
                if (data.hasExtra("contact")) {
                    Contact bean = data.getParcelableExtra("contact");
                    CustomToast.showMessage(bean.getNickName());
                }
                break;
            case REQUEST_SHOP_GIFT:
                if (data.getBooleanExtra("isGift", false)) {
                    Bundle extras = data.getExtras();
                    // The shop reports the recipient through its extras. imuser, gagaid, headurl
                    // and nickname default to empty strings and sex to null, and the whole extras
                    // bundle is forwarded to the chat.
                    JumpChatUtils.INSTANCE.push(false, extras.getString("imuser", ""),
                            extras.getString("gagaid", ""), extras.getString("headurl", ""),
                            extras.getString("nickname", ""), extras.getString("sex", null), extras, activity);
                }
                break;
            case REQUEST_SEND_GIFT_CONTACT:
                if (data.hasExtra("contact")) {
                    Contact contact = data.getParcelableExtra("contact");
                    L.d("Contact", contact.toString());
                    showWaitDialog();
                    // Sends the remembered gift to the picked contact by its gagaId plus the
                    // gift's uuid and giftid. The wait dialog shown just above is closed on both
                    // success and failure.
                    BaseApi.getInstance().goodssendSysGift(contact.getGagaId(), selectedGift.getUuid(), selectedGift.getGiftid(), new ApiCallback<String>(activity) {
                        @Override
                        public void onSuccess(int status, String response) throws JSONException {
                            GiftListFragment.this.cancelWaitDialog();
                            // Status 0 posts a TRANSFER_GIFT event carrying the gift uuid to
                            // EventBus subscribers. It then opens a chat with the contact, passing
                            // the gift name, image and isGift=true in the bundle.
                            if (status == 0) {
                                EventBean eventBean = new EventBean();
                                eventBean.setEvent(EventBean.TRANSFER_GIFT);
                                eventBean.setObject(selectedGift.getUuid());
                                EventBus.getDefault().post(eventBean);
                                Bundle bundle = new Bundle();
                                bundle.putString("giftName", selectedGift.getGoodsName());
                                bundle.putString("giftImage", selectedGift.getImageUrl());
                                bundle.putBoolean("isGift", true);
                                JumpChatUtils.INSTANCE.push(contact.getImUser(), contact.getGagaId(), contact.getAvatarUrl(), contact.getNickName(), null, bundle, activity);
                            } else {
                                // A non-zero status only shows the generic failure text and leaves
                                // the list untouched.
                                CustomToast.showMessage(GiftListFragment.this.getResources().getString(R.string.operation_faile));
                            }
                        }

                        @Override
                        public void onFailure(int code, String error) {
                            super.onFailure(code, error);
                            GiftListFragment.this.cancelWaitDialog();
                            CustomToast.showMessage(error);
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onMessageEvent(EventBean eventBean) {
        super.onMessageEvent(eventBean);
        if (EventBean.DELETE_GIFT.equals(eventBean.getEvent())) {
            // The event object is unboxed as an int position. -1, the value getAdapterPosition
            // returns as NO_POSITION, is skipped rather than passed to deleteItem.
            int position = (int) eventBean.getObject();
            if (position != -1) {
                recyclerHelper.deleteItem(position);
            }
        }
    }

    private void loadMyGifts() {
        // Asks for paramBean's gagaid in the current user's language id, with 0 as the third
        // argument. A non-zero status changes neither the data nor the views.
        BaseApi.getInstance().GoodsGiftListMe(paramBean.getGagaid(), BaseManager.INSTANCE.getCurrentGagaInfo().getLangId(), 0, new ApiCallback<GiftResponse>() {
            @Override
            public void onSuccess(int status, GiftResponse response) {
                if (status == 0) {
                    gifts.clear();
                    gifts.addAll(response.getGift());
                    recyclerHelper.addDatas(gifts);
                    // The choice uses the helper's total count rather than the response size. For
                    // example, an empty response still shows the list if the helper already holds
                    // rows.
                    if (recyclerHelper.getDataTotalSize() > 0) {
                        listView.setVisibility(View.VISIBLE);
                        noDataView.setVisibility(View.GONE);
                    } else {
                        listView.setVisibility(View.GONE);
                        noDataView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(int code, String error) {
                super.onFailure(code, error);
                // On failure the existing rows stay: the list shows if any exist, otherwise the
                // empty hint.
                if (recyclerHelper.getDataTotalSize() > 0) {
                    listView.setVisibility(View.VISIBLE);
                    noDataView.setVisibility(View.GONE);
                } else {
                    listView.setVisibility(View.GONE);
                    noDataView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Buffer shared by both loaders, cleared and refilled from each successful response before
     * being handed to the helper.
     */
    public List<GiftObj> gifts = new ArrayList<>();

    /**
     * Same flow as loadMyGifts, but against the real-gift receiver list filtered by orderState;
     * loadList always passes 1.
     */
    public final void loadRealGifts(int orderState) {
        BaseApi.getInstance().realGiftMyListReceiver(paramBean.getGagaid(), orderState, new ApiCallback<GiftResponse>() {
            @Override
            public void onSuccess(int status, GiftResponse response) {
                if (status == 0) {
                    gifts.clear();
                    gifts.addAll(response.getGift());
                    recyclerHelper.addDatas(gifts);
                    if (recyclerHelper.getDataTotalSize() > 0) {
                        listView.setVisibility(View.VISIBLE);
                        noDataView.setVisibility(View.GONE);
                    } else {
                        listView.setVisibility(View.GONE);
                        noDataView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(int code, String error) {
                super.onFailure(code, error);
                if (recyclerHelper.getDataTotalSize() > 0) {
                    listView.setVisibility(View.VISIBLE);
                    noDataView.setVisibility(View.GONE);
                } else {
                    listView.setVisibility(View.GONE);
                    noDataView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Read once while the helper is built, so changing type later does not swap the row layout.
     */
    private int getItemLayout() {
        if (type == 0) {
            return R.layout.item_list_my_gift;
        } else {
            return R.layout.item_list_my_real_gift;
        }

    }


    public final void initRecycler(View v) {

        // Binds to the fl_root container with a LinearLayoutManager, using the row layout fixed by
        // getItemLayout at this moment.
        recyclerHelper = new RecyclerViewHelper<GiftObj>(v.findViewById(R.id.fl_root), new LinearLayoutManager(activity), getItemLayout(), false, false) {

            @Override
            public void convertView(final BaseViewHolder holder, final GiftObj gift) {
                ImageView giftSystemImg = holder.getView(R.id.iv_gift_system);
                CircleImageView imageHeadImg = holder.getView(R.id.iv_avatar);
                TextView textUsername = holder.getView(R.id.tv_user_name);
                TextView textGiftName = holder.getView(R.id.tv_gift_name);
                ImageView imageGiftImg = holder.getView(R.id.iv_gift);
                TextView textGiftTime = holder.getView(R.id.tv_time);
                TextView textView = holder.getView(R.id.tv_rebate);
                TextView tvDelete = (TextView) holder.getView(R.id.tv_delete);

                textUsername.setText(gift.getMembNickName());
                // A value of 2 labels the button send and shows the badge. The badge uses the
                // Chinese artwork only when Util.getLanguage returns zh and the English artwork
                // otherwise. Every other value labels the button inreturn and hides the badge.
                if (gift.getSysgift() == 2) {
                    //系统礼物
                    textView.setText(GiftListFragment.this.getString(R.string.send));
                    giftSystemImg.setVisibility(View.VISIBLE);
                    String language = Util.getLanguage();
                    if ("zh".equals(language)) {
                        giftSystemImg.setImageResource(R.drawable.liwu_guanfang);
                    } else {
                        giftSystemImg.setImageResource(R.drawable.liwu_english);
                    }
                } else {
                    textView.setText(GiftListFragment.this.getString(R.string.inreturn));
                    giftSystemImg.setVisibility(View.GONE);

                }
                // Only type 1 hides both buttons. Rows are recycled, so both branches must set
                // visibility explicitly.
                if (type == 1) {
                    textView.setVisibility(View.GONE);
                    tvDelete.setVisibility(View.GONE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                    tvDelete.setVisibility(View.VISIBLE);
                }
                ImageLoader.getInstance().loadImage((ImageView) holder.getView(R.id.iv_country), Integer.valueOf(Util.getImageResource(GiftListFragment.this.activity, gift.getBuyCountryId().toLowerCase(Locale.ROOT))));
                ImageLoader.getInstance().loadImage(imageHeadImg, gift.getHeadImg());
                ImageLoader.getInstance().loadImage(imageGiftImg, "https://images.example/" + gift.getImageUrl());
                // The goods name is wrapped in double quotes after the send_you text, for example
                // send_you followed by "Rose".
                textGiftName.setText(GiftListFragment.this.getString(R.string.send_you) + "\"" + gift.getGoodsName() + "\"");
                textGiftTime.setText(Util.getRuleDate(gift.getBuyTime()));
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A system gift is remembered and the follow screen opens with (1, "") for
                        // the REQUEST_SEND_GIFT_CONTACT result. Any other gift is returned through
                        // the shop.
                        if (gift.getSysgift() == 2) {
                            selectedGift = gift;
                            startActivityForResult(new Intent(activity, FollowActivity.class).putExtra("source", 1).putExtra("INVALID_USER_GAGAID", ""), REQUEST_SEND_GIFT_CONTACT);
                        } else {
                            transferGift(gift);
                        }
                    }
                });

                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, so it reflects any shifts caused by
                        // earlier deletions. It is handed to the dialog along with the gift's
                        // uuid, giftid and image.
                        giftDetailAction.showDeleteDialog(gift.getUuid(), gift.getGiftid(), holder.getAdapterPosition(),gift.getImageUrl());
                    }
                });
            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                // Zero-dp spacing, so rows sit flush against each other.
                return new HItemDecoration(DisplayUtils.dp2px(0.0F, GiftListFragment.this.activity));
            }

            @Override
            public void loadList() {
                // Type 0 loads my gifts, and every other type loads real gifts with order state 1.
                if (type == 0) {
                    loadMyGifts();
                } else {
                    loadRealGifts(1);
                }
            }
        };
    }

    /**
     * Opens the shop to send a gift back to the buyer. The nickname extra comes from setNoteNick
     * for the buyer id and member nickname, the headurl comes from paramBean, and the result
     * returns under REQUEST_SHOP_GIFT.
     */
    public final void transferGift(GiftObj gift) {
        String receiverId = gift.getBuyGagaId();
        String receiverIm_user = gift.getBuyImUser();
        // TextUtils.isEmpty treats both null and "" as empty. Without a buyer IM user the code
        // shows a failure toast and opens no shop.
        if (TextUtils.isEmpty(receiverIm_user)) {
            CustomToast.showMessage(getString(R.string.operation_faile));
            return;
        }
        Intent intent = new Intent(activity, ShopActivity.class);
        intent.putExtra("receiverId", receiverId);
        intent.putExtra("nickname", giftDetailAction.setNoteNick(receiverId, gift.getMembNickName()));
        intent.putExtra("imuser", receiverIm_user);
        intent.putExtra("headurl", paramBean.getHeadurl());
        startActivityForResult(intent, REQUEST_SHOP_GIFT);

    }

}
