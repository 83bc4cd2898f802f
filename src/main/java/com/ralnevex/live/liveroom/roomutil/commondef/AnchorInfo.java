/*
 * Carries one anchor's user ID, name, avatar and accelerate URL as public fields, and passes them
 * through Android Parcels. CREATOR rebuilds an instance with the Parcel constructor, which reads
 * the same four strings that writeToParcel writes, so both sides must keep the same order.
 */
package com.ralnevex.live.liveroom.roomutil.commondef;

import android.os.Parcel;
import android.os.Parcelable;

public class AnchorInfo implements Parcelable {
    public String userID;
    public String userName;
    public String accelerateURL;
    public String userAvatar;

    public static final Creator<AnchorInfo> CREATOR = new Creator<AnchorInfo>() {
        @Override
        public AnchorInfo createFromParcel(Parcel in) {
            return new AnchorInfo(in);
        }

        @Override
        public AnchorInfo[] newArray(int size) {
            return new AnchorInfo[size];
        }
    };

    public AnchorInfo() {
    }

    /**
     * Takes userAvatar before accelerateURL, the reverse of the parcel order, so positional
     * callers must follow this parameter list rather than the field order.
     */
    public AnchorInfo(String userID, String userName, String userAvatar, String accelerateURL) {
        this.userID = userID;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.accelerateURL = accelerateURL;
    }


    /**
     * Reads in the exact order writeToParcel writes: userID, userName, accelerateURL, userAvatar.
     * Reordering only one side would silently swap values between fields.
     */
    public AnchorInfo(Parcel in) {
        userID = in.readString();
        userName = in.readString();
        accelerateURL = in.readString();
        userAvatar = in.readString();
    }



    @Override
    public int hashCode() {
        // Hashes only userID, so userID must be non-null when hashing or a NullPointerException is
        // thrown.
        return userID.hashCode();
    }

    @Override
    public String toString() {
        return "AnchorInfo{" +
                "userID='" + userID + '\'' +
                ", userName='" + userName + '\'' +
                ", accelerateURL='" + accelerateURL + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userID);
        dest.writeString(userName);
        dest.writeString(accelerateURL);
        dest.writeString(userAvatar);
    }
}
