/*
 * Encodes bytes as MIME Base64, breaking the output into lines of 76 characters with CRLF.
 */
package com.dalvotor.lib.base.utils.rsa;

/**
 * Base64 编码器：MIME 格式，每 76 个字符换行
 */
public class BASE64Encoder {

    public String encode(byte[] data) {
        return java.util.Base64.getMimeEncoder().encodeToString(data);
    }
}
