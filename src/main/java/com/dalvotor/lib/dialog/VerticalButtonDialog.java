/*
 * Wraps a NiceDialog built from the vertical button layout and configured by a Builder whose
 * public fields hold every text, colour, size, padding and listener. The constructor sets only the
 * layout, a 30 dp side margin and no cancel on outside touch. The views are bound later in the
 * convert listener, which reads the Builder when the dialog creates its view. show hands the
 * dialog to the activity's support FragmentManager, so the dialog appears over the activity passed
 * to the Builder.
 */
package com.dalvotor.lib.dialog;

import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.dalvotor.lib.res.utils.DisplayUtils;
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout;
import com.dalvotor.lib.res.widget.textview.CardTextView;

/**
 * A centred NiceDialog with a title, a message and up to three buttons stacked vertically: two
 * rounded buttons with gradient backgrounds and a plain cancel text below them. A button shows
 * only when its text is set. Like CustomDialog, nothing here dismisses the dialog on a click: the
 * listeners get the dialog to do it.
 */
public class VerticalButtonDialog {
    public final AppCompatActivity activity;
    /**
     * Public, so its BaseNiceDialog settings can still be changed before show.
     */
    public final NiceDialog dialog;

    public void show() {
        if (dialog != null) dialog.show(activity.getSupportFragmentManager());
    }

    public interface OnClickListener {
        /**
         * The dialog passed is the NiceDialog whose view holds the tapped button.
         */
        void onClick(BaseNiceDialog dialog, View which);
    }

