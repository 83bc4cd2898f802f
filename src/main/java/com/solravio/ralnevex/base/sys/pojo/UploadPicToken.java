package com.solravio.ralnevex.base.sys.pojo;

/**
 * An upload token for one picture of a batch: no is its 1-based place in the batch, key the
 * name the file is stored under.
 */
public class UploadPicToken {
    private int no;
    private String key;
    private String token;

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
