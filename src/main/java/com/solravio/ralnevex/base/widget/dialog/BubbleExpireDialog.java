/*
 * Shows a dimmed, full-width, centred dialog with an HTML message and two purchase options. Each
 * purchase tap calls the matching listener method and then dismisses. The close icon only
 * dismisses. setOnButtonListener must be called before either purchase option is tapped, because
 * those handlers call the listener without a null check.
 */
package com.solravio.ralnevex.base.widget.dialog;

import android.app.Activity;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.solravio.ralnevex.base.R;
import com.solravio.ralnevex.base.sys.common.BaseDialog;

public class BubbleExpireDialog extends BaseDialog {

    public Activity activity;

    public TextView messageTextView;

    public TextView translateTextView;

    public TextView goldTextView;

    public ImageView cancelButton;

    public  DialogClickListener listener;

    public BubbleExpireDialog(Activity activity) {
        super(activity, R.style.age_dialog_style);
        this.activity = activity;

        setContentView(R.layout.dialog_bubble_expire);
        setCanceledOnTouchOutside(true);
        //设置灰色背景
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().getAttributes().width=WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().gravity= Gravity.CENTER;
        lp.dimAmount = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);

        messageTextView = (TextView) findViewById(R.id.tv_text);
        translateTextView = (TextView) findViewById(R.id.tv_buy_translate);
        goldTextView  = (TextView) findViewById(R.id.tv_buy_gold);
        cancelButton = (ImageView) findViewById(R.id.tv_cancel);
        cancelButton.setSelected(false);

        translateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.buyTranslate();
                // The listener runs before dismissal, so it still sees the dialog as showing.
                dismiss();
            }
        });
        goldTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.buyGold();
                dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without calling the listener, so its cancel method is not reached from
                // here.
                dismiss();
            }
        });

    }

    public void setConfirmText(String message, String translateTip, String goldTip) {
        // Only the message is parsed as HTML, so markup such as bold tags renders; both tips are
        // shown as literal text.
        messageTextView.setText(Html.fromHtml(message));
        translateTextView.setText(translateTip);
        goldTextView.setText(goldTip);
    }

    public void setOnButtonListener(DialogClickListener listener) {
        this.listener = listener;
    }

    public interface DialogClickListener {

        void cancel();

        void buyTranslate();

        void buyGold();
    }
}
