/*
 * Converts between strings or byte arrays and GZIP or single-entry ZIP data, with several variants
 * returning Base64 text. The pairs match by format: compress(String) with uncompress, and
 * compressToBase64 with decompressToBase64. compress(String, String) returns raw GZIP bytes,
 * compress(byte[]) returns Base64 from BASE64Encoder, and zip/unZip work on ZIP archives. Most
 * methods catch failures and print them, returning null, "" or partial output instead of throwing.
 * The only shared state is the GZIP_ENCODE_UTF_8 constant.
 */
package com.solravio.ralnevex.base.sys.util;

import android.util.Base64;

import com.dalvotor.lib.base.utils.rsa.BASE64Decoder;
import com.dalvotor.lib.base.utils.rsa.BASE64Encoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * 数据压缩工具类
 */

public final class ZipUtil {

    /**
     * 压缩
     */
    public static String compress(String primStr) {
        // Null and "" come back unchanged instead of being Base64 of an empty gzip stream.
        if (primStr == null || primStr.length() == 0) {
            return primStr;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzOut = null;
        try {
            gzOut = new GZIPOutputStream(out);
            // getBytes() uses the platform default charset, and uncompress decodes with the same
            // default.
            gzOut.write(primStr.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (gzOut != null) {
                try {
                    // Closing writes the gzip trailer into out. The finally block runs before the
                    // return below reads out, so the encoded bytes are complete.
                    gzOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Base64.DEFAULT inserts line breaks into long output.
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    /**
     * 解压
     */
    public static String uncompress(String compressStr) {
        // Only null short-circuits. Any decode or gzip failure, including input that is not gzip
        // data, is printed and null is returned.
        if (compressStr == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream in = null;
        GZIPInputStream ginzip = null;
        byte[] compressed;
        String decompressed = null;
        try {
            compressed = new BASE64Decoder().decodeBuffer(compressStr);
            in = new ByteArrayInputStream(compressed);
            ginzip = new GZIPInputStream(in);
            // Inflates in 1 KB chunks until read returns -1 at end of stream.
            byte[] buffer = new byte[1024];
            int offset;

            while ((offset = ginzip.read(buffer)) != -1) {
                out.write(buffer, 0, offset);
            }
            // Default-charset decoding to mirror compress(String).
            decompressed = out.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Close failures are ignored so they cannot replace the result already computed.
            if (ginzip != null) {
                try {
                    ginzip.close();
                } catch (IOException e) {
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
            try {
                out.close();
            } catch (IOException e) {
            }
        }
        return decompressed;
    }

    // 字符串压缩为字节数组（压缩）
    public static byte[] compress(String str, String encoding) {
        // Unlike compress(String), empty input returns null here rather than "".
        if (str == null || str.length() == 0) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzout = null;
        try {
            gzout = new GZIPOutputStream(out);
            gzout.write(str.getBytes(encoding));
            // Closed inside the try so the trailer is in out before toByteArray.
            gzout.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    /**
     * 压缩
     */
    public static String compressToBase64(String string) {
        // Stays "" if anything fails. A null argument throws at string.length(), which the generic
        // catch turns into "".
        String compressed = "";
        try {
            // The input length is only a starting capacity; the buffer grows as needed.
            ByteArrayOutputStream out = new ByteArrayOutputStream(string.length());
            GZIPOutputStream gzout = new GZIPOutputStream(out);
            gzout.write(string.getBytes());
            gzout.close();
            byte[] compressedBytes = out.toByteArray();
            out.close();
            compressed = Base64.encodeToString(compressedBytes, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }
        return compressed;
    }

    /**
     * Gzip Base64 Unzip
     */
    public static String decompressToBase64(String textToDecode) {
        // Stays "" on failure. Malformed Base64 makes Base64.decode throw
        // IllegalArgumentException, which the generic catch absorbs.
        String decompressed = "";
        try {
            byte[] textBytes = Base64.decode(textToDecode, Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(textBytes);
            // The gzip stream buffer and the copy buffer are both 32 bytes, so large payloads take
            // many small reads.
            GZIPInputStream gzin = new GZIPInputStream(bais, 32);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] dataBuffer = new byte[32];
            int size;
            while ((size = gzin.read(dataBuffer)) != -1) {
                baos.write(dataBuffer, 0, size);
            }
            // The inflated bytes are read as UTF-8 through the constant below.
            decompressed = baos.toString(GZIP_ENCODE_UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }
        return decompressed;
    }

    /**
     * Charset name used when decompressToBase64 turns bytes back into text.
     */
    public static final String GZIP_ENCODE_UTF_8 = "UTF-8";


    /**
     * 压缩
     */
    public static String compress(byte[] pData) {
        // Only IOException is caught, so a null array throws NullPointerException after the
        // finally block closes the stream.
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        java.util.zip.GZIPOutputStream gzip = null;
        try {
            gzip = new java.util.zip.GZIPOutputStream(b);
            gzip.write(pData);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (gzip != null) {
                try {
                    gzip.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Unlike the other Base64 variants, this one encodes with BASE64Encoder instead of
        // android.util.Base64.
        BASE64Encoder base64 = new BASE64Encoder();
        return base64.encode(b.toByteArray());
    }

    /**
     * zip压缩
     */
    public static byte[] zip(byte[] data) {
        // Stays null if any step fails; otherwise holds a ZIP archive with one entry named "zip".
        byte[] b = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ZipOutputStream zip = new ZipOutputStream(baos);
            ZipEntry entry = new ZipEntry("zip");
            // Declares the uncompressed size; closeEntry checks it against the bytes actually
            // written.
            entry.setSize(data.length);
            zip.putNextEntry(entry);
            zip.write(data);
            zip.closeEntry();
            zip.close();
            b = baos.toByteArray();
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return b;
    }

    /**
     * 解压
     */
    public static byte[] unZip(byte[] data) {
        // Stays null for an archive with no entries or when reading fails.
        byte[] b = null;
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(data);
            ZipInputStream zip = new ZipInputStream(bais);
            // Each entry overwrites b, so with several entries only the last entry's bytes are
            // returned.
            while (zip.getNextEntry() != null) {
                byte[] buf = new byte[1024];
                int num = -1;
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                while ((num = zip.read(buf, 0, buf.length)) != -1) {
                    baos.write(buf, 0, num);
                }
                b = baos.toByteArray();
                baos.flush();
                baos.close();
            }
            zip.close();
            bais.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return b;
    }

    /**
     * zip压缩
     */
    public static String zip(String data) {
        // Default-charset bytes, packed into a single "zip" entry the same way as zip(byte[]).
        byte[] a = data.getBytes();
        byte[] b = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ZipOutputStream zip = new ZipOutputStream(baos);

            ZipEntry entry = new ZipEntry("zip");
            entry.setSize(a.length);

            zip.putNextEntry(entry);
            zip.write(a);
            zip.closeEntry();
            zip.close();
            b = baos.toByteArray();
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // ISO-8859-1 maps each byte to one char from 0 to 255, so encoding the string back with
        // ISO-8859-1 restores the archive bytes exactly.
        return new String(b, Charset.forName("ISO-8859-1"));
    }
}
