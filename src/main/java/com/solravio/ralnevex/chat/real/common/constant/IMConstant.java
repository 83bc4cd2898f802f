/*
 * Holds the string keys, type codes and int codes used to read and write chat message attributes,
 * command actions and notice types, plus four ids looked up when the class is initialized. Almost
 * every member is a compile-time constant literal. The four HXID_NOTICE_* and HXID_SERVICE_* id
 * fields are the exception: they call get, so they depend on INSTANCE being created before them.
 * get maps a small int to one of the GagaIdAndImIdUtil getters. Many values repeat across groups
 * (for example "1" and "2"), so a value only has meaning together with the key or field it is
 * compared against.
 */
package com.solravio.ralnevex.chat.real.common.constant;

import com.solravio.ralnevex.base.utils.GagaIdAndImIdUtil;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

/**
 * 环信相关字段
 */
public final class IMConstant {
    /**
     * Must stay the first static field. Static initializers run in source order, and the HXID_*
     * fields below call INSTANCE.get. If this line moved after them, INSTANCE would still be null
     * there, and class initialization would fail with a NullPointerException wrapped in
     * ExceptionInInitializerError. Those fields are final, so they keep the values get returned at
     * that moment, even if GagaIdAndImIdUtil later returns different ones.
     */
    @NotNull
    public static final IMConstant INSTANCE = new IMConstant();

    /**
     * 通知gagaid
     */
    @JvmField
    @NotNull
    public static final String HXID_NOTICE_GAGAID = IMConstant.INSTANCE.get(1);

    /**
     * 通知imuser
     */
    @JvmField
    @NotNull
    public static final String HXID_NOTICE_IMUSER = IMConstant.INSTANCE.get(2);

    /**
     * 客服gagaid
     */
    @JvmField
    @NotNull
    public static final String HXID_SERVICE_GAGAID = IMConstant.INSTANCE.get(3);


    /**
     * 客服gagaid 已废弃
     *
     * @deprecated 已删除
     */
    @Deprecated
    @NotNull
    public static final String HXID_SERVICE_TRAVEL_GAGAID = "e85e896251034c4dbcf72e76cc1fe06c";


    /**
     * 客服imuser
     */
    @JvmField
    @NotNull
    public static final String HXID_SERVICE_IMUSER = IMConstant.INSTANCE.get(4);

    /**
     * 活动客服imuser
     */
    @NotNull
    public static final String HXID_SERVICE_TRAVEL_IMUSER = "4b44242422744d8ba3a365f9012f159f";

    /**
     * 机器人
     */
    @NotNull
    public static final String CHAT_ROBOT = "item_robots";

    /**
     * 群聊
     */
    @NotNull
    public static final String CHAT_ROOM = "item_chatroom";

    /**
     * 新的好友
     */
    @NotNull
    public static final String NEW_FRIENDS_USERNAME = "item_new_friends";

    /**
     * 群
     */
    @NotNull
    public static final String GROUP_USERNAME = "item_groups";

    /**
     * 群聊系统通知
     */
    @NotNull
    public static final String GROUP_SYSTEM_MESSAGE = "group_system";
    /**
     * 是否是从service过来
     */
    @NotNull
    public static final String IM_FROM_SERVER = "im_from_server";

    /**
     * 上传日志
     */
    @NotNull
    public static final String ACTION_UPLOAD_LOG = "logSend";

    /**
     * 群表情商品id
     */
    @NotNull
    public static final String EMOTICON_ID_KEY = "emoticonId";
    /**
     * 环信消息id
     */
    @NotNull
    public static final String IM_ID_KEY = "hxMsgId";
    /**
     * 表情图片
     */
    @NotNull
    public static final String IM_IMG_KEY = "img";
    /**
     * 表情图片链接
     */
    @NotNull
    public static final String EMOTICON_IMGURL_KEY = "emoticonImgUrl";
    /**
     * 表情包名字
     */
    @NotNull
    public static final String EMOTICON_NAME_KEY = "emoticonName";
    /**
     * 气泡id
     */
    @NotNull
    public static final String BUBBLE_ID_KEY = "bubbleId";
    /**
     * 气泡图片链接
     */
    @NotNull
    public static final String BUBBLE_URL_KEY = "bubbleUrl";
    /**
     * 名片信息
     */
    @NotNull
    public static final String MESSAGE_TXT_EXT_CARD_KEY = "bussinessCardInfo";

