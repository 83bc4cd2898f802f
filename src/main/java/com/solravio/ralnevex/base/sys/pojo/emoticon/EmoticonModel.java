/*
 * Describes one emoticon bag: its id, name, price, free flag, status, expiry and two lists of
 * EmoticonListBean entries. It implements Parcelable, so it can travel between Android components.
 * writeToParcel and the Parcel constructor move the ten scalar fields in one fixed order. The two
 * lists are not written, so a copy rebuilt through CREATOR has previewEmoticonList and
 * emoticonList as null. The no-argument constructor creates empty instances that are filled
 * through the setters.
 */
package com.solravio.ralnevex.base.sys.pojo.emoticon;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class EmoticonModel implements Parcelable {

    private String emoticonId;
    private String emoticonBagName;
    private String expireTime;
    private String imgUrl;
    private String iosId;
    /**
     * isFree and status are the only int fields and go through writeInt; every other scalar field
     * is a String.
     */
    private int isFree;
    private String price;
    private int status;
    /**
     * previewEmoticonList and emoticonList share EmoticonListBean, the same element type that
     * EmoticonDetailModel uses for its list.
     */
    private List<EmoticonListBean> previewEmoticonList;
    private List<EmoticonListBean> emoticonList;
    private String type;



    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEmoticonId() {
        return emoticonId;
    }

    public String getEmoticonBagName() {
        return emoticonBagName;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getIsFree() {
        return isFree;
    }

    public String getPrice() {
        return price;
    }

    public int getStatus() {
        return status;
    }

    public List<EmoticonListBean> getEmoticonList() {
        return emoticonList;
    }

    public void setEmoticonId(String emoticonId) {
        this.emoticonId = emoticonId;
    }

    public void setEmoticonBagName(String emoticonBagName) {
        this.emoticonBagName = emoticonBagName;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setEmoticonList(List<EmoticonListBean> emoticonList) {
        this.emoticonList = emoticonList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIosId() {
        return iosId;
    }

    public void setIosId(String iosId) {
        this.iosId = iosId;
    }

    public List<EmoticonListBean> getPreviewEmoticonList() {
        return previewEmoticonList;
    }

    public void setPreviewEmoticonList(List<EmoticonListBean> previewEmoticonList) {
        this.previewEmoticonList = previewEmoticonList;
    }

    /**
     * Holds a static image URL, a GIF URL, and English and Chinese labels. It does not implement
     * Parcelable, so the Parcel typed-list methods cannot write it.
     */
    public static class EmoticonListBean {

        private String gifImgUrl;
        private String imgUrl;
        private String langEn;
        private String langZh;

        public String getGifImgUrl() {
            return gifImgUrl;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLangEn() {
            return langEn;
        }

        public String getLangZh() {
            return langZh;
        }

        public void setGifImgUrl(String gifImgUrl) {
            this.gifImgUrl = gifImgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setLangEn(String langEn) {
            this.langEn = langEn;
        }

        public void setLangZh(String langZh) {
            this.langZh = langZh;
        }
    }

    /**
     * Declaring the Parcel constructor below removes Java's default constructor, so this explicit
     * empty one is what lets code create an instance without a Parcel.
     */
    public EmoticonModel() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is imgUrl, iosId, isFree, price, emoticonId, type, emoticonBagName,
        // description, expireTime, status. The constructor reads in the same sequence. Swapping or
        // inserting a write without the matching read misaligns every later field; for example,
        // readInt would land on data that writeString produced.
        dest.writeString(this.imgUrl);
        dest.writeString(this.iosId);
        dest.writeInt(this.isFree);
        dest.writeString(this.price);
        dest.writeString(this.emoticonId);
        dest.writeString(this.type);
        dest.writeString(this.emoticonBagName);
        dest.writeString(this.description);
        dest.writeString(this.expireTime);
        dest.writeInt(this.status);
    }

    public EmoticonModel(Parcel in) {
        // Reads the ten fields back in write order; a string that was null when written comes back
        // as null.
        this.imgUrl = in.readString();
        this.iosId = in.readString();
        this.isFree = in.readInt();
        this.price = in.readString();
        this.emoticonId = in.readString();
        this.type = in.readString();
        this.emoticonBagName = in.readString();
        this.description = in.readString();
        this.expireTime = in.readString();
        this.status = in.readInt();
    }

    public static final Creator<EmoticonModel> CREATOR = new Creator<EmoticonModel>() {
        @Override
        public EmoticonModel createFromParcel(Parcel source) {
            return new EmoticonModel(source);
        }

        @Override
        public EmoticonModel[] newArray(int size) {
            return new EmoticonModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }
}
