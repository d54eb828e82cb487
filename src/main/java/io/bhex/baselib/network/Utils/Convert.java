/*
 * Wraps one shared Gson instance for JSON parsing and serialization, and adds helpers that
 * pretty-print JSON through JsonConvertor or wrap a top-level array in an object. The Gson is
 * created by the holder class on first use. Every fromJson and toJson overload delegates to it, so
 * they all share its default configuration.
 */
package io.bhex.baselib.network.Utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import io.bhex.baselib.utils.JsonConvertor;

import java.io.Reader;
import java.lang.reflect.Type;

public class Convert {


    /**
     * The nested holder defers creating the Gson until create() is first called, and class
     * initialization makes that thread-safe without locking.
     */
    private static class GsonHolder {
        private static Gson gson = new Gson();
    }


    private static Gson create() {
        return GsonHolder.gson;
    }

    /**
     * 格式化Json
     */

    public static String formatJson(String jsonStr) {
        // If parsing or conversion throws, the exception is ignored and the original string is
        // returned unchanged, so callers cannot tell formatted output from unformatted.
        try {
            JsonParser parser = new JsonParser();
            JsonElement element = parser.parse(jsonStr);
            jsonStr = JsonConvertor.getInstance().toJson(element);
        } catch (Exception e) {
        }

        return jsonStr;
    }

    public static String formatJsonArray2JsonObject(String jsonArrayStr) {

        if (!TextUtils.isEmpty(jsonArrayStr)) {

            //如果是json 数组,就封装为对象
            if (jsonArrayStr.startsWith("[") && jsonArrayStr.endsWith("]")) {

                StringBuffer buffer = new StringBuffer();
                buffer.append("{").append("\"array\":").append(jsonArrayStr).append("}");

                return buffer.toString();
            }

        }
        return jsonArrayStr;
    }


    public static <T> T fromJson(String json, Class<T> classOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, classOfT);
    }

    public static String toJson(Object src) {
        return create().toJson(src);
    }

    public static <T> T fromJson(String json, Type typeOfT) {
        return create().fromJson(json, typeOfT);
    }

    public static String toJson(Object src, Type typeOfSrc) {
        return create().toJson(src, typeOfSrc);
    }

    public static <T> T fromJson(JsonReader json, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, typeOfT);
    }


    /**
     * 格式化Json
     *
     */

    public static String formatJson(Object src) {
        // Serializes src with the shared Gson, reparses the result and renders it through
        // JsonConvertor. On any exception the exception message is returned in place of JSON.
        try {
            JsonParser parser = new JsonParser();
            JsonElement element = parser.parse(toJson(src));
             return  JsonConvertor.getInstance().toJson(element);
        } catch (Exception e) {
           return  e.getMessage();
        }

    }

    public static <T> T fromJson(Reader json, Class<T> classOfT) throws JsonSyntaxException, JsonIOException {
        return create().fromJson(json, classOfT);
    }

    public static <T> T fromJson(Reader json, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, typeOfT);
    }




}
