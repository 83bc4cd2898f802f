/*
 * Plain mutable holder pairing a face key with a URL, exposed through getters and setters.
 */
package com.solravio.ralnevex.base.widget.face;

public class GaGaFace {
    public String key;
    public String url;

    public String getKey() {
        return key;
    }

    public String getUrl() {
        return url;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