    private VerticalButtonDialog(@NonNull Builder builder) {
        activity = builder.activity;
        // The listener holds the Builder itself rather than a copy, so fields set after build but
        // before the view is created still change what is shown.
        dialog = NiceDialog.init();
        dialog.setLayoutId(R.layout.dialog_vertical_button_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog niceDialog) {
                        CardLinearLayout parent = holder.getView(R.id.ll_parent_layout);
                        TextView title = holder.getView(R.id.tv_dialog_title);
                        TextView message = holder.getView(R.id.tv_dialog_message);
                        CardTextView button1 = holder.getView(R.id.tv_button1);
                        CardTextView button2 = holder.getView(R.id.tv_button2);
                        TextView cancel = holder.getView(R.id.tv_cancel_button);
                        // The radius goes to the card layout as given, with no dp conversion,
                        // unlike the buttons' fixed 20 dp.
                        parent.setRadius(builder.radius);
                        // The spanned title wins over the plain one.
                        CharSequence titleText = builder.titleSpanned != null ? builder.titleSpanned : builder.title;
                        bindText(title, titleText, builder.titleTextColor, builder.titleTextSize);
                        // Title and message keep the layout's colour and size wherever the Builder
                        // holds 0.
                        bindText(message, builder.message, builder.messageTextColor, builder.messageTextSize);
                        bindPadding(title, builder.titlePadding);
                        bindPadding(message, builder.messagePadding);
                        // button1 gets no border: a width of 0 skips setBorder in bindButton.
                        bindButton(button1, builder.button1Text, builder.button1TextColor, builder.buttonTextSize,
                                builder.button1BackgroundStartColor, builder.button1BackgroundEndColor, 0, 0,
                                builder.onButton1ClickListener, niceDialog);
                        bindButton(button2, builder.button2Text, builder.button2TextColor, builder.buttonTextSize,
                                builder.button2BackgroundStartColor, builder.button2BackgroundEndColor,
                                builder.button2BorderWidth, builder.button2BorderColor,
                                builder.onButton2ClickListener, niceDialog);
                        // The cancel text shares the button text size but passes colour 0, so its
                        // colour is always the layout's.
                        bindText(cancel, builder.cancelButtonText, 0, builder.buttonTextSize);
                        // Without a cancel listener, tapping the cancel text does nothing.
                        if (builder.onCancelClickListener != null) {
                            cancel.setOnClickListener(v -> builder.onCancelClickListener.onClick(niceDialog, v));
                        }
                    }

                    private void bindButton(CardTextView button, String text, int textColor, int textSize,
                                            int startColor, int endColor, int borderWidth, int borderColor,
                                            OnClickListener listener, BaseNiceDialog niceDialog) {
                        // A button with empty text is hidden by bindText, but its radius,
                        // background, border and listener are still set.
                        bindText(button, text, textColor, textSize);
                        // Every button gets a 20 dp corner radius, converted to px here.
                        button.setRadius(DisplayUtils.dp2px(button.getContext(), 20));
                        button.setBackgroundGradient(startColor, endColor, 0);
                        // borderWidth is in dp; 0 or less leaves the button without a border.
                        if (borderWidth > 0) {
                            button.setBorder(DisplayUtils.dp2px(button.getContext(), borderWidth), borderColor);
                        }
                        if (listener != null) {
                            // The listener gets niceDialog, the dialog that inflated this view, so
                            // it can dismiss it.
                            button.setOnClickListener(v -> listener.onClick(niceDialog, v));
                        }
                    }

                    // A padding in px goes on both sides; 0 keeps the layout's.
                    private void bindPadding(TextView view, int padding) {
                        if (padding > 0) {
                            view.setPadding(padding, view.getPaddingTop(), padding, view.getPaddingBottom());
                        }
                    }

                    // Empty text hides the view; 0 colour or size keeps the layout's.
                    private void bindText(TextView view, CharSequence text, int color, int size) {
                        // Example: a cancelButtonText of null or "" hides the cancel view; any
                        // other text shows it even if the layout hid it.
                        if (TextUtils.isEmpty(text)) {
                            view.setVisibility(View.GONE);
                            return;
                        }
                        view.setVisibility(View.VISIBLE);
                        view.setText(text);
                        // Because 0 means keep, a fully transparent colour (0) cannot be set this
                        // way.
                        if (color != 0) view.setTextColor(color);
                        // The size goes to TextView.setTextSize, so it is in sp.
                        if (size != 0) view.setTextSize(size);
                    }
                })
                .setMargin(30)
                .setOutCancel(false);
    }

    public static class Builder {
        /**
         * Holds the activity whose support FragmentManager is used by show.
         */
        public final AppCompatActivity activity;
        /**
         * The dialog reads these fields directly. For colours, text sizes and paddings, 0 means
         * keep the layout's value; the radius is applied even when it is 0.
         */
        public int radius;
        public String title;
        public Spanned titleSpanned;
        @ColorInt
        public int titleTextColor;
        public int titleTextSize;
        /**
         * In px, applied to the left and right only; the message padding works the same way.
         */
        public int titlePadding;
        public String message;
        @ColorInt
        public int messageTextColor;
        public int messageTextSize;
        public int messagePadding;
        /**
         * One size shared by both buttons and the cancel text.
         */
        public int buttonTextSize;
        public String button1Text;
        @ColorInt
        public int button1TextColor;
        @ColorInt
        public int button1BackgroundStartColor;
        @ColorInt
        public int button1BackgroundEndColor;
        public String button2Text;
        @ColorInt
        public int button2TextColor;
        /**
         * In dp, and used for button2 only.
         */
        public int button2BorderWidth;
        @ColorInt
        public int button2BorderColor;
        @ColorInt
        public int button2BackgroundStartColor;
        @ColorInt
        public int button2BackgroundEndColor;
        public String cancelButtonText;
        public OnClickListener onButton1ClickListener;
        public OnClickListener onButton2ClickListener;
        public OnClickListener onCancelClickListener;

        public Builder(AppCompatActivity activity) {
            this.activity = activity;
        }

        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleSpanned(Spanned titleSpanned) {
            this.titleSpanned = titleSpanned;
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

        public Builder setTitlePadding(int titlePadding) {
            this.titlePadding = titlePadding;
            return this;
        }

        public Builder setMessagePadding(int messagePadding) {
            this.messagePadding = messagePadding;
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

        public Builder setButtonTextSize(int buttonTextSize) {
            this.buttonTextSize = buttonTextSize;
            return this;
        }

        public Builder setButton1Text(String button1Text) {
            this.button1Text = button1Text;
            return this;
        }

        public Builder setButton1TextColor(int button1TextColor) {
            this.button1TextColor = button1TextColor;
            return this;
        }

        public Builder setButton1BackgroundStartColor(int color) {
            this.button1BackgroundStartColor = color;
            return this;
        }

        public Builder setButton1BackgroundEndColor(int color) {
            this.button1BackgroundEndColor = color;
            return this;
        }

        public Builder setButton2Text(String button2Text) {
            this.button2Text = button2Text;
            return this;
        }

        public Builder setButton2TextColor(int button2TextColor) {
            this.button2TextColor = button2TextColor;
            return this;
        }

        public Builder setButton2BorderWidth(int button2BorderWidth) {
            this.button2BorderWidth = button2BorderWidth;
            return this;
        }

        public Builder setButton2BorderColor(int button2BorderColor) {
            this.button2BorderColor = button2BorderColor;
            return this;
        }

        public Builder setButton2BackgroundStartColor(int color) {
            this.button2BackgroundStartColor = color;
            return this;
        }

        public Builder setButton2BackgroundEndColor(int color) {
            this.button2BackgroundEndColor = color;
            return this;
        }

        public Builder setCancelButtonText(String cancelButtonText) {
            this.cancelButtonText = cancelButtonText;
            return this;
        }

        public Builder setOnButton1ClickListener(OnClickListener listener) {
            this.onButton1ClickListener = listener;
            return this;
        }

        public Builder setOnButton2ClickListener(OnClickListener listener) {
            this.onButton2ClickListener = listener;
            return this;
        }

        public Builder setOnCancelClickListener(OnClickListener listener) {
            this.onCancelClickListener = listener;
            return this;
        }

        /**
         * Each call builds a new NiceDialog. Later changes to this Builder show in every dialog
         * built from it that has not yet created its view.
         */
        public VerticalButtonDialog build() {
            return new VerticalButtonDialog(this);
        }
    }
}
