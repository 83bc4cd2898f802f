/*
 * Response model for the like list: a code, a status and a list of LikeListBean entries, each
 * describing one user who liked. The fields have plain getters and setters. The one computed
 * accessor, getIvCountry, turns an entry's country id into a drawable resource id so a list row
 * can show a flag.
 */
package com.solravio.ralnevex.chat.ai.likes.modle;

import android.content.Context;

import com.solravio.ralnevex.base.manager.BaseManager;

import java.util.List;
import java.util.Locale;

public class DianZan {

    private int code;
    private int status;
    /**
     * Handed unchanged to addDatas by DianZanListActivity.
     */
    private List<LikeListBean> likeList;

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

    public List<LikeListBean> getLikeList() {
        return likeList;
    }

    public void setLikeList(List<LikeListBean> likeList) {
        this.likeList = likeList;
    }

    public static class LikeListBean {

        private String gagaId;
        private String gagaNo;
        private String countryId;
        private String nickName;
        private String headImg;
        /**
         * DianZanListActivity compares this with 10, 20 and 30 to choose a badge, and any other
         * value shows none.
         */
        private int level;
        private String likeTime;

        public String getGagaId() {
            return gagaId;
        }

        public void setGagaId(String gagaId) {
            this.gagaId = gagaId;
        }

        public String getGagaNo() {
            return gagaNo;
        }

        public void setGagaNo(String gagaNo) {
            this.gagaNo = gagaNo;
        }

        public String getCountryId() {
            return countryId;
        }

        public int getIvCountry() {
            // Lower-casing with Locale.ROOT keeps the result independent of the device locale, so
            // the Turkish dotless i cannot appear; for example "US" becomes "us".
            String countryCode = getCountryId().toLowerCase(Locale.ROOT);
            // The context comes from BaseManager, so the bean needs no Context argument.
            Context mContext = BaseManager.INSTANCE.getContext();
            // getIdentifier looks for a drawable named exactly like the lower-cased code in the
            // app package and returns 0 when none exists, so an unknown country yields 0.
            return mContext.getResources().getIdentifier(countryCode, "drawable", mContext.getPackageName());
        }

        public void setCountryId(String countryId) {
            this.countryId = countryId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getLikeTime() {
            return likeTime;
        }

        public void setLikeTime(String likeTime) {
            this.likeTime = likeTime;
        }
    }
}
