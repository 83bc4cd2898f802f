// Stands in for SVGAPlayer's SVGAParser: downloads an animation file (through SVGACache's file cache when
// it is on) on a background thread and hands the entity to the completion on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.opensource.svgaplayer.utils.log.SVGALogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

public class SVGAParser {
    private static final SVGAParser shared = new SVGAParser(null);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /**
     * Told the audio files of an animation; the stand-in decodes no audio, so it is never called.
     */
    public interface PlayCallback {
        void onPlay(List<File> file);
    }

    public static class Companion {
        public static SVGAParser shareParser() {
            return shared;
        }
    }

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        decodeFromURL(url, callback, null);
    }

    public void decodeFromURL(URL url, ParseCompletion callback, PlayCallback playCallback) {
        // This stub starts a new thread for each download, whereas SVGAPlayer's parser runs
        // decoding on a shared thread pool.
        new Thread(() -> {
            try {
                byte[] data = load(url);
                mainHandler.post(() -> callback.onComplete(new SVGAVideoEntity(data)));
            } catch (Exception e) {
                SVGALogger.INSTANCE.error("decodeFromURL " + url, e);
                mainHandler.post(callback::onError);
            }
        }, "svga-parser").start();
    }

    private static byte[] load(URL url) throws Exception {
        File cached = SVGACache.INSTANCE.cacheFile(url.toString());
        if (cached != null && cached.isFile()) return Files.readAllBytes(cached.toPath());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = url.openStream()) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        }
        byte[] data = out.toByteArray();
        if (cached != null) {
            try (FileOutputStream fos = new FileOutputStream(cached)) {
                fos.write(data);
            }
        }
        return data;
    }
}
