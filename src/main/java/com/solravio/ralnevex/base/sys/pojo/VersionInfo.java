/*
 * Carries an app update notice: version name and number, description, download URL, a force flag
 * and an ignore-download value. The three String getters turn a null field into an empty string,
 * while the int fields default to 0. A fresh object therefore reads as an empty update with force
 * 0.
 */
package com.solravio.ralnevex.base.sys.pojo;

import java.io.Serializable;

public class VersionInfo implements Serializable{

    String versionname;
    int currentVersion;

    String desciption;



    int force;//0 可忽略 1强制更新


    /**
     * Like force, an int whose values this class neither checks nor limits.
     */
    int ignoreDownload;


    String url;





    /**
     * Returns an empty string instead of null, so callers can display the text without a null
     * check. getUrl and getVersionname follow the same pattern.
     */
    public String getDesciption() {
        String desc="";

        if(desciption!=null){
            desc=desciption;
        }
        return desc;
    }

    public void setDesciption(String desciption) {
        this.desciption = desciption;
    }

    public int getForce() {

        return force;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public int getIgnoreDownload() {
        return ignoreDownload;
    }

    public void setIgnoreDownload(int ignoreDownload) {
        this.ignoreDownload = ignoreDownload;
    }

    public String getUrl() {
        String uri="";
        if(url!=null){
            uri=url;
        }
        return uri;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVersionname() {
        String vname="";
        if(versionname!=null){
            vname=versionname;
        }
        return vname;
    }

    public void setVersionname(String versionname) {
        this.versionname = versionname;
    }

    public int getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(int currentVersion) {
        this.currentVersion = currentVersion;
    }
}
