/*
 * Gift message that adds gift identity and display fields, a content mode and a score to the
 * copied sender and command.
 */
package com.ralnevex.live.liveroom.message;

public class LiveGiftMessage extends CustomMessage {
    public String recordId;
    public String giftSpecialUrl;
    public String giftName;
    public String giftType;
    /**
     * msg is private with no accessor here. The constructor fills it with the same value as
     * giftName.
     */
    private String msg;//礼物名称
    public String contentMode;
    public double score;

    public LiveGiftMessage(LiveBaseUserInfo liveBaseInfo, String cmd, String recordId, String giftSpecialUrl, String giftName, String giftType, String contentMode, double score) {
        super(liveBaseInfo, cmd);
        this.recordId = recordId;
        this.giftSpecialUrl = giftSpecialUrl;
        this.giftName = giftName;
        this.giftType = giftType;
        // msg is set to giftName, so the two hold the same string after construction.
        this.msg = giftName;
        this.contentMode = contentMode;
        this.score = score;
    }
}
