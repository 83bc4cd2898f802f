/*
 * Tags a share's target, friend or international circle; listAll builds a new array each call.
 */
package com.solravio.ralnevex.base.share.body;

public enum JumpToType {
    /**
     * 分享到好友
     */
    FRIEND,
    /**
     * 分享到国际圈
     */
    INTERNATIONAL_CIRCLE;

    public static JumpToType[] listAll() {
        return new JumpToType[]{FRIEND, INTERNATIONAL_CIRCLE};
    }
}
