/*
 * Channel-neutral chat message: identity, sender and recipient, a typed body, delivery flags and a
 * map of extra attributes. Chainable setters return this, so a message is usually built in one
 * expression, while chat type and message type are fixed at construction. The typed attribute
 * getters all read the same extraMsg map, convert whatever is stored there and fall back to a
 * caller default. writeToParcel and the Parcel constructor form one fixed layout, so a field added
 * to one must be added to the other at the same position, or every later read is shifted.
 */
package com.dalvotor.lib.chat.data;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.dalvotor.lib.chat.data.base.IMMessageBody;
import com.dalvotor.lib.chat.data.body.IMMessageCmdBody;
import com.dalvotor.lib.chat.data.body.IMMessageFileBody;
import com.dalvotor.lib.chat.data.body.IMMessageTextBody;
import com.dalvotor.lib.chat.data.body.file.IMMessageImageBody;
import com.dalvotor.lib.chat.data.body.file.IMMessageVoiceBody;
import com.dalvotor.lib.chat.type.IMChatType;
import com.dalvotor.lib.chat.type.IMMessageStatusType;
import com.dalvotor.lib.chat.type.IMMessageType;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 聊天消息：与具体信道无关的消息模型。扩展属性保存在extraMsg中，getXxxAttribute按类型读取。
 * 可放入Intent传递(Parcelable)
 */
public class IMMessage implements Parcelable {
    /**
     * Unlike the two types, the id can be replaced after construction through setMsgId.
     */
    private String msgId;
    /**
     * Both types are final and must be non-null before parcelling, since writeToParcel calls
     * name() on them.
     */
    private final IMChatType imChatType;
    private final IMMessageType imMessageType;
    private String from;
    private String to;
    private IMMessageBody imMessageBody;
    /**
     * A new message starts as CREATE; the parcel round trip also allows null here.
     */
    private IMMessageStatusType imMessageStatusType = IMMessageStatusType.CREATE;
    /**
     * Defaults to the creation moment in epoch milliseconds; conversion from an SDK message
     * overwrites it.
     */
    private long date = System.currentTimeMillis();
    private boolean acked;
    private boolean delivered;
    private boolean listened;
    private boolean unread;
    /**
     * Insertion-ordered, so attributes keep the order they were set in when printed or parcelled.
     */
    private Map<String, Object> extraMsg = new LinkedHashMap<>();

    public IMMessage(String msgId, IMChatType imChatType, IMMessageType imMessageType, String from, String to) {
        this.msgId = msgId;
        this.imChatType = imChatType;
        this.imMessageType = imMessageType;
        this.from = from;
        this.to = to;
    }

    public String getMsgId() {
        return msgId;
    }

    public IMMessage setMsgId(String msgId) {
        this.msgId = msgId;
        return this;
    }

    public IMChatType getImChatType() {
        return imChatType;
    }

    public IMMessageType getImMessageType() {
        return imMessageType;
    }

    public String getFrom() {
        return from;
    }

    public IMMessage setFrom(String from) {
        this.from = from;
        return this;
    }

    public String getTo() {
        return to;
    }

    public IMMessage setTo(String to) {
        this.to = to;
        return this;
    }

    public IMMessageBody getImMessageBody() {
        return imMessageBody;
    }

    public IMMessage setImMessageBody(IMMessageBody imMessageBody) {
        this.imMessageBody = imMessageBody;
        return this;
    }

    public IMMessageStatusType getImMessageStatusType() {
        return imMessageStatusType;
    }

    public IMMessage setImMessageStatusType(IMMessageStatusType imMessageStatusType) {
        this.imMessageStatusType = imMessageStatusType;
        return this;
    }

    public long getDate() {
        return date;
    }

    public IMMessage setDate(long date) {
        this.date = date;
        return this;
    }

    public boolean isAcked() {
        return acked;
    }

    public IMMessage setAcked(boolean acked) {
        this.acked = acked;
        return this;
    }

    public boolean isDelivered() {
        return delivered;
    }

    public IMMessage setDelivered(boolean delivered) {
        this.delivered = delivered;
        return this;
    }