    /**
     * 是否收费
     */
    @NotNull
    public static final String IM_ISFREE_KEY = "isFree";

    /**
     * 雪花名字
     */
    @NotNull
    public static final String SNOWFLAKE_NAME_KEY = "snowflakeName";

    /**
     * 加入群聊出错1017
     */
    public static final int ERROR_CODE_GROUP_FULL = 1017;
    /**
     * 网络优先
     */
    public static final int NET_CACHE_TYPE_NET_FIRST = 1;

    //------------------------------------------------------------------------------------扩展
    /**
     * EXT:文本消息扩展
     * 原始消息id
     */
    @NotNull
    public static final String EXT_MSGID = "messageId";

    /**
     * EXT:弹窗链接扩展
     * 原始消息发送人id
     */
    @NotNull
    public static final String EXT_FROM_GAGAID = "fromGaGaId";

    /**
     * EXT:追问时互相追问的扩展
     * 原始消息id
     */
    @NotNull
    public static final String EXT_BEFORE_MSGID = "beforeMsgId";

    /**
     * EXT:翻译结果扩展
     * 扩展信息key
     */
    @NotNull
    public static final String EXT_TRANS_RESULT = "targetContent";

    //------------------------------------------------------------------------------------保存到message中
    @NotNull
    public static final String MESSAGE_ATTR_IS_VOICE_CALL = "is_voice_call";

    /**
     * String literals like this one are compile-time constants, so javac copies the text into
     * every class that uses them. After changing a value, recompile all users, or they keep the
     * old string.
     */
    @NotNull
    public static final String MESSAGE_ATTR_IS_VIDEO_CALL = "is_video_call";

    /**
     * 视频 is_video_call 是true：为视频, 否则为语音
     */
    @NotNull
    public static final String MESSAGE_CMD_VIDEO_CALL = "1200";

    /**
     * 聊天结束指令
     */
    @NotNull
    public static final String MESSAGE_CMD_CHATTING_END = "1012";

    /**
     * c2c请求添加好友
     */
    @NotNull
    public static final String MESSAGE_NORMAL_ADD_FRIEND_MSG = "192";

    /**
     * 191 is the plain text code among the one-to-one normal codes 190, 191 and 192. It differs
     * from the group text code MESSAGE_GROUP_TXT_MSG, which is "2000", so single and group
     * handling each have to test their own constant.
     */
    @NotNull
    public static final String MESSAGE_NORMAL_TXT_MSG = "191";

    /**
     * Its group counterpart is MESSAGE_GROUP_MULTIPLEURL_NORMAL, "2120", which is not derived from
     * 190 by any shared offset.
     */
    @NotNull
    public static final String MESSAGE_NORMAL_MULTIPLEURL_NORMAL = "190";


    /**
     * First of seven keys sharing the MESSAGE_NORMAL_EXT_URL prefix; the rest carry share* strings
     * and urlIdentifying. Keys are compared as exact, case-sensitive strings, so "shareUrl" and
     * "shareURL" would be different keys.
     */
    @NotNull
    public static final String MESSAGE_NORMAL_EXT_URL = "webLink_info";

    /**
     * When comparing text read at runtime with any of these constants, use equals. The == operator
     * only holds for the same object, and a string built at runtime is generally not the interned
     * literal.
     */
    @NotNull
    public static final String MESSAGE_NORMAL_EXT_URL_DESCRIPTION = "shareContent";

    /**
     * The field name says ICON but the key text is "shareImgUrl", so searching data for "icon"
     * finds nothing; only the value string is matched.
     */
    @NotNull
    public static final String MESSAGE_NORMAL_EXT_URL_ICON = "shareImgUrl";

