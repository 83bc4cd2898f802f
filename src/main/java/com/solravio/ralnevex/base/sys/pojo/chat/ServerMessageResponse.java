/*
 * Holds one chat message record, with ext carrying a second JSON string that getExtObj turns into
 * the inner Ext class through GsonUtils. The same record type appears as ConversationModel's
 * messageResponse, FriendRecentItemResponse's msg and the elements of FriendRecentResponse's data.
 * getExtObj rebuilds extObj from ext on each call, so the ext string decides what callers get, and
 * an Ext given to setExtObj lasts only until the next getExtObj call.
 */
package com.solravio.ralnevex.base.sys.pojo.chat;

import com.dalvotor.lib.base.utils.GsonUtils;

public class ServerMessageResponse {

    /**
     * These snake_case names are the same strings RecentContactsResponse gives as SerializedName
     * keys, for example blur_img, form_user_id and send_time.
     */
    private String blur_img;
    private String createdate;//创建日期
    private String data_id;
    private String ext;//扩展信息
    /**
     * Keeps whichever ran last: the result of getExtObj or the value passed to setExtObj.
     */
    private Ext extObj;
    private String filepath;//文件路径
    /**
     * flag, data_id, id, message_source and total are plain strings with no parsing or checks
     * here.
     */
    private String flag;
    private String form_user_id;//发送的im用户id
    private String hx_msg_id;//消息的环信id
    private String id;
    /**
     * is_delete and isread are int flags; like unReadNum they read 0 until set.
     */
    private int is_delete;
    private int isread;
    private String message;//消息
    private String message_source;
    private String message_type;//消息类型
    private long send_time;//消息发送时间
    private String target_message;
    private String to_user_id;//接受消息的im用户id
    private String total;
    private int unReadNum;//未读条数

    public String getBlur_img() {
        return blur_img;
    }

    public String getCreatedate() {
        return createdate;
    }

    public String getData_id() {
        return data_id;
    }

    public String getExt() {
        return ext;
    }

    // Parses the ext JSON string on every call
    public Ext getExtObj() {
        // Parses whatever getExt() returns and stores the result in extObj before returning it, so
        // an Ext passed to setExtObj is replaced here; what comes back for a null or malformed ext
        // depends on GsonUtils.GsonToBean.
        extObj = GsonUtils.GsonToBean(getExt(), Ext.class);
        return extObj;
    }

    public String getFilepath() {
        return filepath;
    }

    public String getFlag() {
        return flag;
    }

    public String getForm_user_id() {
        return form_user_id;
    }

    public String getHx_msg_id() {
        return hx_msg_id;
    }

    public String getId() {
        return id;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public int getIsread() {
        return isread;
    }

    public String getMessage() {
        return message;
    }

    public String getMessage_source() {
        return message_source;
    }

    public String getMessage_type() {
        return message_type;
    }

    /**
     * Kept as a long; this class neither converts it nor states its unit, and createdate is a
     * separate string.
     */
    public long getSend_time() {
        return send_time;
    }

    public String getTarget_message() {
        return target_message;
    }

    public String getTo_user_id() {
        return to_user_id;
    }

    public String getTotal() {
        return total;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setBlur_img(String blur_img) {
        this.blur_img = blur_img;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public void setData_id(String data_id) {
        this.data_id = data_id;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setExtObj(Ext extObj) {
        this.extObj = extObj;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setForm_user_id(String form_user_id) {
        this.form_user_id = form_user_id;
    }

    public void setHx_msg_id(String hx_msg_id) {
        this.hx_msg_id = hx_msg_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public void setIsread(int isread) {
        this.isread = isread;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessage_source(String message_source) {
        this.message_source = message_source;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public void setSend_time(long send_time) {
        this.send_time = send_time;
    }

    public void setTarget_message(String target_message) {
        this.target_message = target_message;
    }

    public void setTo_user_id(String to_user_id) {
        this.to_user_id = to_user_id;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    /**
     * Non-static inner class, so Java code that builds an Ext with new needs an enclosing
     * ServerMessageResponse; its fields correspond to keys inside the ext JSON string that
     * getExtObj parses.
     */
    public class Ext {
        private String avatar;
        private String gagaid;
        /**
         * isFriend is an int and isgaga a String, while isTeacher is a boolean; only isTeacher has
         * a boolean-style getter, named isIsTeacher.
         */
        private int isFriend;
        private boolean isTeacher;
        private String isgaga;
        private String myLanguage;
        private String nickname;
        private String otherAvatar;
        private String otherGagaId;
        private String otherNickName;
        private String pcId;
        /**
         * timestamp is text here, separate from the outer send_time long and createdate string.
         */
        private String timestamp;

        public String getAvatar() {
            return avatar;
        }

        public String getGagaid() {
            return gagaid;
        }

        public int getIsFriend() {
            return isFriend;
        }

        public String getIsgaga() {
            return isgaga;
        }

        public String getMyLanguage() {
            return myLanguage;
        }

        public String getNickname() {
            return nickname;
        }

        public String getOtherAvatar() {
            return otherAvatar;
        }

        public String getOtherGagaId() {
            return otherGagaId;
        }

        public String getOtherNickName() {
            return otherNickName;
        }

        public String getPcId() {
            return pcId;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public boolean isIsTeacher() {
            return isTeacher;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setGagaid(String gagaid) {
            this.gagaid = gagaid;
        }

        public void setIsFriend(int isFriend) {
            this.isFriend = isFriend;
        }

        public void setIsTeacher(boolean isTeacher) {
            this.isTeacher = isTeacher;
        }

        public void setIsgaga(String isgaga) {
            this.isgaga = isgaga;
        }

        public void setMyLanguage(String myLanguage) {
            this.myLanguage = myLanguage;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setOtherAvatar(String otherAvatar) {
            this.otherAvatar = otherAvatar;
        }

        public void setOtherGagaId(String otherGagaId) {
            this.otherGagaId = otherGagaId;
        }

        public void setOtherNickName(String otherNickName) {
            this.otherNickName = otherNickName;
        }

        public void setPcId(String pcId) {
            this.pcId = pcId;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }
    }
}
