/*
 * Describes one ad: image URL and sizes as strings, click and APK URLs, jump settings with class
 * name, route path and params, index, position, mode flags and visibility. As a Parcelable, its
 * Parcel constructor and writeToParcel move seventeen fields in the same order and type.
 * classParam is not part of the parcel, so an Ads rebuilt through CREATOR has classParam null.
 * isHidden travels as a single byte.
 */
package com.solravio.ralnevex.base.sys.pojo.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class Ads implements Parcelable {
    private int adMode;
    private String clickUrl, imageWidth;
    private int adIndex;
    private String imageUrl;
    private int jumpToType;
    private String className;
    private String routePath;
    private String routeParams;
    private String apkUrl;
    private int adModeBack;
    private String adTitle;
    private int adPosition;
    private String imageHeight;
    private int isShow;
    private String adType;
    private AdsParams classParam;
    /**
     * Starts false only for objects built without a parcel; the Parcel constructor overwrites it
     * from the stored byte.
     */
    private boolean isHidden = false;

    /**
     * Reads fields in exactly the order writeToParcel writes them. A field added in one method but
     * not the other at the same position makes every later read take the wrong value. This is the
     * only declared constructor, so Java supplies no no-argument one.
     */
    public Ads(Parcel in) {
        adMode = in.readInt();
        clickUrl = in.readString();
        imageWidth = in.readString();
        adIndex = in.readInt();
        imageUrl = in.readString();
        jumpToType = in.readInt();
        className = in.readString();
        apkUrl = in.readString();
        adTitle = in.readString();
        adPosition = in.readInt();
        imageHeight = in.readString();
        isShow = in.readInt();
        adType = in.readString();
        // Any nonzero byte reads as true; writeToParcel writes 1 for true and 0 for false.
        isHidden = in.readByte() != 0;
        routePath = in.readString();
        routeParams = in.readString();
        adModeBack = in.readInt();
    }

    /**
     * The Parcelable contract looks up this static CREATOR field to rebuild Ads from a parcel and
     * to allocate arrays of them.
     */
    public static final Creator<Ads> CREATOR = new Creator<Ads>() {
        @Override
        public Ads createFromParcel(Parcel in) {
            return new Ads(in);
        }

        @Override
        public Ads[] newArray(int size) {
            return new Ads[size];
        }
    };

    public int getAdIndex() {
        return adIndex;
    }

    public int getAdMode() {
        return adMode;
    }

    public int getAdModeBack() {
        return adModeBack;
    }

    public int getAdPosition() {
        return adPosition;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public String getAdType() {
        return adType;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public String getClassName() {
        return className;
    }

    public AdsParams getClassParam() {
        return classParam;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getImageHeight() {
        return imageHeight;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageWidth() {
        return imageWidth;
    }

    public int getIsShow() {
        return isShow;
    }

    public int getJumpToType() {
        return jumpToType;
    }

    public String getRouteParams() {
        return routeParams;
    }

    public String getRoutePath() {
        return routePath;
    }

    public boolean isHidden() {
        return isHidden;
    }

    public void setAdIndex(int adIndex) {
        this.adIndex = adIndex;
    }

    public void setAdMode(int adMode) {
        this.adMode = adMode;
    }

    public void setAdModeBack(int adModeBack) {
        this.adModeBack = adModeBack;
    }

    public void setAdPosition(int adPosition) {
        this.adPosition = adPosition;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    /**
     * Unlike the other setters, this one returns this, so a call such as new
     * Ads(in).setAdType("x") yields the same object with adType set.
     */
    public Ads setAdType(String adType) {
        this.adType = adType;
        return this;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setClassParam(AdsParams classParam) {
        this.classParam = classParam;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }

    public void setImageHeight(String imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageWidth(String imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setJumpToType(int jumpToType) {
        this.jumpToType = jumpToType;
    }

    public void setRouteParams(String routeParams) {
        this.routeParams = routeParams;
    }

    public void setRoutePath(String routePath) {
        this.routePath = routePath;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(adMode);
        dest.writeString(clickUrl);
        dest.writeString(imageWidth);
        dest.writeInt(adIndex);
        dest.writeString(imageUrl);
        dest.writeInt(jumpToType);
        dest.writeString(className);
        dest.writeString(apkUrl);
        dest.writeString(adTitle);
        dest.writeInt(adPosition);
        dest.writeString(imageHeight);
        dest.writeInt(isShow);
        dest.writeString(adType);
        dest.writeByte((byte) (isHidden ? 1 : 0));
        dest.writeString(routePath);
        dest.writeString(routeParams);
        dest.writeInt(adModeBack);
    }

}
