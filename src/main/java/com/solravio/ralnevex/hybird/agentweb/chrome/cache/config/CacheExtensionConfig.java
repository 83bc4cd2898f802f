package com.solravio.ralnevex.hybird.agentweb.chrome.cache.config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The file extensions whose resources the web cache keeps: static page files by default; pages
 * themselves (html) are always loaded fresh.
 */
public class CacheExtensionConfig {
    private final Set<String> extensions = new HashSet<>(Arrays.asList(
            "js", "css", "ico", "png", "jpg", "jpeg", "gif", "bmp", "webp", "svg",
            "ttf", "otf", "woff", "woff2", "eot", "swf", "txt", "xml"));

    public CacheExtensionConfig addExtension(String extension) {
        extensions.add(extension.toLowerCase(Locale.ROOT));
        return this;
    }

    public CacheExtensionConfig removeExtension(String extension) {
        extensions.remove(extension.toLowerCase(Locale.ROOT));
        return this;
    }

    public boolean canCache(String extension) {
        return extensions.contains(extension.toLowerCase(Locale.ROOT));
    }
}
