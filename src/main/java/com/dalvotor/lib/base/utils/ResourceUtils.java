/*
 * Resolves drawable resource ids from their names at runtime, within the app's own package.
 */
package com.dalvotor.lib.base.utils;

/**
 * 按名字取资源 id
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    /**
     * 应用包下名为 name 的 drawable，没有时为 0
     */
    public static int getDrawableIdByName(String name) {
        return Utils.getApp().getResources().getIdentifier(name, "drawable", Utils.getApp().getPackageName());
    }
}
