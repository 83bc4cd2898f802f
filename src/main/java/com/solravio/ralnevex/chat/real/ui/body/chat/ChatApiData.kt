/*
 * Holds the mutable per-chat state built around a ChatInfo: the contact or group and its member
 * list, the bubble style, the mention-handling state, and flags and cursors for loading history
 * from the server.
 */
package com.solravio.ralnevex.chat.real.ui.body.chat

import com.solravio.ralnevex.base.sys.pojo.Contact
import com.solravio.ralnevex.base.sys.pojo.Group
import com.solravio.ralnevex.base.sys.pojo.GroupMember
import com.solravio.ralnevex.base.sys.pojo.bubble.ChatBubbleModel
import com.solravio.ralnevex.chat.real.ui.body.ChatInfo

data class ChatApiData(var chatInfo: ChatInfo) {

    var contact: Contact? = null;

    // 气泡
    var chatBubbleModel: ChatBubbleModel? = null;

    // 用户对艾特的处理，如果没有艾特，或者处理完了，就为0
    var hatType: Int = 0;

    // 是否需要从服务器加载消息
    var needLoadFromServer: Boolean = false;

    // 群信息数据
    var groupInfo: Group? = null;

    var traslateServerIsOk: Boolean = true;

    /**
     * Server history paging starts from page 1.
     */
    var serverPageNo: Int = 1;

    var requestHistoryTime: String = "0";

    //单聊的时候，需要这个出来
    var requestHistoryStardId: String = "";

    //所有群成员
    var groupMembers: MutableList<GroupMember>? = mutableListOf();

    /**
     * Starts true, so more history counts as available until something sets it false.
     */
    var haveMoreData: Boolean = true;
    // 转发数据的时候，需要跳转到对应的页面
    var msgId: String = "";
}
