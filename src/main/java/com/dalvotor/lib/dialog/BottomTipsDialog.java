/*
 * Builds and shows a dialog anchored at the bottom, with an optional message, an optional confirm
 * button and a cancel button. Builder collects text, colors, sizes, listeners and window settings.
 * build() passes the Builder to the private constructor, which sets up a NiceDialog with a layout,
 * a convert callback and window options, and show() then displays it on the activity's support
 * FragmentManager. The callback holds the Builder itself, not copies of its fields, and treats
 * zero colors and sizes, and null texts, as "keep the layout's own value".
 */
package com.dalvotor.lib.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;

/**
 * 底部提示对话框
 */
public class BottomTipsDialog {
    /**
     * Activity whose support FragmentManager show() uses; it is taken from the Builder at
     * construction.
     */
    public final AppCompatActivity activity;
    /**
     * dialog
     */
    public final NiceDialog dialog;

    /**
     * Does nothing if dialog is null; otherwise hands the same NiceDialog to the activity's
     * support FragmentManager, with no tag.
     */
    public void show() {
        if (null != dialog) {
            dialog.show(activity.getSupportFragmentManager());
        }
    }

    /**
     * 按钮点击事件监听器
     */
    public interface OnClickListener {
        /**
         * Called from a button's click handler with the dialog given to convertView and the
         * clicked view; nothing in this class dismisses the dialog afterwards, so the listener
         * must do that if needed.
         */
        void onClick(BaseNiceDialog dialog, View view);
    }

    /**
     * Mutable, chainable configuration; every setter stores one value and returns this, and
     * nothing is checked until the constructor and the convert callback read the fields.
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
         * 提示消息
         */
        public String message;
        /**
         * 提示消息的文字颜色值
         */
        @ColorInt
        public int messageTextColor;
        /**
         * 提示消息的文字大小
         */
        public int messageTextSize;
        /**
         * 取消按钮文字
         */
        public String cancelButtonText;
        /**
         * 取消按钮的文字颜色值
         */
        @ColorInt
        public int cancelTextColor;
        /**
         * 取消按钮的文字大小
         */
        public int cancelTextSize;
        /**
         * 确定按钮文字
         */
        public String confirmButtonText;
        /**
         * 确定按钮的文字颜色值
         */
        @ColorInt
        public int confirmTextColor;
        /**
         * 确定按钮的文字大小
         */
        public int confirmTextSize;
        /**
         * 确定button点击事件监听器
         */
        public OnClickListener onConfirmClickListener;
        /**
         * 取消button点击事件监听器
         */
        public OnClickListener onCancelClickListener;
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
         * 圆角弧度
         */
        public int radius;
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
        public Builder(AppCompatActivity activity) {
            this.activity = activity;
            // Default corner radius is DisplayUtils.dp2px(activity, 24f); setRadius replaces it
            // with a raw value that is passed unchanged to CardLinearLayout.setRadius.
            this.radius = DisplayUtils.dp2px(activity, 24f);
        }

        /**
         * Static accessors the constructor chain uses to read the activity and tag from a Builder.
         */
        public static AppCompatActivity getActivity(Builder builder) {
            return builder.activity;
        }

        public static String getTag(Builder builder) {
            return builder.tag;
        }

        /**
         * Each call creates a new BottomTipsDialog with its own NiceDialog, and its callback keeps
         * a reference to this same Builder.
         */
        public BottomTipsDialog build() {
            return new BottomTipsDialog(this);
        }

        /**
         * 设置TAG
         *
         * @param tag TAG
         * @return Builder
         */
        public Builder setTag(String tag) {
            // The tag is only passed to setShowOrDismissListener together with the listener;
            // show() does not use it.
            this.tag = tag;
            return this;
        }

        /**
         * 是否可以取消
         *
         * @param cancelable 是否可以取消
         * @return Builder
         */
        public Builder setOutSideCancelable(boolean cancelable) {
            // Forwarded to NiceDialog.setOutCancel; it defaults to true.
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
            // Treated as pixels: a nonzero width goes through DisplayUtils.px2dp before setWidth,
            // while 0 is passed as 0.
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
            // Same handling as width: 0 stays 0, and any other value goes through px2dp.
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
            // Unlike width and height, the margin always goes through px2dp, even when it is 0.
            this.margin = margin;
            return this;
        }

