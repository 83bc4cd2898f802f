/*
 * Holds string tags, each equal to its own constant name. ChatGuardListFragment defaults its tag
 * to EVENT_GIFT_CHAT and posts the sent gift on LiveEventBus under whichever tag it receives.
 */
package com.solravio.ralnevex.base.widget.gifts.dialog;

public interface GiftsEventTags {
    /**
     * 聊天礼物event
     */
    String EVENT_GIFT_CHAT = "EVENT_GIFT_CHAT";

    /**
     * 直播间礼物event
     */
    String EVENT_GIFT_LIVE = "EVENT_GIFT_LIVE";

    /**
     * 聊天室背包 检查赠送event
     */
    String EVENT_CHAT_BACKPCK = "EVENT_CHAT_BACKPCK";

    /**
     * 直播间背包 检查赠送event
     */
    String EVENT_LIVE_BACKPCK = "EVENT_LIVE_BACKPCK";

    /**
     * 通话界面礼物event
     */
    String EVENT_GIFT_CALLING = "EVENT_GIFT_CALLING";

    /**
     * 通话界面礼物发送成功event
     */
    String EVENT_GIFT_CALLING_SUCCESS = "EVENT_GIFT_CALLING_SUCCESS";

    /**
     * 通话界面背包 检查赠送event
     */
    String EVENT_CALLING_BACKPCK = "EVENT_CALLING_BACKPCK";

    /**
     * 通话界面背包 发送成功event
     */
    String EVENT_CALLING_BACKPCK_SUCCESS = "EVENT_CALLING_BACKPCK_SUCCESS";
}
