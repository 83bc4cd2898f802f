package com.dalvotor.lib.http;

/** How a request with a cache key uses the answer cached under it. */
public enum HttpCacheModel {
    /** Network only; a success is still cached. */
    ONLYREMOTE,
    /** Network first; when it fails, the cached answer. */
    FIRSTREMOTE,
    /** The cached answer at once, then the network's when it differs. */
    CACHEANDREMOTEDISTINCT
}
