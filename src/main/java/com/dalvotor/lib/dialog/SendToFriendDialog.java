/*
 * Builds a send-to-friend dialog with an avatar, title, message, optional description and one or
 * two buttons. Callers configure a fluent Builder, call build(), then show(). The private
 * constructor creates a NiceDialog with the send-to-friend layout and registers a
 * ViewConvertListener. When convertView runs, that listener starts the avatar load with Glide and
 * copies builder text, colors and sizes onto the views. Margin, width, height, outside-touch
 * cancel, centered gravity and the show/dismiss listener are set on the dialog directly. Zero
 * colors and sizes keep the layout's values, and null button texts decide which buttons appear.
 */
package com.dalvotor.lib.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;

/**
 * Holds the hosting activity and its configured dialog; only Builder.build() creates instances
 * because the constructor is private.
 */
public class SendToFriendDialog {
    public final AppCompatActivity activity;
    public final NiceDialog dialog;

    /**
     * Shows through the support fragment manager of the activity taken from the builder.
     */
    public void show() {
        if (dialog != null) dialog.show(activity.getSupportFragmentManager());
    }

    /**
     * Same shape as CustomDialog.OnClickListener but a separate type, so a handler typed for one
     * cannot be passed to the other's builder.
     */
    public interface OnClickListener {
        void onClick(BaseNiceDialog customDialog, View view);
    }

