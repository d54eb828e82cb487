/*
 * Holds one shared Gson for the app; toJson output is indented across several lines because pretty
 * printing is switched on.
 */
package io.bhex.baselib.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The app's Gson, printing indented JSON.
 */
public class JsonConvertor {
    /**
     * Created eagerly with the class, so getInstance never returns null.
     */
    private static final JsonConvertor instance = new JsonConvertor();
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    public static JsonConvertor getInstance() {
        return instance;
    }

    public <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public String toJson(Object src) {
        return gson.toJson(src);
    }
}
