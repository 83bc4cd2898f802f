/*
 * Holds one advert's settings (id, start and end dates with a day count, start and end times with
 * a count, click and image URLs, position, image size, a gold amount and a title) and makes them
 * Parcelable so they can travel in a Parcel. writeToParcel writes the fourteen fields in
 * declaration order, and the Parcel constructor reads them back in that same order when CREATOR
 * rebuilds an instance.
 */
package com.solravio.ralnevex.base.sys.pojo.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class AdvertRequest implements Parcelable{

    private String adsId;
    private String endDate;
    private String startDate;
    private int dateCount;
    private String startTime;
    private String endTime;
    private int timeCount;
    private String clickUrl;
    private String imageUrl;
    private int adPosition;
    private int imageWidth;
    private int imageHeight;
    /**
     * The gold amount is kept as a String, not a number, so it is written and read with
     * writeString and readString.
     */
    private String adGold;
    private String adTittle;

    /**
     * Leaves every String null and every int 0 until setters run; a Parcel written straight after
     * carries those defaults.
     */
    public AdvertRequest() {

    }

    public String getAdGold() {
        return adGold;
    }

    public int getAdPosition() {
        return adPosition;
    }

    public String getAdTittle() {
        return adTittle;
    }

    public String getAdsId() {
        return adsId;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public int getDateCount() {
        return dateCount;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getTimeCount() {
        return timeCount;
    }

    public void setAdGold(String adGold) {
        this.adGold = adGold;
    }

    public void setAdPosition(int adPosition) {
        this.adPosition = adPosition;
    }

    public void setAdTittle(String adTittle) {
        this.adTittle = adTittle;
    }

    public void setAdsId(String adsId) {
        this.adsId = adsId;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setDateCount(int dateCount) {
        this.dateCount = dateCount;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTimeCount(int timeCount) {
        this.timeCount = timeCount;
    }


    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the wire format: a field added, removed or moved must change the
     * Parcel constructor at the same place, or later reads pick up the wrong values; for example,
     * swapping the writeInt calls for imageWidth and imageHeight would silently swap the size on
     * the reading side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(adsId);
        dest.writeString(endDate);
        dest.writeString(startDate);
        dest.writeInt(dateCount);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeInt(timeCount);
        dest.writeString(clickUrl);
        dest.writeString(imageUrl);
        dest.writeInt(adPosition);
        dest.writeInt(imageWidth);
        dest.writeInt(imageHeight);
        dest.writeString(adGold);
        dest.writeString(adTittle);
    }

    /**
     * Reads in exactly the order writeToParcel writes; null Strings come back as null because
     * Parcel's writeString and readString carry null.
     */
    public AdvertRequest(Parcel parcel){
        adsId = parcel.readString();
        endDate = parcel.readString();
        startDate = parcel.readString();
        dateCount =parcel.readInt();
        startTime =parcel.readString();
        endTime = parcel.readString();
        timeCount = parcel.readInt();
        clickUrl = parcel.readString();
        imageUrl = parcel.readString();
        adPosition = parcel.readInt();
        imageWidth = parcel.readInt();
        imageHeight = parcel.readInt();
        adGold = parcel.readString();
        adTittle = parcel.readString();
    }



    /**
     * Android looks up this public static final CREATOR field to rebuild the object; newArray
     * returns an array whose slots are all null.
     */
    public static final Creator<AdvertRequest> CREATOR = new Creator<AdvertRequest>() {

        @Override
        public AdvertRequest createFromParcel(Parcel in) {
            return new AdvertRequest(in);
        }

        @Override
        public AdvertRequest[] newArray(int size) {
            return new AdvertRequest[size];
        }
    };

}
