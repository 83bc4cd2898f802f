package com.ralnevex.live.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;


import com.ralnevex.live.databinding.DialogInputTextBinding;

/**
 * The live room's message box: a text field and a send button, with the guardian danmaku switch.
 * Sending hands the text and the switch state to the listener, then clears the field and closes.
 * A tap outside the box closes it. The listener also hears when the keyboard comes up and when
 * the box closes, so the room can make way.
 */
public class TCInputTextMsgDialog extends Dialog {

    public interface OnTextSendListener {
        void onTextSend(String msg, boolean tanmuOpen);

        /** The keyboard came up, keyHeight pixels high. */
        default void msgShow(float keyHeight) {
        }

        /** The box closed and the keyboard went away. */
        default void msgDismiss() {
        }
    }

    private final DialogInputTextBinding binding;
    private OnTextSendListener mOnTextSendListener;
    private boolean danmakuOpen;
    private int keyHeight;

    public TCInputTextMsgDialog(Context context, int theme, boolean danmakuOpen) {
        super(context, theme);
        this.danmakuOpen = danmakuOpen;
        binding = DialogInputTextBinding.inflate(getLayoutInflater());
    }

    public void setmOnTextSendListener(OnTextSendListener listener) {
        mOnTextSendListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        binding.tvInputGuardDanmaku.setSelected(danmakuOpen);
        binding.tvInputGuardDanmaku.setOnClickListener(v -> {
            danmakuOpen = !danmakuOpen;
            v.setSelected(danmakuOpen);
        });
        binding.confrimBtn.setOnClickListener(v -> send());
        binding.etInputMessage.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send();
                return true;
            }
            return false;
        });
        binding.rlOutsideView.setOnClickListener(v -> dismiss());
        binding.rlInputdlgView.setOnClickListener(v -> { });
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(this::measureKeyboard);
    }

    /** Tells the listener when the keyboard's height changes while the box is open. */
    private void measureKeyboard() {
        View decor = getWindow().getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        int screenHeight = decor.getRootView().getHeight();
        int height = screenHeight - visible.bottom;
        if (height > screenHeight / 5 && height != keyHeight) {
            keyHeight = height;
            if (mOnTextSendListener != null) {
                mOnTextSendListener.msgShow(height);
            }
        }
    }

    private void send() {
        String msg = binding.etInputMessage.getText().toString().trim();
        if (msg.isEmpty()) {
            return;
        }
        if (mOnTextSendListener != null) {
            mOnTextSendListener.onTextSend(msg, danmakuOpen);
        }
        binding.etInputMessage.setText("");
        dismiss();
    }

    @Override
    public void dismiss() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.etInputMessage.getWindowToken(), 0);
        }
        super.dismiss();
        keyHeight = 0;
        if (mOnTextSendListener != null) {
            mOnTextSendListener.msgDismiss();
        }
    }
}
