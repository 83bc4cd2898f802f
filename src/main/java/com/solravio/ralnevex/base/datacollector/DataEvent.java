/*
 * Holds one shared pool of string constants that tag data-collection events. It has three kinds of
 * values: numeric codes for event categories and screens, lowercase action keys, and Chinese
 * display labels that go with those keys. The class has no state and no behavior, and callers read
 * its public static final fields directly. No two type codes here share a value. Every field is a
 * compile-time String constant, so its value is copied into each class that uses it when that
 * class is compiled. A changed value here therefore takes effect only after the classes that
 * depend on it are recompiled.
 */
package com.solravio.ralnevex.base.datacollector;

import org.jetbrains.annotations.NotNull;

/**
 * 事件池
 */
public final class DataEvent {

    /**
     * The constructor is private and the class is final, so INSTANCE is the only object of this
     * type. It serves only as a handle, because every field is static.
     */
    private DataEvent() {


    }

    /**
     * Created eagerly during class initialization, so it is never null when read. Holding it gives
     * no access beyond the static constants, which can be read through the class name just as
     * well.
     */
    @NotNull
    public static final DataEvent INSTANCE = new DataEvent();


    // 一级目录标识
    @NotNull
    public static final String type_register = "1"; //注册
    /**
     * Codes are decimal digit strings, not ints, so they compare as text. "2" here and
     * TYPE_LIVE_GIFT's "20" are unrelated values even though one begins with the other.
     */
    @NotNull
    public static final String type_chat_ai = "2"; //聊天


    // 二级目录标识
    // 聊天环节
    @NotNull
    public static final String TYPE_VIDEO_LIST = "3";   //视频通话包列表
    /**
     * Second-level codes for the chat flow run from 3 through 13 with no gaps. Declaration order
     * does not follow the values across the file: the live and game groups further down take 14 to
     * 20, while the function codes start at 21.
     */
    @NotNull
    public static final String TYPE_TRANSLATION_LIST = "4";  //翻译包列表
    @NotNull
    public static final String TYPE_VIP_LIST = "5";    //vip详情
    @NotNull
    public static final String TYPE_M_COIN = "6"; //M币列表页面
    @NotNull
    public static final String TYPE_G_COIN = "7";//G币列表页面
    @NotNull
    public static final String TYPE_VIDEO_BUY = "8";//购买聊天包页面
    @NotNull
    public static final String TYPE_TRANSLATION_BUY = "9";//购买翻译包页面
    @NotNull
    public static final String TYPE_VIP_BUY = "10"; //会员支付页面
    @NotNull
    public static final String TYPE_M_COIN_BUY = "11"; //M币支付页面
    @NotNull
    public static final String TYPE_G_COIN_BUY = "12"; //G币支付页面
    @NotNull
    public static final String TYPE_CREATE_AI = "13"; //AI创建


    //界面功能标识：
    @NotNull
    public static final String TYPE_LOGIN = "21"; //登录
    @NotNull
    public static final String TYPE_CHOICE_LABEL = "22"; //兴趣标签选择

    @NotNull
    public static final String TYPE_WITHDRAW = "23";
    //三级目录标识
    @NotNull
    public static final String TYPE_WRITEMOOD = "24";//写心情
    @NotNull
    public static final String TYPE_UPLOADE_PIC = "25";//上传相册
    @NotNull
    public static final String TYPE_USER_OTHER = "26";//他人主页
    /**
     * The purchase-success codes 27 to 31 mirror the purchase-page codes 8 to 12 in the same item
     * order: chat package, translation package, VIP, M coin, G coin. For example, TYPE_VIP_BUY is
     * "10" and TYPE_VIP_BUY_SUCCESS is "29".
     */
    @NotNull
    public static final String TYPE_VIDEO_BUY_SUCCESS = "27";//购买聊天包成功
    @NotNull
    public static final String TYPE_TRANSLATION_BUY_SUCCESS = "28";//购买翻译包成功
    @NotNull
    public static final String TYPE_VIP_BUY_SUCCESS = "29"; //会员购买成功
    @NotNull
    public static final String TYPE_M_COIN_BUY_SUCCESS = "30"; //M币购买成功
    @NotNull
    public static final String TYPE_G_COIN_BUY_SUCCESS = "31";//G币购买成功
    /**
     * The trajectory codes 32 to 34 share provider and wording with the login keys and aliases
     * further down, such as event_googleLoginReg and event_googleLoginReg_alias. They are linked
     * only by naming.
     */
    @NotNull
    public static final String TYPE_GOOGLE_TRAJECTORY = "32";//google注册相关行为轨迹
    @NotNull
    public static final String TYPE_TIKTOK_TRAJECTORY = "33";//TT注册相关行为轨迹
    @NotNull
    public static final String TYPE_FACEBOOK_TRAJECTORY = "34";//facebook注册相关行为轨迹
    @NotNull
    public static final String TYPE_APPFLY_COMMON = "36";//appsflyer事件上传公共的
    @NotNull
    public static final String TYPE_MASK_CLICK = "37";//遮罩点击

