/*
 * Restarts a one-to-one translation after the user accepts the gold-use prompt from
 * TranslateCountCallback, calling TranslationIm with the stored text, languages and type.
 */
package com.solravio.ralnevex.chat.real.ui.help.message.translate;

import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo;
import com.solravio.ralnevex.chat.real.ui.help.chat.check.ChatUseGoldCheckListener;

public class UseGoldListener implements ChatUseGoldCheckListener {
    private final TranslateCountCallback callback;
    private final IMMessageInfo info;
    private final String text;
    private final String src;
    /**
     * target holds the callback's originalTarget, which may be empty.
     */
    private final String target;
    private final int type;

    public UseGoldListener(TranslateCountCallback callback, IMMessageInfo info, String text, String src, String target, int type) {
        this.callback = callback;
        this.info = info;
        this.text = text;
        this.src = src;
        this.target = target;
        this.type = type;
    }

    @Override
    public void onSucess() {
        // TranslationIm marks the message TRANSLATING again, resolves an empty target and sends a
        // new request with a new TranslateCountCallback.
        TransHelper.TranslationIm(info, text, src, target, type);
    }
}
