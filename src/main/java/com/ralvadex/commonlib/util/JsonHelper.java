package com.ralvadex.commonlib.util;

import com.google.gson.Gson;

/**
 * JSON through Gson: request arguments out, answers in.
 */
public class JsonHelper {
    private static final Gson GSON = new Gson();

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
