/*
 * Holds a speech-recognition reply: an error number and message, a corpus number, an sn string and
 * a list of result strings, with snake_case field names and plain getters and setters.
 */
package com.solravio.ralnevex.base.sys.pojo.baidu;

import java.util.List;

public class AsrModel {

    private String corpus_no;
    private String err_msg;
    private int err_no;
    private String sn;
    /**
     * Null until set; getResult returns this same list, not a copy.
     */
    private List<String> result;

    public String getCorpus_no() {
        return corpus_no;
    }

    public String getErr_msg() {
        return err_msg;
    }

    public int getErr_no() {
        return err_no;
    }

    public List<String> getResult() {
        return result;
    }

    public String getSn() {
        return sn;
    }

    public void setCorpus_no(String corpus_no) {
        this.corpus_no = corpus_no;
    }

    public void setErr_msg(String err_msg) {
        this.err_msg = err_msg;
    }

    public void setErr_no(int err_no) {
        this.err_no = err_no;
    }

    public void setResult(List<String> result) {
        this.result = result;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