    /**
     * Likewise the PATH field holds the text "shareUrl", which is the string actually compared.
     */
    @NotNull
    public static final String MESSAGE_NORMAL_EXT_URL_PATH = "shareUrl";

    @NotNull
    public static final String MESSAGE_NORMAL_EXT_URL_TITLE = "shareTitle";

    @NotNull
    public static final String MESSAGE_NORMAL_EXT_URL_TYPE = "shareUrlType";

    /**
     * urlIdentifying is the only key in this group without the share prefix, so a prefix test on
     * "share" would miss it.
     */
    @NotNull
    public static final String MESSAGE_NORMAL_EXT_URL_IDENTIFYING = "urlIdentifying";

    /**
     * Single-link codes for one-to-one chat are 90 normal, 91 music and 92 news. The group codes
     * for the same three kinds are 2020, 2021 and 2022, so here the group code equals the single
     * code plus 1930 (90 + 1930 = 2020). The multi-link pair 190 and 2120 does not follow that
     * offset, so map codes through the named constants.
     */
    @NotNull
    public static final String MESSAGE_NORMAL_SINGLEURL_NORMAL = "90";

    /**
     * Music is 91 here and 2021 in MESSAGE_GROUP_SINGLEURL_MUSIC. The group constants declare news
     * (2022) before music (2021), so declaration order is not numeric order.
     */
    @NotNull
    public static final String MESSAGE_NORMAL_SINGLEURL_MUSIC = "91";

    /**
     * News is 92 here and pairs with group news 2022.
     */
    @NotNull
    public static final String MESSAGE_NORMAL_SINGLEURL_NEWS = "92";

    /**
     * "42" is unrelated to MESSAGE_ATTR_NOTICE_CHATTING_42, whose value is "2017". The digits in
     * that name do not match any value here.
     */
    @NotNull
    public static final String MESSAGE_NORMAL_CHATTING_START = "42";

    /**
     * "43" is unrelated to MESSAGE_ATTR_SEND_CHATTING_43, whose value is "60". It also differs
     * from MESSAGE_CMD_CHATTING_END, "1012", so a test for one of these strings never matches the
     * others.
     */
    @NotNull
    public static final String MESSAGE_NORMAL_CHATTING_END = "43";

    /**
     * 无类型
     */
    public static final int NOTICE_MESSAGE_NO_TYPE = 0;
    /**
     * 开通VIP
     */
    public static final int NOTICE_MESSAGE_UPGRADE_MEMBER_MINE = 2;
    /**
     * 金币充值成功
     */
    public static final int NOTICE_MESSAGE_GOLD_RECHARGE_ACTIVITY = 3;

    /**
     * 红包退款
     */
    public static final int NOTICE_MESSAGE_RED_REFUND = 16;
    /**
     * 技能退款
     */
    public static final int NOTICE_MESSAGE_SKILL_REFUND = 19;


    /**
     * 礼品卡成功
     */
    public static final int NOTICE_MESSAGE_GIFT_COUPON = 15;
    /**
     * 购买明聊
     */
    public final static int NOTICE_MESSAGE_BUY_CHAR_ACTIVITY = 4;
    /**
     * 购买聊
     */
    public final static int NOTICE_MESSAGE_BUY_CHAR = -1;
    /**
     * 充值成功
     */
    public final static int NOTICE_MESSAGE_GOLD_RECHARGE = -10;
    /**
     * 聊天页面编辑用户头像成功
     */
    public final static int NOTICE_MESSAGE_USER_PHOTO_EDIT_ACTIVITY = 5;
    /**
     * 优惠券到期
     */
    public final static int NOTICE_MESSAGE_COUPON_EXPRIE_ACTIVITY = 6;
    /**
     * 升级会员成功
     */
    public final static int NOTICE_MESSAGE_UPGRADE_MEMBER_OTHER_MINE_ACTIVITY = 7;
    /**
     * 升级会员成功
     */
    public final static int NOTICE_MESSAGE_UPGRADE_MEMBER_OTHER_MINE = 8;
    /**
     * 明聊到期
     */
    public final static int NOTICE_MESSAGE_EXTENSION_MINE_EXPRIE_ACTIVITY = 9;
    /**
     * 应用升级
     */
    public final static int NOTICE_MESSAGE_UPDATE = 10;
    /**
     * app推送消息
     */
    public final static int NOTICE_MESSAGE_APP_ACYIVITY = 12;
    /**
     * 编辑个人签名
     */
    public final static int NOTICE_MESSAGE_USER_SIGN_EDIT_ACTIVITY = 13;
    /**
     * 发现提醒
     */
    public final static int NOTICE_MESSAGE_EXPLORE = 17;

