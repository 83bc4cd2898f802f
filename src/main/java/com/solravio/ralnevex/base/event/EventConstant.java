/*
 * Holds event-name keys as static strings, with one shared instance whose getters return some of
 * them. Keys declared with an initializer are compile-time constants: they are inlined into
 * callers, usable as switch case labels, and reading them does not trigger class initialization.
 * The others are blank fields filled by the static block when the class is first initialized, so
 * they are read at run time and cannot be case labels. Most keys equal their field name, but a few
 * do not, so compare against the field rather than a typed copy.
 */
package com.solravio.ralnevex.base.event;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

/**
 * Single instance. Names are read as static fields or through getters on INSTANCE, such as
 * INSTANCE.getEVENT_LOGIN(). Names marked JvmField have no getter.
 */
public final class EventConstant {

    /**
     * Created in the static block before any key is assigned; the getters only return static
     * fields, so they give the same result whichever reference is used.
     */
    @NotNull
    public static final EventConstant INSTANCE;
    /**
     * Not final: any code can reassign it and every later reader sees the new value, as with
     * EVENT_BAN_LIVE, EVENT_LIVE_AUDIENCE_ERROR and EVENT_LIVING_ROOM_LOTTERY.
     */
    @JvmField
    @NotNull
    public static String EVENT_COMMON;
    /**
     * No initialiser here. The value is assigned in the static block.
     */
    @NotNull
    public static final String EVENT_LOGIN;
    @NotNull
    public static final String EVENT_UPDATE_NICK_NAME;
    @NotNull
    public static final String EVENT_AUTH;
    @NotNull
    public static final String EVENT_PROHIBIT_LOGIN;
    @NotNull
    public static final String EVENT_TOAST;
    @JvmField
    @NotNull
    public static final String EVENT_LOCATIONCODE;
    @NotNull
    public static final String EVENT_ToPhoneCode;
    @NotNull
    public static final String EVENT_ToPhonePwd;
    @NotNull
    public static final String EVENT_ToPhoneAuth;
    @NotNull
    public static final String EVENT_SUCCESS_KEY;
    @NotNull
    public static final String EVENT_GIFTPAY;
    @NotNull
    public static final String EVENT_DELETE_CONVERSATION_ITEM;
    @JvmField
    @NotNull
    public static final String EVENT_DECORATION_UPDATE;
    @NotNull
    public static final String EVENT_H5_RIGHT_CLICK;
    @NotNull
    public static final String EVENT_H5_ANIMATIONSTOP_CLICK;

    /**
     * An initializer makes this a compile-time constant, so unlike EVENT_LOGIN it has no getter
     * and is copied into each caller at compile time; changing the text needs those callers
     * rebuilt.
     */
    @NotNull
    public static final String EVENT_MAIN_TAB_CHANGE = "EVENT_MAIN_TAB_CHANGE";
    @NotNull
    public static final String EVENT_FIND_TAB_CLICK = "EVENT_FIND_TAB_CLICK";
    @NotNull
    public static final String EVENT_SHOW_OR_HIDE_MAIN_TAB = "EVENT_SHOW_OR_HIDE_MAIN_TAB";
    @NotNull
    public static final String EVENT_UPDATE_BG_SUCCESS = "EVENT_UPDATE_BG_SUCCESS";

    /**
     * 手动登出
     */
    @NotNull
    public static final String EVENT_LOGOUT = "EVENT_LOGOUT";


    @NotNull
    public static final String EVENT_PERFECTINFO_TO_LOGIN = "EVENT_PERFECTINFO_TO_LOGIN";



    /**
     * 显示悬浮窗
     */
    @NotNull
    public static final String EVENT_SHOW_FLOAT = "EVENT_SHOW_FLOAT";


    @NotNull
    public static final String EVENT_LIVE_FLOAT = "EVENT_LIVE_FLOAT";

    @NotNull
    public static final String EVENT_LIVE_VOLUME = "EVENT_LIVE_VOLUME";

    /**
     * 直播推流事件
     */
    @NotNull
    public static final String EVENT_LIVE_PUSH = "EVENT_LIVE_PUSH";

    /**
     * 直播拉流事件
     */
    @NotNull
    public static final String EVENT_LIVE_PLAY = "EVENT_LIVE_PLAY";

    /**
     * 直播人气事件
     */
    @NotNull
    public static final String EVENT_LIVE_POPULARITY = "EVENT_LIVE_POPULARITY";


    @NotNull
    public static final String EVENT_ZONE_TRANSLATE = "EVENT_ZONE_TRANSLATE";


    @NotNull
    public static final String EVENT_TRCCALLING_LOGIN_SUCCESS = "EVENT_TRCCALLING_LOGIN_SUCCESS";

    /**
     * 红娘模式切换
     */
    @NotNull
    public static final String EVENT_MICHAT_SWITCH = "EVENT_MICHAT_SWITCH";
    @NotNull
    public static final String CHAT_NUM_REFRESH = "CHAT_NUM_REFRESH";
    @NotNull
    public static final String CONVERSATION_LIST_REFRESH = "CONVERSATION_LIST_REFRESH";


    @NotNull
    public static final String GUARDIAN_BUY_SUCCESS = "GUARDIAN_BUY_SUCCESS";

    @NotNull
    public static final String EVENT_DISMISS_LIVE_SHARE_DIALOG = "EVENT_DISMISS_LIVE_SHARE_DIALOG";
    /**
     * 显示用户卡片
     */
    @NotNull
    public static final String SHOW_USER_INFO_CARD = "SHOW_USER_INFO_CARD";

    /**
     * 个播禁播
     */
    @JvmField
    @NotNull
    public static String EVENT_BAN_LIVE;

