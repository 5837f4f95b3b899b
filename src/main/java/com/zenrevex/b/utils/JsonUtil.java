/*
 * Converts between JSON strings and objects through one shared Gson instance, which Gson allows to
 * be used from several threads.
 */
package com.zenrevex.b.utils;

import com.google.gson.Gson;

public class JsonUtil {

    private static final Gson gson = new Gson();

    public static <T> T parseJsonToBean(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public static String parseBeanToJson(Object bean) {
        return gson.toJson(bean);
    }
}
