/*
 * Base registration record of device and user attributes (channel, app version, OS, phone model,
 * carrier, location code, language and gender ids), all Strings; PhoneRegistInfo extends it. The
 * fields are public and also exposed through accessors, so both routes read and write the same
 * storage.
 */
package com.solravio.ralnevex.base.sys.pojo;

public class RegistInfo {

    /**
     * No field has a default or any validation; anything never set stays null.
     */
    public String channelId;
    public String version;
    public String os;



    public String phoneType;//手机型号
    public String isp;//运营商
    public String location;//国家或单元代码
    /**
     * langId and genderId are Strings, not numbers, so compare them with equals.
     */
    public String langId;
    public String genderId;
    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public String getIsp() {
        return isp;
    }

    public void setIsp(String isp) {
        this.isp = isp;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLangId() {
        return langId;
    }

    public void setLangId(String langId) {
        this.langId = langId;
    }

    public String getGenderId() {
        return genderId;
    }

    public void setGenderId(String genderId) {
        this.genderId = genderId;
    }
}
