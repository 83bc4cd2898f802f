package com.solravio.ralnevex.base.sys.other;

/**
 * Spacing of the picture grid of a new mood: the same gap between pictures both ways.
 */
public class MoodItemDecoration extends GridItemDecoration {

    public MoodItemDecoration(int space) {
        super(space, space);
    }
}
