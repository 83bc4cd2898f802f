/*
 * Builds a tip dialog from a fluent Builder. Callers set text, colors, sizes, geometry and click
 * callbacks on the Builder, call build(), then show(). The private constructor creates a
 * NiceDialog with the custom tips layout. It registers a ViewConvertListener that copies Builder
 * settings onto the layout's views when convertView runs, while margin, size, dim, outside-touch
 * and show/dismiss settings go to the dialog directly. Zero colors and sizes mean "keep the
 * layout's value", and which buttons appear depends on which button texts are non-null.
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
 * Pairs the hosting activity with its configured NiceDialog; instances come only from
 * Builder.build() because the constructor is private.
 */
public class CustomDialog {
    public final AppCompatActivity activity;
    public final NiceDialog dialog;

    public void show() {
        if (dialog != null) dialog.show(activity.getSupportFragmentManager());
    }

    /**
     * Button callback that receives the dialog instance handed to convertView plus the clicked
     * view, so a handler can act on the dialog without keeping its own reference.
     */
    public interface OnClickListener {
        void onClick(BaseNiceDialog customDialog, View view);
    }

    /**
     * Dialog-level settings are read here once, but the convert listener keeps a reference to the
     * builder and reads its fields whenever convertView runs. Builder changes made after build()
     * can therefore still reach the views.
     */
    private CustomDialog(@NonNull Builder builder) {
        activity = Builder.getActivity(builder);
        dialog = NiceDialog.init();
        // Margin always goes through DisplayUtils.px2dp and is truncated to int, while a height or
        // width of 0 skips conversion and reaches the dialog as 0. builder.margin defaults to
        // dp2px(activity, 30), so converted pixel values go in and px2dp results come out.
        dialog.setLayoutId(R.layout.dialog_custom_tips_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog niceDialog) {
                        TextView title = holder.getView(R.id.tv_dialog_title);
                        TextView message = holder.getView(R.id.tv_dialog_message);
                        TextView positiveBtn = holder.getView(R.id.tv_positive_button);
                        TextView negativeBtn = holder.getView(R.id.tv_negative_button);
                        View dialogDividerLine = holder.getView(R.id.dialog_divider_line_vertical);
                        View dialogDividerLineHor = holder.getView(R.id.dialog_divider_line_horizontal);
                        // Radius is applied unconditionally; the Builder constructor seeds it with
                        // dp2px(activity, 10), so it is only zero if setRadius(0) was called.
                        CardLinearLayout cardLinearLayout = holder.getView(R.id.ll_parent_layout);
                        cardLinearLayout.setRadius(builder.radius);
                        // A color of 0 means "not set" here and in every color check below, so
                        // fully transparent 0x00000000 cannot be chosen; the layout's color stays
                        // instead.
                        if (builder.backgroundColor != 0)
                            cardLinearLayout.setBackgroundColor(builder.backgroundColor);
                        if (builder.dividerLineColor != 0) {
                            dialogDividerLine.setBackgroundColor(builder.dividerLineColor);
                            dialogDividerLineHor.setBackgroundColor(builder.dividerLineColor);
                        }
                        // Gravity is applied even when the text ends up empty; both default to
                        // CENTER_HORIZONTAL in the builder.
                        title.setGravity(builder.titleGravity);
                        message.setGravity(builder.messageGravity);
                        // TextUtils.isEmpty treats null and "" alike, so an empty title leaves the
                        // view with the visibility the layout gives it. Color and size are applied
                        // only for a non-empty title.
                        if (!TextUtils.isEmpty(builder.title)) {
                            title.setVisibility(View.VISIBLE);
                            title.setText(builder.title);
                            if (builder.titleTextColor != 0)
                                title.setTextColor(builder.titleTextColor);
                            // TextView.setTextSize(float) reads the value as sp; 0 keeps the
                            // layout size.
                            if (builder.titleTextSize != 0) title.setTextSize(builder.titleTextSize);
                        }
                        if (!TextUtils.isEmpty(builder.message)) {
                            message.setVisibility(View.VISIBLE);
                            message.setText(builder.message);
                            if (builder.messageTextColor != 0)
                                message.setTextColor(builder.messageTextColor);
                            if (builder.messageTextSize != 0)
                                message.setTextSize(builder.messageTextSize);
                        }
                        if (builder.confirmTextColor != 0)
                            positiveBtn.setTextColor(builder.confirmTextColor);
                        if (builder.cancelTextColor != 0)
                            negativeBtn.setTextColor(builder.cancelTextColor);
                        // All three start GONE so each branch turns on only what it needs; the
                        // vertical divider becomes visible only when both buttons are.
                        negativeBtn.setVisibility(View.GONE);
                        positiveBtn.setVisibility(View.GONE);
                        dialogDividerLine.setVisibility(View.GONE);
                        // Button texts are checked only for null, unlike title and message, so ""
                        // still shows a blank button. Example: confirm "OK" and cancel "No" take
                        // this branch and show both buttons. Confirm "OK" with cancel null shows
                        // only the positive button. Confirm null takes the last branch.
                        if (builder.confirmButtonText != null && builder.cancelButtonText != null) {
                            dialogDividerLine.setVisibility(View.VISIBLE);
                            positiveBtn.setVisibility(View.VISIBLE);
                            negativeBtn.setVisibility(View.VISIBLE);
                            positiveBtn.setText(builder.confirmButtonText);
                            if (builder.confirmTextSize != 0)
                                positiveBtn.setTextSize(builder.confirmTextSize);
                            // Without a listener this code sets no click handler on the button.
                            if (builder.onConfirmClickListener != null) {
                                positiveBtn.setOnClickListener(v -> {
                                    builder.onConfirmClickListener.onClick(niceDialog, v);
                                });
                            }
                            negativeBtn.setText(builder.cancelButtonText);
                            if (builder.cancelTextSize != 0)
                                negativeBtn.setTextSize(builder.cancelTextSize);
                            if (builder.onCancelClickListener != null) {
                                negativeBtn.setOnClickListener(v -> {
                                    builder.onCancelClickListener.onClick(niceDialog, v);
                                });
                            }
                        } else if (null != builder.confirmButtonText) {
                            positiveBtn.setVisibility(View.VISIBLE);
                            positiveBtn.setText(builder.confirmButtonText);
                            if (builder.confirmTextSize != 0)
                                positiveBtn.setTextSize(builder.confirmTextSize);
                            if (builder.onConfirmClickListener != null) {
                                positiveBtn.setOnClickListener(v -> {
                                    builder.onConfirmClickListener.onClick(niceDialog, v);
                                });
                            }
                        } else {
                            //若没有赋值任何按钮则默认显示取消按钮
                            builder.cancelButtonText = builder.cancelButtonText == null ? "Cancel" : builder.cancelButtonText;
                            // The assignment above writes "Cancel" back into the builder when
                            // neither text was set, so a later convertView run sees a non-null
                            // cancel text. A cancel-only configuration keeps its own text.
                            negativeBtn.setVisibility(View.VISIBLE);
                            negativeBtn.setText(builder.cancelButtonText);
                            if (builder.cancelTextSize != 0)
                                negativeBtn.setTextSize(builder.cancelTextSize);
                            if (builder.onCancelClickListener != null) {
                                negativeBtn.setOnClickListener(v -> {
                                    builder.onCancelClickListener.onClick(niceDialog, v);
                                });
                            }
                        }
                    }
                })
                .setOutCancel(builder.canOutSideTouchable)
                .setDimAmount(builder.dimAmount)
                .setMargin((int) DisplayUtils.px2dp(builder.margin, Builder.getActivity(builder)))
                .setHeight(builder.height == 0 ? 0 : (int) DisplayUtils.px2dp(builder.height, Builder.getActivity(builder)))
                .setWidth(builder.width == 0 ? 0 : (int) DisplayUtils.px2dp(builder.width, Builder.getActivity(builder)))
                .setShowOrDismissListener(builder.onShowOrDismissListener, Builder.getTag(builder));
        // The builder's cancelable defaults to false, so the dialog gets setCancelable(false)
        // unless setCancelable(true) was called. This is separate from
        // setOutCancel(canOutSideTouchable) in the chain above.
        dialog.setCancelable(Builder.isCancelable(builder));
    }

   /**
    * Each setter stores one field and returns this for chaining. The fields are public and can
    * also be assigned directly before build(). Zero for colors, text sizes, width and height means
    * "use the default".
    */
   public static class Builder {
        public final AppCompatActivity activity;
        public String title;
        @ColorInt
        public int titleTextColor;
        public int titleTextSize;
        public String message;
        @ColorInt
        public int messageTextColor;
        public int messageTextSize;
        public String confirmButtonText;
        @ColorInt
        public int confirmTextColor;
        public int confirmTextSize;
        public String cancelButtonText;
        @ColorInt
        public int cancelTextColor;
        public int cancelTextSize;
        //弹框
        public int height = 0;
        /**
         * A width or height of 0 is passed through as 0; any other value is run through px2dp and
         * truncated.
         */
        public int width = 0;
        //屏幕的margin
        public int margin;
        //是否可以点击外部取消
        public boolean canOutSideTouchable = false;
        //圆角度数
        public int radius;
        //背景颜色
        @ColorInt
        public int backgroundColor;
        //分割线的颜色
        public int dividerLineColor;

        //监听
        public OnClickListener onConfirmClickListener;
        public OnClickListener onCancelClickListener;
        public BaseNiceDialog.OnShowOrDismissListener onShowOrDismissListener;
        public boolean cancelable;
        /**
         * Handed to setShowOrDismissListener together with onShowOrDismissListener; stays null
         * when unset.
         */
        public String tag;
        //标题显示位置（默认居中）
        public int titleGravity = Gravity.CENTER_HORIZONTAL;
        //详情显示位置（默认居中）
        public int messageGravity = Gravity.CENTER_HORIZONTAL;
        //背景透明度
        public float dimAmount = 0.5f;

        /**
         * These static accessors only read fields, for use by the enclosing class's constructor.
         */
        public static AppCompatActivity getActivity(Builder builder) {
            return builder.activity;
        }

        public static String getTag(Builder builder) {
            return builder.tag;
        }

        public static boolean isCancelable(Builder builder) {
            return builder.cancelable;
        }


        /**
         * Seeds radius and margin with DisplayUtils.dp2px(activity, 10) and dp2px(activity, 30).
         * setRadius and setMargin replace these converted values, so their arguments should be in
         * the same converted unit.
         */
        public Builder(AppCompatActivity activity) {
            this.activity = activity;
            radius = DisplayUtils.dp2px(activity, 10);
            margin = DisplayUtils.dp2px(activity, 30);
        }

        public Builder setOnShowOrDismissListener(BaseNiceDialog.OnShowOrDismissListener onShowOrDismissListener) {
            this.onShowOrDismissListener = onShowOrDismissListener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleGravity(int titleGravity) {
            this.titleGravity = titleGravity;
            return this;
        }

        public Builder setTitleTextColor(int titleTextColor) {
            this.titleTextColor = titleTextColor;
            return this;
        }

        public Builder setTitleTextSize(int titleTextSize) {
            this.titleTextSize = titleTextSize;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessageGravity(int messageGravity) {
            this.messageGravity = messageGravity;
            return this;
        }

        public Builder setMessageTextColor(int messageTextColor) {
            this.messageTextColor = messageTextColor;
            return this;
        }

        public Builder setMessageTextSize(int messageTextSize) {
            this.messageTextSize = messageTextSize;
            return this;
        }

        public Builder setConfirmButtonText(String confirmButtonText) {
            this.confirmButtonText = confirmButtonText;
            return this;
        }

        public Builder setConfirmTextColor(int confirmTextColor) {
            this.confirmTextColor = confirmTextColor;
            return this;
        }

        public Builder setConfirmTextSize(int confirmTextSize) {
            this.confirmTextSize = confirmTextSize;
            return this;
        }

        public Builder setCancelButtonText(String cancelButtonText) {
            this.cancelButtonText = cancelButtonText;
            return this;
        }

        public Builder setCancelTextColor(int cancelTextColor) {
            this.cancelTextColor = cancelTextColor;
            return this;
        }

        public Builder setCancelTextSize(int cancelTextSize) {
            this.cancelTextSize = cancelTextSize;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setMargin(int margin) {
            this.margin = margin;
            return this;
        }

        public Builder setCanOutSideTouchable(boolean canOutSideTouchable) {
            this.canOutSideTouchable = canOutSideTouchable;
            return this;
        }

        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setDividerLineColor(int dividerLineColor) {
            this.dividerLineColor = dividerLineColor;
            return this;
        }

        public Builder setOnConfirmClickListener(OnClickListener onConfirmClickListener) {
            this.onConfirmClickListener = onConfirmClickListener;
            return this;
        }

        public Builder setOnCancelClickListener(OnClickListener onCancelClickListener) {
            this.onCancelClickListener = onCancelClickListener;
            return this;
        }

        public Builder setDimAmount(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Each call creates a new NiceDialog, but every dialog built from one builder shares it
         * through its convert listener, including the "Cancel" text written back into it.
         */
        public CustomDialog build() {
            return new CustomDialog(this);
        }
    }
}