    /**
     * 主页dialog改变监听
     */
    @NotNull
    public static final String MAIN_DIALOG_CHANGE = "MAIN_DIALOG_CHANGE";

    /**
     * Each getter is an instance method that returns the static field unchanged, so
     * INSTANCE.getEVENT_AUTH() equals EventConstant.EVENT_AUTH; there are thirteen, one for each
     * blank final key not marked JvmField.
     */
    @NotNull
    public final String getEVENT_AUTH() {
        return EVENT_AUTH;
    }

    @NotNull
    public final String getEVENT_DELETE_CONVERSATION_ITEM() {
        return EVENT_DELETE_CONVERSATION_ITEM;
    }

    @NotNull
    public final String getEVENT_GIFTPAY() {
        return EVENT_GIFTPAY;
    }

    @NotNull
    public final String getEVENT_H5_ANIMATIONSTOP_CLICK() {
        return EVENT_H5_ANIMATIONSTOP_CLICK;
    }

    @NotNull
    public final String getEVENT_H5_RIGHT_CLICK() {
        return EVENT_H5_RIGHT_CLICK;
    }

    @NotNull
    public final String getEVENT_LOGIN() {
        return EVENT_LOGIN;
    }

    @NotNull
    public final String getEVENT_PROHIBIT_LOGIN() {
        return EVENT_PROHIBIT_LOGIN;
    }

    @NotNull
    public final String getEVENT_SUCCESS_KEY() {
        return EVENT_SUCCESS_KEY;
    }

    @NotNull
    public final String getEVENT_TOAST() {
        return EVENT_TOAST;
    }

    @NotNull
    public final String getEVENT_ToPhoneAuth() {
        return EVENT_ToPhoneAuth;
    }

    @NotNull
    public final String getEVENT_ToPhoneCode() {
        return EVENT_ToPhoneCode;
    }

    @NotNull
    public final String getEVENT_ToPhonePwd() {
        return EVENT_ToPhonePwd;
    }

    @NotNull
    public final String getEVENT_UPDATE_NICK_NAME() {
        return EVENT_UPDATE_NICK_NAME;
    }

    /**
     * 金币购买成功
     */
    @NotNull
    public static final String BUY_GOLD_SUCCESS = "BUY_GOLD_SUCCESS";

    /**
     * 直播入场失败
     */
    @JvmField
    @NotNull
    public static String EVENT_LIVE_AUDIENCE_ERROR;

    /**
     * 直播抽奖事件
     */
    @JvmField
    @NotNull
    public static String EVENT_LIVING_ROOM_LOTTERY;

    /**
     * 直播间送出礼物成功事件
     */
    @JvmField
    @NotNull
    public static final String EVENT_SEND_GIFT_SUCCESS;

    /**
     * 直播间送出背包礼物成功事件
     */
    @JvmField
    @NotNull
    public static final String EVENT_SEND_BACKPCK_SUCCESS;

    /**
     * 直播间背包礼物过期事件
     */
    @JvmField
    @NotNull
    public static final String EVENT_SEND_BACKPCK_EXPIRE;

    /**
     * Private, so INSTANCE is the only instance.
     */
    private EventConstant() {
    }

    static {
        // Runs once, when the class is first initialized; INSTANCE is assigned first, and every
        // blank final key must be assigned here exactly once or the class fails to compile.
        INSTANCE = new EventConstant();
        EVENT_COMMON = "EVENT_COMMON";
        EVENT_LOGIN = "EVENT_LOGIN";
        EVENT_UPDATE_NICK_NAME = "EVENT_UPDATE_NICK_NAME";
        EVENT_AUTH = "EVENT_AUTH";
        EVENT_PROHIBIT_LOGIN = "EVENT_PROHIBIT_LOGIN";
        EVENT_TOAST = "EVENT_TOAST";
        EVENT_LOCATIONCODE = "EVENT_LOCATIONCODE";
        EVENT_ToPhoneCode = "EVENT_ToPhoneCode";
        EVENT_ToPhonePwd = "EVENT_ToPhonePwd";
        EVENT_ToPhoneAuth = "EVENT_ToPhoneAuth";
        EVENT_SUCCESS_KEY = "EVENT_SUCCESS_KEY";
        EVENT_GIFTPAY = "EVENT_GIFTPAY";
        EVENT_DELETE_CONVERSATION_ITEM = "EVENT_DELETE_CONVERSATION_ITEM";
        EVENT_DECORATION_UPDATE = "EVENT_DECORATION_UPDATE";
        EVENT_H5_RIGHT_CLICK = "EVENT_H5_RIGHT_CLICK";
        EVENT_H5_ANIMATIONSTOP_CLICK = "EVENT_H5_ANIMATIONSTOP_CLICK";
        EVENT_BAN_LIVE = "EVENT_BAN_LIVE";
        // The stored text lacks the EVENT_ prefix of the field name, as does the value of
        // EVENT_LIVING_ROOM_LOTTERY, so a listener must use the field, not the string
        // "EVENT_LIVE_AUDIENCE_ERROR".
        EVENT_LIVE_AUDIENCE_ERROR = "LIVE_AUDIENCE_ERROR";
        EVENT_LIVING_ROOM_LOTTERY = "LIVING_ROOM_LOTTERY";
        // These three are final and JvmField, so they can only be read as static fields and keep
        // the values set here.
        EVENT_SEND_GIFT_SUCCESS = "EVENT_SEND_GIFT_SUCCESS";
        EVENT_SEND_BACKPCK_SUCCESS = "EVENT_SEND_BACKPCK_SUCCESS";
        EVENT_SEND_BACKPCK_EXPIRE = "EVENT_SEND_BACKPCK_EXPIRE";
    }
}
