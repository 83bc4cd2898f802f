/*
 * A serializable holder for a string field plus two nested beans, en and zh, with identical field
 * sets. Each bean carries a title, banner and bomb-box picture values with their sizes, a link,
 * and two small-image strings plus an int. A caller picks one of the two beans and reads the same
 * getters on either. No values are checked or converted anywhere: strings stay strings and the int
 * defaults to 0.
 */
package com.solravio.ralnevex.base.sys.pojo;

import java.io.Serializable;

public class ActivityObj implements Serializable {

    /**
     * Kept as a raw String with no conversion to boolean, so callers must compare the value
     * themselves; it reads as null until set.
     */
    private String isOpenBombBox;

    /**
     * Either bean reference stays null until its setter is called, so callers must check it before
     * reading any nested field.
     */
    private EnBean en;

    private ZhBean zh;

    public String getIsOpenBombBox() {

        return this.isOpenBombBox;
    }

    public void setIsOpenBombBox(String isOpenBombBox) {

        this.isOpenBombBox = isOpenBombBox;
    }

    public EnBean getEn() {

        return this.en;
    }

    public void setEn(EnBean en) {

        this.en = en;
    }

    public ZhBean getZh() {

        return this.zh;
    }

    public void setZh(ZhBean zh) {

        this.zh = zh;
    }

    /**
     * Being static, this bean can be built and filled on its own without an enclosing ActivityObj.
     */
    public static class EnBean {

        private String activeTitle;

        private String bannerPic;

        /**
         * Picture sizes are held as unparsed strings, and nothing here splits or validates them.
         */
        private String bannerPicSize;

        private String bombBoxPic;

        private String bombBoxPicSize;

        private String hrefUrl;

        private String indexRightSmallImg;

        private String indexRightSmallImgX;

        /**
         * The only numeric field; it reads as 0 when never set.
         */
        private int isIndexRightSmallImgDong;

        public String getActiveTitle() {

            return this.activeTitle;
        }

        public void setActiveTitle(String activeTitle) {

            this.activeTitle = activeTitle;
        }

        public String getBannerPic() {

            return this.bannerPic;
        }

        public void setBannerPic(String bannerPic) {

            this.bannerPic = bannerPic;
        }

        public String getBannerPicSize() {

            return this.bannerPicSize;
        }

        public void setBannerPicSize(String bannerPicSize) {

            this.bannerPicSize = bannerPicSize;
        }

        public String getBombBoxPic() {

            return this.bombBoxPic;
        }

        public void setBombBoxPic(String bombBoxPic) {

            this.bombBoxPic = bombBoxPic;
        }

        public String getBombBoxPicSize() {

            return this.bombBoxPicSize;
        }

        public void setBombBoxPicSize(String bombBoxPicSize) {

            this.bombBoxPicSize = bombBoxPicSize;
        }

        public String getHrefUrl() {

            return this.hrefUrl;
        }

        public void setHrefUrl(String hrefUrl) {

            this.hrefUrl = hrefUrl;
        }

        public String getIndexRightSmallImg() {

            return this.indexRightSmallImg;
        }

        public void setIndexRightSmallImg(String indexRightSmallImg) {

            this.indexRightSmallImg = indexRightSmallImg;
        }

        /**
         * Returns the stored string untouched, just like the other image getter next to it.
         */
        public String getIndexRightSmallImgX() {

            return this.indexRightSmallImgX;
        }

        public void setIndexRightSmallImgX(String indexRightSmallImgX) {

            this.indexRightSmallImgX = indexRightSmallImgX;
        }

        public int getIsIndexRightSmallImgDong() {

            return this.isIndexRightSmallImgDong;
        }

        public void setIsIndexRightSmallImgDong(int isIndexRightSmallImgDong) {

            this.isIndexRightSmallImgDong = isIndexRightSmallImgDong;
        }
    }

    /**
     * Has exactly the same fields and accessors as EnBean but is a separate type, so a change made
     * to one bean has to be repeated in the other by hand.
     */
    public static class ZhBean {

        private String activeTitle;

        private String bannerPic;

        private String bannerPicSize;

        private String bombBoxPic;

        private String bombBoxPicSize;

        private String hrefUrl;

        private String indexRightSmallImg;

        private String indexRightSmallImgX;

        /**
         * Like its EnBean counterpart, this field reads as 0 when never set.
         */
        private int isIndexRightSmallImgDong;

        public String getActiveTitle() {

            return this.activeTitle;
        }

        public void setActiveTitle(String activeTitle) {

            this.activeTitle = activeTitle;
        }

        public String getBannerPic() {

            return this.bannerPic;
        }

        public void setBannerPic(String bannerPic) {

            this.bannerPic = bannerPic;
        }

        public String getBannerPicSize() {

            return this.bannerPicSize;
        }

        public void setBannerPicSize(String bannerPicSize) {

            this.bannerPicSize = bannerPicSize;
        }

        public String getBombBoxPic() {

            return this.bombBoxPic;
        }

        public void setBombBoxPic(String bombBoxPic) {

            this.bombBoxPic = bombBoxPic;
        }

        public String getBombBoxPicSize() {

            return this.bombBoxPicSize;
        }

        public void setBombBoxPicSize(String bombBoxPicSize) {

            this.bombBoxPicSize = bombBoxPicSize;
        }

        public String getHrefUrl() {

            return this.hrefUrl;
        }

        public void setHrefUrl(String hrefUrl) {

            this.hrefUrl = hrefUrl;
        }

        public String getIndexRightSmallImg() {

            return this.indexRightSmallImg;
        }

        public void setIndexRightSmallImg(String indexRightSmallImg) {

            this.indexRightSmallImg = indexRightSmallImg;
        }

        public String getIndexRightSmallImgX() {

            return this.indexRightSmallImgX;
        }

        public void setIndexRightSmallImgX(String indexRightSmallImgX) {

            this.indexRightSmallImgX = indexRightSmallImgX;
        }

        public int getIsIndexRightSmallImgDong() {

            return this.isIndexRightSmallImgDong;
        }

        public void setIsIndexRightSmallImgDong(int isIndexRightSmallImgDong) {

            this.isIndexRightSmallImgDong = isIndexRightSmallImgDong;
        }
    }
}
