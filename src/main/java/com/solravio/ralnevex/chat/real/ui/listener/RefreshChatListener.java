/*
 * Callback contract through which chat screen data is handed back: an int hat type, then group
 * info, user info, chat bubble and group members, each of which may be null.
 */
package com.solravio.ralnevex.chat.real.ui.listener;

import com.solravio.ralnevex.base.sys.pojo.Contact;
import com.solravio.ralnevex.base.sys.pojo.Group;
import com.solravio.ralnevex.base.sys.pojo.GroupMember;
import com.solravio.ralnevex.base.sys.pojo.bubble.ChatBubbleModel;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface RefreshChatListener {

    void getHatType(int hatType);

    void getGroupInfo(@Nullable Group data);

    void getUserInfo(@Nullable Contact data);
    //  聊天气泡
    void getChatBubble(@Nullable ChatBubbleModel data);
    //  群成员
    void getGroupMembers(@Nullable List<? extends GroupMember> datas);
}
