// Stand-in for the chat SDK's EMHttpClient: a plain HTTP request (the chat service's user token is not modelled).
package com.hyphenate.cloud;

import android.util.Pair;

import com.hyphenate.exceptions.HyphenateException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class EMHttpClient {
    public static final String GET = "GET";
    public static final String POST = "POST";
    private static final EMHttpClient INSTANCE = new EMHttpClient();

    public static EMHttpClient getInstance() {
        return INSTANCE;
    }

    public Pair<Integer, String> sendRequestWithToken(String url, String body, String method) throws HyphenateException {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod(method);
            if (body != null) {
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = c.getResponseCode();
            InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) text.write(buffer, 0, n);
                in.close();
            }
            return new Pair<>(code, text.toString("UTF-8"));
        } catch (IOException e) {
            throw new HyphenateException(300, e.getMessage());
        }
    }
}
