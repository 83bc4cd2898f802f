/*
 * Encodes bytes as padded standard Base64 on a single line; null input gives null instead of an
 * exception.
 */
package com.dalvotor.lib.base.utils.rsa;

/**
 * Base64 编码（标准字母表，不换行）
 */
public final class Base64 {

    private Base64() {
    }

    public static String encodeBase64String(byte[] binaryData) {
        if (binaryData == null) {
            return null;
        }
        return java.util.Base64.getEncoder().encodeToString(binaryData);
    }
}
