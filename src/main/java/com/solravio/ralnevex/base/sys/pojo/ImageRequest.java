/*
 * Implements Parcelable so a picture can move between Android components. writeToParcel and the
 * Parcel constructor handle the eight fields in the same order: five strings, two ints, then one
 * string. That order is the parcel's layout, so adding or moving a field means changing both
 * places identically.
 */
package com.solravio.ralnevex.base.sys.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture of a mood: sent when publishing (url or local base64, position, burn flag) and
 * read back in the feed (id, burn cover, background colour, whether this viewer looked).
 */
public class ImageRequest implements Parcelable {
    private String imgId;
    private String imgUrl;
    private String imgBurn;
    private String imgBgColor;
    private String imgIsBurn;
    private int imgIsLook;
    private int imgPosition;
    private String localImageBase64;

    /**
     * Empty constructor for building a picture before publishing; fields are filled afterwards
     * through the setters.
     */
    public ImageRequest() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; a mismatch would shift every later value
     * into the wrong field.
     */
    protected ImageRequest(Parcel in) {
        imgId = in.readString();
        imgUrl = in.readString();
        imgBurn = in.readString();
        imgBgColor = in.readString();
        imgIsBurn = in.readString();
        imgIsLook = in.readInt();
        imgPosition = in.readInt();
        localImageBase64 = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances from a Parcel and to size
     * arrays of them.
     */
    public static final Creator<ImageRequest> CREATOR = new Creator<ImageRequest>() {
        @Override
        public ImageRequest createFromParcel(Parcel in) {
            return new ImageRequest(in);
        }

        @Override
        public ImageRequest[] newArray(int size) {
            return new ImageRequest[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imgId);
        dest.writeString(imgUrl);
        dest.writeString(imgBurn);
        dest.writeString(imgBgColor);
        dest.writeString(imgIsBurn);
        // Ints go through writeInt and come back through readInt at the same positions; a string
        // read in their place would misalign everything after it.
        dest.writeInt(imgIsLook);
        dest.writeInt(imgPosition);
        dest.writeString(localImageBase64);
    }

    /**
     * imgId, imgBurn and imgBgColor have getters but no setters in this class.
     */
    public String getImgId() {
        return imgId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgBurn() {
        return imgBurn;
    }

    public String getImgBgColor() {
        return imgBgColor;
    }

    public String getImgIsBurn() {
        return imgIsBurn;
    }

    public void setImgIsBurn(String imgIsBurn) {
        this.imgIsBurn = imgIsBurn;
    }

    public int getImgIsLook() {
        return imgIsLook;
    }

    public void setImgIsLook(int imgIsLook) {
        this.imgIsLook = imgIsLook;
    }

    /**
     * imgPosition and localImageBase64 have setters only; they are written to the parcel, but no
     * getter reads them here.
     */
    public void setImgPosition(int imgPosition) {
        this.imgPosition = imgPosition;
    }

    public void setLocalImageBase64(String localImageBase64) {
        this.localImageBase64 = localImageBase64;
    }
}
