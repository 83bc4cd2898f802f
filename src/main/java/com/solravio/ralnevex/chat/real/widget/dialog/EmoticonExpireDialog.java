/*
 * Shows an emoticon image with a message and up to three buttons. All views are found and wired in
 * the constructor through initView, so setConfirmText and setOnButtonListener can be called right
 * after construction. The isUse flag picks the third button's text and whether the expiry line
 * shows, and showOther decides if that button and its divider appear at all. Each button calls the
 * matching DialogClickListener method and then dismisses.
 */
package com.solravio.ralnevex.chat.real.widget.dialog;

import android.app.Activity;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.solravio.ralnevex.base.sys.common.BaseDialog;
import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.glide.image.ImageLoader;
import com.dalvotor.lib.res.widget.imageview.NiceImageView;

public class EmoticonExpireDialog extends BaseDialog {
    public NiceImageView emoticonImage;
    public Activity activity;
    public TextView expireText;
    public TextView otherButton;
    public TextView okButton;
    public TextView cancelButton;
    public View dividerLine;
    public TextView messageText;
    public String emoticonUrl;
    public DialogClickListener clickListener;
    public boolean showOther;

    /**
     * showOther is assigned before initView because initView reads the field to hide the third
     * button and divider.
     */
    public EmoticonExpireDialog(Activity activity, String emoticonUrl, boolean isUse, boolean showOther) {
        super(activity, R.style.age_dialog_style);
        this.showOther = showOther;
        initView(activity, emoticonUrl, isUse);
    }

    /**
     * Same as the four-argument form with showOther set to true, so the third button is shown.
     */
    public EmoticonExpireDialog(Activity activity, String emoticonUrl, boolean isUse) {
        super(activity, R.style.age_dialog_style);
        this.showOther = true;
        initView(activity, emoticonUrl, isUse);
    }

    public final void initView(Activity activity, String emoticonUrl, boolean isUse) {
        this.activity = activity;
        this.emoticonUrl = emoticonUrl;
        setContentView(R.layout.dialog_emoticon_expire);
        setCanceledOnTouchOutside(true);

        // Stretches the dialog to full width, centres it and dims what is behind it at half
        // strength.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT; //设置dialog宽度为屏幕的
        getWindow().getAttributes().gravity = Gravity.CENTER;
        params.dimAmount = 0.5f;//设置背景透明度
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);//设置背景昏暗度
        getWindow().setAttributes(params);

        messageText = findViewById(R.id.tv_text);
        okButton = findViewById(R.id.tv_ok);
        cancelButton = findViewById(R.id.tv_cancel);
        otherButton = findViewById(R.id.tv_other);
        emoticonImage = findViewById(R.id.iv_emoticon);
        dividerLine = findViewById(R.id.view_line);
        // The image load starts when the dialog is built, before it is shown.
        ImageLoader.getInstance().loadImage(emoticonImage, this.emoticonUrl);
        expireText = findViewById(R.id.tv_expire);
        // true gives the "use" wording and shows the expiry text; false gives the "give" wording
        // and removes the expiry text from the layout.
        if (isUse) {
            otherButton.setText(R.string.chat_use_emoticon_other);
            expireText.setVisibility(View.VISIBLE);
        } else {
            otherButton.setText(R.string.chat_give_emoticon_other);
            expireText.setVisibility(View.GONE);
        }
        if (!showOther) {
            otherButton.setVisibility(View.GONE);
            dividerLine.setVisibility(View.GONE);
        }

        okButton.setOnClickListener(this::onOkClick);
        cancelButton.setOnClickListener(this::onCancelClick);
        otherButton.setOnClickListener(this::onOtherClick);
    }

    /**
     * clickListener is used without a null check, so setOnButtonListener must be called before any
     * button can be tapped; the listener runs before dismiss.
     */
    public final void onOkClick(View view) {
        clickListener.ok();
        dismiss();
    }

    public final void onCancelClick(View view) {
        clickListener.cancel();
        dismiss();
    }

    public final void onOtherClick(View view) {
        clickListener.other();
        dismiss();
    }

    /**
     * str is parsed as HTML, so its tags are rendered rather than shown as text.
     */
    public void setConfirmText(String str) {
        messageText.setText(Html.fromHtml(str));
    }

    public void setOnButtonListener(DialogClickListener dialogClickListener) {
        this.clickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void cancel();

        void ok();

        void other();
    }
}
