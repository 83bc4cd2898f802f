/*
 * Callback contract for chat input actions: a reward with an amount string, friend-adding and
 * blocking toggles, sending voice with file path and length as strings, changing the input state,
 * sending text, and sending an emoji together with its group.
 */
package com.solravio.ralnevex.chat.real.ui.listener;

import com.solravio.ralnevex.chat.real.ui.body.HideInputState;
import com.solravio.ralnevex.chat.real.widget.domain.EaseEmojicon;
import com.solravio.ralnevex.chat.real.widget.domain.EaseEmojiconGroupEntity;

import org.jetbrains.annotations.NotNull;

public interface ViewModelCallBack {
    //  打赏
    void sendReward(@NotNull String amount);
    //  添加朋友
    void addUser(boolean isAddfranlsr);
    //  拉入黑名单
    void doBlock(boolean param);

    //   发语音
    void sendVoice(@NotNull String filePath,@NotNull String length);
    //  聊天输入控制布局 接口
    void changeInputState(@NotNull HideInputState state);
    //    发文字
    void sendText();
    //    发送表情
    void sendGifPicture(@NotNull EaseEmojiconGroupEntity group,@NotNull EaseEmojicon easeEmojicon);
}
