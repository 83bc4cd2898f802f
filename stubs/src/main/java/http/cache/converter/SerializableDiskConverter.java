// Stand-in for the RxEasyHttp library's SerializableDiskConverter (the code imports that library as package `http`).
package http.cache.converter;

public class SerializableDiskConverter implements IDiskConverter {
}
