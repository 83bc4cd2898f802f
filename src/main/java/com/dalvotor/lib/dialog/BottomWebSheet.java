/*
 * Builds and shows a bottom sheet that hosts a web page under a title bar, with optional back and
 * close icons and a divider below the title. Builder gathers the title, URL, colors, icons,
 * paddings and window settings. build() passes the Builder to the private constructor, which sets
 * up a NiceDialog with a layout, a convert callback and window options; the show overloads then
 * display it on a chosen FragmentManager, with or without a tag. When the callback runs with a
 * non-empty URL, it creates an AgentWeb inside the container, wires the back icon to web history,
 * and destroys the web lifecycle when the container detaches.
 */
package com.dalvotor.lib.dialog;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;
import com.dalvotor.lib.res.widget.relativelayout.CardRelativeLayout;

/**
 * Keeps only the activity and the one NiceDialog built for it.
 */
public class BottomWebSheet {

    public final AppCompatActivity activity;
    /**
     * dialog
     */
    public final NiceDialog dialog;

    /**
     * Uses the activity's support FragmentManager and no tag; a null dialog makes this a no-op.
     */
    public void show() {
        if (null != dialog) {
            dialog.show(activity.getSupportFragmentManager());
        }
    }

    /**
     * Shows the sheet on a caller-chosen FragmentManager instead of the activity's, with no tag.
     */
    public void show(FragmentManager fragmentManager) {
        if (null != dialog) {
            dialog.show(fragmentManager);
        }
    }

    /**
     * This show tag is separate from the Builder tag, which goes only to the show/dismiss
     * listener.
     */
    public void show(String tag) {
        if (null != dialog) {
            dialog.show(activity.getSupportFragmentManager(), tag);
        }
    }

    /**
     * Shows the sheet with both a caller-chosen FragmentManager and a caller-chosen tag.
     */
    public void show(FragmentManager fragmentManager, String tag) {
        if (null != dialog) {
            dialog.show(fragmentManager, tag);
        }
    }

    /**
     * Chainable configuration holder; the window-option chain reads its fields once in the
     * constructor, and the convert callback reads them on each bind.
     */
    public static class Builder {
        /**
         * 所依附的Activity实例
         */
        public final AppCompatActivity activity;
        /**
         * TAG
         */
        public String tag;
        /**
         * 页面标题
         */
        public String title;
        /**
         * 完整的web页面链接
         */
        public String webUrl;

        /**
         * sheet磨主颜色值
         */
        @ColorInt
        public int backgroundColor;

        /**
         * 圆角弧度
         */
        public int radius;

        /**
         * 返回按钮图标
         */
        @DrawableRes
        public int backIcon;

        /**
         * 返回按钮 padding
         */
        public int backIconPadding;

        /**
         * 关闭按钮图标
         */
        @DrawableRes
        public int closeIcon;

        /**
         * 关闭按钮 padding
         */
        public int closeIconPadding;

        /**
         * 标题颜色值
         */
        @ColorInt
        public int titleColor = Color.DKGRAY;

        /**
         * 标题分割线颜色值
         */
        @ColorInt
        public int titleDividerColor;

        /**
         * 标题分割线高度值
         */
        public int titleDividerHeight;

        /**
         * 标题分割线外边距（左边）
         */
        public int titleDividerMarginLeft;
        /**
         * 标题分割线外边距（右边）
         */
        public int titleDividerMarginRight;

        /**
         * 设置宽度 0为默认wrap_content
         */
        public float width = 0f;
        /**
         * 设置高度 0为默认wrap_content
         */
        public float height = 0f;
        /**
         * 设置左右外边距
         */
        public int margin = 0;
        /**
         * 设置灰度 0-1.0f 0表示不变暗 1表示全黑
         */
        public float dimAmount = 0.5f;
        /**
         * 是否外部可取消
         */
        public boolean outSideCancelable = true;
        /**
         * 回调监听接口
         */
        public BaseNiceDialog.OnShowOrDismissListener onShowOrDismissListener;

