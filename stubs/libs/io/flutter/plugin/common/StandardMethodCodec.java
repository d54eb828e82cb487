// Stand-in for Flutter's StandardMethodCodec (see io/flutter/embedding/engine/FlutterEngine.java). Same roles, but
// the bytes are UTF-8 JSON, not Flutter's binary format: a call is {"method": m, "args": a}; a reply is [result]
// or [code, message, details]. Objects are written as Gson writes them; read back, maps are HashMap, lists
// ArrayList, whole numbers Integer (Long when larger), others Double, as the Dart side's values arrive.
package io.flutter.plugin.common;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StandardMethodCodec {
    public static final StandardMethodCodec INSTANCE = new StandardMethodCodec();
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public ByteBuffer encodeMethodCall(MethodCall call) {
        Map<String, Object> m = new HashMap<>();
        m.put("method", call.method);
        m.put("args", call.arguments);
        return write(m);
    }

    public MethodCall decodeMethodCall(ByteBuffer message) {
        JsonObject o = parse(message).getAsJsonObject();
        return new MethodCall(o.get("method").getAsString(), toJava(o.get("args")));
    }

    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return write(new Object[]{result});
    }

    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        return write(new Object[]{code, message, details});
    }

    /** The result of a success reply; an error reply throws FlutterException. */
    public Object decodeEnvelope(ByteBuffer envelope) {
        List<?> reply = (List<?>) toJava(parse(envelope));
        if (reply.size() == 1) return reply.get(0);
        throw new FlutterException((String) reply.get(0), (String) reply.get(1), reply.get(2));
    }

    private static ByteBuffer write(Object o) {
        return ByteBuffer.wrap(GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static JsonElement parse(ByteBuffer b) {
        byte[] bytes = new byte[b.remaining()];
        b.duplicate().get(bytes);
        return JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
    }

    private static Object toJava(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) map.put(en.getKey(), toJava(en.getValue()));
            return map;
        }
        if (e.isJsonArray()) {
            ArrayList<Object> list = new ArrayList<>();
            for (JsonElement x : (JsonArray) e) list.add(toJava(x));
            return list;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isString()) return p.getAsString();
        String n = p.getAsString();
        if (n.contains(".") || n.contains("e") || n.contains("E")) return p.getAsDouble();
        long l = p.getAsLong();
        return l == (int) l ? (Object) (int) l : (Object) l;
    }
}
