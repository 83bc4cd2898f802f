/*
 * Confirmation dialog showing an image loaded from a URL, a message, ok and cancel buttons, and an
 * optional third button. Both constructors hand off to initView, which builds the whole layout
 * during construction. initView sizes the window to full width, centred and dimmed, and wires each
 * button to call the DialogClickListener and then dismiss. Callers set the listener with
 * setOnButtonListener and the message with setConfirmText. The click handlers call the listener
 * without a null check, so it has to be set before any button can be tapped.
 */
package com.solravio.ralnevex.chat.real.widget.dialog;

import android.app.Activity;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.solravio.ralnevex.base.sys.common.BaseDialog;
import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.glide.image.ImageLoader;

public class BubbleGiveDialog extends BaseDialog {

    /**
     * Controls whether the third button is visible; each constructor assigns it before calling
     * initView, which reads it.
     */
    public boolean showOther;
    public String imageUrl;
    public DialogClickListener clickListener;
    public Activity activity;
    public TextView messageView;
    public TextView okButton;
    public TextView cancelButton;

    public TextView otherButton;

    public ImageView imageView;

    public BubbleGiveDialog(Activity activity, String imageUrl) {
        super(activity, R.style.age_dialog_style);
        showOther = false;
        initView(activity, imageUrl);

    }

    public BubbleGiveDialog(Activity activity, String imageUrl, boolean showOther) {
        super(activity, R.style.age_dialog_style);
        this.showOther = showOther;
        initView(activity, imageUrl);

    }

    /**
     * Declared final, so the constructor's call to it cannot run an overriding subclass method
     * before that subclass's fields are set.
     */
    public final void initView(Activity activity1, String imageUrl1) {
        activity = activity1;
        imageUrl = imageUrl1;
        setContentView(R.layout.dialog_bubble_give);
        this.setCanceledOnTouchOutside(true);
        // 设置窗口大小和透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().gravity = Gravity.CENTER;
        lp.dimAmount = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        getWindow().setAttributes(lp);
        messageView = (TextView) findViewById(R.id.tv_text);
        okButton = (TextView) findViewById(R.id.tv_ok);
        cancelButton = (TextView) findViewById(R.id.tv_cancel);
        otherButton = (TextView) findViewById(R.id.tv_other);
        imageView = (ImageView) findViewById(R.id.iv_image);

        ImageLoader.getInstance().loadImage(imageView, imageUrl);

        if (!showOther) {
            otherButton.setVisibility(View.GONE);
        } else {
            otherButton.setVisibility(View.VISIBLE);
        }
        // 设置监听
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so each tap reports exactly one of ok, cancel
                // or other and then closes the dialog.
                clickListener.ok();
                dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.cancel();
                dismiss();
            }
        });

        otherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.other();
                dismiss();
            }
        });

        cancelButton.setText(R.string.cancel);
        cancelButton.requestLayout();
        okButton.setText(R.string.ok);
        okButton.requestLayout();
    }

    public void setConfirmText(String content) {
        // The content is parsed as HTML, so tags in it show as formatting, and a literal < or &
        // has to be escaped.
        messageView.setText(Html.fromHtml(content));
    }

    public interface DialogClickListener {
        void cancel();

        void ok();

        void other();
    }

    public void setOnButtonListener(DialogClickListener listener) {
        this.clickListener = listener;
    }


}
