/*
 * Holds a URL string and a nested bean that has one String per language key. No lookup method
 * exists here, so the caller must pick the field for the wanted language.
 */
package com.solravio.ralnevex.base.sys.pojo;

public class MeetSecond {

    private String skillUrl;

    /**
     * This field is null until set, and getMeetSecondFloorTopBg returns it as is, so callers must
     * check for null before reading a language field.
     */
    private DataBean meetSecondFloorTopBg;

    public DataBean getMeetSecondFloorTopBg() {
        return meetSecondFloorTopBg;
    }

    public String getSkillUrl() {
        return skillUrl;
    }

    public void setMeetSecondFloorTopBg(DataBean meetSecondFloorTopBg) {
        this.meetSecondFloorTopBg = meetSecondFloorTopBg;
    }

    public void setSkillUrl(String skillUrl) {
        this.skillUrl = skillUrl;
    }

    /**
     * The class is static, so a DataBean can be built on its own and then passed to
     * setMeetSecondFloorTopBg. It has eight independent String fields, one per key. A key that was
     * never set stays null, and nothing here falls back to another language.
     */
    public static class DataBean {
        private String de;
        private String en;
        private String es;
        /**
         * The underscore names ja_JP, ko_KR, zh_CN and zh_TW carry into their accessor names, for
         * example getZh_CN.
         */
        private String ja_JP;
        private String ko_KR;
        private String ru;
        private String zh_CN;
        private String zh_TW;

        public String getDe() {
            return de;
        }

        public String getEn() {
            return en;
        }

        public String getEs() {
            return es;
        }

        public String getJa_JP() {
            return ja_JP;
        }

        public String getKo_KR() {
            return ko_KR;
        }

        public String getRu() {
            return ru;
        }

        public String getZh_CN() {
            return zh_CN;
        }

        public String getZh_TW() {
            return zh_TW;
        }

        public void setDe(String de) {
            this.de = de;
        }

        public void setEn(String en) {
            this.en = en;
        }

        public void setEs(String es) {
            this.es = es;
        }

        public void setJa_JP(String ja_JP) {
            this.ja_JP = ja_JP;
        }

        public void setKo_KR(String ko_KR) {
            this.ko_KR = ko_KR;
        }

        public void setRu(String ru) {
            this.ru = ru;
        }

        public void setZh_CN(String zh_CN) {
            this.zh_CN = zh_CN;
        }

        public void setZh_TW(String zh_TW) {
            this.zh_TW = zh_TW;
        }
    }
}