        /**
         * 设置提示消息
         *
         * @param message 提示消息
         * @return Builder
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * 设置提示消息的文字颜色值
         *
         * @param messageTextColor 提示消息的文字颜色值
         * @return  Builder
         */
        public Builder setMessageTextColor(@ColorInt int messageTextColor) {
            // A value of 0 is skipped and the layout's color stays, so a fully transparent color
            // (0) cannot be set through this setter.
            this.messageTextColor = messageTextColor;
            return this;
        }

        /**
         * 设置提示的文字大小
         *
         * @param messageTextSize 提示的文字大小
         * @return Builder
         */
        public Builder setMessageTextSize(int messageTextSize) {
            // Passed to TextView.setTextSize(float), which reads it as sp, so 16 gives 16sp; 0
            // keeps the layout's size. It is applied only when the message is non-empty.
            this.messageTextSize = messageTextSize;
            return this;
        }

        /**
         * 设置取消按钮文字
         *
         * @param cancelButtonText 取消按钮文字
         * @return Builder
         */
        public Builder setCancelButtonText(String cancelButtonText) {
            // Null leaves the layout's text; this class never hides the cancel view, so it shows
            // in every case.
            this.cancelButtonText = cancelButtonText;
            return this;
        }

        /**
         * 设置取消按钮的文字颜色值
         *
         * @param cancelTextColor 取消按钮的文字颜色值
         * @return Builder
         */
        public Builder setCancelTextColor(@ColorInt int cancelTextColor) {
            this.cancelTextColor = cancelTextColor;
            return this;
        }

        /**
         * 设置取消按钮的文字大小
         *
         * @param cancelTextSize 取消按钮的文字大小
         * @return Builder
         */
        public Builder setCancelTextSize(int cancelTextSize) {
            // Applied only when cancelButtonText is non-null and the size is nonzero.
            this.cancelTextSize = cancelTextSize;
            return this;
        }

        /**
         * 设置确定按钮文字，为空则不显示
         *
         * @param confirmButtonText 确认按钮文字
         * @return Builder
         */
        public Builder setConfirmButtonText(String confirmButtonText) {
            // Only null hides the confirm button and its divider; an empty string still shows an
            // empty button.
            this.confirmButtonText = confirmButtonText;
            return this;
        }

        /**
         * 设置确定按钮的文字颜色值
         *
         * @param confirmTextColor 确定按钮的文字颜色值
         * @return Builder
         */
        public Builder setConfirmTextColor(@ColorInt int confirmTextColor) {
            this.confirmTextColor = confirmTextColor;
            return this;
        }

        /**
         * 设置确定按钮的文字大小
         *
         * @param confirmTextSize 确定按钮的文字大小
         * @return Builder
         */
        public Builder setConfirmTextSize(int confirmTextSize) {
            // Applied only when confirmButtonText is non-null and the size is nonzero.
            this.confirmTextSize = confirmTextSize;
            return this;
        }

        /**
         * 设置弹出框蒙层颜色深度的弥漫值 dimAmount 0f（全透明 0x00000000）～1f （全黑 0xff000000）
         *
         * @param dimAmount 深度的弥漫值
         * @return Builder
         */
        public Builder setDimAmount(float dimAmount) {
            // Passed straight to NiceDialog.setDimAmount with no range check; the default is 0.5f.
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
            // Registered through setShowOrDismissListener along with the tag.
            this.onShowOrDismissListener = listener;
            return this;
        }

        /**
         * 添加确定按钮点击事件监听器
         *
         * @param confirmListener OnClickListener
         * @return Builder
         */
        public Builder setOnConfirmClickListener(OnClickListener confirmListener) {
            // Attached only when confirmButtonText is non-null, since the confirm view stays gone
            // otherwise.
            this.onConfirmClickListener = confirmListener;
            return this;
        }

