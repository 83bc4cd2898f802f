/*
 * Collects names for the local SQLite schema: the database file name and version, the contact
 * column names with their default sort order, and per-table arrays of column names. Each array
 * lists one table's columns in order, starting with id. ContactConstants also inherits _ID and
 * _COUNT from BaseColumns.
 */
package com.solravio.ralnevex.base.sys.db;

import android.provider.BaseColumns;

/**
 * Fields of an interface are implicitly public static final, so every constant here is read
 * without an instance.
 */
public interface DBField {

    //<editor-fold desc="常用字段">
    /**
     * 联系人字段
     */
    final class ContactConstants implements BaseColumns {
        /**
         * NickName 字段名
         */
        public static final String NICKNAME = "nickname";
        /**
         * IM用户 字段名
         */
        public static final String IMUSER = "imuser";
        /**
         * WHO TAG
         */
        public static final String WHO = "who";
        /**
         * 好友头像
         */
        public static final String AVATAR = "avatar";
        public static final String NOTENAME = "notename";
        /**
         * DEFAULT_SORT_ORDER below sorts on this column ascending, giving "sort_key ASC".
         */
        public static final String SORT_KEY = "sort_key";
        /**
         * The column text is countryid, not the constant's name in lower case.
         */
        public static final String COUNTRY = "countryid";
        public static final String GAGAID = "gagaid";

        /**
         * 默认按排序键升序
         */
        public static final String DEFAULT_SORT_ORDER = SORT_KEY + " ASC";
    }
    //</editor-fold>

    // <editor-fold desc="表字段">

    public static final String DBNAME = "gagahi.db";
    /**
     * 数据库版本
     */
    public static final int DBVERSION = 17;
    // 表字段
    /**
     * 用户资料
     */
    public static final String[] T_USER = new String[]{"id", "gagaid", "mobilenumber", "email", "username",
            "gagapassword", "thirdid", "thirdtype", "autologin", "iscurrent", "loginmethod", "imUser", "imPwd",
            "pushCid", "token", "tokenTime", "pid", "genderId", "countryId", "birthday", "locationCode", "qq", "wechat",
            "facebook", "twitter", "microblog", "enabled", "isMsg", "isVoice", "isVibrate", "nickname", "avatarUrl",
            "bgUrl", "avatarChecked", "isOpenAge", "height", "weight", "langId", "interest", "job", "signature",
            "integral", "isPassword", "isUpload", "logonTime", "isThirdUrl"};

    /**
     * Six chat record columns, from id at index 0 to state at index 5.
     */
    public static final String[] T_CHAT_RECORD = new String[]{"id", "sender", "receiver", "msgid", "trcontent", "state"};
    /**
     * 朋友圈动态缓存
     */
    public static final String[] T_ZONES_CACHE = new String[]{"id", "who", "zones", "type"};
    /**
     * The leading comma on the continued line is only layout; the array has nine entries, from id
     * to imageurl.
     */
    public static final String[] T_FACEPACKAGE_CACHE = new String[]{"id", "who", "facepackage", "facecount", "faceid"
            , "faceaddress", "isbuy", "enname", "imageurl"};
    /**
     * 表情
     */
    public static final String[] T_FACE = new String[]{"id", "key", "enname", "cnname"};
    /**
     * Thirteen columns, from id at index 0 to isread at index 12.
     */
    public static final String[] T_NEWS_MESSAGE = new String[]{"id", "who", "mid", "gagaid", "nickname", "avatar"
            , "zoneid", "zcontent", "zimage", "ccontent", "ispraise", "time", "isread"};
    /**
     * 视频消息
     */
    public static final String[] T_VIDEO_MESSAGE = new String[]{"id", "who", "vid", "title", "filepath", "duration"
            , "size"};
    /**
     * 群组
     */
    public static final String[] T_GROUPS = new String[]{"id", "who", "groupname", "groupno", "grouphxid", "groupavatar",
            "gagaid", "nickname", "gmhxid", "groupmembers", "groupstate", "isjoin", "isblock", "time", "jointime",
            "type", "groupdes"};

    /**
     * Shares the groupno column name with T_GROUPS and T_GROUP_MSG.
     */
    public static final String[] T_GROUP_MEMBERS = new String[]{"id", "groupno", "gagaid", "nickname", "groupnickname",
            "avatar", "countryid", "hxid", "isowner", "jointime"};

    /**
     * Twenty columns; mixed-case names such as groupId and needOwnerAgree are kept as written.
     */
    public static final String[] T_GROUP_MSG = new String[]{"id", "nickname", "invitetype", "avatar", "groupname", "groupno",
            "messagetype", "groupavatar", "gagaid", "fromim", "messagestate", "owner", "inviter", "time", "toim", "msgid", "isread",
            "groupId", "groupHXId","needOwnerAgree"};

    /**
     * Six columns, from id to isMatching, with mixed-case names kept as written.
     */
    public static final String[] T_WORD_MSGs = new String[]{"id", "wordId", "word", "uses", "saveDate", "isMatching"};


    // </editor-fold>
}
