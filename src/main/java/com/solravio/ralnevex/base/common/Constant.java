/*
 * Holds the app's constant codes and keys, mostly compile-time literals, plus three ids filled in
 * once at class initialization. A single instance, INSTANCE, exists so that get(int) can run from
 * the static block. get(int) maps a small type code to an id from GagaIdAndImIdUtil. The static
 * block must create INSTANCE before it calls get, because get is an instance method and calling it
 * on a null INSTANCE would throw.
 */
package com.solravio.ralnevex.base.common;

import com.solravio.ralnevex.base.utils.GagaIdAndImIdUtil;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class Constant {
    /**
     * Set only in the static block below, before the HXID fields are resolved through it.
     */
    @NotNull
    public static final Constant INSTANCE;
    /**
     * Literal static final constants are inlined into calling classes at compile time, so a
     * changed value needs those callers rebuilt too.
     */
    public static final int NOTICE_MESSAGE_UPGRADE_MEMBER_OTHER = 1;
    public static final int NOTICE_MESSAGE_REAL_GIFT = 14;
    public static final int SOURCE_GIFT = 1;
    public static final int SOURCE_UPGRADE = 2;
    public static final int SOURCE_EMOTICON = 3;
    public static final int SOURCE_BUBBLE = 4;
    public static final int SOURCE_CARD_FROM_PEOPLE = 5;
    public static final int SOURCE_CARD_FROM_CHAT = 6;
    public static final int SOURCE_SHARE_URL = 7;
    public static final int SOURCE_FORWARD_MSG = 8;
    public static final int SOURCE_USE_FACE = 9;
    public static final int SOURCE_GIVE_FACE = 10;
    @NotNull
    public static final String GaGa_APPLICATION_ID = "com.dalvotor.gaga";
    @NotNull
    public static final String RALNEVEX_APPLICATION_ID = "com.solravio.ralnevex";
    @NotNull
    public static final String MESSAGE_TYPE = "messagetype";
    @NotNull
    public static final String CHANNELID_KEY = "channelId";
    @NotNull
    public static final String GAGAID_CHANNEL_ID = "gagahi_notification_msg";
    @NotNull
    public static final String GAGAID_KEY = "gagaId";
    @NotNull
    public static final String type_KEY = "type";
    @NotNull
    public static final String CMD_MESSAGE_RECEIVEHEARTBEAT = "ReceiveHeartbeat";
    @NotNull
    public static final String CMD_MESSAGE_HEARTREDPACKET = "heartRedPacket";
    @NotNull
    public static final String CMD_MESSAGE_PUSHREWARD = "pushReward";
    /**
     * Message attribute codes are numeric strings and are compared as text, so "25" and the int 25
     * do not match.
     */
    @NotNull
    public static final String MESSAGE_ATTR_SEND_RED_PACKET_ONE = "25";
    @NotNull
    public static final String MESSAGE_ATTR_GIFT = "30";
    @NotNull
    public static final String MESSAGE_ATTR_SEND_REWARD = "31";
    @NotNull
    public static final String MESSAGE_ATTR_GAGA_NOMAL = "7";
    @NotNull
    public static final String MESSAGE_CALL_VIDEO = "193";
    @NotNull
    public static final String MESSAGE_NORMAL_LIVE_SHARE = "200";
    /**
     * Not compile-time constants: its value comes from get(1) when the class is initialized and is
     * fixed for the rest of the run.
     */
    @JvmField
    @NotNull
    public static final String HXID_NOTICE_GAGAID;
    /**
     * Resolved once from get(2) during class initialization.
     */
    @JvmField
    @NotNull
    public static final String HXID_NOTICE_IMUSER;
    /**
     * Resolved from get(4), the service im user, during class initialization; no field holds
     * get(3).
     */
    @JvmField
    @NotNull
    public static final String HXID_SERVICE_IMUSER;
    @NotNull
    public static final String RECEIVER_ID_KEY = "receiverId";
    @NotNull
    public static final String RECEIVER_PC_ID_KEY = "receiverpcId";
    @NotNull
    public static final String RECEIVER_IMUSER_KEY = "receiverImUser";
    @NotNull
    public static final String KEY_COUPONID = "CouponId";
    @NotNull
    public static final String RECEIVER_NAME_KEY = "receiverName";
    @NotNull
    public static final String RECEIVER_HEADURL_KEY = "receiverHeadUrl";
    @NotNull
    public static final String RECEIVER_SEX_KEY = "receiverSex";
    /**
     * The command action codes run from "101" to "109" with no repeats; "105" is declared out of
     * numeric order, so scan the whole group before adding a new code.
     */
    @NotNull
    public static final String CMD_MSG_ACTION_VIP_SEE = "105";
    @NotNull
    public static final String CMD_MSG_ACTION_UNSEND = "101";
    @NotNull
    public static final String CMD_MSG_ACTION_USER_ONLINE = "102";
    @NotNull
    public static final String CMD_MSG_ACTION_UNREAD = "103";
    @NotNull
    public static final String CMD_MSG_ACTION_UNONLINE = "104";
    @NotNull
    public static final String CMD_MSG_ACTION_ONLINE_5 = "106";
    @NotNull
    public static final String CMD_MSG_ACTION_ONLINE_10 = "107";
    @NotNull
    public static final String CMD_MSG_ACTION_AILEVEL = "108";
    @NotNull
    public static final String CMD_MSG_ACTION_ORDER = "109";
    @NotNull
    public static final String NO_NEED_TRANSLATE = "no_need_translate";
    @NotNull
    public static final String MESSAGE_REALGIFT = "realGift";
    @NotNull
    public static final String MESSAGE_fictitiousGift = "fictitiousGift";
    @NotNull
    public static final String KEY_INVALID_USER_GAGAID = "INVALID_USER_GAGAID";
    @NotNull
    public static final String CONSTANT_API = "/api";
    @NotNull
    public static final String KEY_AUTO_SHOW_GIFT = "autoShowGift";
    @NotNull
    public static final String REPORTCONTENTID_KEY = "reprotContentId";
    @NotNull
    public static final String VALIDATE_KEY = "validate";
    @NotNull
    public static final String COPY_INPUT_VALIDATE_KEY = "copyInputValidate";
    @NotNull
    public static final String LINK_VALIDATE_KEY = "httpUrlValidate";
    @NotNull
    public static final String EMOTICON_SHOW_GIVE_KEY = "emoticonShowGive";
    @NotNull
    public static final String EMOTICON_GCTIVE_GIVE_KEY = "emoticonActiveGive";
    @NotNull
    public static final String SHORT_INPUT_VALIDATE_KEY = "shortInputValidate";
    /**
     * The only int request code here; a new request code must not reuse 1 if both are handled by
     * the same result callback.
     */
    public static final int REQUEST_CODE_APP_INSTALL = 1;

    @NotNull
    public final String get(int type) {
        // Each call goes back to GagaIdAndImIdUtil, so the result can differ from the HXID fields
        // if that util's values change after class initialization.
        switch (type) {
            case 1:
                return GagaIdAndImIdUtil.INSTANCE.getNoticeGagaid();
            case 2:
                return GagaIdAndImIdUtil.INSTANCE.getNoticeImuser();
            case 3:
                return GagaIdAndImIdUtil.INSTANCE.getServiceGagaid();
            case 4:
                return GagaIdAndImIdUtil.INSTANCE.getServiceImuser();
            default:
                return "";
        }
    }

    static {
        // Must be the first step; the three get calls below read INSTANCE.
        INSTANCE = new Constant();
        HXID_NOTICE_GAGAID = INSTANCE.get(1);
        HXID_NOTICE_IMUSER = INSTANCE.get(2);
        HXID_SERVICE_IMUSER = INSTANCE.get(4);
    }
}
