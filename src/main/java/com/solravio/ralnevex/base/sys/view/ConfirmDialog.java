/*
 * A general two-button confirm dialog that is centered and dimmed, and does not close on an
 * outside touch. Its views are found in onCreate, so a caller must show() it before calling any
 * setConfirmText overload. Until then the view fields are null. OK only calls the listener's ok(),
 * while cancel dismisses and then calls cancel(). Each overload fills the title and button texts,
 * and hiding the cancel button also hides the divider and swaps OK's background.
 */
package com.solravio.ralnevex.base.sys.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solravio.ralnevex.base.R;

public class ConfirmDialog extends Dialog {


    public Context context;
    public TextView okButton;
    public TextView cancelButton;
    public DialogClickListener clickListener;
    public TextView titleText;
    public EditText inputEdit;
    public ImageView lineImage;
    public TextView middleText;
    public TextView endText;

    public interface  DialogClickListener{
        void ok();
        void cancel();
    }


    /**
     * Both constructors use the same dialog style.
     */
    public ConfirmDialog(Context context) {
        super(context, R.style.age_dialog_style);
        this.context = context;
    }

    public void setOnButtonListener(DialogClickListener clickListener)
    {
        this.clickListener = clickListener;
    }
    public ConfirmDialog(Context context, int themeResId) {
        super(context, R.style.age_dialog_style);
        this.context= context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirmdialog);
        WindowManager.LayoutParams lp=getWindow().getAttributes();
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().gravity = Gravity.CENTER;
        lp.dimAmount = 0.5f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        okButton = (TextView) findViewById(R.id.ok);
        inputEdit = (EditText) findViewById(R.id.dialog_et);
        lineImage = (ImageView) findViewById(R.id.iv_line);
        // OK never dismisses, so the listener's ok() must close the dialog if it should close, for
        // example after reading inputEdit.
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(clickListener==null)
                {
                    return;
                }
                clickListener.ok();
            }
        });

        cancelButton = (TextView) findViewById(R.id.cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Unlike OK, cancel closes the dialog even when no listener is set.
                dismiss();
                if(clickListener==null)
                {
                    return;
                }
                clickListener.cancel();
            }
        });

        titleText= (TextView) findViewById(R.id.txt);
        middleText= (TextView) findViewById(R.id.txt_middle);
        endText= (TextView) findViewById(R.id.txt_end);


        // Leaves only the buttons, or the back key, to close the dialog.
        setCanceledOnTouchOutside(false);
    }


    /**
     * The title is parsed as HTML. A null or empty cancel text hides the cancel button and divider
     * and gives OK the background for the single-button layout.
     */
    public void setConfirmText(String text,String oktxt,String canceltxt)
    {
        titleText.setText(Html.fromHtml(text));

        okButton.setText(oktxt);
        if(TextUtils.isEmpty(canceltxt))
        {
            cancelButton.setVisibility(View.GONE);
            lineImage.setVisibility(View.GONE);
            okButton.setBackgroundResource(R.drawable.dialog_left_and_right_botom);
        }else {
            cancelButton.setText(canceltxt);
        }
    }

    /**
     * Also reveals the input field. Here the title is plain text, and the cancel text is set
     * before the emptiness check, so an empty value still hides the button.
     */
    public void setConfirmText(String text,String oktxt,String canceltxt,int inputMode)
    {
        titleText.setText(text);

        okButton.setText(oktxt);
        cancelButton.setText(canceltxt);
        inputEdit.setVisibility(View.VISIBLE);
        okButton.setTextColor(ContextCompat.getColor(context, R.color.main_title_tip_color));
        if(TextUtils.isEmpty(canceltxt))
        {
            cancelButton.setVisibility(View.GONE);
            lineImage.setVisibility(View.GONE);
            okButton.setBackgroundResource(R.drawable.dialog_left_and_right_botom);
        }
    }




    /**
     * Takes string resource ids; passing -1 as canceltxt hides the cancel button and divider,
     * while any other value must be a valid string id.
     */
    public void setConfirmText(int text,int oktxt,int canceltxt)
    {
        titleText.setText(context.getString(text));
        okButton.setText(context.getString(oktxt));
        if(-1==canceltxt)
        {
            cancelButton.setVisibility(View.GONE);
            lineImage.setVisibility(View.GONE);
            okButton.setBackgroundResource(R.drawable.dialog_left_and_right_botom);
        }else {
            cancelButton.setText(context.getString(canceltxt));

        }
    }

    /**
     * Fills the three title parts as plain text. An empty cancel text hides the cancel button and
     * divider as in the other overloads.
     */
    public void setConfirmText(String title,String middle,String end, String oktxt,String canceltxt)
    {
        titleText.setText(title);
        middleText.setText(middle);
        endText.setText(end);
        okButton.setText(oktxt);
        cancelButton.setText(canceltxt);
        if(TextUtils.isEmpty(canceltxt))
        {
            cancelButton.setVisibility(View.GONE);
            lineImage.setVisibility(View.GONE);
            okButton.setBackgroundResource(R.drawable.dialog_left_and_right_botom);
        }
    }

}
