/*
 * Static helpers for copying one stream into another and for emptying or deleting a directory
 * tree; they share no state.
 */
package com.solravio.ralnevex.hybird.agentweb.chrome.cache.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {

    /**
     * 复制流，完成后关闭两个流
     */
    public static void copy(InputStream in, OutputStream out) throws IOException {

        // Data moves in 512-byte chunks, and only the count returned by read is written, so a
        // short final read writes no stale bytes.
        byte[] buffer = new byte[512];
        int read;
        try {
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            // The nested finally still closes out when closing in throws.
            try {
                in.close();
            } finally {
                out.close();
            }
        }
    }

    /**
     * 删除目录
     */
    public static void deleteDirs(String pathName, boolean delete) {
        if (TextUtils.isEmpty(pathName)) {
            return;
        }
        File file = new File(pathName);
        if (!file.exists()) {
            return;
        }
        File[] files = file.listFiles();
        // Children are handled depth-first, and subdirectories get the same delete flag, so with
        // false the whole tree is emptied but every directory is kept.
        if (files != null) for (File cc : files) {
            if (cc.isDirectory()) {
                deleteDirs(cc.getAbsolutePath(), delete);
            } else {
                cc.delete();
            }
        }
        if (delete)
            file.delete();
    }

}
