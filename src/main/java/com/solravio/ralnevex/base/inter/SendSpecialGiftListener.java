package com.solravio.ralnevex.base.inter;

/**
 * 赠送礼物之前的用户行为
 */
public interface SendSpecialGiftListener {
    //取消
    void cancel();

    //前往
    void goNext();
}
