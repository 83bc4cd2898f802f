/*
 * Holds a result made of two integer fields, code and status, plus a list of ListBean records,
 * each a flat set of string, int and double values; every member is a plain getter or setter, so
 * nothing is computed, checked or defaulted beyond Java's zero and null.
 */
package com.solravio.ralnevex.chat.ai.order.modle;

import java.util.List;

public class MyOrderListBean {

    private int code;
    private int status;
    /**
     * Stays null until setList is called; getList hands back the stored reference itself, so
     * changes made through it alter this object's list.
     */
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so entries can be built without an enclosing MyOrderListBean, one per element
     * of list.
     */
    public static class ListBean {

        private String gire_material;
        private int grre_id;
        /**
         * Kept as a double, so amounts are binary floating point and may not hold exact decimal
         * fractions.
         */
        private double cons_goldreal;
        private String grre_name;
        /**
         * Kept as a raw String; no parsing or format check happens here.
         */
        private String cons_time;
        private String grre_preview;
        private int grre_orderstate;
        private int grre_count;

        public String getGire_material() {
            return gire_material;
        }

        public void setGire_material(String gire_material) {
            this.gire_material = gire_material;
        }

        public int getGrre_id() {
            return grre_id;
        }

        public void setGrre_id(int grre_id) {
            this.grre_id = grre_id;
        }

        public double getCons_goldreal() {
            return cons_goldreal;
        }

        public void setCons_goldreal(double cons_goldreal) {
            this.cons_goldreal = cons_goldreal;
        }

        public String getGrre_name() {
            return grre_name;
        }

        public void setGrre_name(String grre_name) {
            this.grre_name = grre_name;
        }

        public String getCons_time() {
            return cons_time;
        }

        public void setCons_time(String cons_time) {
            this.cons_time = cons_time;
        }

        public String getGrre_preview() {
            return grre_preview;
        }

        public void setGrre_preview(String grre_preview) {
            this.grre_preview = grre_preview;
        }

        public int getGrre_orderstate() {
            return grre_orderstate;
        }

        public void setGrre_orderstate(int grre_orderstate) {
            this.grre_orderstate = grre_orderstate;
        }

        public int getGrre_count() {
            return grre_count;
        }

        public void setGrre_count(int grre_count) {
            this.grre_count = grre_count;
        }

    }
}
