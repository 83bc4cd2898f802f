/*
 * Wraps one shared Gson instance for object-to-JSON and JSON-to-object conversion, plus turning a
 * JSON array into a typed list.
 */
package com.dalvotor.lib.base.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson 工具
 */
public final class GsonUtils {

    /**
     * Gson instances are thread-safe, so one instance serves every caller.
     */
    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static Gson getGson() {
        return GSON;
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    /**
     * Use this overload with a Type for generic targets such as List<Foo>, which a Class cannot
     * express.
     */
    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    /**
     * JSON 数组转为 List，每个元素按 cls 解析
     */
    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        // Null or empty text yields an empty list; any other text must parse as a JSON array, or
        // getAsJsonArray throws.
        List<T> list = new ArrayList<>();
        if (json == null || json.isEmpty()) {
            return list;
        }
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            // Each element is converted on its own, so cls needs no generic type information.
            list.add(GSON.fromJson(element, cls));
        }
        return list;
    }
}
