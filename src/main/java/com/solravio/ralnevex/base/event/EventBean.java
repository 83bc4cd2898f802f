/*
 * Pairs an event name with an untyped payload and defines the string keys used as event names. A
 * sender sets the name to one of the constants below and attaches any object; a receiver compares
 * getEvent() with the same constant and casts getObject() to the type the sender used. Nothing
 * ties a key to a payload type, so a wrong cast fails only at run time with ClassCastException.
 */
package com.solravio.ralnevex.base.event;

public class EventBean {

    private String event;

    /**
     * Exposed as getObject and setObject rather than under its own name, so search for those
     * accessors when tracing payloads.
     */
    private Object message;



    public String getEvent() {
        return event;
    }

    /**
     * Returns null until setObject is called; a receiver that unboxes or casts must handle that
     * case.
     */
    public Object getObject() {
        return message;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setObject(Object object) {
        this.message = object;
    }



    /**
     * Non-final keys like this one are not compile-time constants: they cannot be switch case
     * labels, and any code can reassign them at run time, after which code reading the field at
     * different moments may see different keys. The final keys, such as REFRESH_MESSAGE, are
     * inlined into callers and fixed.
     */
    public static String UPDATE_MESSAGE_COUNT = "update_message_count";

    public static final String REFRESH_MESSAGE = "refresh_message";

    public static String STAR_USER = "star_user";

    public static final String ADD_MESSAGE = "add_message";
    public static final String REFRESH_LOCAL_GROUP_SYSTEM_MSG = "refresh_local_group_system_msg";//刷新本地群头部系统公告

    //@我
    public static final String UPDATE_AT_MESSAGE = "update_at_message";
    //设置中的屏蔽设置
    public static final String UPDATE_SHIELD_MESSAGE = "update_shield_message";

    public static final String VIRTUAL_GIFT_GIVE =  "virtual_gift_give";//赠送虚拟礼物

    /**
     * This key and GIVE_EMOTICON_USER are different strings, as are BUBBLE_GIVE and
     * GIVE_BUBBLE_USER, so a listener for one never receives the other.
     */
    public static final String EMOTICON_GIVE =  "emoticon_give";//赠送新的表情

    public static final String BUBBLE_GIVE =  "bubble_give";//赠送新的气泡

    public static final String BUBBLE_UPDATE =  "bubble_update";//气泡更新

    public static final String ACTIVE_DOWN =  "active_down";//激活下架

    public static final String ACTIVE_IDENTIFYING_OK =  "active_identifying_ok";//激活认证通过

    public static final String PROFIT_WITHDRAWAL_SUCCESS =  "profit_withdrawal_success";//提现成功

    public static final String IM_BURN =  "im_burn";//阅后即焚


    public static String USER_FRIEND_DELETE = "user_friend_delete";
    //上传图片
    public static String UPLOAD_PORTRAIT = "upload_portrait";
    //发布时间轴
    public static String TRENDS_SUCCESS = "trends_success";
    //时间轴点赞
    public static String TRENDS_ZAN = "trends_zan";
    //时间轴评论
    public static String TRENDS_COMMENT = "trends_comment";
    //发广告修改广告事件
    public static String ADVERT_EDIT = "advert_edit";
    //发广告上架
    public static String ADVERT_PUT_SUCCESS = "advert_put_success";
    /**
     * Unlike most keys here the value is upper case, as with PROMOTE_SELF_SUCCESS; comparison is
     * case-sensitive, so "all_notify_living" would not match.
     */
    public static String ALL_NOTIFY_LIVING = "ALL_NOTIFY_LIVING";
    public static String LOGIN_FINISH = "login_finish";
    public static String REWARD_SUCCESS = "reward_success";
    //群通知
    public static String NOTIFY_MESSAGE = "notify_message";
    //管理员禁言
    public static String FORBIDDEN_MESSAGE = "forbidden_message";
    //添加好友频繁
    public static String FRIENDS_FREQUENTLY_MESSAGE = "friend_frequently_message";
    public static String UPDATE_GOLD_COUNT = "update_gold_count";
    public static String UPDATE_EQUITY_MESSAGE = "update_equity_message";
    public static String UPDATE_VIP = "update_vip";
    public static String ALL_NOTIFY_MESSAGE = "all_notify_message";
    //token失效
    public static String TOKEN_ERROR_MESSAGE = "token_error_message";
    //红包事件
    public static String SEND_P2P_RED_PACKET = "send_p2p_red_packet";
    public static String REFRESH_CONVERSATION_LIST = "refresh_conversation_list";
    //认证
    public static String ACTIVE_MESSAGE = "active_message";
    public static String TO_CHAT_MESSAGE = "to_chat_message";
    public static String BUY_GOLD_SUCCESS = "buy_gold_success";
    public static String BUY_VIP_SUCCESS = "buy_vip_success";
    /**
     * The string spells the last word differently from the field name, so match on the constant,
     * never on a string built from the name.
     */
    public static String MSG_TRANSVIP_EXPRIES = "msg_transvip_expire";
    public static String BUY_TRANS_SUCCESS = "buy_trans_success";
    public static String BUY_TRANS_SUCCESS_OTHER = "buy_trans_success_other";
    public static String APP_DOWNLOAD_SUCCESS = "app_download_success";
    public static String DOWNLOAD_MESSAGE = "download_message";

    public static String MENU_BOTTOM_VISIBLE = "menu_bottom_visible";
    public static String MENU_BOTTOM_GONE = "menu_bottom_gone";
    public static String MENU_BACK = "menu_back";
    public static String PROMOTE_SELF_SUCCESS = "PROMOTE_SELF_SUCCESS";
    public static String EXPLORE_COMMENT_SUCCESS = "explore_comment_success";
    public static String EXPLORE_REWARD_SUCCESS = "explore_reward_success";

    //更新广告金币弹框余额
    public static String ADVERT_RECHARGE_SUCCESS = "advert_recharge_success";

    /**
     * 识别
     */
    public static String TEXT_RECOGNITION = "text_recognition";


    //赠送送气泡
    public static String GIVE_BUBBLE_USER = "give_bubble_user";
    //赠送送表情
    public static String GIVE_EMOTICON_USER = "give_emoticon_user";

    //用户上下线
    public static String USER_ONLINE = "user_online";
    //用户好友上下线
    public static String USER_ONLINE_FRIEND = "user_online_friend";
    public static String CHRISTMAS_MESSAGE = "christmas_message";

    //获取圣诞树礼物列表
    public static String CHRISTMAS_TREEGIFT_LIST = "christmas_treegift_list";


    public static String CIRCLE_SYS_POS = "circle_sys_pos";
    public static String TRANSFER_GIFT = "transfer_gift";
    public static String DELETE_GIFT = "delete_gift";
    public static String SYN_TREE = "syn_tree";
    public static String SYN_OLD_MAN = "syn_old_man";
    public static String BUBBLE_REMOVE = "bubble_remove";
    public static String DRESSUP_GIFT = "dressup_gift";

    public static String Comment_Translate = "comment_translate";
    //动态翻译
    public static String Zone_Translate = "zone_translate";

    public static String DELETE_ZONE = "delete_zone";
    public static String DELETE_IMG = "delete_img";
    //阅后即焚
    public static String FRIEND_BURN = "friend_burn";
    //消息转发
    public static String TRANSMIT_MSG = "transmit_msg";
    //撤回消息
    public static String MSG_RECALL = "msg_recall";
    /**
     * The value carries a suffix that the field name lacks; receivers must compare against this
     * constant.
     */
    public static String SEX_DIALOG_ALERT_NOTIFY = "sex_dialog_alert_notify_hw";
    //会员等级变更
    public static String MEMBER_LEVEL_CHANGE = "member_level_change";
}
