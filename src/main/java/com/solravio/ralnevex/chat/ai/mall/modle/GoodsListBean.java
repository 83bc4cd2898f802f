/*
 * Plain holder for a response made of an integer code, an integer status and a list of items. Each
 * item carries a string id, a name, an integer gold amount and two more string fields. Nothing
 * converts or validates values, and getList returns the stored list reference itself, which is
 * null until setList is called.
 */
package com.solravio.ralnevex.chat.ai.mall.modle;

import java.util.List;

public class GoodsListBean {

    private int code;
    private int status;
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One item of the list. Here gireId is a String, while RealDetailBean.DetailBean keeps gireId
     * as an int, so matching an item to a detail needs a conversion.
     */
    public static class ListBean {

        private String gire_material;
        private String gireId;
        /**
         * Whole-number gold amount that defaults to 0 when never set.
         */
        private int gireGold;
        private String gireName;
        private String girePreview;

        public String getGire_material() {
            return gire_material;
        }

        public String getGireId() {
            return gireId;
        }

        public int getGireGold() {
            return gireGold;
        }

        public String getGireName() {
            return gireName;
        }

        public String getGirePreview() {
            return girePreview;
        }

        public void setGire_material(String gire_material) {
            this.gire_material = gire_material;
        }

        public void setGireId(String gireId) {
            this.gireId = gireId;
        }

        public void setGireGold(int gireGold) {
            this.gireGold = gireGold;
        }

        public void setGireName(String gireName) {
            this.gireName = gireName;
        }

        public void setGirePreview(String girePreview) {
            this.girePreview = girePreview;
        }
    }
}
