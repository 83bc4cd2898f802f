/*
 * Runs when the user accepts the gold-use prompt from GroupTranslateCallback, restarting the group
 * translation with the stored message, text and languages.
 */
package com.solravio.ralnevex.chat.real.ui.help.message.translate;

import com.solravio.ralnevex.chat.real.ui.body.IMMessageInfo;
import com.solravio.ralnevex.chat.real.ui.help.chat.check.ChatUseGoldCheckListener;

public class GroupUseGoldListener implements ChatUseGoldCheckListener {
    private final GroupTranslateCallback callback;
    private final IMMessageInfo info;
    private final String text;
    private final String src;
    private final String target;

    public GroupUseGoldListener(GroupTranslateCallback callback, IMMessageInfo info, String text, String src, String target) {
        this.callback = callback;
        this.info = info;
        this.text = text;
        this.src = src;
        this.target = target;
    }

    @Override
    public void onSucess() {
        // Starts a fresh request, which marks the message TRANSLATING again and creates a new
        // GroupTranslateCallback for the reply.
        TransHelper.translationGroupIm(info, text, src, target);
    }
}
