/*
 * Data holder for a response made of a code, a status and a list of entries. Each entry carries
 * author fields (gagaId, avatar, nickname, country), zone fields (content, ID, image, time), a
 * show number and a hat type. Most methods are plain accessors over public fields. getIvCountry is
 * the only one with logic: it turns the country ID into a drawable resource ID looked up by name
 * in the running app's package.
 */
package com.solravio.ralnevex.chat.ai.gloablecircle;

import android.text.TextUtils;

import com.dalvotor.lib.base.utils.Utils;

import java.util.List;
import java.util.Locale;

public class TrendBean {

    public int code;
    public int status;
    public List<ListBean> list;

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

    public static class ListBean {

        public String countryId;
        public String gagaId;
        public String headImg;
        public String nickName;
        public int showNumber;
        public String zoneContent;
        public String zoneId;
        public String zoneImg;
        public String zoneTime;
        public int hatType;



        public String getCountryId() {
            return countryId;
        }

        public void setCountryId(String countryId) {
            this.countryId = countryId;
        }

        public String getGagaId() {
            return gagaId;
        }

        public void setGagaId(String gagaId) {
            this.gagaId = gagaId;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        /**
         * This accessor pair is named show_number while the field is showNumber. Code that finds
         * the property by accessor name and code that reads the public field therefore see
         * different names.
         */
        public int getShow_number() {
            return showNumber;
        }

        public void setShow_number(int showNumber) {
            this.showNumber = showNumber;
        }

        public String getZoneContent() {
            return zoneContent;
        }

        public void setZoneContent(String zoneContent) {
            this.zoneContent = zoneContent;
        }

        public String getZoneId() {
            return zoneId;
        }

        public void setZoneId(String zoneId) {
            this.zoneId = zoneId;
        }

        public String getZoneImg() {
            return zoneImg;
        }

        public void setZoneImg(String zoneImg) {
            this.zoneImg = zoneImg;
        }

        public String getZoneTime() {
            return zoneTime;
        }

        public void setZoneTime(String zoneTime) {
            this.zoneTime = zoneTime;
        }
        /**
         * Returns -1 for an empty ID or the placeholder "-". Otherwise it returns what
         * getIdentifier gives, which is 0 when no drawable has that name. For example, "US"
         * becomes "us" and resolves to the drawable named us if it exists.
         */
        public  int getIvCountry(){
            if(!TextUtils.isEmpty(getCountryId()) && !"-".equals(getCountryId())){
                // Locale.ROOT keeps lowercasing the same on every device. Under a Turkish locale,
                // for instance, "IN" would otherwise not become "in", and the lookup would miss.
                String countryId = getCountryId().toLowerCase(Locale.ROOT);
                return Utils.getApp().getResources().getIdentifier(countryId, "drawable", Utils.getApp().getPackageName());
            }
            return -1;
        }

        /**
         * Unlike the other setters, this one returns the entry so calls can be chained.
         */
        public ListBean setHatType(int hatType) {
            this.hatType = hatType;
            return this;
        }

        public int getHatType() {
            return hatType;
        }
    }
}
