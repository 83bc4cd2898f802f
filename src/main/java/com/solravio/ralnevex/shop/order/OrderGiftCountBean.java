/*
 * Gson-shaped response model: code and status sit at the top level, and list groups three gift
 * lists. Both realGiftList and virtualGiftList hold RealGiftListBean, whose alternate JSON names
 * accept either the gire* keys or the givi_* keys, so real and virtual gift entries parse into one
 * type. VirtualGiftListBean keeps the givi_* names as plain public fields.
 */
package com.solravio.ralnevex.shop.order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderGiftCountBean {

    public int code;
    /**
     * Null when the response has no list object, so callers must check it before reading any of
     * the gift lists.
     */
    public ListBean list;
    public int status;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class ListBean {
        /**
         * With a wildcard element type, Gson has no bean class to build, so entries arrive as
         * generic maps, lists or primitives.
         */
        public List<?> gagaAIList;
        public List<RealGiftListBean> realGiftList;
        /**
         * Declared as RealGiftListBean rather than VirtualGiftListBean, so entries with
         * givi_giftid, givi_name, givi_gold and givi_preview keys fill the gire* fields through
         * the alternate names.
         */
        public List<RealGiftListBean> virtualGiftList;

        public List<?> getGagaAIList() {
            return gagaAIList;
        }

        public void setGagaAIList(List<?> gagaAIList) {
            this.gagaAIList = gagaAIList;
        }

        public List<RealGiftListBean> getRealGiftList() {
            return realGiftList;
        }

        public void setRealGiftList(List<RealGiftListBean> realGiftList) {
            this.realGiftList = realGiftList;
        }

        public List<RealGiftListBean> getVirtualGiftList() {
            return virtualGiftList;
        }

        public void setVirtualGiftList(List<RealGiftListBean> virtualGiftList) {
            this.virtualGiftList = virtualGiftList;
        }

        public static class VirtualGiftListBean {

            public String givi_giftid;
            /**
             * Unlike gireGold in RealGiftListBean, this is a double, so a value such as 12.5 is
             * kept with its fraction.
             */
            public double givi_gold;
            public int givi_id;
            public String givi_name;
            public String givi_preview;

            public String getGivi_giftid() {
                return givi_giftid;
            }

            public void setGivi_giftid(String givi_giftid) {
                this.givi_giftid = givi_giftid;
            }

            public double getGivi_gold() {
                return givi_gold;
            }

            public void setGivi_gold(double givi_gold) {
                this.givi_gold = givi_gold;
            }

            public int getGivi_id() {
                return givi_id;
            }

            public void setGivi_id(int givi_id) {
                this.givi_id = givi_id;
            }

            public String getGivi_name() {
                return givi_name;
            }

            public void setGivi_name(String givi_name) {
                this.givi_name = givi_name;
            }

            public String getGivi_preview() {
                return givi_preview;
            }

            public void setGivi_preview(String givi_preview) {
                this.givi_preview = givi_preview;
            }
        }
        public static class RealGiftListBean {

            /**
             * Gson writes the key gireId and reads either gireId or givi_giftid; a key missing
             * from the JSON leaves the field null.
             */
            @SerializedName(value = "gireId", alternate = {"givi_giftid"})
            private String gireId;
            @SerializedName(value = "gireName", alternate = {"givi_name"})
            private String gireName;
            /**
             * Gson reads this as an int, so the gold value must be whole: 12 or 12.0 parse, while
             * 12.5 makes parsing fail.
             */
            @SerializedName(value = "gireGold", alternate = {"givi_gold"})
            private int gireGold;
            /**
             * Private fields still work because Gson sets them by reflection, and the getters and
             * setters are only for app code.
             */
            @SerializedName(value = "girePreview", alternate = {"givi_preview"})
            private String girePreview;


            public int getGireGold() {
                return gireGold;
            }

            public void setGireGold(int gireGold) {
                this.gireGold = gireGold;
            }

            public String getGireId() {
                return gireId;
            }

            public void setGireId(String gireId) {
                this.gireId = gireId;
            }

            public String getGireName() {
                return gireName;
            }

            public void setGireName(String gireName) {
                this.gireName = gireName;
            }

            public String getGirePreview() {
                return girePreview;
            }

            public void setGirePreview(String girePreview) {
                this.girePreview = girePreview;
            }
        }


    }
}
