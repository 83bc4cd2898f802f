package com.dalvotor.lib.res.behavior;

/**
 * Holds what a PageContainer tells about its two pages.
 */
public class PageBehavior {

    /**
     * Told when the container has moved to its bottom page or back to its top page.
     */
    public interface OnPageChanged {
        void toTop();

        void toBottom();
    }
}
