/*
 * A three-level holder in which data wraps channelActiveBox, and that box wraps ext, which carries
 * a single level value. Every level is a plain bean with getters and setters and no checks. A
 * caller reaching level has to null-check data, the box and ext in turn, because any of them stays
 * null until it is set.
 */
package com.solravio.ralnevex.base.sys.pojo;

public class ChannelActiveResult {

    /**
     * Stays null until setData is called, so getData().getChannelActiveBox() throws when data is
     * unset.
     */
    private DataBean data;

    public DataBean getData() {

        return this.data;
    }

    public void setData(DataBean data) {

        this.data = data;
    }

    /**
     * The nested classes are static, so each level can be built on its own and attached with its
     * setter.
     */
    public static class DataBean {

        private ChannelActiveBox channelActiveBox;

        public ChannelActiveBox getChannelActiveBox() {

            return this.channelActiveBox;
        }

        public void setChannelActiveBox(ChannelActiveBox channelActiveBox) {

            this.channelActiveBox = channelActiveBox;
        }

        public static class ChannelActiveBox {

            /**
             * An int that reads as 0 when never set, and nothing here limits which values are
             * accepted.
             */
            private int adMode;

            private String bombBoxClosePic;

            private String bombBoxPic;

            /**
             * The size is kept as a raw string, with no parsing or validation.
             */
            private String bombBoxPicSize;

            /**
             * Only stored and returned here, never used to look up or load anything.
             */
            private String className;

            private String clickUrl;

            private ExtBean ext;

            public int getAdMode() {

                return this.adMode;
            }

            public void setAdMode(int adMode) {

                this.adMode = adMode;
            }

            public String getBombBoxClosePic() {

                return this.bombBoxClosePic;
            }

            public void setBombBoxClosePic(String bombBoxClosePic) {

                this.bombBoxClosePic = bombBoxClosePic;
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

            public String getClassName() {

                return this.className;
            }

            public void setClassName(String className) {

                this.className = className;
            }

            public String getClickUrl() {

                return this.clickUrl;
            }

            public void setClickUrl(String clickUrl) {

                this.clickUrl = clickUrl;
            }

            public ExtBean getExt() {

                return this.ext;
            }

            public void setExt(ExtBean ext) {

                this.ext = ext;
            }

            /**
             * The innermost bean; its level defaults to 0, so an unset level and an explicit 0
             * look the same.
             */
            public static class ExtBean {

                private int level;

                public int getLevel() {

                    return this.level;
                }

                public void setLevel(int level) {

                    this.level = level;
                }
            }
        }
    }
}
