/*
 * Asks the user to confirm removing an emoticon. The constructor inflates the layout, sizes and
 * dims the window, loads the image from emoticonUrl and wires an OK and a Cancel button. Each
 * button calls the matching DialogClickListener method, then dismisses.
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

public class EmoticonRemoveDialog extends BaseDialog {
    public NiceImageView emoticonImage;
    public Activity activity;
    public TextView okButton;
    public TextView cancelButton;
    public TextView messageText;
    public String emoticonUrl;
    public DialogClickListener clickListener;

    public EmoticonRemoveDialog(Activity activity, String emoticonUrl) {
        super(activity, R.style.age_dialog_style);
        this.activity = activity;
        this.emoticonUrl = emoticonUrl;
        setContentView(R.layout.dialog_emoticon_remove);
        setCanceledOnTouchOutside(true);

        // Full width, centred, with the background dimmed at half strength; setAttributes applies
        // these once they are set.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT; //设置dialog宽度为屏幕的
        getWindow().getAttributes().gravity = Gravity.CENTER;
        params.dimAmount = 0.5f;//设置背景透明度
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);//设置背景昏暗度
        getWindow().setAttributes(params);

        messageText = findViewById(R.id.tv_text);
        okButton = findViewById(R.id.tv_ok);
        cancelButton = findViewById(R.id.tv_cancel);
        emoticonImage = findViewById(R.id.iv_emoticon);
        ImageLoader.getInstance().loadImage(emoticonImage, this.emoticonUrl);

        // clickListener has no null check, so setOnButtonListener must be called before the dialog
        // can be tapped; the callback runs before dismiss.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.ok();
                dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.cancel();
                dismiss();

            }
        });

    }

    /**
     * Renders str as HTML into the message view; it works right after construction because the
     * views are found in the constructor.
     */
    public void setConfirmText(String str) {
        messageText.setText(Html.fromHtml(str));
    }

    /**
     * Replaces any earlier listener; the buttons read the field only when tapped, so it may be set
     * after show.
     */
    public void setOnButtonListener(DialogClickListener dialogClickListener) {
        this.clickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void cancel();

        void ok();
    }
}
