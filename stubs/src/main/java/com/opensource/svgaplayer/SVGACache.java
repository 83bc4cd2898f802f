// Stands in for SVGAPlayer's SVGACache: where SVGAParser keeps downloaded animation files.
package com.opensource.svgaplayer;

import android.content.Context;

import java.io.File;

public class SVGACache {
    public static final SVGACache INSTANCE = new SVGACache();

    public enum Type {DEFAULT, FILE}

    private Type type = Type.DEFAULT;
    private File cacheDir;

    public void onCreate(Context context, Type type) {
        this.type = type;
        this.cacheDir = new File(context.getCacheDir(), "svga");
    }

    /**
     * The file an animation from url is cached in, or null unless the FILE cache is on.
     */
    File cacheFile(String url) {
        if (type != Type.FILE || cacheDir == null) return null;
        cacheDir.mkdirs();
        return new File(cacheDir, Integer.toHexString(url.hashCode()) + ".svga");
    }
}
