/*
 * Deletes a file or a whole directory tree depth first, since a directory can only be removed once
 * it is empty.
 */
package com.dalvotor.lib.base.utils;

import java.io.File;

/**
 * 文件工具
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * 删除文件或整个目录，成功（或本不存在）时为 true
     */
    public static boolean delete(File file) {
        if (file == null) {
            return false;
        }
        // A missing file already counts as deleted.
        if (!file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Stops at the first child that fails, leaving the rest in place and returning
                    // false.
                    if (!delete(child)) {
                        return false;
                    }
                }
            }
        }
        return file.delete();
    }
}