    //直播环节
    //二级目录标识
    @NotNull
    public static final String TYPE_ANCHOR_AUTHENTICATION = "15";//主播认证
    /**
     * The live-streaming codes 15 to 20 and the game code 14 are declared after codes with higher
     * values. Reading the file top to bottom does not give numeric order, so search by value
     * before adding a new code.
     */
    @NotNull
    public static final String TYPE_LIVE_START = "16";//开始直播
    @NotNull
    public static final String TYPE_ENTER_LIVE = "17";//进入直播间
    @NotNull
    public static final String TYPE_AI_GIFT = "18";//给AI送礼
    @NotNull
    public static final String TYPE_PEOPLE_GIFT = "19";//给人送礼
    @NotNull
    public static final String TYPE_LIVE_GIFT  = "20";//直播间送礼

    //游戏环节
    //二级目录标识
    @NotNull
    public static final String TYPE_GAME = "14";//游戏入口


    //页面别名
    @NotNull
    public static final String EVENT_ALIAS_VIDEO = "视频/AI通话包列表";
    /**
     * Page aliases are display labels, not codes. Their text matches the inline notes on the
     * numeric codes above, for instance EVENT_ALIAS_TRANSLATION with TYPE_TRANSLATION_LIST. M coin
     * has only recharge labels and no list-page alias next to EVENT_ALIAS_G.
     */
    @NotNull
    public static final String EVENT_ALIAS_TRANSLATION = "翻译包列表";
    @NotNull
    public static final String EVENT_ALIAS_VIP = "会员详情";
    @NotNull
    public static final String EVENT_ALIAS_G = "G币列表";
    @NotNull
    public static final String EVENT_ALIAS_VIDEO_BUY = "购买视频/AI通话包列表";
    @NotNull
    public static final String EVENT_ALIAS_BUY_TRANSLATION = "购买翻译包";
    @NotNull
    public static final String EVENT_VIP_BUY = "会员支付页面";
    @NotNull
    public static final String EVENT_M_RECHARGE_ALIAS = "M币充值";
    @NotNull
    public static final String EVENT_G_RECHARGE_ALIAS = "G币充值";
    @NotNull
    public static final String EVENT_ALIAS_VIDEO_BUY_SUCCESS = "购买视频通话包成功";
    @NotNull
    public static final String EVENT_BUY_TRANSLATION_SUCCESS = "购买翻译包成功";
    @NotNull
    public static final String EVENT_VIP_BUY_SUCCESS = "会员购买成功";
    @NotNull
    public static final String EVENT_M_RECHARGE_SUCCESS = "M币充值成功";
    @NotNull
    public static final String EVENT_G_RECHARGE_SUCCESS = "G币充值成功";


    //action  事件类型
    @NotNull
    public static final String event_page_bingPhone = "page_bindPhone";
    /**
     * Action constants mostly come in pairs: a lowercase key such as page_bindPhone, and an _alias
     * field that holds the Chinese label for the same event. The two are separate strings, so
     * changing one leaves the other as it was.
     */
    @NotNull
    public static final String event_page_bingPhone_bind_alias = "绑定手机号按钮点击";

    /**
     * Page keys name the main screens. The field name and the stored text can differ: page_live
     * holds "page_live_room".
     */
    @NotNull
    public static final String page_home = "page_home";
    @NotNull
    public static final String page_conversation = "page_conversation";
    @NotNull
    public static final String page_live = "page_live_room";
    @NotNull
    public static final String page_circle = "page_circle";


    /**
     * This alias is declared here, while its key event_page_forgetpassword_phone appears much
     * later. The two are tied together only by naming.
     */
    @NotNull
    public static final String event_page_forgetpassword_phone_click_alias="忘记密码-手机找回点击";
    @NotNull
    public static final String event_click_register ="click_register";
    @NotNull
    public static final String event_click_phone_register ="click_register_phone";
    @NotNull
    public static final String event_click_register_fail_alias ="注册失败";
    @NotNull
    public static final String event_click_phone_register_alias ="手机注册";
    @NotNull
    public static final String evetn_click_message_liveroom ="click_message_liveroom";
    @NotNull
    public static final String evetn_click_message_liveroom_alias ="系统推送消息进入直播间点击";
    @NotNull
    public static final String evetn_click_message_liveroom_dialogShow_alias ="直播推送弹窗显示";


