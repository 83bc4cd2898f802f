/*
 * Wraps one ad's detail under data on top of BasePojo. DataBean holds the ad's title, id, state,
 * click and image URLs, image size, gold amount, cost and reason, agree and create times, start
 * and end dates and times, and day and hour counts. DataBean is Parcelable: its Parcel constructor
 * and writeToParcel move all twenty-one fields in the same order and type, so a bean passed
 * through a parcel comes back complete. Only the Parcel constructor is declared, so DataBean has
 * no no-argument constructor.
 */
package com.solravio.ralnevex.base.sys.pojo.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.solravio.ralnevex.data.model.base.BasePojo;

public class AdsDetailModel extends BasePojo {
    /**
     * data is null until set. Only DataBean is Parcelable; the outer model is not.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataBean can exist without an outer AdsDetailModel instance, unlike Ads'
     * sibling VideoTop-style inner classes.
     */
    public static class DataBean implements Parcelable {
        private String clickUrl, endDate;
        private int adState;
        private String adTitle;
        private String agreeTime;
        private int num;
        private String adGold, adReason;
        private int betweenDays;
        private int adPosition;
        private String adGoldCost;
        private String adId;
        private String createTime;
        private String imageUrl;
        /**
         * imageWidth and imageHeight are ints here, while Ads keeps its image sizes as strings, so
         * moving values between the two needs parsing or formatting.
         */
        private int imageWidth, imageHeight, betweenHours, days;
        private String startTime,endTime,startDate;

        /**
         * Reads in the same order writeToParcel writes. If, for example, a String is inserted
         * before adState in only one of the two methods, adState and every later field read the
         * wrong bytes.
         */
        public DataBean(Parcel in) {
            clickUrl = in.readString();
            endDate = in.readString();
            adState = in.readInt();
            adTitle = in.readString();
            agreeTime = in.readString();
            num = in.readInt();
            adGold = in.readString();
            adReason = in.readString();
            betweenDays = in.readInt();
            adPosition = in.readInt();
            adGoldCost = in.readString();
            adId = in.readString();
            createTime = in.readString();
            imageUrl = in.readString();
            imageWidth = in.readInt();
            imageHeight = in.readInt();
            betweenHours = in.readInt();
            days = in.readInt();
            startTime = in.readString();
            // startTime, endTime and startDate come last in both methods; a new field appended
            // after them in both places keeps the two in step.
            endTime =in.readString();
            startDate =in.readString();
        }

        /**
         * Rebuilds a DataBean through the Parcel constructor and allocates sized arrays for
         * newArray.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public String getAdGold() {
            return adGold;
        }

        public String getAdGoldCost() {
            return adGoldCost;
        }

        public String getAdId() {
            return adId;
        }

        public int getAdPosition() {
            return adPosition;
        }

        public String getAdReason() {
            return adReason;
        }

        public int getAdState() {
            return adState;
        }

        public String getAdTitle() {
            return adTitle;
        }

        public String getAgreeTime() {
            return agreeTime;
        }

        public int getBetweenDays() {
            return betweenDays;
        }

        public int getBetweenHours() {
            return betweenHours;
        }

        public String getClickUrl() {
            return clickUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getDays() {
            return days;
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

        public int getNum() {
            return num;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setAdGold(String adGold) {
            this.adGold = adGold;
        }

        public void setAdGoldCost(String adGoldCost) {
            this.adGoldCost = adGoldCost;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setAdPosition(int adPosition) {
            this.adPosition = adPosition;
        }

        public void setAdReason(String adReason) {
            this.adReason = adReason;
        }

        public void setAdState(int adState) {
            this.adState = adState;
        }

        public void setAdTitle(String adTitle) {
            this.adTitle = adTitle;
        }

        public void setAgreeTime(String agreeTime) {
            this.agreeTime = agreeTime;
        }

        public void setBetweenDays(int betweenDays) {
            this.betweenDays = betweenDays;
        }

        public void setBetweenHours(int betweenHours) {
            this.betweenHours = betweenHours;
        }

        public void setClickUrl(String clickUrl) {
            this.clickUrl = clickUrl;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDays(int days) {
            this.days = days;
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

        public void setNum(int num) {
            this.num = num;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        /**
         * 0 means no file descriptors are in the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(clickUrl);
            dest.writeString(endDate);
            dest.writeInt(adState);
            dest.writeString(adTitle);
            dest.writeString(agreeTime);
            dest.writeInt(num);
            dest.writeString(adGold);
            dest.writeString(adReason);
            dest.writeInt(betweenDays);
            dest.writeInt(adPosition);
            dest.writeString(adGoldCost);
            dest.writeString(adId);
            dest.writeString(createTime);
            dest.writeString(imageUrl);
            dest.writeInt(imageWidth);
            dest.writeInt(imageHeight);
            dest.writeInt(betweenHours);
            dest.writeInt(days);
            dest.writeString(startTime);
            dest.writeString(endTime);
            dest.writeString(startDate);
        }

    }
}
