/*
 * Runs as an Activity that serves as a configurable alert. Intent extras set the title, the
 * message, the OK label, whether cancel is visible and an optional prefilled edit box. OK returns
 * the row position, the edited text and the attached message to the caller as RESULT_OK. Cancel,
 * and any touch that no view consumed, close the screen without setting a result.
 */
package com.solravio.ralnevex.chat.real.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solravio.ralnevex.chat.R;
import com.dalvotor.lib.chat.data.IMMessage;

/**
 * 提示dialog
 */
public class ChatAlertDialog extends Activity {
    public TextView title;
    public Button cancel;
    public Button ok;
    public ImageView alertImage;
    public EditText edittext;
    public boolean showEditText;
    public IMMessage message;

    public int position;
    public String okText = null;

    /**
     * Finishing without setResult leaves the caller with RESULT_CANCELED.
     */
    public void cancel(View v) {
        finish();
    }

    /**
     * Sends the text of the edit box even when the box was not shown.
     */
    public void ok(View v) {
        setResult(RESULT_OK, new Intent()
                .putExtra("position", position)
                .putExtra("edittext", edittext.getText().toString())
                .putExtra("message", message));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alertdialog_resend);

        title = (TextView) findViewById(R.id.title);
        cancel = (Button) findViewById(R.id.btn_cancel);
        alertImage = (ImageView) findViewById(R.id.image);
        edittext = (EditText) findViewById(R.id.edit);

        String msg = getIntent().getStringExtra("msg");
        String titleString = getIntent().getStringExtra("title");
        // -1 means the caller passed no position, and that value is what ok() then sends back.
        position = getIntent().getIntExtra("position", -1);

        if (getIntent().getBooleanExtra("titleIsCancel", false)) {
            title.setVisibility(View.GONE);
        }

        // The cancel button stays hidden unless the caller sets the "cancel" extra to true.
        if (getIntent().getBooleanExtra("cancel", false)) {
            cancel.setVisibility(View.VISIBLE);
        } else {
            cancel.setVisibility(View.GONE);
        }

        showEditText = getIntent().getBooleanExtra("editTextShow", false);
        getIntent().getStringExtra("forwardImage");
        String edittexttext = getIntent().getStringExtra("edit_text");

        // 获取消息msg
        message = getIntent().getParcelableExtra("message");

        ok = (Button) findViewById(R.id.btn_ok);
        okText = getIntent().getStringExtra("ok_text");
        // Without an "ok_text" extra the button keeps the label from the layout.
        if (okText != null) {
            ok.setText(okText);
        }

        if (msg != null) {
        	((TextView) findViewById(R.id.alert_message)).setText(msg);
        }
        
        if (titleString != null) {
            title.setText(titleString);
        }

        if (showEditText) {
            edittext.setVisibility(View.VISIBLE);
            edittext.setText(edittexttext);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        return true;
    }

}