    /**
     * Verification-code labels come in parallel sets for mobile and mail: request, check and check
     * success, six strings in all.
     */
    @NotNull
    public static final String event_verifyCode_mobile ="获取手机验证码";
    @NotNull
    public static final String event_verifyCodeSuccess_mobile ="手机验证码验证成功";
    @NotNull
    public static final String event_verifyCodeCheck_mobile ="手机验证码验证";
    @NotNull
    public static final String event_verifyCode_mail ="获取邮箱验证码";
    @NotNull
    public static final String event_verifyCodeSuccess_mail ="邮箱验证码验证成功";
    @NotNull
    public static final String event_verifyCodeCheck_mail ="邮箱验证码验证";



    /**
     * Third-party login keys embed the provider name in their value, and its letter case differs
     * from provider to provider (FaceBook, Google, twitter, tictok). Any text match against them
     * must use the value exactly as written.
     */
    @NotNull
    public static final String event_aliauthLoginReg ="click_login_register_ali_auth";
    @NotNull
    public static final String  event_aliauthRegSuccess_alias ="第三方注册成功（ali_auth）";
    @NotNull
    public static final String  event_aliauthLoginSuccess_alias ="第三方登录成功（ali_auth）";
    @NotNull
    public static final String  event_aliauthLoginRegFail_third_alias ="第三方登录/注册失败（ali_auth）";
    @NotNull
    public static final String event_facebookLoginReg ="click_login_register_FaceBook";
    @NotNull
    public static final String event_facebookLoginReg_alias ="facebook行为轨迹";
    @NotNull
    public static final String event_facebookclickReg_alias ="点击Facebook注册";//click_register
    @NotNull
    public static final String event_facebookregFail_third_alias ="第三方授权失败（facebook）";//register_fail
    @NotNull
    public static final String event_facebookregCancel_third_alias ="第三方授权取消（facebook）";
    @NotNull
    public static final String event_googleLoginReg ="click_login_register_Google";
    @NotNull
    public static final String event_googleLoginReg_alias ="google行为轨迹";
    @NotNull
    public static final String event_googleclickReg_alias ="点击google注册";//click_register
    @NotNull
    public static final String event_googleregFail_third_alias ="google授权失败";//register_fail
    @NotNull
    public static final String event_googleregCancel_third_alias ="第三方授权取消（google）";
    @NotNull
    public static final String event_googleRegSuccess_alias ="google注册成功";//register_success

    @NotNull
    public static final String event_googleLoginRegFail_third_alias ="第三方登录/注册失败（google）";

    @NotNull
    public static final String event_twitterLoginReg ="click_login_register_twitter";
    @NotNull
    public static final String event_twitterLoginReg_alias ="TT注册";
    @NotNull
    public static final String event_twitterregFail_third_alias ="第三方授权失败（twitter）";//register_fail
    @NotNull
    public static final String event_twitterregCancel_third_alias ="第三方授权取消（twitter）";
    @NotNull
    public static final String event_tiktokLoginReg ="click_login_register_tictok";
    @NotNull
    public static final String event_tiktokclickReg_alias ="点击Tiktok登录或注册";
    @NotNull
    public static final String event_tiktokLoginReg_alias ="tiktok行为轨迹";
    @NotNull
    public static final String event_register_alias ="注册";
    /**
     * install is a plain key with no click_ or page_ prefix, and event_install_alias is its label.
     */
    @NotNull
    public static final String event_install="install";
    @NotNull
    public static final String event_install_alias ="APP安装";
    /**
     * Some event_ fields hold Chinese labels directly rather than keys, such as event_LoginSuccess
     * and event_login_success. The prefix alone does not tell whether a field is a key or a label.
     */
    @NotNull
    public static final String event_LoginSuccess="登录";
    @NotNull
    public static final String event_login_success="登录成功";
    @NotNull
    public static final String event_click_getCode="click_getCode";
    @NotNull
    public static final String event_click_getCode_fail_alias="获取验证码失败";
    @NotNull
    public static final String event_click_getCode_success_alias="获取验证码成功";
    @NotNull
    public static final String event_click_checkGetCode_fail_alias="人机验证失败";
    @NotNull
    public static final String event_click_checkGetCode_success_alias="人机验证成功";
    @NotNull
    public static final String event_page_forgetpassword_phone="page_forgetpassword_phone";

