/*
 * Groups related int and String code sets for chat into nested interfaces: message kinds, jump
 * paths, group error codes, send permission results and gold transfer settings. Each interface
 * declares its values twice, once as interface constants and once in a nested Companion class with
 * a singleton INSTANCE. That singleton is exposed through an interface field also named Companion.
 * The two copies are separate literals, so editing one without the other makes, for example,
 * IMMessageType.TEXT and IMMessageType.Companion.TEXT disagree.
 */
package com.solravio.ralnevex.chat.real.common.constant;

import org.jetbrains.annotations.NotNull;

/**
 * 消息类型
 */
public final class IMType {

    /**
     * 消息类型
     */
    public interface IMMessageType {
        /**
         * The initializer names Companion by its full path because Java resolves an ambiguous
         * simple name to a variable before a type. Inside this interface, plain Companion would
         * mean this field rather than the nested class, so the field would refer to itself.
         */
        @NotNull
        Companion Companion = com.solravio.ralnevex.chat.real.common.constant.IMType.IMMessageType.Companion.INSTANCE;

        /**
         * These three sit outside the 1 to 16 range of the kinds below, so none collides with a
         * main kind. Two are negative and 101 is positive.
         */
        int RECV_TXT_BUTTON = -100;
        int RECV_GIF_GIVE_38 = 101;
        int RECV_BUBBLE_GIVE_39 = -102;

        /**
         * Kinds run from UNDEF = 1 to LIVE_SHARE = 16 with no gaps and no 0. An int field left at
         * its default of 0 matches none of them, not even UNDEF.
         */
        int UNDEF = 1;
        int TEXT = 2;//文字
        int VOICE = 3;//语音
        int IMAGE = 4;//图片
        int IMAGE_BURN = 5;//阅后即焚图片
        int VIDEO = 6;//视频
        int EXPRESSION = 7;//表情
        int RED_PAPER = 8;//红包
        int GIFT = 9;//礼物
        int REWARD = 10;//打赏
        int TIP = 11;//提示tip
        int CARD = 12;//名片
        int NORMAL_LINK = 13;//普通链接
        int MUSIC_LINK = 14;//音乐链接
        int NEWS_LINK = 15;//新闻链接
        int LIVE_SHARE = 16;//直播分享链接

        /**
         * Duplicates every value above one for one; keep each in step with its interface twin.
         */
        final class Companion {
            public static final int RECV_TXT_BUTTON = -100;
            public static final int RECV_GIF_GIVE_38 = 101;
            public static final int RECV_BUBBLE_GIVE_39 = -102;

            public static final int UNDEF = 1;
            public static final int TEXT = 2;//文字
            public static final int VOICE = 3;//语音
            public static final int IMAGE = 4;//图片
            public static final int IMAGE_BURN = 5;//阅后即焚图片
            public static final int VIDEO = 6;//视频
            public static final int EXPRESSION = 7;//表情
            public static final int RED_PAPER = 8;//红包
            public static final int GIFT = 9;//礼物
            public static final int REWARD = 10;//打赏
            public static final int TIP = 11;//提示tip
            public static final int CARD = 12;//名片
            public static final int NORMAL_LINK = 13;//普通链接
            public static final int MUSIC_LINK = 14;//音乐链接
            public static final int NEWS_LINK = 15;//新闻链接
            public static final int LIVE_SHARE = 16;//直播分享链接

            @NotNull
            public static final Companion INSTANCE;

            static {
                // Runs once, when Companion is first initialized. Reading the interface's
                // Companion field triggers this, because that field is not a compile-time constant
                // and so its initializer must run.
                Companion companion = new Companion();
                INSTANCE = companion;
            }
        }

    }

    /**
     * Path strings for navigation, each beginning with /app/. IM_BUYTRANSLATEACTIVITY lacks the
     * JUMP part of its siblings' names but belongs to the same set, so search by value, not by
     * name pattern.
     */
    public interface IMJumpType {

        @NotNull
        Companion Companion = com.solravio.ralnevex.chat.real.common.constant.IMType.IMJumpType.Companion.INSTANCE;

        @NotNull
        String IM_JUMP_RECHARGE = "/app/RechargeActivity";
        @NotNull
        String IM_JUMP_BUYVIPANDSENIORMEMBER = "/app/BuyVIPAndSeniormemberActivity";
        @NotNull
        String IM_BUYTRANSLATEACTIVITY = "/app/BuyTranslateActivity";
        //商店礼品支付
        @NotNull
        String IM_JUMP_SHOPGIFTSPAYACTIVITY = "/app/ShopGiftsPayActivity";
        @NotNull
        String IM_JUMP_RECORDACTIVITY = "/app/RecordActivity";

