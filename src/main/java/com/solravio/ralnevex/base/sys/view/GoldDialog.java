/*
 * Centred, full-width dialog with HTML content text and three buttons. The two purchase buttons
 * call the matching method on the DialogClickListener and then dismiss; the cancel button only
 * dismisses. The listener is called with no null check, so setOnButtonListener must be called
 * before the purchase buttons can be tapped. setConfirmText fills the texts after construction.
 */
package com.solravio.ralnevex.base.sys.view;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.solravio.ralnevex.base.R;

public class GoldDialog extends Dialog {
    public Activity activity;
    public TextView contentText, translateButton, goldButton,cancelButton;
    public DialogClickListener buttonListener;

    public GoldDialog(Activity context) {
        super(context, R.style.age_dialog_style);
        this.activity = context;
        setContentView(R.layout.dialog_gold);

        setCanceledOnTouchOutside(true);

        // getAttributes returns the window's own params object, so the width and gravity set
        // through the later getAttributes() calls also land in layoutParams, and setAttributes
        // applies all three changes.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().gravity = Gravity.CENTER;
        layoutParams.dimAmount = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(layoutParams);

        contentText = (TextView) findViewById(R.id.tv_text);
        translateButton = (TextView) findViewById(R.id.tv_buy_translate);
        goldButton = (TextView) findViewById(R.id.tv_buy_gold);
        cancelButton = (TextView) findViewById(R.id.tv_cancel);
        cancelButton.setSelected(false);
        translateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No null check: tapping this with no listener set throws.
                buttonListener.buyTranslate();
                GoldDialog.this.dismiss();
            }
        });
        goldButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonListener.buyGold();
                GoldDialog.this.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoldDialog.this.dismiss();
            }
        });
    }

    /**
     * @param content        内容
     * @param translate    按钮文字
     * @param gold     按钮文字
     */
    public void setConfirmText(String content, String translate, String gold){
        // Only the content is parsed as HTML; the two button labels are set as plain text.
        contentText.setText(Html.fromHtml(content));
        translateButton.setText(translate);
        goldButton.setText(gold);
    }

    public void setOnButtonListener(DialogClickListener listener) {
        this.buttonListener = listener;
    }

    public interface DialogClickListener {
        /**
         * 购买翻译
         */
        void buyTranslate();
        /**
         * 购买金币
         */
        void buyGold();

        /**
         * The cancel button only dismisses the dialog and does not call this method.
         */
        void cancel();
    }

}
