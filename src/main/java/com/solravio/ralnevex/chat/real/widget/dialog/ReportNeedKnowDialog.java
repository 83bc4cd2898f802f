/*
 * Shows a fixed notice layout that is inflated in onCreate, which runs when the dialog is first
 * shown. Only the close image is wired, and tapping it dismisses the dialog.
 */
package com.solravio.ralnevex.chat.real.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.solravio.ralnevex.chat.R;

public class ReportNeedKnowDialog extends Dialog {


    public ReportNeedKnowDialog(@NonNull Context context) {
        super(context, R.style.reportNeedKnowDialogStyle);
    }

    /**
     * Must run after setContentView, since it looks up the close image in the inflated layout.
     */
    public final void bindListeners() {
        AppCompatImageView ivClose = findViewById(R.id.iv_dialog_report);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_dialog_report_need_know);
        bindListeners();
    }
}