    @NotNull
    public static final String event_login_fail="登录失败";
    @NotNull
    public static final String event_click_registerLogin_phone_fail="手机验证码登录/注册失败";
    @NotNull
    public static final String event_page_ringLetterLogin_fail="page_ringLetterLogin_fail";
    @NotNull
    public static final String event_page_ringLetterLogin_fail_alias="环信登录失败";
    /**
     * third_party_login_behaviors has no alias field in this class.
     */
    @NotNull
    public static final String event_third_login_behaviors="third_party_login_behaviors";
    @NotNull
    public static final String event_mailReg="邮箱注册";
    /**
     * Phone-code login after a third-party sign-in has one key plus one success alias and one fail
     * alias for each of facebook, google and twitter, nine fields in all.
     */
    @NotNull
    public static final String event_click_login_facebookthirdPhoneCode="click_login_thirdPhoneCode_FaceBook";
    @NotNull
    public static final String event_click_login_facebookthirdPhoneCod_success_alias="第三方手机验证码验证登录成功（facebook）";
    @NotNull
    public static final String event_click_login_facebookthirdPhoneCod_fail_alias="第三方手机验证码验证登录失败（facebook）";
    @NotNull
    public static final String event_click_login_googlethirdPhoneCode="click_login_thirdPhoneCode_Google";
    @NotNull
    public static final String event_click_login_googlethirdPhoneCod_success_alias="第三方手机验证码验证登录成功（google）";
    @NotNull
    public static final String event_click_login_googlethirdPhoneCod_fail_alias="第三方手机验证码验证登录失败（google）";
    @NotNull
    public static final String event_click_login_twitterthirdPhoneCode="click_login_thirdPhoneCode__Twitter";
    @NotNull
    public static final String event_click_login_twitterthirdPhoneCod_success_alias="第三方手机验证码验证登录成功（twitter）";
    @NotNull
    public static final String event_click_login_twitterthirdPhoneCod_fail_alias="第三方手机验证码验证登录失败（twitter）";
    /**
     * This label is marked as a summary. It is a separate string from the per-item success codes
     * 27 to 31 and from the per-item success labels above.
     */
    @NotNull
    public static final String event_paySuccess="付费成功（汇总）";
    /**
     * The stored key is event_post_result, which lacks the appsflyer part of the field name. Its
     * alias is the label for the same upload-callback event.
     */
    @NotNull
    public static final String event_appsflyer_post_result="event_post_result";
    @NotNull
    public static final String event_appsflyer_post_result_alias="Appsflyer事件上传回调结果";
    @NotNull
    public static final String event_chat_alias="Ai聊天页面";
    @NotNull
    public static final String event_user_other="他人主页";
    @NotNull
    public static final String event_mall="进入商城";
    @NotNull
    public static final String event_click_goldRecharge_alias="金币列表";
    @NotNull
    public static final String event_transWords_alias="翻译包充值页面";
    @NotNull
    public static final String event_transVip_alias="翻译VIP充值页面";
    /**
     * enter and close are bare verbs, and neither has a page or an alias of its own.
     */
    @NotNull
    public static final String event_enter="enter";
    @NotNull
    public static final String event_close="close";
    @NotNull
    public static final String event_click_publishNews_publishSuccess="发布动态";
    @NotNull
    public static final String event_upload_pic="上传相册";
    /**
     * A positional format string for String.format: %1$s takes the first argument and %2$s the
     * second. For example, String.format(event_buyVip, 3, "29.99") gives 购买VIP-3个月-29.99. Passing
     * only one argument makes String.format throw MissingFormatArgumentException.
     */
    @NotNull
    public static final String event_buyVip="购买VIP-%1$s个月-%2$s";//多少个月-多少钱
    /**
     * Uses the same two-slot pattern. For example, String.format(event_rechargeGoldCoin, "100",
     * "9.99") gives 用户充值-100-9.99.
     */
    @NotNull
    public static final String event_rechargeGoldCoin="用户充值-%1$s-%2$s";
    /**
     * A fixed label with no format slots, so it needs no arguments.
     */
    @NotNull
    public static final String event_giftRecharge_googlepay="赠送礼物充值提交(google pay)";


