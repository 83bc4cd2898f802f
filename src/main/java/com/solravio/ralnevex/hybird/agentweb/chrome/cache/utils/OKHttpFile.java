/*
 * Opens the cached body for a URL from a directory holding a header file and a body file per key.
 * When a header line mentions gzip encoding, the body comes back as a decompressing stream. The
 * caller owns whatever stream is returned and must close it.
 */
package com.solravio.ralnevex.hybird.agentweb.chrome.cache.utils;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStream;

import okio.ByteString;
import okio.GzipSource;
import okio.Okio;
import okio.Source;

public class OKHttpFile {

    /**
     * File suffixes: "<key>.0" holds the header lines and "<key>.1" the body.
     */
    public final static int HEADER_INDEX = 0;
    public final static int BODY_INDEX = 1;

    public static InputStream getCacheFile(File directory, String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // The key is the lowercase hex MD5 of the URL's UTF-8 bytes, 32 characters long.
        String key = ByteString.encodeUtf8(url.toString()).md5().hex();
        File cacheFile0 = new File(directory.getAbsolutePath(), key + "." + HEADER_INDEX);
        File cacheFile1 = new File(directory.getAbsolutePath(), key + "." +BODY_INDEX);
        // Both files must exist; otherwise null is returned, as for an empty url.
        if (!cacheFile0.exists() || !cacheFile1.exists())
            return null;

        try {
            boolean isGzip = false;
            String line;
            BufferedReader bufferedReader = new BufferedReader(new FileReader(cacheFile0), 1024);
            while ((line = bufferedReader.readLine()) != null) {
                // Any line holding both substrings marks the body as gzip, and scanning stops at
                // the first match.
                if (line.contains("Content-Encoding") && line.contains("gzip")) {
                    isGzip = true;
                    break;
                }
            }
            bufferedReader.close();
            FileInputStream in = new FileInputStream(cacheFile1);
            if (!isGzip) {
                return in;
            }
            // The plain stream is closed, and the body is reopened through Okio inside a
            // GzipSource so callers read decompressed bytes.
            in.close();
            Source source = Okio.source(cacheFile1);
            return Okio.buffer(new GzipSource(source)).inputStream();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
