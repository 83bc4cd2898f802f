// Stand-in for the RxEasyHttp library's disk-cache converter type (the code imports that library as package `http`).
package http.cache.converter;

/** How cached responses are written to disk; the stand-in keeps no disk cache. */
public interface IDiskConverter {
}