        /**
         * 构造函数
         *
         * @param activity AppCompatActivity实例
         */
        public Builder(@NonNull AppCompatActivity activity) {
            // Defaults come from the activity: radius 24, divider height 1 and divider side
            // margins 16, each passed through DisplayUtils.dp2px, so values given to the setters
            // should be in the same units.
            this.activity = activity;
            this.radius = DisplayUtils.dp2px(activity, 24f);
            this.titleDividerHeight = DisplayUtils.dp2px(activity, 1f);
            this.titleDividerMarginLeft = DisplayUtils.dp2px(activity, 16f);
            this.titleDividerMarginRight = DisplayUtils.dp2px(activity, 16f);
        }

        public static AppCompatActivity getActivity(Builder builder) {
            return builder.activity;
        }

        public static String getTag(Builder builder) {
            return builder.tag;
        }

        /**
         * Static getters for fields the convert callback uses; they add no logic.
         */
        public static int getBackgroundColor(Builder builder) {
            return builder.backgroundColor;
        }

        public static int getTitleDividerMarginLeft(Builder builder) {
            return builder.titleDividerMarginLeft;
        }

        public static int getTitleDividerMarginRight(Builder builder) {
            return builder.titleDividerMarginRight;
        }

        public static int getTitleDividerHeight(Builder builder) {
            return builder.titleDividerHeight;
        }

        public static int getTitleDividerColor(Builder builder) {
            return builder.titleDividerColor;
        }

        public static int getTitleColor(Builder builder) {
            return builder.titleColor;
        }

        /**
         * Each call creates a new sheet whose callback keeps a reference to this Builder.
         */
        public BottomWebSheet build() {
            return new BottomWebSheet(this);
        }

        /**
         * 设置TAG
         *
         * @param tag TAG
         * @return Builder
         */
        public Builder setTag(String tag) {
            // Only forwarded to setShowOrDismissListener; the show overloads do not use it.
            this.tag = tag;
            return this;
        }

        /**
         * sheet页面标题
         *
         * @param title 标题
         */
        public Builder setTitle(String title) {
            // Null leaves the layout's title text; an empty string clears it.
            this.title = title;
            return this;
        }

        /**
         * sheet页面链接
         *
         * @param url 链接
         */
        public Builder setWebUrl(String url) {
            // A null or empty URL skips creating the web view, leaving the container as the layout
            // defines it and the back icon without a click action.
            this.webUrl = url;
            return this;
        }

        /**
         * sheet页面磨主颜色值
         *
         * @param backgroundColor 颜色值
         */
        public Builder setBackgroundColor(@ColorInt int backgroundColor) {
            // Applied to the root on every bind with no zero check, so the default 0 is passed to
            // setBackgroundColor too.
            this.backgroundColor = backgroundColor;
            return this;
        }

        /**
         * sheet页面顶部标题分割线颜色值
         *
         * @param color 颜色值
         */
        public Builder setTitleDividerColor(@ColorInt int color) {
            // Passed, with the margins and height, to CardRelativeLayout.updateBottomDivider on
            // every bind; the default 0 is passed as well.
            this.titleDividerColor = color;
            return this;
        }

        /**
         * sheet页面顶部标题分割线高度值
         *
         * @param height 高度值
         */
        public Builder setTitleDividerHeight(int height) {
            this.titleDividerHeight = height;
            return this;
        }

        /**
         * sheet页面顶部标题分割线左边距值
         *
         * @param dividerMarginLeft 左边距值
         */
        public Builder setTitleDividerMarginLeft(int dividerMarginLeft) {
            this.titleDividerMarginLeft = dividerMarginLeft;
            return this;
        }

        /**
         * sheet页面顶部标题分割线右边距值
         *
         * @param dividerMarginRight 右边距值
         */
        public Builder setTitleDividerMarginRight(int dividerMarginRight) {
            this.titleDividerMarginRight = dividerMarginRight;
            return this;
        }

        /**
         * sheet页面顶部标题颜色值
         *
         * @param titleColor 颜色值
         */
        public Builder setTitleColor(@ColorInt int titleColor) {
            // Defaults to Color.DKGRAY and is always applied, even when no title text is set.
            this.titleColor = titleColor;
            return this;
        }

        /**
         * sheet页面顶部标题左边返回按钮图标资源ID
         *
         * @param backIcon 图标资源
         */
        public Builder setBackIcon(@DrawableRes int backIcon) {
            // 0 makes the back icon INVISIBLE and clears its listener. A nonzero id shows the
            // icon, but it gets a click action only when a web URL is also set.
            this.backIcon = backIcon;
            return this;
        }