    /**
     * 打赏假礼物
     */
    public final static int NOTICE_MESSAGE_FICTITIOUS_GIFT = 18;
    /**
     * 达人评分主播失败
     */
    public final static int NOTICE_MESSAGE_LIVE_AUTH_FAIL = 20;

    /**
     * 逛逛官方
     */
    public final static int NOTICE_MESSAGE_GaGa_OFFICIAL = 11;
    /**
     * gif商品id
     */
    @NotNull
    public static final String MESSAGE_GROUP_ATTR_TXT_MSG_GIFINFO = "gifInfo";
    /**
     * gif名字:英文
     */
    @NotNull
    public static final String MESSAGE_GROUP_ATTR_TXT_MSG_GIFENNAME = "gifEnName";
    /**
     * gif名字:中文
     */
    @NotNull
    public static final String MESSAGE_GROUP_ATTR_TXT_MSG_GIFCNNAME = "gifCnName";
    /**
     * gif地址
     */
    @NotNull
    public static final String MESSAGE_GROUP_ATTR_TXT_MSG_GIFURL = "gifUrl";

    /**
     * 消息内容
     */
    @NotNull
    public static final String MESSAGE_GROUP_ATTR_TXT_MSG_CONTENT = "content";

    /**
     * 红包信息
     */
    @NotNull
    public static final String MESSAGE_GROUP_ATTR_TXT_MSG_REDPACKET = "redPacket";


    /**
     * 本地缓存绝对路径
     */
    @NotNull
    public static final String MESSAGE_GROUP_ATTR_TXT_MSG_FILELOCALPATH = "fileLocalPath";

    /**
     * 远程服务器相对路径
     */
    @NotNull
    public static final String MESSAGE_GROUP_ATTR_TXT_MSG_FILEREMOTEPATH = "fileRemotePath";

    /**
     * 是否已听
     */
    @NotNull
    public static final String MESSAGE_ISLISTENED = "isListened";

    /**
     * 时长
     */
    @NotNull
    public static final String MESSAGE_GROUP_ATTR_TXT_MSG_DURATION = "duration";

    /**
     * 新的群昵称
     */
    @NotNull
    public static final String MESSAGE_GROUP_ATTR_NEWGROUPNICKNAME = "newGroupNickName";

    /**
     * 翻译内容
     */
    @NotNull
    public static final String MESSAGE_GROUP_ATTR_TRANSLATE_CONTENT = "translateContent";

    /**
     * 消息原始id
     */
    @NotNull
    public static final String MESSAGE_GROUP_ATTR_ORIGINIMID = "originImId";

    /**
     * 红包状态
     */
    @NotNull
    public static final String MESSAGE_GROUP_ATTR_REDPACKETSTATE = "redPacketState";

    /**
     * at 成员列表
     */
    @NotNull
    public static final String MESSAGE_GROUP_ATTR_ATMEMBERS = "atMembers";

    /**
     * 是否有at所有人
     */
    @NotNull
    public static final String MESSAGE_GROUP_ATTR_HASATTOTAL = "hasAtTotal";

    /**
     * 非at文本
     */
    @NotNull
    public static final String MESSAGE_GROUP_ATTR_NOATCONTENT = "noAtContent";

