package com.solravio.ralnevex.base.sys.pojo.ads;

/**
 * The extra values an ad passes to the screen it opens (key and value).
 */
public class AdsParams {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
