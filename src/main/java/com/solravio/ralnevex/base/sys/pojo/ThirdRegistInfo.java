/*
 * Extends RegistInfo with five package-visible string fields, each with a plain getter and setter,
 * so code in this package can also set them directly. Whatever the parent class holds is inherited
 * unchanged.
 */
package com.solravio.ralnevex.base.sys.pojo;

public class ThirdRegistInfo extends RegistInfo {
    String avatarUrl;
    String nickName;
    String staffId;
    /**
     * Stays null until set; no getter here supplies a default.
     */
    String thirdId;
    String thirdType;

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getStaffId() {
        return this.staffId;
    }

    public String getThirdId() {
        return this.thirdId;
    }

    public String getThirdType() {
        return this.thirdType;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public void setThirdType(String thirdType) {
        this.thirdType = thirdType;
    }
}