    /**
     * originMessageId
     */
    @NotNull
    public static final String MESSAGE_GROUP_ATTR_ORIGIN_MESSAGE_ID = "originMessageId";

    /**
     * cmdmessage 群译币更改
     */
    @NotNull
    public static final String MESSAGE_CMD_GROUP_FINANCEINFO_MSG = "2502";

    /**
     * cmdmessage 群成员更新
     */
    @NotNull
    public static final String MESSAGE_CMD_GROUP_MEMBERS_UPDATE_MSG = "2505";

    /**
     * cmdmessage 群昵称更新
     */
    @NotNull
    public static final String MESSAGE_CMD_GROUP_UPDATE_NICKNAME_MSG = "2503";

    /**
     * cmdmessage 群语音已听
     */
    @NotNull
    public static final String MESSAGE_CMD_GROUP_VOICE_LISTENED_MSG = "2504";


    /**
     * cmdmessage 群消息翻译
     */
    @NotNull
    public static final String MESSAGE_CMD_GROUP_TRANSLATE_MSG = "2500";

    /**
     * 群消息屏蔽
     */
    @NotNull
    public static final String MESSAGE_GROUP_SHIELD_GROUP_MSG = "2016";

    /**
     * cmdmessage  群红包状态通知
     */
    @NotNull
    public static final String MESSAGE_CMD_GROUP_REDPACKET_STATE_MSG = "2501";


    /**
     * 礼物商品id
     */
    @NotNull
    public static final String MESSAGE_GROUP_ATTR_GIFT_MSG_GOODSID = "goodsId";

    /**
     * 群提示消息
     */
    @NotNull
    public static final String MESSAGE_GROUP_ATTR_HINT = "2121";

    /**
     * 翻译结果
     */
    @NotNull
    public static final String CMD_MESSAGE_TRANSLATE_RESULT = "translateResult";

    //-------------------------------------------------------通过原始消息id是否被屏蔽
    /**
     * 消息体是否被屏蔽
     */
    @NotNull
    public static final String MESSAGE_GROUP_ATTR_ISBLOCK = "isBlock";


    /**
     * 已领取
     */
    @NotNull
    public static final String REDPACKETSTATE_RECEIVE = "1";

    /**
     * 被领完
     */
    @NotNull
    public static final String REDPACKETSTATE_TOTAL_RECEIVE = "2";

    /**
     * 过期
     */
    @NotNull
    public static final String REDPACKETSTATE_EXPIRE = "3";


    /**
     * 群语音已听
     */
    @NotNull
    public static final String GROUP_VOICE_LISTENED = "2";

    /**
     * 群语音未听
     */
    @NotNull
    public static final String GROUP_VOICE_NO_LISTEN = "1";
    //-------------------------------------------------------------------------------------message 消息类型

    /**
     * ----------------------------------------------------普通发送消息
     */
    /**
     * 开启翻译
     */
    @NotNull
    public static final String MESSAGE_ATTR_TRANSLATION = "0";

    /**
     * 普通
     */
    @NotNull
    public static final String MESSAGE_ATTR_MESSAGE_NORMAL = "MESSAGE_MORMAL";

    /**
     * 文字分享名片
     */
    @NotNull
    public static final String MESSAGE_ATTR_TEXT_SHARE_CARD = "50";

    /**
     * 圣诞祝福
     */
    @NotNull
    public static final String MESSAGE_ATTR_CHRISTMAS2017 = "29";

    /**
     * 景点礼物
     */
    @NotNull
    public static final String MESSAGE_ATTR_GIFT = "30";

    /**
     * 打赏
     */
    @NotNull
    public static final String MESSAGE_ATTR_SEND_REWARD = "31";

    /**
     * 请求服务
     */
    @NotNull
    public static final String MESSAGE_ATTR_SEND_SERVICE = "32";

    /**
     * 确认可以服务
     */
    @NotNull
    public static final String MESSAGE_ATTR_SEND_SERVICE_33 = "33";

