/*
 * Extends RegistInfo with device id, staff id, location code and mobile number, plus a check code,
 * nickname and password, all Strings with getters and setters. These fields are package-private,
 * unlike the public inherited ones, so code outside this package must go through the accessors.
 * Nothing here validates a value, and any field may be null.
 */
package com.solravio.ralnevex.base.sys.pojo;

public class PhoneRegistInfo extends RegistInfo {

    /**
     * 公共信息
     */
    String imei;
    String staffId;
    /**
     * Separate from the inherited location field; setting one leaves the other unchanged.
     */
    String locationCode;
    String mobileNumber;

    /**
     * 特别信息
     */
    String checkCode;
    String nickName;
    String password;


    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
