/*
 * Holds the outcome of a captcha check: a result flag, an admin flag, a token and the captcha
 * type, each set and read through plain accessors.
 */
package com.solravio.ralnevex.base.sys.verification.model;

public class CaptchaCheckIt {

    /**
     * Both booleans start as false and both strings as null until their setters are called.
     */
    private boolean result;
    private boolean opAdmin;
    private String token;
    private String captchaType;


    public String getCaptchaType() {
        return captchaType;
    }

    public String getToken() {
        return token;
    }

    public boolean isOpAdmin() {
        return opAdmin;
    }

    public boolean isResult() {
        return result;
    }

    public void setCaptchaType(String captchaType) {
        this.captchaType = captchaType;
    }

    public void setOpAdmin(boolean opAdmin) {
        this.opAdmin = opAdmin;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
