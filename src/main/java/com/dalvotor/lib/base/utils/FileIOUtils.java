/*
 * Reads a whole file into a UTF-8 string, returning null for null, a missing path, a directory or
 * a read error.
 */
package com.dalvotor.lib.base.utils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * 文件读写
 */
public final class FileIOUtils {

    private FileIOUtils() {
    }

    /**
     * 以 UTF-8 读出整个文件，读不到时为 null
     */
    public static String readFile2String(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try {
            // All bytes are loaded into memory at once, so the file size bounds memory use.
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