        final class Companion {
            @NotNull
            public static final String IM_JUMP_RECHARGE = "/app/RechargeActivity";
            @NotNull
            public static final String IM_JUMP_BUYVIPANDSENIORMEMBER = "/app/BuyVIPAndSeniormemberActivity";
            @NotNull
            public static final String IM_BUYTRANSLATEACTIVITY = "/app/BuyTranslateActivity";
            //商店礼品支付
            @NotNull
            public static final String IM_JUMP_SHOPGIFTSPAYACTIVITY = "/app/ShopGiftsPayActivity";
            @NotNull
            public static final String IM_JUMP_RECORDACTIVITY = "/app/RecordActivity";

            @NotNull
            public static final Companion INSTANCE;

            static {
                Companion companion = new Companion();
                INSTANCE = companion;
            }
        }

    }

    public interface GroupHXError {
        @NotNull
        Companion Companion = com.solravio.ralnevex.chat.real.common.constant.IMType.GroupHXError.Companion.INSTANCE;

        /**
         * Declared out of numeric order: the group codes span 600 to 605, with 303 apart. As
         * compile-time int constants they can serve directly as switch case labels.
         */
        int SERVER_UNKNOWN_ERROR = 303;
        int GROUP_ALREADY_JOINED = 601;
        int GROUP_INVALID_ID = 600;
        int GROUP_MEMBERS_FULL = 604;
        int GROUP_NOT_EXIST = 605;
        int GROUP_NOT_JOINED = 602;
        int GROUP_PERMISSION_DENIED = 603;

        final class Companion {
            public static final int SERVER_UNKNOWN_ERROR = 303;
            public static final int GROUP_ALREADY_JOINED = 601;
            public static final int GROUP_INVALID_ID = 600;
            public static final int GROUP_MEMBERS_FULL = 604;
            public static final int GROUP_NOT_EXIST = 605;
            public static final int GROUP_NOT_JOINED = 602;
            public static final int GROUP_PERMISSION_DENIED = 603;

            @NotNull
            public static final Companion INSTANCE;

            static {
                Companion companion = new Companion();
                INSTANCE = companion;
            }
        }

    }

    public interface ChatSendType {
        @NotNull
        Companion Companion = com.solravio.ralnevex.chat.real.common.constant.IMType.ChatSendType.Companion.INSTANCE;

        /**
         * Only 1 means allowed; 106, 802, 901, 902 and 917 each name a distinct refusal. Every
         * listed code is positive, so a permission check compares with IM_SEND_ALLOW_1 rather than
         * testing for a positive value.
         */
        int IM_SEND_ALLOW_1 = 1;//允许和客户聊天
        int IM_SEND_NOT_ALLOW_106 = 106;//余额不足，充值一千金币，获得与好友聊天的护身符。
        int IM_SEND_NOT_ALLOW_802 = 802;//服务进行中，请结束服务后与他人聊天
        int IM_SEND_NOT_ALLOW_901 = 901;//非好友关系，不能聊天
        int IM_SEND_NOT_ALLOW_902 = 902;//群成员都不是好友关系，不能私聊
        int IM_SEND_NOT_ALLOW_917 = 917;//没开启明聊，聊天次数已用完

        final class Companion {
            public static final int IM_SEND_ALLOW_1 = 1;//允许和客户聊天
            public static final int IM_SEND_NOT_ALLOW_106 = 106;//余额不足，充值一千金币，获得与好友聊天的护身符。
            public static final int IM_SEND_NOT_ALLOW_802 = 802;//服务进行中，请结束服务后与他人聊天
            public static final int IM_SEND_NOT_ALLOW_901 = 901;//非好友关系，不能聊天
            public static final int IM_SEND_NOT_ALLOW_902 = 902;//群成员都不是好友关系，不能私聊
            public static final int IM_SEND_NOT_ALLOW_917 = 917;//没开启明聊，聊天次数已用完

            @NotNull
            public static final Companion INSTANCE;

            static {
                Companion companion = new Companion();
                INSTANCE = companion;
            }
        }

    }

    public interface ChatGoldTransType {
        @NotNull
        Companion Companion = com.solravio.ralnevex.chat.real.common.constant.IMType.ChatGoldTransType.Companion.INSTANCE;

        /**
         * -1 marks the setting as not set, separate from 1 allowed and 2 not allowed. 0 is none of
         * the three values.
         */
        int IM_GOLD_TRANS_NOT_SET = -1;
        int IM_GOLD_TRANS_ALLOW = 1;//允许转金币
        int IM_GOLD_TRANS__NOT_ALLOW = 2;//不允许转金币

        final class Companion {
            public static final int IM_GOLD_TRANS_NOT_SET = -1;
            public static final int IM_GOLD_TRANS_ALLOW = 1;//允许转金币
            public static final int IM_GOLD_TRANS__NOT_ALLOW = 2;//不允许转金币

            @NotNull
            public static final Companion INSTANCE;

            static {
                // Same singleton setup as the other Companion classes; INSTANCE is assigned here
                // and never reassigned, since it is final.
                Companion companion = new Companion();
                INSTANCE = companion;
            }
        }

    }
}
