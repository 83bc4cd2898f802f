/*
 * Holds a string payload, two long amounts and a target text. All accessors are plain except
 * getTargetContent.
 */
package com.solravio.ralnevex.base.sys.pojo;

import android.text.TextUtils;

public class TransCountResult {
    String data;
    long residueAmount;
    String targetContent;
    long usableAmount;

    public String getData() {
        return this.data;
    }

    public long getResidueAmount() {
        return this.residueAmount;
    }

    public String getTargetContent() {
        // TextUtils.isEmpty is true for both null and "", so callers always get a non-null String,
        // and get "" whether the field was unset or empty.
        if (TextUtils.isEmpty(this.targetContent)) {
            return "";
        }
        return this.targetContent;
    }

    public long getUsableAmount() {
        return this.usableAmount;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setResidueAmount(long residueAmount) {
        this.residueAmount = residueAmount;
    }

    public void setTargetContent(String targetContent) {
        this.targetContent = targetContent;
    }

    public void setUsableAmount(long usableAmount) {
        this.usableAmount = usableAmount;
    }
}
