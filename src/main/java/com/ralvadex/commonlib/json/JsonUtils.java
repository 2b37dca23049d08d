/*
 * Walks the Gson tree recursively, starting from parser or toValue. Objects keep their key order
 * because they are built in a LinkedHashMap.
 */
package com.ralvadex.commonlib.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.Reader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads JSON into plain values, as the older models take them: objects become Map<String, Object>,
 * arrays List<Object>, whole numbers Integer (Long beyond int), other numbers Double, null null.
 */
public class JsonUtils {

    public static Object parser(Reader reader) {
        return toValue(JsonParser.parseReader(reader));
    }

    public static Object toValue(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) e).entrySet()) {
                map.put(entry.getKey(), toValue(entry.getValue()));
            }
            return map;
        }
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) e) {
                list.add(toValue(item));
            }
            return list;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        if (p.isNumber()) {
            String text = p.getAsString();
            // A number counts as whole when its text has no point or exponent. For example, "42"
            // gives Integer 42, "3000000000" gives a Long, and "1.0" or "1e3" gives a Double.
            if (text.indexOf('.') < 0 && text.indexOf('e') < 0 && text.indexOf('E') < 0) {
                long n = new BigDecimal(text).longValue();
                return n >= Integer.MIN_VALUE && n <= Integer.MAX_VALUE ? (Object) (int) n : (Object) n;
            }
            return p.getAsDouble();
        }
        // Any other primitive is a string and is returned as its text.
        return p.getAsString();
    }
}
