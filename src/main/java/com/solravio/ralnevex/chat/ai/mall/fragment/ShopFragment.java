/*
 * Shows a grid of shop gifts in one of three modes picked by the "type" argument: 1 loads one
 * non-paged goods-gift list, 2 shows a row of gift-type tabs whose selection filters a paged list,
 * and 3 loads a paged real-gift list. The grid's RecyclerViewHelper drives loading by calling
 * getData with its current page, and getData dispatches on type. Tapping a gift stores it in
 * selectedGift, which the send dialog, coupon-order request, payment callbacks and follow-event
 * handler then read. A gift is either sent straight through the send API or routed through a
 * coupon-order request to a payment screen. The recipient comes from contact, which is set from
 * the arguments or replaced by a GiftToFollowEvent.
 */
package com.solravio.ralnevex.chat.ai.mall.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.solravio.ralnevex.base.arouter.JumpUtils;
import com.solravio.ralnevex.base.arouter.chat.JumpChatUtils;
import com.solravio.ralnevex.base.arouter.sign.JumpSignUtils;
import com.solravio.ralnevex.base.event.GiftToFollowEvent;
import com.solravio.ralnevex.base.manager.BaseManager;
import com.solravio.ralnevex.base.service.manager.ServiceManagerKt;
import com.solravio.ralnevex.base.sys.api.ApiCallback;
import com.solravio.ralnevex.base.sys.api.BaseApi;
import com.solravio.ralnevex.base.sys.callback.WalletPayControllerCallBack;
import com.solravio.ralnevex.base.sys.common.BaseFragment;
import com.solravio.ralnevex.base.sys.common.BaseMenuActivity;
import com.solravio.ralnevex.base.sys.common.Common;
import com.solravio.ralnevex.base.sys.common.SharedPreferencesManager;
import com.solravio.ralnevex.base.sys.other.CommonGridItemDecoration;
import com.solravio.ralnevex.base.sys.pojo.Contact;
import com.solravio.ralnevex.base.sys.pojo.CouponOrder;
import com.solravio.ralnevex.base.sys.pojo.Order;
import com.solravio.ralnevex.base.sys.pojo.ShopGift;
import com.solravio.ralnevex.base.sys.pojo.gift.GiftAndActivityGift;
import com.solravio.ralnevex.base.sys.view.ConfirmDialog;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.chat.R;
import com.solravio.ralnevex.chat.ai.mall.modle.RealGiftTypeBean;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.recycleview.RecyclerViewHelper;
import com.dalvotor.lib.res.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopFragment extends BaseFragment {
    /**
     * Request code used when FollowActivity is opened so the user can pick a recipient in the
     * chat-sourced flows.
     */
    public static final int GET_CONTACT = 1002;

    public View emptyView;
    public RecyclerViewHelper<ShopGift> gridHelper;
    /**
     * Mode selector read from the arguments in onCreate; values other than 1, 2 and 3 still build
     * the type tabs in initView, but getData then adds no items.
     */
    public int type;
    /**
     * A value of 1 marks the chat-sourced flow checked by isSourceChat.
     */
    public int sourceType;
    public FrameLayout container;
    public Contact contact;
    public RecyclerViewHelper<RealGiftTypeBean.RealGiftTypeListBean> typeHelper;
    public GiftAndActivityGift giftData;
    /**
     * setupGridList passes these flags to the helper when it is built, so any change must happen
     * before that call, as initView does for shouldLoadMore.
     */
    protected boolean shouldRefresh = true, autoFresh = true, shouldLoadMore = true;
    public ShopGift selectedGift;
    public static final int GIFTPAY = 1001;
    /**
     * Position in typeList of the selected tab; loadGiftsByType sends typeId 0 when this is out of
     * range.
     */
    public int typeIndex = 0;
    public List<RealGiftTypeBean.RealGiftTypeListBean> typeList = new ArrayList<>();

    public String couponId;

    /**
     * Invoked by the grid helper's loadList with its page number; type 1 ignores the page because
     * its list is not paged, and an unrecognised type completes the load with null.
     */
    public void getData(int page) {
        if (isGiftType()) {
            loadGoodsGifts();
        } else if (isLoadByType()) {
            loadGiftsByType(page);
        } else if (isRealGiftType()) {
            loadRealGifts(page);
        } else {
            gridHelper.addDatas(null);
        }
    }

    @SuppressLint("ValidFragment")
    public ShopFragment(boolean lazyLoad) {
        super(lazyLoad);
    }

    public ShopFragment() {
    }

    /**
     * Stores only the type, so sourceType is 0, contact is null and couponId is null in the new
     * fragment until an event or caller supplies them.
     */
    public static ShopFragment getInstance(int type, boolean lazyLoad) {
        ShopFragment shoplistFragment = new ShopFragment(lazyLoad);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        shoplistFragment.setArguments(bundle);
        return shoplistFragment;
    }

    /**
     * Passes everything the send and pay paths read later: the recipient contact, the chat-source
     * flag and the coupon id forwarded to order and product requests.
     */
    public static ShopFragment getInstance(int type, boolean lazyLoad, int sourceType, Contact contact, String couponId) {
        ShopFragment shoplistFragment = new ShopFragment(lazyLoad);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("sourceType", sourceType);
        bundle.putParcelable("contact", contact);
        bundle.putString("couponId", couponId);
        shoplistFragment.setArguments(bundle);
        return shoplistFragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_shop;
    }

    @Override
    public void initView() {
        // The container holds the type-tab row and is only visible in the by-type mode.
        emptyView = rootView.findViewById(R.id.include_empty);
        container = rootView.findViewById(R.id.fl);
        if (isGiftType()) {
            // Load-more is turned off before the grid is built because the helper takes the flag
            // at construction, and the goods-gift list arrives in a single call.
            shouldLoadMore = false;
            setupGridList(R.layout.shop_gift_item);
            container.setVisibility(View.GONE);
        } else if (isRealGiftType()) {
            setupGridList(R.layout.item_list_real_gift);
            container.setVisibility(View.GONE);
        } else {
            // In the by-type mode the grid is not built here; loadGiftTypes builds it once the
            // types arrive, and its success callback fills typeHelper, which initTypeTabs creates.
            loadGiftTypes();
            initTypeTabs();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments the fields keep their defaults: type 0, sourceType 0, contact and
        // couponId null.
        if (bundle != null) {
            type = bundle.getInt("type");
            sourceType = bundle.getInt("sourceType");
            contact = bundle.getParcelable("contact");
            couponId = bundle.getString("couponId");
        }
        // Only the goods-gift mode listens for GiftToFollowEvent, matching the gift-type "8" flow
        // that opens FollowActivity from that mode.
        if (type == 1) {
            observeGiftEvents();
        }
    }

    /**
     * Left empty because loading is started by the grid helper, whose loadList calls getData.
     */
    @Override
    public void loadData() {

    }

    /**
     * On success it replaces typeList, then builds the grid so the first by-type request finds a
     * typeId at typeIndex 0, then fills the tab row. On failure only the base handling runs and no
     * grid is created.
     */
    public final void loadGiftTypes() {
        BaseApi.getInstance().getRealgiftTypeList(new ApiCallback<RealGiftTypeBean>() {
            @Override
            public void onSuccess(int statusCode, RealGiftTypeBean object) {
                typeList = object.getList();
                setupGridList(R.layout.item_list_real_gift);
                typeHelper.addDatas(typeList);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }
        });
    }

    public final void loadGiftsByType(int pageNo) {
        // Falls back to typeId 0 when typeList is null or too short; for example, typeIndex 2 with
        // two types sends 0.
        int typeId = 0;
        if (typeList != null && typeList.size() > typeIndex) {
            typeId = typeList.get(typeIndex).getTypeId();
        }
        BaseApi.getInstance().getRealgiftList(pageNo, typeId, new ApiCallback<GiftAndActivityGift>() {
            @Override
            public void onSuccess(int statusCode, GiftAndActivityGift object) throws JSONException {
                List<ShopGift> list = object.getGoodsList();
                // Each page's goods are handed to the helper, which handles appending and paging.
                gridHelper.addDatas(list);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // On failure the helper shows its state page and then marks the load failed; the
                // other two loaders do the same.
                gridHelper.showStatePage();
                gridHelper.loadFail();
            }
        });
    }

    /**
     * Read once when the grid is built: three columns for goods gifts, two for the other modes.
     */
    public final int getSpanCount() {
        return isGiftType() ? 3 : 2;
    }

    /**
     * No page number is sent; the whole goods-gift list comes in one response and the response
     * object is kept for the flag icon in bindGiftItem.
     */
    public final void loadGoodsGifts() {
        BaseApi.getInstance().getgoodsGiftList(new ApiCallback<GiftAndActivityGift>() {
            @Override
            public void onSuccess(int statusCode, GiftAndActivityGift object) throws JSONException {
                // Stored before addDatas because binding the rows reads giftData for the flag icon
                // size and image.
                giftData = object;
                gridHelper.addDatas(giftData.getGoodsList());
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                gridHelper.showStatePage();
                gridHelper.loadFail();
            }
        });
    }

    public final void loadRealGifts(int pageNo) {
        BaseApi.getInstance().realgiftListByGaGaAi(pageNo, new ApiCallback<GiftAndActivityGift>() {
            @Override
            public void onSuccess(int statusCode, GiftAndActivityGift object) throws JSONException {
                List<ShopGift> goodsList = object.getGoodsList();
                // The empty view only appears when the first page is empty or null; an empty later
                // page leaves it hidden via the else branch.
                if (pageNo == 1 && (goodsList == null || goodsList.size() == 0)) {
                    ImageView ivAiLogo = emptyView.findViewById(R.id.iv_ai_logo);
                    ImageLoader.getInstance().loadImage(ivAiLogo, Integer.valueOf(R.drawable.bg_shop_ai_top_face));
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                // 如果是1个商品 直接打开
                if (pageNo == 1 && goodsList != null && goodsList.size() == 1) {
                    openRealShop(goodsList.get(0));
                }
                gridHelper.addDatas(goodsList);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                gridHelper.showStatePage();
                gridHelper.loadFail();
            }
        });
    }

    /**
     * Requires contact to be set. In the chat-sourced flow the chat screen gets a bundle built
     * from selectedGift, and the passed arguments are ignored; otherwise they go back to the
     * calling activity as a result together with the contact fields, and the activity finishes.
     */
    public final void returnGiftResult(String giftName, String giftImage, String goodsId, String giftType, String specialUrl) {
        if (isSourceChat()) {
            Bundle bundle = buildGiftBundle();
            JumpChatUtils.INSTANCE.push(
                    false, contact.getImUser(), contact.getfGagaId()
                    , contact.getAvatarUrl(), contact.getNickName(), null, bundle, activity
            );
        } else {
            Intent intent = new Intent();
            intent.putExtra("gagaid", contact.getfGagaId());
            intent.putExtra("nickname", contact.getNickName());
            intent.putExtra("imuser", contact.getImUser());
            intent.putExtra("headurl", contact.getAvatarUrl());
            intent.putExtra("giftName", giftName);
            intent.putExtra("giftImage", giftImage);
            intent.putExtra("giftType", giftType);
            intent.putExtra("goodsId", goodsId);
            intent.putExtra("specialUrl", specialUrl);
            intent.putExtra("isGift", true);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    /**
     * Reads selectedGift, so a gift must have been tapped first; the keys match the result extras
     * used by returnGiftResult.
     */
    public final Bundle buildGiftBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("giftName", selectedGift.getGoodsName());
        bundle.putString("giftImage", selectedGift.getImage());
        bundle.putString("goodsId", selectedGift.getGoodsId());
        bundle.putString("giftType", selectedGift.getGiftType());
        bundle.putString("specialUrl", selectedGift.getSpecialUrl());
        bundle.putBoolean("isGift", true);
        return bundle;
    }


    public final void showSendGiftDialog() {

        // A new dialog is built on every call; touching outside does not close it, only the cancel
        // icon or the send button does.
        final Dialog dialog = new Dialog(activity, R.style.dialogstyle);
        View view = LayoutInflater.from(activity).inflate(R.layout.alert_dialog_send_gift, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.isShowing()) {
            dialog.cancel();
        }
        dialog.show();
        ImageView mCance = (ImageView) view.findViewById(R.id.iv_cancel);
        mCance.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.cancel();
                }
            }
        });

        ImageView mImageview = (ImageView) view.findViewById(R.id.iv_image);
        // Goods-gift images are stored as paths and get a fixed host prefix here, as in
        // bindGiftItem.
        Glide.with(activity).load("https://images.giftshop.example/" + selectedGift.getImage()).into(mImageview);
        TextView mGift_name = (TextView) view.findViewById(R.id.tv_title);
        mGift_name.setText(selectedGift.getGoodsName());

        TextView mPGMoney = (TextView) view.findViewById(R.id.tv_price);
        mPGMoney.setText(selectedGift.getCurrencyPrice());


        Button mSend = (Button) view.findViewById(R.id.btn_send);

        TextView mPGMoneyOld = (TextView) view.findViewById(R.id.tv_price_old);
        TextView mTVVIPHint = (TextView) view.findViewById(R.id.tv_vip_hint);

        // When the stored level is 30 and the gift has forceCharge 0, the price reads 0.00, the
        // real price is shown struck through and the hint appears.
        if (SharedPreferencesManager.getInstance().getLevel() == 30 && selectedGift.getForceCharge() == 0) {
            mTVVIPHint.setVisibility(View.VISIBLE);
            mTVVIPHint.setText("(" + getResources().getString(R.string.fictitious_gift_vip_hint) + ")");
            mPGMoney.setText("0.00");
            mPGMoneyOld.setText(selectedGift.getCurrencyPrice());
            mPGMoneyOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 中间横线
            mPGMoneyOld.getPaint().setAntiAlias(true);// 抗锯齿
        } else {
            mTVVIPHint.setVisibility(View.GONE);
        }

        mSend.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.cancel();
                // The chat-sourced flow first asks for a recipient through FollowActivity instead
                // of sending to contact.
                if (isSourceChat()) {
                    ARouter.getInstance().build("/message/FollowActivity")
                            .withInt("source", 1)
                            .navigation(getActivity(), GET_CONTACT);
                } else {
                    // Takes the paid path when the level is not 30 and the price is above zero, or
                    // when forceCharge is 1. For example, level 10 with price "5" requests a
                    // coupon order, while level 30 with price "5" and forceCharge 0 sends at once;
                    // the price must parse as a number.
                    if ((SharedPreferencesManager.getInstance().getLevel() != 30
                            && Double.parseDouble(selectedGift.getCurrencyPrice()) > 0)
                            || selectedGift.getForceCharge() == 1) {
                        requestCouponOrder(selectedGift);
                    } else {
                        showWaitDialog();
                        // Status 0 counts as success: a toast is shown, the chat opens with the
                        // gift bundle and the host activity finishes; any other status only shows
                        // the failure toast.
                        BaseApi.getInstance().sendgift(contact.getfGagaId(), selectedGift.getGoodsId(), new ApiCallback<String>(activity) {
                            @Override
                            public void onSuccess(int statusCode, String object) throws JSONException {
                                cancelWaitDialog();
                                if (statusCode == 0) {
                                    CustomToast.showMessage(activity.getResources().getString(R.string.sendgift_success));
                                    Bundle bundle = buildGiftBundle();
                                    JumpChatUtils.INSTANCE.push(
                                            false, contact.getImUser(), contact.getfGagaId()
                                            , contact.getAvatarUrl(), contact.getNickName(), null, bundle, activity
                                    );
                                    activity.finish();
                                } else {
                                    CustomToast.showMessage(activity.getResources().getString(R.string.sendgift_fail));
                                }
                            }

                            @Override
                            public void onFailure(int errorNo, String strMsg) {
                                super.onFailure(errorNo, strMsg);
                                cancelWaitDialog();
                                CustomToast.showMessage(activity.getResources().getString(R.string.sendgift_fail));
                            }
                        });
                    }

                }


            }
        });


    }

    /**
     * Same charge check and send as the dialog's send button, but without the dialog, and the
     * activity stays open after a successful send.
     */
    public final void sendGiftDirectly() {
        if ((SharedPreferencesManager.getInstance().getLevel() != 30
                && Double.parseDouble(selectedGift.getCurrencyPrice()) > 0)
                || selectedGift.getForceCharge() == 1) {
            requestCouponOrder(selectedGift);
        } else {
            showWaitDialog();
            BaseApi.getInstance().sendgift(contact.getfGagaId(), selectedGift.getGoodsId(), new ApiCallback<String>(activity) {
                @Override
                public void onSuccess(int statusCode, String object) {
                    cancelWaitDialog();
                    if (statusCode == 0) {
                        CustomToast.showMessage(activity.getResources().getString(R.string.sendgift_success));
                        Bundle bundle = buildGiftBundle();
                        JumpChatUtils.INSTANCE.push(
                                false, contact.getImUser(), contact.getfGagaId()
                                , contact.getAvatarUrl(), contact.getNickName(), null, bundle, activity
                        );

                    } else {
                        CustomToast.showMessage(activity.getResources().getString(R.string.sendgift_fail));
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    cancelWaitDialog();
                    CustomToast.showMessage(activity.getResources().getString(R.string.sendgift_fail));
                }
            });
        }
    }

    /**
     * Handles the order result: code 0 starts a wallet payment for the returned order id and
     * money, 801 and 802 show a frequent-operation toast and a short-balance dialog, and every
     * other code shows a payment failure. The host activity must be a BaseMenuActivity because of
     * the casts.
     */
    public class PayOrderCallback extends ApiCallback<Order> {
        @Override
        public void onSuccess(int code, Order object) {
            ((BaseMenuActivity) getActivity()).cancelWaitDialog();
            switch (code) {
                case 0:
                    //success
                    ServiceManagerKt.mainService().beginWalletPay(getActivity(), 1,
                            Common.GAGAURL_FRIEND_CALLBACKURL
                                    + "/payGoods/CallbackDalvoTor",
                            object.getOrderId(), "1", object.getMoney(), new PayWalletCallback());
                    break;
                case 801:
                    CustomToast.showMessage(getActivity().getString(R.string.chat_frequent_operation));
                    break;
                case 802:

                    ConfirmDialog dialog = new ConfirmDialog(getActivity());
                    dialog.show();
                    dialog.setConfirmText(getString(R.string.Your_account_balance_is_short_of_gold),
                            getString(R.string.buy), getString(R.string.cancel));
                    dialog.setOnButtonListener(new RechargeDialogListener(dialog));
                    break;
                default:
                    CustomToast.showMessage(getActivity().getString(R.string.pay_fail));
                    break;
            }
        }

        @Override
        public void onFailure(int errorNo, String strMsg) {
            super.onFailure(errorNo, strMsg);
            CustomToast.showMessage(getActivity().getString(R.string.pay_fail));
            ((BaseMenuActivity) getActivity()).cancelWaitDialog();
        }
    }

    /**
     * After a successful wallet payment the selected gift is passed to returnGiftResult; a failed
     * payment leaves the screen as it is.
     */
    public class PayWalletCallback implements WalletPayControllerCallBack {

        @Override
        public void onSucess(int payErrorCode) {
            returnGiftResult(selectedGift.getGoodsName(),
                    selectedGift.getImage(),
                    selectedGift.getGoodsId(),
                    selectedGift.getGiftType(),
                    selectedGift.getSpecialUrl());
        }

        @Override
        public void onFail(String s) {
        }
    }

    /**
     * Buttons of the short-balance dialog: cancel only closes it, ok closes it and opens the
     * recharge screen.
     */
    public class RechargeDialogListener implements ConfirmDialog.DialogClickListener {
        ConfirmDialog dialog;

        public RechargeDialogListener(final ConfirmDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void cancel() {
            dialog.dismiss();
        }

        @Override
        public void ok() {
            dialog.dismiss();
            JumpUtils.INSTANCE.create("/app/RechargeActivity")
                    .navigation(getActivity());
        }
    }

    /**
     * Asks the server for a coupon order for this goods item and the fragment's couponId. The
     * payment screen opens on success and on failure; a failed request or a non-zero status passes
     * an empty CouponOrder.
     */
    private void requestCouponOrder(ShopGift goods) {
        showWaitDialog();
        BaseApi.getInstance().CouponOrder(3, goods.getGoodsId(), goods.getCurrencyPrice(),
                couponId,
                new ApiCallback<String>(activity) {
                    @Override
                    public void onSuccess(int statusCode, String object) throws JSONException {
                        cancelWaitDialog();
                        CouponOrder couponOrder = new CouponOrder();
                        if (statusCode == 0) {
                            // getJSONObject throws JSONException when the "CouponOrder" key is
                            // missing, and onSuccess declares it, so the payment screen is not
                            // opened in that case.
                            JSONObject result = new JSONObject(object);
                            JSONObject couponObject = result.getJSONObject("CouponOrder");
                            couponOrder = new Gson().fromJson(couponObject.toString(), CouponOrder.class);
                        }

                        // For issue types 1 and 2 the order's PGold is set to the goods price;
                        // other types keep the value parsed from the response.
                        switch (couponOrder.getCouponsIssueType()) {
                            case 1:
                                couponOrder.setPGold(Double.valueOf(goods.getCurrencyPrice()));
                                break;
                            case 2:
                                couponOrder.setPGold(Double.valueOf(goods.getCurrencyPrice()));
                                break;
                            default:
                                break;
                        }
                        navigateToPay(goods, couponOrder);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        cancelWaitDialog();
                        CustomToast.showMessage(strMsg);
                        navigateToPay(goods, new CouponOrder());
                    }
                }
        );
    }

    /**
     * Needs contact for the receiver fields; the screen is opened with request code GIFTPAY.
     */
    private void navigateToPay(ShopGift goods, CouponOrder couponOrder) {
        JumpUtils.INSTANCE.create("/app/ShopGiftsPayActivity")
                .withSerializable("goods", goods)
                .withSerializable("couponOrder", couponOrder)
                .withString("receiverId", contact.getfGagaId())
                .withString("nickname", contact.getNickName())
                .withString("imuser", contact.getImUser())
                .withString("headurl", contact.getAvatarUrl())
                .withInt("disPlayType", 1)
                .navigation(activity, GIFTPAY);
    }


    public final boolean isRealGiftType() {
        return type == 3;
    }


    /**
     * Joins all tab names, measures them at font size 18 and compares against three quarters of
     * the screen width; on a 1080-pixel screen the limit is 810, and a width of exactly 810 counts
     * as overflowing.
     */
    public final boolean isTypeTabsOverflow() {
        StringBuilder stringBuilder = new StringBuilder();
        for (RealGiftTypeBean.RealGiftTypeListBean typeBean : typeList) {
            stringBuilder.append(typeBean.getTypeName());
        }
        int fontWidth = (int) DisplayUtils.getFontWidth(activity, 18, stringBuilder.toString());
        return fontWidth >= DisplayUtils.getScreenWidth(activity) * 3 / 4;
    }

    public final boolean isSourceChat() {
        return sourceType == 1;
    }

    public final boolean isLoadByType() {
        return type == 2;
    }

    /**
     * Forwards the fragment's couponId along with the goods id to the product page.
     */
    private void openRealShop(ShopGift gift) {
        ARouter.getInstance().build("/discovermall/RealShopActivity")
                .withString("CouponId", couponId)
                .withString("GIFT_ID", gift.getGoodsId())
                .navigation(getActivity());
    }

    public final void initTypeTabs() {
        // The tab row lives inside container, which is only shown in the by-type mode.
        typeHelper = new RecyclerViewHelper<RealGiftTypeBean.RealGiftTypeListBean>(container.findViewById(R.id.list), new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false), R.layout.item_shop_real_gift_type, false, false) {
            @Override
            public void convertView(BaseViewHolder holder, RealGiftTypeBean.RealGiftTypeListBean data) {
                TextView tvTag = holder.getView(R.id.tv_tag);
                tvTag.setText(data.getTypeName());
                // Highlight follows typeIndex, so changing it requires a redraw of the rows, as
                // onItemClick does.
                tvTag.setSelected(typeIndex == holder.getAdapterPosition());
            }

            @Override
            public void onItemClick(BaseViewHolder holder, RealGiftTypeBean.RealGiftTypeListBean data) {
                super.onItemClick(holder, data);
                // Tapping the already selected tab does nothing; otherwise the index changes,
                // every tab is redrawn and the grid refreshes, which calls getData again with the
                // new typeId.
                if (typeIndex == holder.getAdapterPosition()) return;
                typeIndex = holder.getAdapterPosition();
                typeHelper.notifyDataSetChanged();
                gridHelper.onRefresh();
            }

            @Override
            public void loadList() {
                addDatas(typeList);
            }

        };
    }

    public final void observeGiftEvents() {
        // The observer is bound to the host activity's lifecycle.
        LiveEventBus.get(GiftToFollowEvent.class).observe(getActivity(), event -> onGiftToFollow(event));
    }

    public final void setupGridList(int layoutId) {
        // Builds a new helper on each call and replaces gridHelper; the span count and the three
        // flags are taken at this moment.
        gridHelper = new RecyclerViewHelper<ShopGift>(rootView, new GridLayoutManager(activity, getSpanCount()), layoutId, null, shouldRefresh, autoFresh, shouldLoadMore, false) {
            @Override
            public void convertView(BaseViewHolder holder, ShopGift data) {
                bindGiftItem(holder, data);
            }

            @Override
            public void onItemClick(BaseViewHolder holder, ShopGift data) {
                super.onItemClick(holder, data);
                // Stored first because every branch below, and the dialog and callbacks they
                // start, read selectedGift.
                selectedGift = data;
                if (isGiftType()) {
                    // Goods gifts need a logged-in user; the login screen opens instead and
                    // nothing else runs.
                    if (!BaseManager.isLogined()) {
                        JumpSignUtils.INSTANCE.toLogin(activity);
                        return;
                    }
                    // Gift type "8" skips the send dialog: chat-sourced users pick a recipient,
                    // everyone else goes straight to a coupon order.
                    if (TextUtils.equals("8", data.getGiftType())) {
                        if (isSourceChat()) {
                            ARouter.getInstance().build("/message/FollowActivity")
                                    .withInt("source", 1)
                                    .navigation(ShopFragment.this.getActivity(), GET_CONTACT);
                        } else {
                            requestCouponOrder(selectedGift);
                        }
                    } else {
                        showSendGiftDialog();
                    }
                } else {
                    // Real and by-type gifts are not sent from here; their product page opens
                    // instead.
                    openRealShop(data);
                }
            }

            @Override
            public void beforeLoad() {
                // Adds 4dp padding around the list and sets the empty image and text before each
                // load.
                int dp4 = DisplayUtils.dp2px(4, activity);
                recyclerView.setPadding(dp4, dp4, dp4, dp4);
                setEmptyView(R.drawable.default_img_empty, ShopFragment.this.getString(R.string.no_search_result));
            }

            @Override
            public RecyclerView.ItemDecoration getDiver() {
                return new CommonGridItemDecoration(DisplayUtils.dp2px(6, context));
            }

            @Override
            public void loadList() {
                // pageNo is the helper's own page counter, passed through to getData.
                ShopFragment.this.getData(pageNo);
            }

            @Override
            public boolean getHeaderAndEmpty() {
                return true;
            }
        };
    }


    /**
     * Goods-gift images get the fixed host prefix; the other modes use the stored URL as it is.
     * The flag icon only shows when giviExtend is "3" and giftData exists, which only
     * loadGoodsGifts sets.
     */
    public final void bindGiftItem(BaseViewHolder holder, ShopGift data) {
        ImageView giftImageView = (ImageView) holder.getView(R.id.image_first);
        ImageView imageFlag = (ImageView) holder.getView(R.id.image_flag);
        TextView nameText = (TextView) holder.getView(R.id.text_first);
        TextView priceText = (TextView) holder.getView(R.id.tv_price);

        String goodPicUrl = data.getImage();
        nameText.setText(data.getGoodsName());
        priceText.setText(data.getCurrencyPrice());
        if (isGiftType()) {
            ImageLoader.getInstance().loadImage(giftImageView, "https://images.giftshop.example/" + goodPicUrl);
        } else {
            ImageLoader.getInstance().loadImage(giftImageView, goodPicUrl);
        }
        if ("3".equals(data.getGiviExtend()) && giftData != null) {
            imageFlag.setVisibility(View.VISIBLE);
            // 图标尺寸格式为 "宽*高"
            String[] split = giftData.getGiftIconSize().split("\\*");
            // Each side is halved with integer division before the dp conversion, so "60*40" gives
            // 30dp by 20dp and "45*30" gives 22dp by 15dp.
            imageFlag.setLayoutParams(
                    new RelativeLayout.LayoutParams(
                            DisplayUtils.dp2px(Integer.valueOf(split[0]) / 2, activity),
                            DisplayUtils.dp2px(Integer.valueOf(split[1]) / 2, activity)
                    ));
            ImageLoader.getInstance().loadImage(imageFlag, giftData.getGiftIcon());
        } else {
            imageFlag.setVisibility(View.GONE);
        }
    }


    public final boolean isGiftType() {
        return type == 1;
    }

    /**
     * Events coming from order details are ignored. An event with a contact replaces the recipient
     * and then pays for type "8" gifts or sends other gifts directly, so selectedGift must already
     * be set. Independently, an event carrying a gift image and name returns that gift as the
     * result.
     */
    public final void onGiftToFollow(GiftToFollowEvent event) {
        // The flag is checked for null before unboxing, so an event without it is handled like one
        // that is not from order details.
        if (event.getFromOrderDetail() != null && event.getFromOrderDetail()) {
            return;
        }
        if (event.getContact() != null) {
            contact = event.getContact();
            if (TextUtils.equals("8", selectedGift.getGiftType())) {
                ((BaseMenuActivity) getActivity()).showWaitDialog();
                // Type "8" gifts go through a payment order for the new contact; its result goes
                // to PayOrderCallback, which closes the wait dialog.
                BaseApi.getInstance().payOrder(
                        "8",
                        "1",
                        selectedGift.getCurrencyPrice(),
                        "dalvotorPay",
                        contact.getGagaId(),
                        selectedGift.getGoodsId(),
                        new PayOrderCallback()
                );
            } else {
                sendGiftDirectly();
            }
        }
        //返回上一个页面 回传礼物数据
        if (!TextUtils.isEmpty(event.getGiftImage()) && !TextUtils.isEmpty(event.getGiftName()))
            returnGiftResult(event.getGiftName(),
                    event.getGiftImage(),
                    event.getGoodsId(),
                    event.getGiftType(),
                    event.getSpecialUrl());
    }

}
