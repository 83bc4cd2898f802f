/*
 * Holds the data for a video index screen: a list of avatar entries, a list of video entries and
 * an isShow int. The two lists are public fields that also have accessors, so they can be read or
 * replaced either way.
 */
package com.solravio.ralnevex.base.sys.pojo;

import java.util.List;

public class VideoIndexModel {
    public List<ZoneAvart> zoneList;
    public List<VideoTop> videoList;

    /**
     * Private, unlike the two lists, and left out of toString, so it never appears in printed or
     * logged output.
     */
    private int isShow;

    public List<ZoneAvart> getZoneList() {
        return zoneList;
    }

    public void setZoneList(List<ZoneAvart> zoneList) {
        this.zoneList = zoneList;
    }

    public List<VideoTop> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideoTop> videoList) {
        this.videoList = videoList;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    /**
     * Prints the two lists through their own toString. The inner classes do not override toString,
     * so each element shows as its class name and hash code.
     */
    @Override
    public String toString() {
        return "VideoIndexModel{" +
                "zoneList=" + zoneList +
                ", videoList=" + videoList +
                '}';
    }

    /**
     * A non-static inner class, so creating one needs an enclosing VideoIndexModel instance, as in
     * model.new ZoneAvart(). It holds only a head image and a gagaId string.
     */
    public class ZoneAvart{

        String headImg;//头像
        String gagaId;

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getGagaId() {
            return gagaId;
        }

        public void setGagaId(String gagaId) {
            this.gagaId = gagaId;
        }
    }


    /**
     * Also a non-static inner class, holding one video's title, videoId, image URL, lookNumber and
     * videoType.
     */
    public class VideoTop{
         /**
          * Kept as a String, so sorting or summing it needs parsing first.
          */
         String lookNumber;
         String title;
         String videoId;
         String videoimgUrl;

         /**
          * The only numeric field of an entry, and this class places no limit on its values.
          */
         int videoType;

        public String getLookNumber() {
            return lookNumber;
        }

        public void setLookNumber(String lookNumber) {
            this.lookNumber = lookNumber;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public String getVideoimgUrl() {
            return videoimgUrl;
        }

        public void setVideoimgUrl(String videoimgUrl) {
            this.videoimgUrl = videoimgUrl;
        }

        public int getVideoType() {
            return videoType;
        }

        public void setVideoType(int videoType) {
            this.videoType = videoType;
        }
    }


}