    /**
     * Gift and recharge click keys form a grid: a context (conversation, live, chat) crossed with
     * an action (PrivilegeGifts, Recharge, RecommendGifts). That gives nine keys, each with an
     * _alias label.
     */
    @NotNull
    public static final String event_click_conversationPrivilegeGifts="click_conversationPrivilegeGifts";
    @NotNull
    public static final String event_click_conversationPrivilegeGifts_alias="视频语音通话特权礼物点击";
    @NotNull
    public static final String event_click_conversationRecharge="click_conversationRecharge";
    @NotNull
    public static final String event_click_conversationRecharge_alias="视频语音通话充值点击";
    @NotNull
    public static final String event_click_conversationRecommendGifts="click_conversationRecommendGifts";
    @NotNull
    public static final String event_click_conversationRecommendGifts_alias="视频语音通话推荐礼物点击";
    @NotNull
    public static final String event_click_liveRecommendGifts="click_liveRecommendGifts";
    @NotNull
    public static final String event_click_liveRecommendGifts_alias="直播间推荐礼物点击";
    @NotNull
    public static final String event_click_liveRecharge="click_liveRecharge";
    @NotNull
    public static final String event_click_liveRecharge_alias="直播间充值点击";
    @NotNull
    public static final String event_click_livePrivilegeGifts="click_livePrivilegeGifts";
    @NotNull
    public static final String event_click_livePrivilegeGifts_alias="直播间特权礼物点击";
    /**
     * In the chat group, all three keys come first and their three aliases follow in reverse
     * order, rather than each alias sitting beside its key as in the conversation and live groups.
     */
    @NotNull
    public static final String event_click_chatRecommendGifts="click_chatRecommendGifts";
    @NotNull
    public static final String event_click_chatPrivilegeGifts="click_chatPrivilegeGifts";
    @NotNull
    public static final String event_click_chatRecharge="click_chatRecharge";
    @NotNull
    public static final String event_click_chatRecharge_alias="聊天页面充值点击";
    @NotNull
    public static final String event_click_chatPrivilegeGifts_alias="聊天特权礼物点击";
    @NotNull
    public static final String event_click_chatRecommendGifts_alias="聊天推荐礼物点击";
    /**
     * Despite the click prefix, this field holds a Chinese label, not a lowercase key.
     */
    @NotNull
    public static final String event_click_live_withdraw="主播提现成功";

    @NotNull
    public static final String event_click_clicent_no_install = "click_clicent_no_install";
    @NotNull
    public static final String event_click_clicent_no_install_alias = "第三方客户端未安装";

    /**
     * The insufficient-translation dialogs use a grid of page (pageCicle, pageHome) by outcome
     * (dialogShow, buyClick, cancle). That gives six aliases for characters and six for coins.
     * Only the coin set has a key field, event_click_insufficientTranslationCoins; the character
     * set has aliases alone.
     */
    @NotNull
    public static final String event_click_insufficientTranslationChars_pageCicle_dialogShow_alias = "国际圈翻译字符不足弹出弹窗";
    @NotNull
    public static final String event_click_insufficientTranslationChars_pageCicle_buyClick_alias = "国际圈翻译字符不足购买点击";
    @NotNull
    public static final String event_click_insufficientTranslationChars_pageCicle_cancle_alias = "国际圈翻译字符不足取消点击";
    @NotNull
    public static final String event_click_insufficientTranslationChars_pageHome_dialogShow_alias = "个人主页翻译字符不足弹出弹窗";
    @NotNull
    public static final String event_click_insufficientTranslationChars_pageHome_buyClick_alias = "个人主页翻译字符不足购买点击";
    @NotNull
    public static final String event_click_insufficientTranslationChars_pageHome_cancle_alias = "个人主页翻译字符不足取消点击";
    /**
     * The single key for the coin set. The six coin aliases below differ only in page and outcome,
     * so the key does not tell them apart.
     */
    @NotNull
    public static final String event_click_insufficientTranslationCoins = "click_insufficientTranslationCoins";
    @NotNull
    public static final String event_click_insufficientTranslationCoins_pageCicle_dialogShow_alias = "国际圈翻译余额不足弹出弹窗";
    @NotNull
    public static final String event_click_insufficientTranslationCoins_pageCicle_buyClick_alias = "国际圈翻译余额不足购买点击";
    @NotNull
    public static final String event_click_insufficientTranslationCoins_pageCicle_cancle_alias = "国际圈翻译余额不足取消点击";
    @NotNull
    public static final String event_click_insufficientTranslationCoins_pageHome_dialogShow_alias = "个人主页翻译余额不足弹出弹窗";
    @NotNull
    public static final String event_click_insufficientTranslationCoins_pageHome_buyClick_alias = "个人主页翻译余额不足购买点击";
    @NotNull
    public static final String event_click_insufficientTranslationCoins_pageHome_cancle_alias = "个人主页翻译余额不足取消点击";




}