        /**
         * 添加取消按钮点击事件监听器
         *
         * @param cancelListener OnClickListener
         * @return Builder
         */
        public Builder setOnCancelClickListener(OnClickListener cancelListener) {
            // Attached to the cancel view whether or not cancelButtonText is set.
            this.onCancelClickListener = cancelListener;
            return this;
        }
    }

    /**
     * Copies only the activity from the Builder. The chain below reads margin, height and width
     * once; the view settings are read whenever convertView runs.
     */
    private BottomTipsDialog(@NonNull Builder builder) {
        this.activity = builder.activity;
        // NiceDialog.init() supplies the instance that show() later displays.
        this.dialog = NiceDialog.init();
        // One chained call sets the layout, the convert callback and the window options. Gravity
        // is fixed to BOTTOM, and the Builder's tag and listener are registered last.
        this.dialog.setLayoutId(R.layout.dialog_bottom_tips_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        // All five ids must exist in R.layout.dialog_bottom_tips_layout with these
                        // view types.
                        TextView mTvMessage = holder.getView(R.id.tv_dialog_message);
                        TextView mTvConfirm = holder.getView(R.id.tv_dialog_confirm);
                        TextView mTvCancel = holder.getView(R.id.tv_dialog_cancel);
                        View mVDivider1 = holder.getView(R.id.divider_line1);
                        CardLinearLayout mLlParent = holder.getView(R.id.ll_parent_layout);
                        // The radius is applied to the rounded parent on every bind.
                        mLlParent.setRadius(builder.radius);

                        // A null or empty message hides the message view; its color and size are
                        // changed only when text is shown.
                        if(!TextUtils.isEmpty(builder.message)){
                            mTvMessage.setVisibility(View.VISIBLE);
                            mTvMessage.setText(builder.message);
                            if(0 != builder.messageTextColor){
                                mTvMessage.setTextColor(builder.messageTextColor);
                            }
                            if(0 != builder.messageTextSize){
                                mTvMessage.setTextSize(builder.messageTextSize);
                            }
                        } else {
                            mTvMessage.setVisibility(View.GONE);
                        }

                        // Button colors are applied even if the confirm button is hidden below; 0
                        // keeps the layout color.
                        if(0 != builder.confirmTextColor){
                            mTvConfirm.setTextColor(builder.confirmTextColor);
                        }
                        if(0 != builder.cancelTextColor){
                            mTvCancel.setTextColor(builder.cancelTextColor);
                        }

                        // Confirm and divider are first set to GONE so that a null confirm text
                        // leaves both hidden; they are shown together only when text exists.
                        mTvConfirm.setVisibility(View.GONE);
                        mVDivider1.setVisibility(View.GONE);
                        if (builder.confirmButtonText != null) {
                            mTvConfirm.setText(builder.confirmButtonText);
                            mTvConfirm.setVisibility(View.VISIBLE);
                            mVDivider1.setVisibility(View.VISIBLE);
                            if(0 != builder.confirmTextSize){
                                mTvConfirm.setTextSize(builder.confirmTextSize);
                            }
                            if(null != builder.onConfirmClickListener){
                                // The lambda passes the dialog given to convertView, not the
                                // dialog field, plus the clicked view.
                                mTvConfirm.setOnClickListener(v -> builder.onConfirmClickListener.onClick(dialog, v));
                            }
                        }

                        // Cancel text and size change only when the text is non-null; visibility
                        // stays as the layout defines it.
                        if (builder.cancelButtonText != null) {
                            mTvCancel.setText(builder.cancelButtonText);
                            if(0 != builder.cancelTextSize){
                                mTvCancel.setTextSize(builder.cancelTextSize);
                            }
                        }
                        // Unlike the confirm listener, this one is bound even when no cancel text
                        // was set.
                        if(null != builder.onCancelClickListener){
                            mTvCancel.setOnClickListener(v -> builder.onCancelClickListener.onClick(dialog, v));
                        }
                    }
                })
                .setMargin((int) DisplayUtils.px2dp(builder.margin, Builder.getActivity(builder)))
                .setHeight(builder.height == 0 ? 0 : (int) DisplayUtils.px2dp(builder.height, Builder.getActivity(builder)))
                .setWidth(builder.width == 0 ? 0 : (int) DisplayUtils.px2dp(builder.width, Builder.getActivity(builder)))
                .setDimAmount(builder.dimAmount)
                .setOutCancel(builder.outSideCancelable)
                .setGravity(Gravity.BOTTOM)
                .setShowOrDismissListener(builder.onShowOrDismissListener, Builder.getTag(builder));
    }
}