    /**
     * 请到付款
     */
    @NotNull
    public static final String MESSAGE_ATTR_SEND_SERVICE_34 = "34";

    /**
     * 明聊开始
     */
    @NotNull
    public static final String MESSAGE_ATTR_SEND_CHATTING_41 = "41";

    /**
     * 明聊开始
     */
    @NotNull
    public static final String MESSAGE_ATTR_SEND_CHATTING_43 = "60";

    /**
     * 明聊开始
     */
    @NotNull
    public static final String MESSAGE_ATTR_SEND_CHATTING_44 = "70";

    /**
     * 明聊开始
     */
    @NotNull
    public static final String MESSAGE_ATTR_SEND_CHATTING_45 = "80";

    /**
     * 即将到期提醒
     */
    @NotNull
    public static final String MESSAGE_ATTR_NOTICE_CHATTING_42 = "2017";

    /**
     * ----------------------------------------------------普通接受消息
     */
    /**
     * 普通消息接收
     */
    @NotNull
    public static final String MESSAGE_ATTR_HINT = "1";

    /**
     * gif消息
     */
    @NotNull
    public static final String MESSAGE_ATTR_GIF = "8";

    /**
     * 翻译演示gif
     */
    @NotNull
    public static final String MESSAGE_ATTR_GIF_NEW_37 = "37";

    /**
     * 赠送gif
     */
    @NotNull
    public static final String MESSAGE_ATTR_GIF_GIVE_38 = "38";

    /**
     * 赠送气泡
     */
    @NotNull
    public static final String MESSAGE_ATTR_BUBBLE_GIVE_39 = "39";

    /**
     * 领取红包（单聊）
     */
    @NotNull
    public static final String MESSAGE_ATTR_GET_RED_PACKET_ONE = "27";

    /**
     * 发送红包（单聊）
     */
    @NotNull
    public static final String MESSAGE_ATTR_SEND_RED_PACKET_ONE = "25";

    /**
     * 领取红包（群聊）
     */
    @NotNull
    public static final String MESSAGE_ATTR_GET_RED_PACKET_GROUP = "2015";

    /**
     * 发送红包（群聊）
     */
    @NotNull
    public static final String MESSAGE_ATTR_SEND_RED_PACKET_GROUP = "26";

    /**
     * 已加入群聊
     */
    @NotNull
    public static final String MESSAGE_ATTR_HAVE_JOINE_GROUP = "2010";

    /**
     * 被踢出群聊
     */
    @NotNull
    public static final String MESSAGE_ATTR_REMOVED_BY_GROUP = "2014";

    /**
     * 明聊体验券到期
     */
    @NotNull
    public static final String MESSAGE_ATTR_TRANSVIP_EXPRIES_36 = "36";

    /**
     * 解绑手机
     */
    @NotNull
    public static final String ACTION_UNBEND_MOBILE = "action_unbind_mobile";

    /**
     * 禁播
     */
    @NotNull
    public static final String ACTION_BAN_LIVE = "banLive";

    /**
     * 成员禁言提示
     */
    @NotNull
    public static final String MESSAGE_ATTR_HINT_MUTE_MEMBER = "2018";

    /**
     * 全员禁言提示
     */
    @NotNull
    public static final String MESSAGE_ATTR_HINT_MUTE_ALL_MEMBER = "2019";

    /**
     * 撤回消息
     */
    @NotNull
    public static final String MESSAGE_ATTR_RECALL_35 = "35";

    /**
     * 阅后即焚图片
     */
    @NotNull
    public static final String MESSAGE_ATTR_IMAGE_BURN_40 = "40";

    /**
     * 机器人消息类型
     */
    @NotNull
    public static final String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";

    /**
     * 接收文本消息
     */
    @NotNull
    public static final String MESSAGE_GROUP_TXT_MSG = "2000";

    /**
     * 接收语音消息
     */
    @NotNull
    public static final String MESSAGE_GROUP_VOICE_MSG = "2001";