        /**
         * sheet页面顶部标题左边返回按钮图标内边距
         *
         * @param backIconPadding 边值
         */
        public Builder setBackIconPadding(int backIconPadding) {
            // Applied to all four sides, and only when backIcon is nonzero.
            this.backIconPadding = backIconPadding;
            return this;
        }

        /**
         * sheet页面顶部标题右边关闭按钮图标资源ID
         *
         * @param closeIcon 图标资源
         */
        public Builder setCloseIcon(@DrawableRes int closeIcon) {
            // 0 makes the close icon INVISIBLE with no listener; a nonzero id shows the icon, and
            // a tap on it dismisses the dialog.
            this.closeIcon = closeIcon;
            return this;
        }

        /**
         * sheet页面顶部标题右边关闭按钮图标内边距
         *
         * @param closeIconPadding 边值
         */
        public Builder setCloseIconPadding(int closeIconPadding) {
            // Follows the same four-side padding rule as the back icon and is used only when
            // closeIcon is nonzero.
            this.closeIconPadding = closeIconPadding;
            return this;
        }

        /**
         * 是否可以取消
         *
         * @param cancelable 是否可以取消
         * @return Builder
         */
        public Builder setOutSideCancelable(boolean cancelable) {
            // Forwarded to setOutCancel; it defaults to true.
            this.outSideCancelable = cancelable;
            return this;
        }

        /**
         * 设置dialog的弧度
         *
         * @param radius 弧度
         * @return Builder
         */
        public Builder setRadius(int radius) {
            // Overrides the dp2px(24f) default and is passed unchanged to
            // CardLinearLayout.setRadius.
            this.radius = radius;
            return this;
        }

        /**
         * 设置宽度  0为默认wrap_content  默认为0
         *
         * @param width 宽度
         * @return Builder
         */
        public Builder setWidth(float width) {
            // Always passed through DisplayUtils.px2dp before setWidth, 0 included.
            this.width = width;
            return this;
        }

        /**
         * 设置高度 0为默认wrap_content  默认为0
         *
         * @param height 高度
         * @return Builder
         */
        public Builder setHeight(float height) {
            // Always passed through DisplayUtils.px2dp before setHeight, 0 included.
            this.height = height;
            return this;
        }

        /**
         * 设置左右外边距 默认为0px
         *
         * @param margin 左右外边距
         * @return Builder
         */
        public Builder setMargin(int margin) {
            // Passed to setMargin as is, with no px2dp conversion, unlike width and height.
            this.margin = margin;
            return this;
        }

        /**
         * 设置弹出框蒙层颜色深度的弥漫值 dimAmount 0f（全透明 0x00000000）～1f （全黑 0xff000000）
         *
         * @param dimAmount 深度的弥漫值
         * @return Builder
         */
        public Builder setDimAmount(float dimAmount) {
            // Forwarded with no range check; the default is 0.5f.
            this.dimAmount = dimAmount;
            return this;
        }

        /**
         * 设置对话框状态监听器
         *
         * @param listener 对话框状态监听器
         * @return Builder
         */
        public Builder setOnShowOrDismissListener(BaseNiceDialog.OnShowOrDismissListener listener) {
            this.onShowOrDismissListener = listener;
            return this;
        }
    }

