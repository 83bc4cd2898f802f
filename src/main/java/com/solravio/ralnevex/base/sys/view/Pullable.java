package com.solravio.ralnevex.base.sys.view;

/**
 * @function 判断视图是否可以下拉或上拉
 *
 */
public interface Pullable {
    /**
     * 判断是否可以向下拉
     *
     * @return true，如果可以向下拉取；否则返回false
     */
    boolean canPullDown();

    /**
     * 判断是否可以向上拉
     *
     * @return true，如果可以向上拉取；否则返回false
     */
    boolean canPullUp();
}
