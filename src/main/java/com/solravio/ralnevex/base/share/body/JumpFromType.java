/*
 * Tags where a share began, this app or another; listAll returns a fresh array.
 */
package com.solravio.ralnevex.base.share.body;

public enum JumpFromType {
    /**
     * 分享自应用内部
     */
    IN_APP,
    /**
     * 分享自外部应用
     */
    OUT_APP;

    public static JumpFromType[] listAll() {
        return new JumpFromType[]{IN_APP, OUT_APP};
    }
}
