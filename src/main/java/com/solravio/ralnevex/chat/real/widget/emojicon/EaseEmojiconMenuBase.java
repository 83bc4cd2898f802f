package com.solravio.ralnevex.chat.real.widget.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.solravio.ralnevex.chat.real.widget.domain.EaseEmojicon;
import com.solravio.ralnevex.chat.real.widget.domain.EaseEmojiconGroupEntity;

/**
 * Base of the emoji panel: holds the listener the chat input registers.
 */
public abstract class EaseEmojiconMenuBase extends LinearLayout {
    public EaseEmojiconMenuListener listener;

    public EaseEmojiconMenuBase(Context context) {
        super(context);
    }

    public EaseEmojiconMenuBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmojiconMenuListener(EaseEmojiconMenuListener listener) {
        this.listener = listener;
    }

    public interface EaseEmojiconMenuListener {
        /**
         * A cell other than the delete key was tapped.
         */
        void onExpressionClicked(EaseEmojiconGroupEntity emojiconGroupEntity, EaseEmojicon emojicon);

        /**
         * The delete key at the end of each default emoji page was tapped.
         */
        void onDeleteImageClicked();

        void onSendText();
    }
}