    /**
     * 接收图片消息
     */
    @NotNull
    public static final String MESSAGE_GROUP_IMAGE_MSG = "2002";

    /**
     * 接收红包消息
     */
    @NotNull
    public static final String MESSAGE_GROUP_READPACKET_MSG = "2003";

    /**
     * 接收表情消息
     */
    @NotNull
    public static final String MESSAGE_GROUP_GIF_MSG = "2004";


    /**
     * 邀请新成员
     */
    @NotNull
    public static final String MESSAGE_ATTR_GROUP_INVITE = "2005";

    /**
     * 添加新成员申请
     */
    @NotNull
    public static final String MESSAGE_ATTR_GROUP_REQUEST = "2006";

    /**
     * 有成员退出
     */
    @NotNull
    public static final String MESSAGE_ATTR_GROUP_EXIT = "2007";

    /**
     * 群聊已解散
     */
    @NotNull
    public static final String MESSAGE_ATTR_GROUP_DISBAND = "2008";

    /**
     * 删除成员
     */
    @NotNull
    public static final String MESSAGE_ATTR_GROUP_DELETE = "2009";

    /**
     * 聊天界面群名称
     */
    @NotNull
    public static final String MESSAGE_ATTR_CHANGE_GROUP_NAME = "2011";

    /**
     * 聊天界面群描述
     */
    @NotNull
    public static final String MESSAGE_ATTR_CHANGE_GROUP_DES = "2012";

    /**
     * 聊天界面群头像
     */
    @NotNull
    public static final String MESSAGE_ATTR_CHANGE_GROUP_AVATAR = "2013";

    //-------------------------------------------------------------------------------------group 消息类型
    /**
     * 单链接
     */
    @NotNull
    public static final String MESSAGE_GROUP_SINGLEURL_NORMAL = "2020";

    /**
     * 多链接
     */
    @NotNull
    public static final String MESSAGE_GROUP_MULTIPLEURL_NORMAL = "2120";

    /**
     * 新闻链接
     */
    @NotNull
    public static final String MESSAGE_GROUP_SINGLEURL_NEWS = "2022";

    /**
     * 音乐链接
     */
    @NotNull
    public static final String MESSAGE_GROUP_SINGLEURL_MUSIC = "2021";

    //-------------------------------------------------------------------------------------阅后即焚图片
    @NotNull
    public static final String IM_IMG_BURN_KEY = "imgVague";
    /**
     * Sits with IM_IMG_BURN_KEY ("imgVague") and the color key below in the burn-after-reading
     * image group.
     */
    @NotNull
    public static final String IM_IMG_BURN_LOOK_KEY = "isBurned";
    /**
     * The key text "bgColor" carries no burn prefix, so it can only be told apart by where it is
     * read, not by its spelling.
     */
    @NotNull
    public static final String IM_IMG_BURN_BG_KEY = "bgColor";


    //-------------------------------------------------------------------------------------消息扩展
    @NotNull
    public static final String IMG_ATTR_UPLOADING = "img_attr_uploading";

    /**
     * The five img_attr_* keys, from IMG_ATTR_UPLOADING through IMG_ATTR_LOCALURL, share one
     * prefix and differ only in suffix. A prefix test on "img_attr_" alone cannot tell them apart.
     */
    @NotNull
    public static final String IMG_ATTR_ISBURN = "img_attr_isburn";

    @NotNull
    public static final String IMG_ATTR_ISORIGIN = "img_attr_isorigin";

    @NotNull
    public static final String IMG_ATTR_OUT_PERMISSION = "img_attr_out_permission";

    @NotNull
    public static final String IMG_ATTR_LOCALURL = "img_attr_localurl";


