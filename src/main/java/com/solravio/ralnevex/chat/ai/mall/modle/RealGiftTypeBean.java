/*
 * Plain holder for a response made of a code, a status and a list of type entries. Each entry
 * carries a name, an integer id, a double discount and an integer isDiscount. There is no logic
 * beyond getters and setters, and getList returns the stored reference, which is null until set.
 */
package com.solravio.ralnevex.chat.ai.mall.modle;

import java.util.List;

public class RealGiftTypeBean {

    private int code;
    private int status;
    private List<RealGiftTypeListBean> list;

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public List<RealGiftTypeListBean> getList() {
        return list;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setList(List<RealGiftTypeListBean> list) {
        this.list = list;
    }

    /**
     * One type entry. Its typeId is an int, and its discount is held apart from the isDiscount
     * indicator.
     */
    public static class RealGiftTypeListBean {

        private String typeName;
        private int typeId;
        /**
         * discount and isDiscount are set independently. Nothing in this class checks one against
         * the other, so readers must decide how to combine them.
         */
        private double discount;
        private int isDiscount;

        public double getDiscount() {
            return discount;
        }

        public String getTypeName() {
            return typeName;
        }

        public int getTypeId() {
            return typeId;
        }

        public int getIsDiscount() {
            return isDiscount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public void setIsDiscount(int isDiscount) {
            this.isDiscount = isDiscount;
        }
    }
}
