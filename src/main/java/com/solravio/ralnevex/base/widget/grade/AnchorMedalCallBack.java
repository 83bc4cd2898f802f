/*
 * Callback interface that receives a single medal as a String.
 */
package com.solravio.ralnevex.base.widget.grade;

public interface AnchorMedalCallBack {
    void medalCallBack(String medal);
}