    public boolean isListened() {
        return listened;
    }

    public IMMessage setListened(boolean listened) {
        this.listened = listened;
        return this;
    }

    public boolean isUnread() {
        return unread;
    }

    public IMMessage setUnread(boolean unread) {
        this.unread = unread;
        return this;
    }

    /**
     * Returns the live map, not a copy, so changes made through it are changes to this message.
     */
    public Map<String, Object> getExtraMsg() {
        return extraMsg;
    }

    public IMMessage setExtraMsg(Map<String, Object> extraMsg) {
        this.extraMsg = extraMsg;
        return this;
    }

    /**
     * A later call with the same key replaces the earlier value.
     */
    public IMMessage setAttribute(String key, Object value) {
        extraMsg.put(key, value);
        return this;
    }

    /**
     * 字符串属性；非字符串的值按其文本返回，不存在时返回默认值
     */
    public String getAttribute(String key, String defaultValue) {
        // Example: an Integer 5 stored under the key comes back as the text 5.
        Object value = extraMsg.get(key);
        return value == null ? defaultValue : value.toString();
    }

    /**
     * Numbers are truncated, so 3.9 gives 3; text is trimmed first, so " 42 " gives 42, while
     * "4.5" fails to parse and gives the default.
     */
    public int getIntAttribute(String key, int defaultValue) {
        Object value = extraMsg.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value == null ? defaultValue : Integer.parseInt(value.toString().trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Same rules as getIntAttribute with float parsing, so the text "2.5" gives 2.5 and "abc"
     * gives the default.
     */
    public float getFloatAttribute(String key, float defaultValue) {
        Object value = extraMsg.get(key);
        if (value instanceof Number) {
            return ((Number) value).floatValue();
        }
        try {
            return value == null ? defaultValue : Float.parseFloat(value.toString().trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Same conversion path again, at double precision.
     */
    public double getDoubleAttribute(String key, double defaultValue) {
        Object value = extraMsg.get(key);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return value == null ? defaultValue : Double.parseDouble(value.toString().trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * 布尔属性；字符串"true"/"1"为真
     */
    public boolean getBooleanAttribute(String key, boolean defaultValue) {
        // Unlike the other getters, a present value that is neither true nor 1 gives false, not
        // the default: Integer 1 gives true, while Integer 2 and the text yes give false.
        Object value = extraMsg.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value == null) {
            return defaultValue;
        }
        String text = value.toString().trim();
        return "true".equalsIgnoreCase(text) || "1".equals(text);
    }

    /**
     * JSON属性；字符串形式的JSON会被解析，无法解析时返回默认值
     */
    public JSONObject getJSONObjectAttribute(String key, JSONObject defaultValue) {
        // Text is parsed into a new object on each call, so edits to the result are not stored
        // back into extraMsg; after a parcel round trip JSON values arrive as text and take this
        // path.
        Object value = extraMsg.get(key);
        if (value instanceof JSONObject) {
            return (JSONObject) value;
        }
        if (value == null) {
            return defaultValue;
        }
        try {
            return new JSONObject(value.toString());
        } catch (JSONException e) {
            return defaultValue;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly.
        dest.writeString(msgId);
        dest.writeString(imChatType.name());
        dest.writeString(imMessageType.name());
        dest.writeString(from);
        dest.writeString(to);
        // A null status is written as a null string so the reader can restore null.
        dest.writeString(imMessageStatusType == null ? null : imMessageStatusType.name());
        dest.writeLong(date);
        // The four flags travel as one array of length four and are read back into an array of the
        // same size.
        dest.writeBooleanArray(new boolean[]{acked, delivered, listened, unread});
        // JSON values travel as their text; getJSONObjectAttribute parses text back.
        Map<String, Object> ext = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : extraMsg.entrySet()) {
            ext.put(entry.getKey(), entry.getValue() instanceof JSONObject ? entry.getValue().toString() : entry.getValue());
        }
        // Parcel writes each map value with writeValue, so every remaining extra value must be a
        // type Parcel can write.
        dest.writeMap(ext);
        // An int tag names the body kind before its fields: 1 text, 2 command, 3 image, 4 voice, 5
        // any other file body, 0 for none.
        if (imMessageBody instanceof IMMessageTextBody) {
            dest.writeInt(1);
            dest.writeString(((IMMessageTextBody) imMessageBody).getContent());
        } else if (imMessageBody instanceof IMMessageCmdBody) {
            dest.writeInt(2);
            dest.writeString(((IMMessageCmdBody) imMessageBody).getAction());
        } else if (imMessageBody instanceof IMMessageFileBody) {
            IMMessageFileBody fileBody = (IMMessageFileBody) imMessageBody;
            // Voice is tested before image: an IMMessageVoiceBody gets tag 4, an
            // IMMessageImageBody tag 3 and a plain IMMessageFileBody tag 5.
            dest.writeInt(imMessageBody instanceof IMMessageVoiceBody ? 4 : imMessageBody instanceof IMMessageImageBody ? 3 : 5);
            dest.writeString(fileBody.getLocalUrl());
            dest.writeParcelable(fileBody.getLocalUri(), flags);
            dest.writeString(fileBody.getRemoteUrl());
            // A length is written for every file body, 0 when it is not voice, so the reader
            // always consumes the same number of fields.
            dest.writeInt(imMessageBody instanceof IMMessageVoiceBody ? ((IMMessageVoiceBody) imMessageBody).getLength() : 0);
        } else {
            dest.writeInt(0);
        }
    }

    /**
     * Rebuilds a message from the layout writeToParcel produces; the final fields are assigned
     * here, and field initialisers have already created extraMsg.
     */
    protected IMMessage(Parcel in) {
        msgId = in.readString();
        // valueOf needs the exact enum name written earlier; an unknown or null name throws.
        imChatType = IMChatType.valueOf(in.readString());
        imMessageType = IMMessageType.valueOf(in.readString());
        from = in.readString();
        to = in.readString();
        String status = in.readString();
        imMessageStatusType = status == null ? null : IMMessageStatusType.valueOf(status);
        date = in.readLong();
        boolean[] states = new boolean[4];
        in.readBooleanArray(states);
        acked = states[0];
        delivered = states[1];
        listened = states[2];
        unread = states[3];
        // Fills the map created by the field initialiser; JSON attributes come back as their text.
        in.readMap(extraMsg, IMMessage.class.getClassLoader());
        int bodyType = in.readInt();
        if (bodyType == 1) {
            imMessageBody = new IMMessageTextBody().setContent(in.readString());
        } else if (bodyType == 2) {
            imMessageBody = new IMMessageCmdBody().setAction(in.readString());
        } else if (bodyType >= 3) {
            IMMessageFileBody fileBody = bodyType == 4 ? new IMMessageVoiceBody() : bodyType == 3 ? new IMMessageImageBody() : new IMMessageFileBody();
            fileBody.setLocalUrl(in.readString())
                    .setLocalUri(in.readParcelable(Uri.class.getClassLoader()))
                    .setRemoteUrl(in.readString());
            // The length is read even for image and plain file bodies to stay aligned with what
            // was written.
            int length = in.readInt();
            if (fileBody instanceof IMMessageVoiceBody) {
                ((IMMessageVoiceBody) fileBody).setLength(length);
            }
            imMessageBody = fileBody;
        }
    }

    /**
     * Android uses this to recreate messages from a Parcel, for example when one is read back out
     * of an Intent.
     */
    public static final Creator<IMMessage> CREATOR = new Creator<IMMessage>() {
        @Override
        public IMMessage createFromParcel(Parcel in) {
            return new IMMessage(in);
        }

        @Override
        public IMMessage[] newArray(int size) {
            return new IMMessage[size];
        }
    };

    @Override
    public String toString() {
        // The body and the delivery flags are left out of this text.
        return "IMMessage{msgId=" + msgId + ", from=" + from + ", to=" + to + ", type=" + imMessageType + ", ext=" + extraMsg + "}";
    }
}
