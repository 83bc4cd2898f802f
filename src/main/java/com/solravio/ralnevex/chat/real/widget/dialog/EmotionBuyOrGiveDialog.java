/*
 * Asks the user to confirm giving an emoticon to, or buying one from, a named user. The
 * constructor only stores values. The layout is inflated and the message built in onCreate, which
 * runs on first show, and show then stretches the window to fill the screen. Confirm dismisses and
 * calls onConfirm, while cancel only dismisses.
 */
package com.solravio.ralnevex.chat.real.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.solravio.ralnevex.chat.R;

public class EmotionBuyOrGiveDialog extends Dialog {

    public int type;
    public String userName;
    public String emoticonName;
    public AppCompatTextView messageText;
    public AppCompatTextView confirmButton;
    public AppCompatTextView cancelButton;
    public EmotionBuyOrGiveCallBack callBack;

    public EmotionBuyOrGiveDialog(@NonNull Context context, int type, String userName, String emoticonName, EmotionBuyOrGiveCallBack emotionBuyOrGiveCallBack) {
        super(context, R.style.reportNeedKnowDialogStyle);
        this.type = type;
        this.userName = userName;
        this.emoticonName = emoticonName;
        this.callBack = emotionBuyOrGiveCallBack;
    }

    /**
     * Must follow setContentView in onCreate, since it looks up views in the inflated layout.
     */
    public final void initViews() {
        messageText = findViewById(R.id.chat_give_or_buy_message);
        cancelButton =findViewById(R.id.chat_give_or_buy_cancle);
        confirmButton = findViewById(R.id.chat_give_or_buy_comfirm);

        // If either name is null or empty, the message stays empty, no span is set and the text
        // view ends up blank.
        String message = "";
        if(     userName!= null &&
                emoticonName!= null &&
                !TextUtils.isEmpty(userName) &&
                !TextUtils.isEmpty(emoticonName)
        ){

            // type 1 picks the give wording and any other value picks the buy wording; both format
            // strings take the user name, then the emoticon name.
            if(type == 1) {
                message = String.format(getContext().getResources().getString(R.string.chat_give_or_buy_give_message), userName,
                        emoticonName);
            }else{
                message = String.format(getContext().getResources().getString(R.string.chat_give_or_buy_buy_message), userName,
                        emoticonName);
            }
        }
        SpannableString spannableString = new SpannableString(message);
        // Enlarge the emoticon name at the end of the message
        if (!TextUtils.isEmpty(message)) {
            // The span covers the last name-length plus one characters: for a 30-character message
            // and a 5-character name it runs from 24 to 30. This relies on the format string
            // ending with the name followed by one character.
            spannableString.setSpan(new RelativeSizeSpan(1.1875f), message.length() - emoticonName.length() - 1, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        messageText.setText(spannableString);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback, the tap does nothing and the dialog stays open; otherwise it
                // dismisses before calling onConfirm.
                if(callBack != null){
                    dismiss();
                    callBack.onConfirm();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_give_or_buy_dialog);
        initViews();
    }
    @Override
    public void show() {
        // The size is set after super.show(), so each show makes the dialog fill the screen in
        // both directions.
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.height =  WindowManager.LayoutParams.MATCH_PARENT;
        attributes.width =  WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    public interface EmotionBuyOrGiveCallBack{
        void onConfirm();
        void onCancle();
    }
}
