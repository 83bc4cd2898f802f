/*
 * Bottom-docked dialog for writing a comment or reply, with an emoji panel that takes turns with
 * the soft keyboard. onCreate sets up the window and then calls initViews, which must run before
 * bindListeners because that method attaches handlers to the views it finds. The keyboard is then
 * opened after a short delay. Every text change is copied into the static replyDraft, so an unsent
 * draft is restored by the next dialog. A non-empty trimmed submission goes to the OnReplyListener
 * and closes the dialog.
 */
package com.solravio.ralnevex.community.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solravio.ralnevex.base.sys.util.SmileUtils;
import com.solravio.ralnevex.base.sys.util.Util;
import com.solravio.ralnevex.base.sys.util.system.EditTextUtil;
import com.solravio.ralnevex.base.sys.view.CustomToast;
import com.solravio.ralnevex.base.widget.face.FaceView;
import com.solravio.ralnevex.base.widget.face.FaceViewOnItemClickListener;
import com.solravio.ralnevex.community.R;
import com.dalvotor.lib.base.utils.KeyboardUtils;

/**
 * 评论Dialog
 */
public class CommentDialog extends Dialog implements View.OnClickListener,
        FaceViewOnItemClickListener {

    /**
     * Filled by showKeyboardDelayed or ShowKeyboard; HideKeyboard fetches its own instance.
     */
    public InputMethodManager inputMethodManager;
    /**
     * True while the emoji panel is hidden; onClick flips it together with the panel and the
     * keyboard.
     */
    public boolean faceHidden;
    public View faceButton;
    public FaceView faceView;
    public View submitButton;
    public EditText replyInput;
    public String replyTo;
    /**
     * Static, so the draft outlives this dialog and is shared by every instance in the process; it
     * is written on each text change and reset by clearMemory.
     */
    public static String replyDraft;
    public Activity activity;
    /**
     * May stay null, in which case submitting just dismisses without delivering the reply.
     */
    public CommentDialog.OnReplyListener replyListener;

    /**
     * 回复信息一定实现的接口
     */
    public interface OnReplyListener {
        void onReply(String reply);
    }

    /**
     * replyTo may be null or empty, in which case no @ hint is shown; the emoji panel starts
     * hidden.
     */
    public CommentDialog(Activity activity, String replyTo) {
        super(activity, R.style.MyDialogStyle);
        this.replyTo = replyTo;
        this.faceHidden = true;
        this.activity = activity;
    }

    public void setOnReplyListener(
            CommentDialog.OnReplyListener replyListener) {
        this.replyListener = replyListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.add_reply_popupwindow);
        Window window = this.getWindow();
        // Full width, content height and bottom gravity keep the input docked at the bottom of the
        // screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new BitmapDrawable());
        initViews();
        bindListeners();
        showKeyboardDelayed();
    }

    // 显示软键盘
    public final void showKeyboardDelayed() {
        // Posted 100 ms later, after onCreate returns; toggleSoftInput flips the current keyboard
        // state rather than forcing it open.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                inputMethodManager = (InputMethodManager) activity
                        .getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0,
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 100);
    }

    private void bindListeners() {
        faceButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        faceView.addOnItemClickListener(this);
        replyInput
                .addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start,
                                              int before, int count) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start,
                                                  int count, int after) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // 记录回复
                        replyDraft = s.toString();
                    }
                });
    }

    private void initViews() {
        replyInput = (EditText) this.findViewById(R.id.et_add_reply);
        replyInput.requestFocus();
        if (!TextUtils.isEmpty(this.replyTo))
            replyInput.setHint("@" + this.replyTo);
        // Restores a draft left by an earlier instance and places the cursor at its end.
        if (!TextUtils.isEmpty(replyDraft)) {
            replyInput.setText(replyDraft);
            replyInput.setSelection(replyDraft.length());
        }
        // Long press, selection and copy/paste are turned off, so text comes in by typing or from
        // the emoji panel rather than by pasting.
        replyInput.setLongClickable(false);
        replyInput.setTextIsSelectable(false);
        EditTextUtil.disableCopyAndPaste(replyInput);
        faceButton = this.findViewById(R.id.btn_face);
        submitButton = this.findViewById(R.id.btn_submit_reply);
        faceView = (FaceView) this.findViewById(R.id.face_view);
        faceView.setIndex(0);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Back is always consumed here: the dialog dismisses itself if it is showing, and the
        // event never reaches super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.isShowing()) {
                this.dismiss();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_face) {
            // 表情按钮
            if (faceHidden) {
                // Opening the panel first asks the keyboard to hide, then makes the panel visible
                // 100 ms later.
                faceHidden = false;
                HideKeyboard();
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        faceView.setVisibility(View.VISIBLE);
                    }
                }, 100);

            } else {
                faceHidden = true;
                faceView.setVisibility(View.GONE);
                ShowKeyboard();
            }
        } else if (i == R.id.btn_submit_reply) {
            // 确定按钮
            //同时把草稿箱中的内容清空
            clearMemory();
            // The draft was cleared before this check, so even a whitespace-only submit leaves
            // replyDraft empty until the next keystroke.
            String reply = replyInput.getText().toString().trim();
            if (!TextUtils.isEmpty(reply)) {

                KeyboardUtils.hideSoftInput(replyInput);

                if (replyListener != null)
                    replyListener.onReply(reply);
                this.dismiss();
            } else {
                // Empty or whitespace-only input keeps the dialog open and shows a toast instead.
                CustomToast.showMessage(activity.getResources().getString(R.string.content_notnull));
            }
        }

    }

    public void HideKeyboard() {
        ((InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(replyInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void ShowKeyboard() {
        inputMethodManager = (InputMethodManager) activity
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(replyInput, 0);
    }

    /**
     * Called by the face panel: the "Delete" entry removes the trailing face through
     * Util.RemoveEndFace, and any other item is appended as text.
     */
    @Override
    public void OnItemClicked(String content) {
        // 判断是否是删除键
        if ("Delete".equals(content)) {

            Util.RemoveEndFace(replyInput);

        } else {
            replyInput.append(content);
            // The whole text is re-parsed into a SpannableString and set back, which moves the
            // cursor and fires afterTextChanged, so replyDraft is updated and the next line puts
            // the cursor at the end.
            SpannableString spannableString = SmileUtils
                    .getMessage(replyInput.getText().toString());
            replyInput.setText(spannableString, TextView.BufferType.SPANNABLE);
            replyInput.setSelection(replyInput.getText().toString().length());
        }
    }

    public void clearMemory(){
        replyDraft = "";
    }

    @Override
    public void dismiss() {
        // replyInput is still null if dismiss runs before onCreate, hence the guard before hiding
        // the keyboard.
        if (replyInput != null)
            KeyboardUtils.hideSoftInput(replyInput);
        super.dismiss();
    }
}
