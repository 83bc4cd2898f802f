/*
 * Decodes MIME Base64, skipping line breaks and other characters outside the alphabet, and reports
 * malformed input as an IOException wrapping the cause.
 */
package com.dalvotor.lib.base.utils.rsa;

import java.io.IOException;

/**
 * Base64 解码器：忽略换行等非 Base64 字符
 */
public class BASE64Decoder {

    public byte[] decodeBuffer(String data) throws IOException {
        try {
            return java.util.Base64.getMimeDecoder().decode(data);
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }
}