    /**
     * The convert listener keeps a reference to the builder, so builder fields are read when
     * convertView runs, not here. This constructor applies no cancelable flag or dim amount;
     * outside-touch cancel comes only from setOutCancel.
     */
    private SendToFriendDialog(@NonNull Builder builder) {
        activity = Builder.getActivity(builder);
        dialog = NiceDialog.init();
        // Margin always passes through px2dp and is truncated to int. Width and height are floats:
        // 0f skips conversion and becomes 0, while any other value is converted and truncated,
        // dropping its fraction. Gravity is fixed to CENTER and cannot be changed from the
        // Builder.
        dialog.setLayoutId(R.layout.dialog_send_to_friend_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog niceDialog) {
                        TextView title = holder.getView(R.id.tv_dialog_title);
                        TextView message = holder.getView(R.id.tv_dialog_message);
                        TextView positiveBtn = holder.getView(R.id.tv_positive_button);
                        TextView negativeBtn = holder.getView(R.id.tv_negative_button);
                        ImageView avatar = holder.getView(R.id.iv_dialog_avatar);
                        View dialogDividerLine = holder.getView(R.id.dialog_divider_line_vertical);
                        View dialogDividerLineHor = holder.getView(R.id.dialog_divider_line_horizontal);
                        CardLinearLayout content = holder.getView(R.id.ll_parent_layout);
                        View infoLineView = holder.getView(R.id.view_info_line);
                        TextView infoDesc = holder.getView(R.id.tv_info_desc);
                        // The Builder constructor seeds radius with dp2px(activity, 8); it is
                        // applied without a zero check.
                        content.setRadius(builder.radius);
                        if (builder.backgroundColor != 0)
                            content.setBackgroundColor(builder.backgroundColor);
                        // One divider color tints three views: both button dividers and the line
                        // above the description. A value of 0 keeps the layout's colors for all
                        // three.
                        if (builder.dividerLineColor != 0) {
                            dialogDividerLine.setBackgroundColor(builder.dividerLineColor);
                            dialogDividerLineHor.setBackgroundColor(builder.dividerLineColor);
                            infoLineView.setBackgroundColor(builder.dividerLineColor);
                        }
                        // Glide.with(activity) ties the load to the activity's lifecycle.
                        // The options are applied to this request only, so other Glide loads made
                        // through the same activity are not affected. The placeholder resource
                        // doubles as the error image.
                        Glide.with(Builder.getActivity(builder))
                                .load(builder.avatarUrl)
                                .apply(new RequestOptions().centerCrop()
                                        .placeholder(builder.avatarPlaceHolderResId).error(builder.avatarPlaceHolderResId)
                                        .priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL))
                                .into(avatar);
                        // The Glide request above runs asynchronously, so the texts below are set
                        // before the image arrives. DiskCacheStrategy.ALL caches both the source
                        // and the center-cropped result, and Priority.HIGH ranks the load ahead of
                        // normal ones. The title uses TextUtils.isEmpty, so null and "" both leave
                        // its visibility as the layout sets it.
                        if (!TextUtils.isEmpty(builder.title)) {
                            title.setVisibility(View.VISIBLE);
                            title.setText(builder.title);
                            if (builder.titleTextColor != 0)
                                title.setTextColor(builder.titleTextColor);
                            if (builder.titleTextSize != 0) title.setTextSize(builder.titleTextSize);
                        }
                        // Message works like the title: visibility, text, color and size are
                        // applied only when it is non-empty.
                        if (!TextUtils.isEmpty(builder.message)) {
                            message.setVisibility(View.VISIBLE);
                            message.setText(builder.message);
                            if (builder.messageTextColor != 0)
                                message.setTextColor(builder.messageTextColor);
                            if (builder.messageTextSize != 0)
                                message.setTextSize(builder.messageTextSize);
                        }
                        // Description is the only text whose views are explicitly hidden when
                        // empty. Its separator line is toggled with it, so no stray line remains
                        // above a missing description.
                        if (!TextUtils.isEmpty(builder.description)) {
                            infoDesc.setVisibility(View.VISIBLE);
                            infoLineView.setVisibility(View.VISIBLE);
                            infoDesc.setText(builder.description);
                            if (builder.descriptionTextColor != 0)
                                infoDesc.setTextColor(builder.descriptionTextColor);
                            if (builder.descriptionTextSize != 0)
                                infoDesc.setTextSize(builder.descriptionTextSize);
                        } else {
                            infoLineView.setVisibility(View.GONE);
                            infoDesc.setVisibility(View.GONE);
                        }
                        // A button color of 0 keeps the layout's color, so fully transparent
                        // cannot be chosen.
                        if (builder.confirmTextColor != 0)
                            positiveBtn.setTextColor(builder.confirmTextColor);
                        if (builder.cancelTextColor != 0)
                            negativeBtn.setTextColor(builder.cancelTextColor);
                        // All three start GONE so each branch turns on only what it needs; the
                        // vertical divider appears only with two buttons.
                        negativeBtn.setVisibility(View.GONE);
                        positiveBtn.setVisibility(View.GONE);
                        dialogDividerLine.setVisibility(View.GONE);
                        // Only null counts as missing, so "" shows a blank button. Example:
                        // confirm "Send" and cancel "No" show both buttons and the divider.
                        // Confirm "Send" with cancel null shows only the positive button. Confirm
                        // null falls to the last branch and shows the negative button alone.
                        if (builder.confirmButtonText != null && builder.cancelButtonText != null) {
                            dialogDividerLine.setVisibility(View.VISIBLE);
                            positiveBtn.setVisibility(View.VISIBLE);
                            negativeBtn.setVisibility(View.VISIBLE);
                            positiveBtn.setText(builder.confirmButtonText);
                            if (builder.confirmTextSize != 0)
                                positiveBtn.setTextSize(builder.confirmTextSize);
                            // With no listener this code sets no click handler, and the button
                            // does nothing from here when tapped.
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
                            // Reaching this branch means confirmButtonText is null. When cancel
                            // was also null, "Cancel" has just been written into the builder, so a
                            // later convertView run with a confirm text set would show both
                            // buttons.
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
                .setMargin((int) DisplayUtils.px2dp(builder.margin, Builder.getActivity(builder)))
                .setHeight(builder.height == 0 ? 0 : (int) DisplayUtils.px2dp(builder.height, Builder.getActivity(builder)))
                .setWidth(builder.width == 0 ? 0 : (int) DisplayUtils.px2dp(builder.width, Builder.getActivity(builder)))
                .setOutCancel(builder.outSideCancelable)
                .setGravity(Gravity.CENTER)
                .setShowOrDismissListener(builder.onShowOrDismissListener, Builder.getTag(builder));
    }

    /**
     * Each setter stores one field and returns this for chaining; the fields are public and can
     * also be assigned directly before build(). Zero means "use the default" for colors, text
     * sizes, width and height.
     */
    public static class Builder {
        public final AppCompatActivity activity;
        //发送好友对话框的宽高
        public float width = 0f;
        /**
         * Unlike the int margin, width and height are floats. 0f is passed through as 0, and any
         * other value is run through px2dp and then cast to int.
         */
        public float height = 0f;
        //是否可以点击外部消失
        public boolean outSideCancelable = false;
        //对话框外层的边距
        public int margin = 0;
        //圆角度数
        public int radius;
        //分割线的颜色
        public int dividerLineColor;
        //对话框背景颜色
        @ColorInt
        public int backgroundColor;
        //用户标题
        public String title;
        @ColorInt
        public int titleTextColor;
        public int titleTextSize;
        //用户文字
        public String message;
        @ColorInt
        public int messageTextColor;
        public int messageTextSize;
        //具体的信息内容
        public String description;
        @ColorInt
        public int descriptionTextColor;
        public int descriptionTextSize;
        //用户的头像
        public String avatarUrl;
        //用户头像占位图
        public int avatarPlaceHolderResId;
        //取消 OR 发送文案
        public String cancelButtonText;
        @ColorInt
        public int cancelTextColor;
        public int cancelTextSize;
        public String confirmButtonText;
        @ColorInt
        public int confirmTextColor;
        public int confirmTextSize;
        //点击取消 or 确认按钮需要触发
        public OnClickListener onCancelClickListener;
        public OnClickListener onConfirmClickListener;
        //显示和消失监听
        public BaseNiceDialog.OnShowOrDismissListener onShowOrDismissListener;
        /**
         * Handed to setShowOrDismissListener together with onShowOrDismissListener; stays null
         * when unset.
         */
        public String tag;

        /**
         * Overwrites the 0 margin initializer with dp2px(activity, 30) and sets radius to
         * dp2px(activity, 8). setMargin and setRadius replace these converted values, so their
         * arguments should be in the same unit.
         */
        public Builder(AppCompatActivity activity) {
            this.activity = activity;
            radius = DisplayUtils.dp2px(activity, 8);
            margin = DisplayUtils.dp2px(activity, 30);
        }

        /**
         * Static accessor used by the enclosing constructor; it only reads the field.
         */
        public static AppCompatActivity getActivity(Builder builder) {
            return builder.activity;
        }

        public static String getTag(Builder builder) {
            return builder.tag;
        }

        public Builder setAvatarPlaceHolderResId(int avatarPlaceHolderResId) {
            this.avatarPlaceHolderResId = avatarPlaceHolderResId;
            return this;
        }

        /**
         * Passed as-is to Glide's load() each time convertView runs; it is not checked for null or
         * emptiness here.
         */
        public Builder setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setCancelButtonText(String cancelButtonText) {
            this.cancelButtonText = cancelButtonText;
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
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

        /**
         * When empty or null, convertView hides both the description text and its separator line.
         */
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setDescriptionTextColor(int descriptionTextColor) {
            this.descriptionTextColor = descriptionTextColor;
            return this;
        }

        public Builder setDescriptionTextSize(int descriptionTextSize) {
            this.descriptionTextSize = descriptionTextSize;
            return this;
        }

        public Builder setDividerLineColor(int dividerLineColor) {
            this.dividerLineColor = dividerLineColor;
            return this;
        }

        public Builder setHeight(float height) {
            this.height = height;
            return this;
        }

        public Builder setMargin(int margin) {
            this.margin = margin;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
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

        public Builder setOnCancelClickListener(OnClickListener onCancelClickListener) {
            this.onCancelClickListener = onCancelClickListener;
            return this;
        }

        public Builder setOnConfirmClickListener(OnClickListener onConfirmClickListener) {
            this.onConfirmClickListener = onConfirmClickListener;
            return this;
        }

        public Builder setOnShowOrDismissListener(BaseNiceDialog.OnShowOrDismissListener onShowOrDismissListener) {
            this.onShowOrDismissListener = onShowOrDismissListener;
            return this;
        }

        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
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

        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        /**
         * Each call creates a new NiceDialog, but all dialogs built from one builder share its
         * fields through their convert listeners, including a "Cancel" text written back into it.
         */
        public SendToFriendDialog build() {
            return new SendToFriendDialog(this);
        }
    }
}
