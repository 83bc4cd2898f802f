/*
 * Holds one image record: ids for the conversation, image, hxMsgId and zone, a position, several
 * URLs, burn and viewed flags, a type code and, optionally, the image itself as a Base64 string.
 * It implements Parcelable, so writeToParcel and the Parcel constructor pass the same fourteen
 * fields in the same order, and any change to one must be matched in the other.
 */
package com.solravio.ralnevex.base.sys.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class Photo implements Parcelable {

    private String conversationId;
    private String imageId;
    private String hxMsgId;
    private String zoneId;
    /**
     * Defaults to 0, which reads the same as a real first position.
     */
    private int position;
    private String originalUrl;
    private String remoteUrl;
    private String thumbnailUrl;
    private String burnUrl;
    private String bgColor;//阅后即焚后端给的阅后背景,可参考
    private int imgIsBurn;//判断是否是阅后即焚，0-不是，1-是
    private int imgIsLook;//判断是否已查看，0-未查看，1-已查看
    private int type;//   0：收到的证书 1：已发送的证书
    /**
     * Holds encoded image data inline and is written into the parcel in full, so a large image
     * makes every parcel of this object just as large.
     */
    private String localImageBase64;

    /**
     * Returns this so it can be chained right after construction; the other setters return void.
     */
    public Photo setLocalImageBase64(String localImageBase64) {
        this.localImageBase64 = localImageBase64;
        return this;
    }

    public String getLocalImageBase64() {
        return localImageBase64;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setImgIsBurn(int imgIsBurn) {
        this.imgIsBurn = imgIsBurn;
    }

    public void setImgIsLook(int imgIsLook) {
        this.imgIsLook = imgIsLook;
    }

    public int getImgIsLook() {
        return imgIsLook;
    }

    public String getHxMsgId() {
        return hxMsgId;
    }

    public void setHxMsgId(String hxMsgId) {
        this.hxMsgId = hxMsgId;
    }

    public String getBgColor() {
        return bgColor;
    }

    public int getImgIsBurn() {
        return imgIsBurn;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setBurnUrl(String burnUrl) {
        this.burnUrl = burnUrl;
    }

    public String getBurnUrl() {
        return burnUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    /**
     * Leaves all strings null and all ints 0, so imgIsBurn and imgIsLook read as not burned and
     * not viewed until they are set.
     */
    public Photo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order here must match Photo(Parcel) exactly; a field added on one side only shifts every
     * value after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(conversationId);
        dest.writeString(imageId);
        dest.writeString(hxMsgId);
        dest.writeString(zoneId);
        dest.writeInt(position);
        dest.writeString(originalUrl);
        dest.writeString(remoteUrl);
        dest.writeString(thumbnailUrl);
        dest.writeString(burnUrl);
        dest.writeString(bgColor);
        dest.writeInt(imgIsBurn);
        dest.writeInt(imgIsLook);
        dest.writeInt(type);
        dest.writeString(localImageBase64);
    }

    /**
     * Reads back in the sequence writeToParcel uses, ending with localImageBase64.
     */
    public Photo(Parcel in) {
        conversationId = in.readString();
        imageId = in.readString();
        hxMsgId = in.readString();
        zoneId = in.readString();
        position = in.readInt();
        originalUrl = in.readString();
        remoteUrl = in.readString();
        thumbnailUrl = in.readString();
        burnUrl = in.readString();
        bgColor = in.readString();
        imgIsBurn = in.readInt();
        imgIsLook = in.readInt();
        type = in.readInt();
        localImageBase64 = in.readString();
    }

    /**
     * Android finds this by the name CREATOR when rebuilding a Photo; newArray gives an array of
     * nulls of the requested size.
     */
    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}
