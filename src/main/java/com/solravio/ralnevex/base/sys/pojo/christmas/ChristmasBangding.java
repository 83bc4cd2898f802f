/*
 * Holds a response made of two int flags, isOpen and isBind, plus a nested DataBean with four
 * string fields; getters and setters fill and read them, and the Parcelable part lets an instance
 * move between Android components through CREATOR. Only the two flags go into the parcel, so an
 * instance rebuilt from a parcel has data left null.
 */
package com.solravio.ralnevex.base.sys.pojo.christmas;

import android.os.Parcel;
import android.os.Parcelable;

import com.solravio.ralnevex.data.model.base.BasePojo;

/**
 * 是否绑定
 */
public class ChristmasBangding extends BasePojo implements Parcelable {


    /**
     * data : {"nickName":"昵称","imUser":"imUser","avatarUrl":"photo","gagaId":"buyerId"}
     * isOpen : 1
     * isBind : 0
     */

    private DataBean data;
    /**
     * isOpen and isBind are plain ints; the sample above shows 1 and 0, but nothing in this class
     * limits them to those values.
     */
    private int isOpen;
    private int isBind;

    public DataBean getData() {
        return data;
    }

    public int getIsBind() {
        return isBind;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.isOpen);
        dest.writeInt(this.isBind);
    }

    /**
     * The Parcel constructor is the only constructor declared, so Java supplies no no-argument one
     * and every direct construction needs a Parcel.
     */
    public ChristmasBangding(Parcel in) {
        this.isOpen = in.readInt();
        this.isBind = in.readInt();
    }

    public static final Creator<ChristmasBangding> CREATOR = new Creator<ChristmasBangding>() {
        @Override
        public ChristmasBangding createFromParcel(Parcel source) {
            return new ChristmasBangding(source);
        }

        @Override
        public ChristmasBangding[] newArray(int size) {
            return new ChristmasBangding[size];
        }
    };

    /**
     * DataBean is a plain holder and does not implement Parcelable; its four strings never enter
     * the parcel written above.
     */
    public static class DataBean {
        /**
         * nickName : 昵称
         * imUser : imUser
         * avatarUrl : photo
         * gagaId : buyerId
         */

        private String nickName;
        private String imUser;
        private String avatarUrl;
        private String gagaId;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getGagaId() {
            return gagaId;
        }

        public String getImUser() {
            return imUser;
        }

        public String getNickName() {
            return nickName;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setGagaId(String gagaId) {
            this.gagaId = gagaId;
        }

        public void setImUser(String imUser) {
            this.imUser = imUser;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }
}
