/*
 * Wraps the content of a single video in a Serializable holder whose only field, video, is public
 * and also reachable through its accessors.
 */
package com.solravio.ralnevex.base.sys.pojo;

import java.io.Serializable;

public class VideoDetailModel implements Serializable {
    public VideoContent video;//视频内容



    public VideoContent getVideo() {
        return video;
    }

    public void setVideo(VideoContent video) {
        this.video = video;
    }

    /**
     * A non-static inner class, so each instance needs an enclosing VideoDetailModel to be
     * created, for example outer.new VideoContent(). It adds a cover image, a type, a price and a
     * bought flag to what NewsObj provides.
     */
    public class VideoContent extends NewsObj {

         String videoImgUrl;
        int videoType;//视频类型  1 付费  0 免费
        double videoPrice;//付费金额
        int isBuy; //0 未购买   1已购买


        public int getIsBuy() {
            return isBuy;
        }

        public void setIsBuy(int isBuy) {
            this.isBuy = isBuy;
        }

        public String getVideoImgUrl() {
            return videoImgUrl;
        }

        public void setVideoImgUrl(String videoImgUrl) {
            this.videoImgUrl = videoImgUrl;
        }

        public int getVideoType() {
            return videoType;
        }

        public void setVideoType(int videoType) {
            this.videoType = videoType;
        }

        public double getVideoPrice() {
            return videoPrice;
        }

        public void setVideoPrice(double videoPrice) {
            this.videoPrice = videoPrice;
        }
    }

}
