/*
 * Holds one list of video entries, each with a gagaId, image URL, creation date, title,
 * lookNumber, type and video id. The list field is package-private, so code outside the package
 * reaches it only through its accessors.
 */
package com.solravio.ralnevex.base.sys.pojo;

import java.util.List;

public class VideoLookLookModel {
    /**
     * Null until setLookLookList is called.
     */
    List<Look> lookLookList;

    public List<Look> getLookLookList() {
        return lookLookList;
    }

    public void setLookLookList(List<Look> lookLookList) {
        this.lookLookList = lookLookList;
    }


    /**
     * A non-static inner class, so each Look requires an enclosing VideoLookLookModel, as in
     * model.new Look().
     */
    public  class  Look{
        String gagaId;
        String imgUrl;
        /**
         * Kept as text; this class does not parse or check its format.
         */
        String createDate;
        String videoTitle;
        /**
         * A String rather than a number, so comparing or adding counts needs parsing first.
         */
        String lookNumber;
        int videoType; //0:免费视频 1:收费视频
        String videoId;

        public String getGagaId() {
            return gagaId;
        }

        public void setGagaId(String gagaId) {
            this.gagaId = gagaId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getVideoTitle() {
            return videoTitle;
        }

        public void setVideoTitle(String videoTitle) {
            this.videoTitle = videoTitle;
        }

        public String getLookNumber() {
            return lookNumber;
        }

        public void setLookNumber(String lookNumber) {
            this.lookNumber = lookNumber;
        }

        public int getVideoType() {
            return videoType;
        }

        public void setVideoType(int videoType) {
            this.videoType = videoType;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }
    }
}
