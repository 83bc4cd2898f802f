/*
 * Holds six String values. Each field is public and also has a getter and setter, so code can
 * change a value either way and neither path validates it.
 */
package com.solravio.ralnevex.base.sys.pojo;

public class LoginInfo {
    /**
     * Direct field writes skip the setters, so anything later added to a setter would not run for
     * those writes.
     */
    public String location;
    public String version;
    public String os;
    public String isp;
    public String phoneType;
    public String pushCid;

    public String getIsp() {
        return isp;
    }

    public String getLocation() {
        return location;
    }

    public String getOs() {
        return os;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public String getPushCid() {
        return pushCid;
    }

    public String getVersion() {
        return version;
    }

    public void setIsp(String isp) {
        this.isp = isp;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public void setPushCid(String pushCid) {
        this.pushCid = pushCid;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
