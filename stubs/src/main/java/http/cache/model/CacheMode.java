// Stand-in for the RxEasyHttp library's CacheMode (the code imports that library as package `http`).
package http.cache.model;

/** How a request with a cache key uses the cached answer. */
public enum CacheMode {
    /** Network only; a success is still cached. */
    ONLYREMOTE,
    /** Network first; when it fails, the cached answer. */
    FIRSTREMOTE,
    /** The cached answer at once, then the network's when it differs. */
    CACHEANDREMOTEDISTINCT
}
