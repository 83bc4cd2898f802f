/*
 * A two-button confirm dialog built from one inflated layout, whose message starts as a fixed
 * string resource. The constructor inflates and binds the views, so every setter can be called
 * right after construction. Each listener setter either wires a button or, given null, hides it
 * together with the divider between the buttons. The "left" methods act on okButton and the
 * "right" methods act on cancelButton.
 */
package com.solravio.ralnevex.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.solravio.ralnevex.base.R;

public class GroupTipsDialog extends Dialog {

    public TextView titleView, messageView;
    public Button cancelButton, okButton;
    public View.OnClickListener cancelListener, okListener;
    public ImageView divider;


    public GroupTipsDialog(@NonNull Context context) {
        this(context, R.style.MyDialogStyle);
    }


    public GroupTipsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }



    public final void initView(Context context) {
        View view = View.inflate(context, R.layout.dialog_remove_member_from_group, null);
        bindViews(view);
        messageView.setText(R.string.mute_member_from_group_dialog_msg);
        setContentView(view);
    }



    public final void bindViews(View view) {
        titleView = view.findViewById(R.id.title);
        messageView = view.findViewById(R.id.alert_message);
        cancelButton = view.findViewById(R.id.btn_cancel);
        okButton = view.findViewById(R.id.btn_ok);
        divider = (ImageView) view.findViewById(R.id.line);
    }

    /**
     * A null listener hides the cancel button and the divider; passing a listener later does not
     * make them visible again.
     */
    public  void setCancelListener(View.OnClickListener listener) {
        cancelListener = listener;
        if (cancelListener != null) {
            cancelButton.setOnClickListener(listener);
        } else {
            cancelButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }

    }



    /**
     * color is an already resolved color int, not a resource id. A 0 color or stringResId keeps
     * the current value, and a null listener leaves the button visible, unlike setOkListener.
     */
    public void setLeftButtonClickListener(int color, int stringResId, View.OnClickListener listener) {
        okListener = listener;
        if (color != 0) {
            okButton.setTextColor(color);
        }

        if (stringResId != 0) {
            okButton.setText(stringResId);
        }

        okButton.setOnClickListener(listener);
    }



    /**
     * Null keeps the current message, which defaults to the string set in initView.
     */
    public void setMessageText(String messageText) {
        if (messageText != null) {
            messageView.setText(messageText);
        }

    }



    public void setMessageText(int stringResId) {
        if (stringResId != 0) {
            messageView.setText(stringResId);
        }

    }



    /**
     * Unlike the button setters, color here is a color resource id resolved through the dialog's
     * context.
     */
    public void setOkColor(int color) {
        okButton.setTextColor(ContextCompat.getColor(getContext(), color));
    }



    public void setOkListener(View.OnClickListener listener) {
        okListener = listener;
        if (okListener != null) {
            okButton.setOnClickListener(listener);
        } else {
            okButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }

    }



    public void setRightButtonClickListener(int color, int stringResId, View.OnClickListener listener) {
        cancelListener = listener;
        if (color != 0) {
            cancelButton.setTextColor(color);
        }

        if (stringResId != 0) {
            cancelButton.setText(stringResId);
        }

        cancelButton.setOnClickListener(listener);
    }



    /**
     * Null hides the title; any other value sets it and makes it visible.
     */
    public void setTitleText(String titleText) {
        if (titleText != null) {
            titleView.setText(titleText);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

    }
}
