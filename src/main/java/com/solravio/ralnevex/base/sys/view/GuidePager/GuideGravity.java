/*
 * Three deprecated bottom placements, each carrying an int code that toString returns as text, for
 * example BOTTOM_CENTER gives "3".
 */
package com.solravio.ralnevex.base.sys.view.GuidePager;

@Deprecated
public enum GuideGravity {
    BOTTOM_LEFT(1), BOTTOM_CENTER(3), BOTTOM_RIGHT(2);
    GuideGravity(int gravity) {
        this.gravity = gravity;
    }

    public static GuideGravity[] getAllGravities() {
        return new GuideGravity[]{BOTTOM_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT};
    }

    private int gravity;

    @Override
    public String toString() {
        return String.valueOf(gravity);
    }
}
