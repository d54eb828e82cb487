/*
 * Turns request objects into JSON body strings: BaseRequest values through a new pretty-printing
 * Gson, raw maps through GsonUtils.
 */
package io.bhex.sdk.fiat.api;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.bhex.sdk.fiat.bean.request.BaseRequest;

import java.util.HashMap;

public class FiatApi {

    public static String Obj2JsonStr(BaseRequest t) {
        GsonBuilder gsonb = new GsonBuilder();
        // Pretty printing puts newlines and indentation into the body string.
        gsonb.setPrettyPrinting();
        Gson mGson = gsonb.create();
        return mGson.toJson(t);
    }
    public static String Obj2JsonStr(HashMap map) {
        return GsonUtils.toJson(map);
    }
}
