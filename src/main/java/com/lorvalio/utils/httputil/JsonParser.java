/*
 * Wraps one shared Gson instance for converting models to and from JSON strings, with a different
 * failure policy for each read method.
 */
package com.lorvalio.utils.httputil;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson helpers for the request layer and local caches. parse and changeGsonToList throw on
 * malformed JSON (the request layer reports that as E00002); jsonToObject gives null instead.
 */
public class JsonParser {
    /**
     * Gson instances are thread-safe, so one static instance serves every caller.
     */
    private static final Gson GSON = new Gson();

    public static <T> T parse(String json, Class<T> c) {
        // An absent stored value (CinemaSelectActivity's first choice) reads as an empty model.
        return GSON.fromJson(json == null || json.isEmpty() ? "{}" : json, c);
    }

    public static <T> T jsonToObject(String json, Class<T> c) {
        try {
            // A null string gives null without throwing, and malformed text also gives null
            // because Gson's syntax errors extend JsonParseException.
            return GSON.fromJson(json, c);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static <T> List<T> changeGsonToList(String json, Class<T> c) {
        List<T> list = new ArrayList<>();
        // Throws IllegalStateException when the top level is not an array, for example an object;
        // each element is converted separately with the same Gson.
        for (JsonElement e : com.google.gson.JsonParser.parseString(json).getAsJsonArray()) {
            list.add(GSON.fromJson(e, c));
        }
        return list;
    }

    public static String toJsonStr(Object o) {
        // A null object produces the text null rather than throwing.
        return GSON.toJson(o);
    }
}
