/*
 * Holds a token and a keyPrefix from a token response, set and read through plain accessors with
 * no checks.
 */
package com.solravio.ralnevex.base.sys.pojo.qiniu;

/**
 *七牛token请求
 */

public class QiNiuTokenResponse {

    private String keyPrefix;
    private String token;

    public String getKeyPrefix() {
        return keyPrefix;
    }

    public String getToken() {
        return token;
    }

    public void setKeyPrefix(String keyPrefix) {
        this.keyPrefix = keyPrefix;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
