/*
 * Shows a full-width dialog from the dialog_my_news layout, with a message button and a cancel
 * button that share one click listener.
 */
package com.solravio.ralnevex.base.sys.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.solravio.ralnevex.base.R;

public class MyNewsDialog extends Dialog {
    private Context context;
    private View.OnClickListener clickListener;

    private View messageButton, cancelButton;

    public MyNewsDialog(Context context) {
        super(context);
        this.context = context;
    }

    public MyNewsDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    private void initViews() {
        messageButton = findViewById(R.id.message_button);
        cancelButton = findViewById(R.id.cancel_button);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_my_news);
        // The window fills the screen width, and its height wraps the inflated content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
    }

    /**
     * Works only after onCreate has run, because the buttons are looked up there and are null
     * before. Both buttons report to the same listener, so it must check which view was clicked.
     */
    public void setOnClickListener(View.OnClickListener l) {
        this.clickListener = l;
        messageButton.setOnClickListener(l);
        cancelButton.setOnClickListener(clickListener);
    }
}
