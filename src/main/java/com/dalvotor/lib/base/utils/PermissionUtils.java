/*
 * Checks whether the app currently holds the given runtime permissions.
 */
package com.dalvotor.lib.base.utils;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * 权限检查
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * 所有权限都已授予时为 true
     */
    public static boolean isGranted(String... permissions) {
        // Returns false at the first permission not granted; with no permissions given, the result
        // is true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
