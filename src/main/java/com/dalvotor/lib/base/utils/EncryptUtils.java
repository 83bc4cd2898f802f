/*
 * Computes an MD5 digest and renders it as uppercase hexadecimal, mapping null, empty input or an
 * unavailable algorithm to an empty string.
 */
package com.dalvotor.lib.base.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 摘要工具
 */
public final class EncryptUtils {

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    private EncryptUtils() {
    }

    /**
     * MD5，结果为大写十六进制；null 或空输入返回 ""
     */
    public static String encryptMD5ToString(String data) {
        if (data == null || data.length() == 0) {
            return "";
        }
        // Text is hashed as its UTF-8 bytes.
        return encryptMD5ToString(data.getBytes(StandardCharsets.UTF_8));
    }

    public static String encryptMD5ToString(byte[] data) {
        if (data == null || data.length == 0) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            // The 16 digest bytes become 32 characters, two per byte.
            char[] out = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                // The byte is sign-extended to int, so the mask is needed: 0xA5 (-91) >>> 4 keeps
                // high one bits, & 0x0f leaves 0xA for 'A', and the low nibble 5 gives '5'.
                out[i * 2] = HEX_DIGITS[(digest[i] >>> 4) & 0x0f];
                out[i * 2 + 1] = HEX_DIGITS[digest[i] & 0x0f];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
