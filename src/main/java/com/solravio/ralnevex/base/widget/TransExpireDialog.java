/*
 * A centred, full-width purchase prompt with a dimmed background, offering two purchase options
 * and a close button. The constructor builds the window and wires all three clicks. setConfirmText
 * fills the texts and setOnButtonListener supplies the callbacks. Each purchase button reports to
 * the listener and then dismisses the dialog, while the close button and a touch outside only
 * dismiss it.
 */
package com.solravio.ralnevex.base.widget;

import android.app.Activity;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.sys.common.BaseDialog;

public class TransExpireDialog extends BaseDialog {

    public interface DialogClickListener{
        /**
         * 购买文本翻译
         */
        void buyTranslate();

        /**
         * 购买金币
         */
        void buyGold();

        /**
         * 取消，不购买
         */
        void cancel();
    }
    public Activity activity;
    public TextView contentView;
    public TextView translateButton;
    public TextView goldButton;
    public ImageView cancelButton;
    public DialogClickListener listener;

    public TransExpireDialog(Activity context) {

        super(context, R.style.age_dialog_style);
        activity = context;
        setContentView(R.layout.dialog_trans_expire);
        setCanceledOnTouchOutside(true);
        // windowParams is the window's own attribute object, so the width and gravity set through
        // getAttributes below land on it too. setAttributes then applies all of them together with
        // the dim amount.
        WindowManager.LayoutParams windowParams = getWindow().getAttributes();
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().gravity = Gravity.CENTER;
        windowParams.dimAmount = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(windowParams);
        contentView = findViewById(R.id.tv_text);
        translateButton = findViewById(R.id.tv_buy_translate);
        goldButton = findViewById(R.id.tv_buy_gold);
        cancelButton = findViewById(R.id.tv_cancel);
        cancelButton.setSelected(false);

        translateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.buyTranslate();
                dismiss();
            }
        });
        goldButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.buyGold();
                dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setConfirmText(String content,String translate, String gold) {
        // content is parsed as HTML, so any markup in it is rendered rather than shown literally.
        contentView.setText(Html.fromHtml(content));
        translateButton.setText(translate);
        goldButton.setText(gold);
    }


    public void setOnButtonListener(DialogClickListener listener){
        this.listener = listener;
    }
}