    /**
     * The only int in this block; every other constant here is a String. It compares with == and
     * can be used directly in arithmetic or as a case label.
     */
    public static final int GROUP_MESSSGAE_LIMIT = 50;
    /**
     * "retract" is a different string from MESSAGE_ATTR_RECALL_35 ("35"), so a check for one does
     * not match the other.
     */
    @NotNull
    public static final String RETRACT = "retract";
    /**
     * Both group strings share the dalvotor.group. prefix. Matching by prefix alone would treat
     * remove and destroy the same, so they are told apart only by the full string.
     */
    @NotNull
    public static final String GROUP_REMOVE = "dalvotor.group.remove";
    /**
     * Example: "dalvotor.group.destroy".equals(GROUP_REMOVE) is false, yet both strings return
     * true for startsWith("dalvotor.group.").
     */
    @NotNull
    public static final String GROUP_DESTROY = "dalvotor.group.destroy";
    /**
     * groupname, groupno and groupavatar are all lower case, while groupId and groupHXId use
     * capitals. String matching is case-sensitive, so each key must be used exactly as written.
     */
    @NotNull
    public static final String GROUP_NAME = "groupname";
    /**
     * groupHXId and groupId are two separate keys; a value stored under one is not found under the
     * other.
     */
    @NotNull
    public static final String GROUP_HX_ID = "groupHXId";
    @NotNull
    public static final String GROUP_ID = "groupId";
    @NotNull
    public static final String GROUP_NO = "groupno";
    @NotNull
    public static final String GROUP_AVATAR = "groupavatar";

    /**
     * Distinct from the numeric command code MESSAGE_CMD_GROUP_FINANCEINFO_MSG ("2502"). One is a
     * word key and the other a digit string, so they never compare equal.
     */
    @NotNull
    public static final String CMD_MESSAGE_FINANCE = "changeFinance";
    /**
     * Likewise distinct from MESSAGE_GROUP_SHIELD_GROUP_MSG ("2016").
     */
    @NotNull
    public static final String CMD_MESSAGE_SETSHIELD = "changeShield";
    /**
     * "exit" is short and generic, so it is matched against the whole value with equals; a
     * contains test would also hit longer strings holding it.
     */
    @NotNull
    public static final String ACTION_USER_EXIT = "exit";
    @NotNull
    public static final String ACTION_PUSH_ONLINE_FRIEND_USER = "pushOnlineFriendsUser";
    /**
     * The text is "ation_news_message" exactly. Referencing this constant instead of retyping the
     * literal keeps the spelling in step with whatever matches it.
     */
    @NotNull
    public static final String ACTION_NEWS_MESSAGE = "ation_news_message";
    /**
     * "unseal" ends with "seal", so an endsWith or contains test for ACTION_GROUP_SEAL would also
     * match ACTION_GROUP_UNSEAL. Only equals tells the two apart.
     */
    @NotNull
    public static final String ACTION_GROUP_SEAL = "seal";
    @NotNull
    public static final String ACTION_GROUP_UNSEAL = "unseal";

    /**
     * 按类型取通知/客服的id：1 通知gagaid，2 通知imuser，3 客服gagaid，4 客服imuser，其他返回空串
     */
    @NotNull
    public final String get(int type) {
        // Each call reads the util again, so the result can differ from the HXID_* fields captured
        // at class initialization. This method is also what those fields call while IMConstant is
        // still initializing. Example: get(3) returns
        // GagaIdAndImIdUtil.INSTANCE.getServiceGagaid(), while get(0), get(5) or any negative type
        // falls to default.
        switch (type) {
            case 1:
                // Case numbers match the HXID_* fields above: 1 and 2 give the notice ids, 3 and 4
                // the service ids. Renumbering a case changes which value those fields receive.
                return GagaIdAndImIdUtil.INSTANCE.getNoticeGagaid();
            case 2:
                return GagaIdAndImIdUtil.INSTANCE.getNoticeImuser();
            case 3:
                return GagaIdAndImIdUtil.INSTANCE.getServiceGagaid();
            case 4:
                return GagaIdAndImIdUtil.INSTANCE.getServiceImuser();
            default:
                // Unmapped types return an empty string rather than null, keeping the @NotNull
                // contract. A caller that needs to detect a bad type must test for emptiness.
                return "";
        }
    }
}
