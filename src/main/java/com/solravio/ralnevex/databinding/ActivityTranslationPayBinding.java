/*
 * Binds the views of the activity_translation_pay layout to typed final fields, so callers reach
 * them without repeated id lookups. Both inflate methods build the view tree from the layout
 * resource and pass its root to bind. bind looks up each required id under that root, wraps the
 * two title sections in TitleLayoutBinding objects and hands everything to the constructor. It
 * either returns a binding with every field set or throws, so a caller never gets a partly filled
 * binding. The fields are final and set once, so a binding always points at the tree it was bound
 * to.
 */
package com.solravio.ralnevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solravio.ralnevex.R;
import com.solravio.ralnevex.base.databinding.TitleLayoutBinding;

/**
 * Implements ViewBinding so generic code can call getRoot. The root is typed as LinearLayout,
 * which bind enforces with a cast.
 */
public final class ActivityTranslationPayBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnTranslatePay;

    @NonNull
    public final TextView choosePayWayTv;

    @NonNull
    public final ImageView ivWalletIconUsd;

    /**
     * Holds a nested TitleLayoutBinding rather than a raw view. bind finds the included view by
     * R.id.layout_setting and binds it on its own, so its children are reached through this
     * object.
     */
    @NonNull
    public final TitleLayoutBinding layoutSetting;

    /**
     * Same binding type as layoutSetting, so both title sections expose the same set of fields.
     */
    @NonNull
    public final TitleLayoutBinding layoutTitle;

    @NonNull
    public final RelativeLayout reCouponMoney;

    @NonNull
    public final RelativeLayout rePayMoney;

    @NonNull
    public final RelativeLayout rePayMoneyY;

    @NonNull
    public final TextView translateCouponMoneyInfo;

    @NonNull
    public final TextView translatePayMoneyInfo;

    @NonNull
    public final TextView translatePayMoneyInfoY;

    @NonNull
    public final RelativeLayout translatePayRl;

    @NonNull
    public final TextView translatePayTv1;

    @NonNull
    public final RelativeLayout translationCouponUsd;

    @NonNull
    public final Button translationCouponUsdBtn;

    @NonNull
    public final RelativeLayout translationPayUsd;

    @NonNull
    public final Button translationPayUsdBtn;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsPrice;

    @NonNull
    public final TextView tvGoodsPriceY;

    @NonNull
    public final TextView tvTranslationCouponUsd;

    @NonNull
    public final TextView tvTranslationPayUsd;

    @NonNull
    public final TextView tvWalletUsdAvailable;

    /**
     * Only stores references and performs no lookup or check. Nothing ties the arguments to one
     * tree unless the caller ensures it. bind is the usual route and passes the views in the
     * declared order.
     */
    public ActivityTranslationPayBinding(@NonNull LinearLayout rootView, @NonNull Button btnTranslatePay,
            @NonNull TextView choosePayWayTv, @NonNull ImageView ivWalletIconUsd,
            @NonNull TitleLayoutBinding layoutSetting, @NonNull TitleLayoutBinding layoutTitle,
            @NonNull RelativeLayout reCouponMoney, @NonNull RelativeLayout rePayMoney,
            @NonNull RelativeLayout rePayMoneyY, @NonNull TextView translateCouponMoneyInfo,
            @NonNull TextView translatePayMoneyInfo, @NonNull TextView translatePayMoneyInfoY,
            @NonNull RelativeLayout translatePayRl, @NonNull TextView translatePayTv1,
            @NonNull RelativeLayout translationCouponUsd, @NonNull Button translationCouponUsdBtn,
            @NonNull RelativeLayout translationPayUsd, @NonNull Button translationPayUsdBtn,
            @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsPriceY,
            @NonNull TextView tvTranslationCouponUsd, @NonNull TextView tvTranslationPayUsd,
            @NonNull TextView tvWalletUsdAvailable) {
        this.rootView = rootView;
        this.btnTranslatePay = btnTranslatePay;
        this.choosePayWayTv = choosePayWayTv;
        this.ivWalletIconUsd = ivWalletIconUsd;
        this.layoutSetting = layoutSetting;
        this.layoutTitle = layoutTitle;
        this.reCouponMoney = reCouponMoney;
        this.rePayMoney = rePayMoney;
        this.rePayMoneyY = rePayMoneyY;
        this.translateCouponMoneyInfo = translateCouponMoneyInfo;
        this.translatePayMoneyInfo = translatePayMoneyInfo;
        this.translatePayMoneyInfoY = translatePayMoneyInfoY;
        this.translatePayRl = translatePayRl;
        this.translatePayTv1 = translatePayTv1;
        this.translationCouponUsd = translationCouponUsd;
        this.translationCouponUsdBtn = translationCouponUsdBtn;
        this.translationPayUsd = translationPayUsd;
        this.translationPayUsdBtn = translationPayUsdBtn;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsPriceY = tvGoodsPriceY;
        this.tvTranslationCouponUsd = tvTranslationCouponUsd;
        this.tvTranslationPayUsd = tvTranslationPayUsd;
        this.tvWalletUsdAvailable = tvWalletUsdAvailable;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout given to the constructor, which is the top of the bound tree.
        return rootView;
    }

    @NonNull
    public static ActivityTranslationPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and false, so the root gets no layout params from a parent and stays
        // detached for the caller to attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTranslationPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand below, so the returned root
        // is the layout's own top view and not the parent. A non-null parent still lets the
        // inflater build layout params from it.
        View root = inflater.inflate(R.layout.activity_translation_pay, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true. A null parent here throws
            // NullPointerException, so that combination needs a parent.
            parent.addView(root);
        }
        // bind runs after attaching, so a missing view throws even though the root has already
        // been added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityTranslationPayBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each lookup writes its id into id before searching, so a break leaves id naming the view
        // that failed. Example: if btn_translate_pay is found but choose_pay_way_tv is not, the
        // second check breaks with id equal to R.id.choose_pay_way_tv, and the exception names
        // that entry.
        missingId: {
            id = R.id.btn_translate_pay;
            // findChildViewById searches below rootView and returns null when no view has the id.
            // The generic result is cast at this assignment, so a view of another type under this
            // id fails with ClassCastException.
            Button btnTranslatePay = ViewBindings.findChildViewById(rootView, id);
            if (btnTranslatePay == null) {
                break missingId;
            }

            id = R.id.choose_pay_way_tv;
            TextView choosePayWayTv = ViewBindings.findChildViewById(rootView, id);
            if (choosePayWayTv == null) {
                break missingId;
            }

            id = R.id.iv_wallet_icon_usd;
            ImageView ivWalletIconUsd = ViewBindings.findChildViewById(rootView, id);
            if (ivWalletIconUsd == null) {
                break missingId;
            }

            id = R.id.layout_setting;
            View layoutSetting = ViewBindings.findChildViewById(rootView, id);
            if (layoutSetting == null) {
                break missingId;
            }
            // The included view is null-checked before it is passed to TitleLayoutBinding.bind.
            // Anything that call throws propagates out of this method and does not reach the
            // missing-id path below.
            TitleLayoutBinding binding_layoutSetting = TitleLayoutBinding.bind(layoutSetting);

            id = R.id.layout_title;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            TitleLayoutBinding binding_layoutTitle = TitleLayoutBinding.bind(layoutTitle);

            id = R.id.re_coupon_money;
            RelativeLayout reCouponMoney = ViewBindings.findChildViewById(rootView, id);
            if (reCouponMoney == null) {
                break missingId;
            }

            id = R.id.re_pay_money;
            RelativeLayout rePayMoney = ViewBindings.findChildViewById(rootView, id);
            if (rePayMoney == null) {
                break missingId;
            }

            id = R.id.re_pay_money_y;
            RelativeLayout rePayMoneyY = ViewBindings.findChildViewById(rootView, id);
            if (rePayMoneyY == null) {
                break missingId;
            }

            id = R.id.translate_coupon_money_info;
            TextView translateCouponMoneyInfo = ViewBindings.findChildViewById(rootView, id);
            if (translateCouponMoneyInfo == null) {
                break missingId;
            }

            id = R.id.translate_pay_money_info;
            TextView translatePayMoneyInfo = ViewBindings.findChildViewById(rootView, id);
            if (translatePayMoneyInfo == null) {
                break missingId;
            }

            id = R.id.translate_pay_money_info_y;
            TextView translatePayMoneyInfoY = ViewBindings.findChildViewById(rootView, id);
            if (translatePayMoneyInfoY == null) {
                break missingId;
            }

            id = R.id.translate_pay_rl;
            RelativeLayout translatePayRl = ViewBindings.findChildViewById(rootView, id);
            if (translatePayRl == null) {
                break missingId;
            }

            id = R.id.translate_pay_tv1;
            TextView translatePayTv1 = ViewBindings.findChildViewById(rootView, id);
            if (translatePayTv1 == null) {
                break missingId;
            }

            id = R.id.translation_coupon_usd;
            RelativeLayout translationCouponUsd = ViewBindings.findChildViewById(rootView, id);
            if (translationCouponUsd == null) {
                break missingId;
            }

            id = R.id.translation_coupon_usd_btn;
            Button translationCouponUsdBtn = ViewBindings.findChildViewById(rootView, id);
            if (translationCouponUsdBtn == null) {
                break missingId;
            }

            id = R.id.translation_pay_usd;
            RelativeLayout translationPayUsd = ViewBindings.findChildViewById(rootView, id);
            if (translationPayUsd == null) {
                break missingId;
            }

            id = R.id.translation_pay_usd_btn;
            Button translationPayUsdBtn = ViewBindings.findChildViewById(rootView, id);
            if (translationPayUsdBtn == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_goods_price;
            TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrice == null) {
                break missingId;
            }

            id = R.id.tv_goods_price_y;
            TextView tvGoodsPriceY = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPriceY == null) {
                break missingId;
            }

            id = R.id.tv_translation_coupon_usd;
            TextView tvTranslationCouponUsd = ViewBindings.findChildViewById(rootView, id);
            if (tvTranslationCouponUsd == null) {
                break missingId;
            }

            id = R.id.tv_translation_pay_usd;
            TextView tvTranslationPayUsd = ViewBindings.findChildViewById(rootView, id);
            if (tvTranslationPayUsd == null) {
                break missingId;
            }

            id = R.id.tv_wallet_usd_available;
            TextView tvWalletUsdAvailable = ViewBindings.findChildViewById(rootView, id);
            if (tvWalletUsdAvailable == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast requires the layout's top view to
            // be a LinearLayout, otherwise it throws ClassCastException.
            return new ActivityTranslationPayBinding((LinearLayout) rootView, btnTranslatePay, choosePayWayTv,
                    ivWalletIconUsd, binding_layoutSetting, binding_layoutTitle, reCouponMoney, rePayMoney,
                    rePayMoneyY, translateCouponMoneyInfo, translatePayMoneyInfo, translatePayMoneyInfoY,
                    translatePayRl, translatePayTv1, translationCouponUsd, translationCouponUsdBtn, translationPayUsd,
                    translationPayUsdBtn, tvGoodsName, tvGoodsPrice, tvGoodsPriceY, tvTranslationCouponUsd,
                    tvTranslationPayUsd, tvWalletUsdAvailable);
        }
        // getResourceName turns the numeric id into its package:type/entry form, such as a name
        // ending in id/tv_goods_price, so the message is readable. It throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view always ends in this exception, and no partial binding is
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
