/*
 * Keeps SQLite table and column names as String constants, grouped into nested annotation types,
 * one per table plus one for table names. Fields declared in an annotation type are implicitly
 * public static final, so each value is a compile-time constant. That lets it be used inside other
 * annotations, such as Room table and column names, and it is inlined into the classes that use
 * it. None of these annotation types declares an element, so they act only as namespaces for
 * constants. CLASS retention, which is also the default for the three groups without @Retention,
 * keeps them out of runtime reflection.
 */
package com.solravio.ralnevex.base.sys.data.local.db;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 数据库配置
 */

public class DbConfig {

    /**
     * Table names. Because constants are inlined, changing a value that an entity uses renames its
     * table. After a version bump, data stored under the old name would not be read from the new
     * one.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface TableName {
        /**
         * The names share no single prefix: user-related tables start with "gaga_", while the AI
         * and search tables do not. Code matching table names cannot assume a prefix.
         */
        String loginInfoTable = "gaga_login_info";
        String userInfoTable = "gaga_user_info";
        String userRelationTable = "gaga_user_relation";
        String userShieldTable = "gaga_user_shield";
        String userPowerTable = "gaga_user_power";
        String interpreterTable = "gaga_user_interpreter";
        String networkErrorTable = "gaga_network_error";
        String dataCollectModel = "gaga_data_collect_model";
        String payOrder = "gaga_pay_order";
        String aiconversation = "ai_conversation";
        String aimsg = "ai_msg_des";
        String aiuserinfo = "ai_user_info";
        String searchHis = "search_his";
    }

    /**
     * Column names for login rows, snake_case in storage and camelCase as constants, with
     * created_at and updated_at for timestamps.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface LoginInfoTable {
        String id = "id";
        String userId = "user_id";
        String account = "account";
        String password = "password";
        String token = "token";
        String thirdType = "third_type";
        String thirdId = "third_id";
        String createdAt = "created_at";
        String updatedAt = "updated_at";
    }

    /**
     * The keys and stored values do not always line up: noteName maps to "note_mame", mobileNumber
     * to "mobile_mumber", and imUser keeps camel case. Code should refer to the constant, because
     * the string is what reaches the database.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface UserInfoTable {
        String id = "id";
        String gagaId = "gaga_id";
        String nickName = "nick_name";
        String noteName = "note_mame";
        String imUser = "imUser";
        String avatarUrl = "avatar_url";
        String backgroundUrl = "background_url";
        String email = "email";
        String birthday = "birthday";
        String mobileNumber = "mobile_mumber";
        String countryId = "country_id";
        String countryName = "country_name";
        String langId = "lang_id";
        String locationcode = "location_code";
        String createdAt = "created_at";
    }

    /**
     * Shares user_id, other_user_id and created_at with UserShieldTable.
     * AppDbHelper.insertUserRelation fills the first three columns, taking user_id from the
     * signed-in user.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface UserRelationTable {
        String userId = "user_id";
        String otherUserId = "other_user_id";
        String userRelation = "user_relation";
        String createdAt = "created_at";
    }

    /**
     * Uses the same column layout as UserRelationTable, except that shield_relation takes the
     * place of user_relation.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface UserShieldTable {
        String userId = "user_id";
        String otherUserId = "other_user_id";
        String shieldRelation = "shield_relation";
        String createdAt = "created_at";
    }

    /**
     * These columns match, one for one, the fields that AppDbHelper.insertUserPower copies from
     * the server's finance data. max_group_member, group_create_free_count and group_create_gold
     * are written only when that data carries a group config.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface UserPowerTable {
        String userId = "user_id";
        String userLevel = "user_level";                    // 用户等级
        String userSurplusMsgCount = "user_surplus_msg_count";      // 用户剩余消息次数
        String userSurplusTransMsgCount = "user_surplus_trans_msg_count";  // 用户剩余免费翻译消息次数
        String userSurplusCharCount = "user_surplus_char_count";        // 用户剩余字符数
        String userSurplusGoldCount = "user_surplus_gold_count";        // 用户剩余金币数
        String userFreeTransTime = "user_free_trans_time";        // 用户免费翻译到期时间
        String useCoinTranslate = "use_coin_trans";        // 使用金币翻译
        String isCardUser = "is_card_user";        // 是否购买周卡
        String buyChars = "buy_chars";        // 单独购买字符数量
        String giveCharsVip = "give_chars_vip";        // 【VIP】赠送字符数量
        String giveCharsGroup = "give_chars_group";        // 【群组】赠送字符数
        String useGoldGroupTranslate = "use_gold_group_translate";        // 【群组】翻译消耗
        String maxGroupMember = "max_group_member";        // 【群组】每个群组拥有的最大成员数
        String groupCreatFreeCount = "group_create_free_count";        // 【群组】创建群组时，免费创建群组个数
        String groupCreateGold = "group_create_gold";        // 【群组】创建群组时，消耗的金币数
        String serverTime = "server_time";        // 服务器时间戳
        String createdAt = "created_at";
    }

    /**
     * This group has no id column. Rows are addressed by uid, the value AppDbHelper passes to the
     * DAO for delete and update, and user_id holds the signed-in user's id when the row is
     * inserted.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface InterpreterTable {
        String uid = "uid";
        String userId = "user_id";
        String sourceVoice = "source_voice";
        String sourceText = "source_text";
        String sourceLang = "source_lang";
        String targetLang = "target_lang";
        String targetText = "target_text";
        String targetVoice = "target_voice";
        String createdAt = "created_at";
    }

    /**
     * AppDbHelper.insertRequestRecord fills unique_key, request_url, request_method, request_body
     * and created_at. It does not set request_header, response_body, try_num or updated_at.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface NetworkErrorTable {
        String id = "id";
        String uniqueKey = "unique_key";
        String requestUrl = "request_url";
        String requestBody = "request_body";
        String requestMethod = "request_method";
        String requestHeader = "request_header";
        String responseBody = "response_body";
        String tryNum = "try_num";
        String createdAt = "created_at";
        String updatedAt = "updated_at";
    }


    /**
     * Unlike the older "gaga_" tables, these stored names keep the camelCase spelling of their
     * keys.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface AiConversation {
        String id = "id";
        String userId = "userId";
        String userName = "userName";
        String headImg = "headImg";
        String msgcontent = "msgcontent";
        String msgType = "msgType";
        String msgDirection = "msgDirection";
        String chatImId = "chatImId";
        String time = "time";
    }

    /**
     * Holds the same columns as AiConversation, plus myId, msgid and transContent.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface AiMessage {
        String id = "id";
        String myId = "myId";
        String msgid = "msgid";
        String userId = "userId";
        String userName = "userName";
        String headImg = "headImg";
        String msgcontent = "msgcontent";
        String transContent = "transContent";
        String msgType = "msgType";
        String msgDirection = "msgDirection";
        String chatImId = "chatImId";
        String time = "time";
    }

    /**
     * Camel case values identical to their keys, as in the other AI groups.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface  AiUserInfo {
        String id = "id";
        String userId = "userId";
        String userName = "userName";
        String sex = "sex";
        String headImg = "headImg";
        String introduce = "introduce";
        String fire = "fire";
    }

    /**
     * Stored names equal the key names exactly, including the camelCase isFinished flag.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface PayOrder {
        String id = "id";
        String sku = "sku";
        String price = "price";
        String orderId = "orderId";
        String gagaId = "gagaId";
        String gagaNumber = "gagaNumber";
        String nickName = "nickName";
        String googlePayType = "googlePayType";
        String signature = "signature";
        String originalJson = "originalJson";
        String isFinished = "isFinished";
    }

    public @interface DataCollectModel {
        String id = "id";
        String activeId = "activeId";
        String action = "action";
        String event = "event";
        String eventAliasName = "eventAliasName";
        String businessType = "businessType";
        String time = "time";
        String terminal = "terminal";
        String username = "username";
        String properties = "properties";
    }

    /**
     * Group columns whose stored names equal their keys. This group has no entry in TableName.
     */
    public @interface GroupInfoTable {
        String id = "id";
        String groupName = "groupName";
        String groupNumber = "groupNumber";
        String groupId = "groupId";
        String channel = "channel";
        String channelId = "channelId";
        String ownerGagaId = "ownerGagaId";
        String ownerNickName = "ownerNickName";
        String ownerHXId = "ownerHXId";
        String ownerAvatar = "ownerAvatar";
        String groupAvatar = "groupAvatar";
        String createTime = "createTime";
        String status = "status";
        String memberCount = "memberCount";
        String isBlock = "isBlock";
        String isJoin = "isJoin";
        String notice = "notice";
        String introduce = "introduce";
        String needOwnerAgree = "needOwnerAgree";
        String joinStatus = "joinStatus";
    }

    /**
     * Member columns named the same way. memberCount appears here as well as in GroupInfoTable,
     * under the same string.
     */
    public @interface GroupMemberTable {
        String id = "id";
        String memberCount = "memberCount";
        String memberRole = "memberRole";
        String avatar = "avatar";
        String groupNickName = "groupNickName";
        String nickName = "nickName";
        String imUser = "imUser";
        String gagaId = "gagaId";
        String joinTime = "joinTime";
        String memberStatus = "memberStatus";
        String countryId = "countryId";
        String genderId = "genderId";
        String langId = "langId";
    }

    /**
     * Only two columns, id and text, for the table named by TableName.searchHis.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface SearchHis {
        String id = "id";
        String text = "text";
    }

}
