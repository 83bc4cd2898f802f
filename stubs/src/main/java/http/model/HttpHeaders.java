// Stand-in for the RxEasyHttp library's HttpHeaders (the code imports that library as package `http`).
package http.model;

import java.util.LinkedHashMap;

/** Request headers, in the order put. */
public class HttpHeaders {
    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) headersMap.put(key, value);
    }

    public void put(HttpHeaders headers) {
        if (headers != null) headersMap.putAll(headers.headersMap);
    }
}
