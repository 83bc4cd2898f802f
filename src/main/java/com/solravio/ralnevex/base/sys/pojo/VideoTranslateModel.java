/*
 * Holds a list of translated-video entries, each with a purchase flag, a language id, a price, a
 * translate id and a video URL, all read and written through plain accessors with no checks.
 * VideoTop is a non-static inner class, so every entry is tied to an enclosing
 * VideoTranslateModel.
 */
package com.solravio.ralnevex.base.sys.pojo;

import java.util.List;

public class VideoTranslateModel {
    /**
     * No initializer, so this stays null until setTranslateVideo is called; the getter hands back
     * the same list reference, and changes made to it show here.
     */
    List<VideoTop> translateVideo;
    /**
     * Because VideoTop is inner and non-static, code outside the outer class must create it as
     * outer.new VideoTop().
     */
    public class VideoTop
    {
        int isBuy;
        String langId;
        /**
         * price is a double, so it carries binary floating-point rounding; for example, 0.1 + 0.2
         * gives 0.30000000000000004.
         */
        double price;
        String translateId;
        String video_url;
        public int getIsBuy() {
            return isBuy;
        }

        public String getLangId() {
            return langId;
        }

        public double getPrice() {
            return price;
        }

        public String getTranslateId() {
            return translateId;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setIsBuy(int isBuy) {
            this.isBuy = isBuy;
        }

        public void setLangId(String langId) {
            this.langId = langId;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setTranslateId(String translateId) {
            this.translateId = translateId;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }
    }

    public List<VideoTop> getTranslateVideo() {
        return translateVideo;
    }

    public void setTranslateVideo(List<VideoTop> translateVideo) {
        this.translateVideo = translateVideo;
    }
}