    /**
     * Keeps only the activity. The other settings stay in the Builder; the chain below reads them
     * once, and convertView reads them on each call.
     */
    private BottomWebSheet(@NonNull  Builder builder) {
        this.activity = builder.activity;
        // The sheet owns this single instance, which every show overload displays.
        this.dialog = new NiceDialog();
        // One chained call sets the layout, the convert callback and the window options, with
        // gravity fixed to BOTTOM.
        dialog.setLayoutId(R.layout.dialog_bottom_web_sheet)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder,BaseNiceDialog dialog) {
                        // All six views must exist in R.layout.dialog_bottom_web_sheet with these
                        // view types.
                        FrameLayout webviewContainer = holder.getView(R.id.webview_container);
                        ImageView ivBack = holder.getView(R.id.iv_back);
                        ImageView ivClose = holder.getView(R.id.iv_close);
                        TextView tvTitle = holder.getView(R.id.tv_title);
                        CardLinearLayout llRoot = holder.getView(R.id.ll_root);
                        CardRelativeLayout rlTitle = holder.getView(R.id.rl_title);

                        // The root radius and background color are set on every bind.
                        llRoot.setRadius(builder.radius);
                        llRoot.setBackgroundColor(Builder.getBackgroundColor(builder));
                        // Divider margins, height and color come from the Builder; the defaults
                        // give dp2px of 16, 16 and 1, with color 0.
                        rlTitle.updateBottomDivider(Builder.getTitleDividerMarginLeft(builder),
                                Builder.getTitleDividerMarginRight(builder),
                                Builder.getTitleDividerHeight(builder),
                                Builder.getTitleDividerColor(builder));
                        // A null title keeps the layout's text; the title color is set either way.
                        if(null != builder.title){
                            tvTitle.setText(builder.title);
                        }
                        tvTitle.setTextColor(Builder.getTitleColor(builder));
                        // A nonzero backIcon shows the icon with equal padding on all sides; its
                        // click action is added further down, and only if a URL loads.
                        if(0 != builder.backIcon){
                            ivBack.setImageResource(builder.backIcon);
                            ivBack.setVisibility(View.VISIBLE);
                            ivBack.setPadding(builder.backIconPadding,builder.backIconPadding,builder.backIconPadding,builder.backIconPadding);
                        } else {
                            // Clears any earlier listener and hides the icon with INVISIBLE, so it
                            // still takes up its space in the title bar.
                            ivBack.setOnClickListener(null);
                            ivBack.setVisibility(View.INVISIBLE);
                        }
                        if(0 != builder.closeIcon){
                            ivClose.setImageResource(builder.closeIcon);
                            ivClose.setVisibility(View.VISIBLE);
                            ivClose.setPadding(builder.closeIconPadding,builder.closeIconPadding,builder.closeIconPadding,builder.closeIconPadding);
                            // Tapping close dismisses the dialog passed to convertView.
                            ivClose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            // Without a close icon, the view is hidden with INVISIBLE and any
                            // earlier listener is cleared.
                            ivClose.setOnClickListener(null);
                            ivClose.setVisibility(View.INVISIBLE);
                        }
                        // Only a non-empty URL creates an AgentWeb, a new one on each such bind.
                        // It fills webviewContainer with MATCH_PARENT in both directions, uses
                        // R.layout.agentweb_error_page for main-frame errors, and then loads
                        // builder.webUrl.
                        if(!TextUtils.isEmpty(builder.webUrl)){
                            //构建agentWeb
                            final AgentWeb agentWeb = AgentWeb.with(dialog)
                                    .setAgentWebParent(webviewContainer,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                                    .useDefaultIndicator(0)
                                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                                    .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                                    .createAgentWeb()
                                    .ready()
                                    .go(builder.webUrl);
                            // The back icon steps back through web history via agentWeb.back()
                            // rather than closing the sheet, and is wired only when a back icon
                            // exists.
                            if(0 != builder.backIcon){
                                ivBack.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        agentWeb.back();
                                    }
                                });
                            }
                            // Ties the web page's lifetime to the container: once the container
                            // detaches from its window, the AgentWeb lifecycle's onDestroy runs.
                            webviewContainer.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                                @Override
                                public void onViewAttachedToWindow(View v) {
                                }

                                @Override
                                public void onViewDetachedFromWindow(View v) {
                                    // The listener removes itself first, so a later attach and
                                    // detach of the same container does not run onDestroy again.
                                    v.removeOnAttachStateChangeListener(this);
                                    agentWeb.getWebLifeCycle().onDestroy();
                                }
                            });
                        }
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setOutCancel(builder.outSideCancelable)
                .setDimAmount(builder.dimAmount)
                .setMargin(builder.margin)
                .setHeight((int) DisplayUtils.px2dp(builder.height, Builder.getActivity(builder)))
                .setWidth((int) DisplayUtils.px2dp(builder.width, Builder.getActivity(builder)))
                .setShowOrDismissListener(builder.onShowOrDismissListener, Builder.getTag(builder));
    }
}
