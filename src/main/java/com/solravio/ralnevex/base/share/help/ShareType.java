/*
 * Two share kinds; ShareHelper.buildShareBody picks MUSIC for parse type 1 and UNKNOWN otherwise.
 */
package com.solravio.ralnevex.base.share.help;

public enum ShareType {

    MUSIC,//音乐

    UNKNOWN;//其他

    private ShareType() {
    }

    public static ShareType[] allValues() {
        return new ShareType[]{MUSIC, UNKNOWN};
    }
}
