package com.solravio.ralnevex.base.sys.other;

/**
 * A grid spacing with the same gap between columns and between rows.
 */
public class CommonGridItemDecoration extends GridItemDecoration {

    public CommonGridItemDecoration(int space) {
        super(space, space);
    }
}
