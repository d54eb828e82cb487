/*
 * Turns PostParams into an OkHttp POST request. Without files the fields become a URL-encoded form
 * body; with files each field becomes a multipart form-data part, followed by one part per file
 * typed from its name. Header values are passed through Encode.urlEncode before they are added.
 */
package io.bhex.baselib.network.request;

import io.bhex.baselib.network.Encode;
import io.bhex.baselib.network.params.PostParams;

import java.io.File;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequestBuilder implements IRequestBuilder<PostParams> {
    public PostParams params;
    /**
     * Holds the body from the latest build(); each call replaces it.
     */
    public RequestBody body = null;

    private void addParams(MultipartBody.Builder builder, Map<String, Object> params) {
        // Each value is sent with toString(), and null is sent as "" as in the form path below.
        if (params != null && !params.isEmpty()) {
            for (String key : params.keySet()) {
                builder.addPart(
                        Headers.of("Content-Disposition", "form-data; name=\"" + key + "\""),
                        RequestBody.create(null, params.get(key) != null ? params.get(key).toString() : ""));
            }
        }
    }

    /**
     * A null map leaves the form empty, and an empty map also gives a body with no fields.
     */
    private void addParams(FormBody.Builder builder, Map<String, Object> params) {
        if (params == null) return;
        for (String key : params.keySet()) {
            builder.add(key, params.get(key) != null ? params.get(key).toString() : "");
        }
    }


    /**
     * Looks the name up in the platform's file-name map; a name it has no entry for falls back to
     * application/octet-stream.
     */
    private String guessMimeType(String path) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentType = fileNameMap.getContentTypeFor(path);
        if (contentType == null) {
            contentType = "application/octet-stream";
        }
        return contentType;
    }

    @Override
    public Request build() {
        // Only files decide the body type: with no files the body is form-encoded even when there
        // are no fields, and a single file makes the whole body multipart.
        if (params.files() == null || params.files().isEmpty()) {
            FormBody.Builder builder = new FormBody.Builder();
            addParams(builder, params.postParams());
            body = builder.build();
        } else {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            addParams(builder, params.postParams());

            for (String name : params.files().keySet()) {
                File file = params.files().get(name);
                RequestBody requestBody = RequestBody.create(MediaType.parse(guessMimeType(file.getName())), file);
                // The part's filename is File.getName(), the name without its directory.
                builder.addFormDataPart(name, params.files().get(name).getName(), requestBody);
            }
            body = builder.build();
        }

        Request.Builder RequestBuilder = new Request.Builder();
        RequestBuilder.url(params.getUrl());
        RequestBuilder.tag(params.getTag());
        RequestBuilder.post(body);

        if (params.getCacheControl() != null)
            RequestBuilder.cacheControl(params.getCacheControl());

        // Headers are added after url, tag, body and cache control, and each map key gives exactly
        // one header.
        if (params.getHeaders() != null && params.getHeaders().size() > 0) {
            for (String key : params.getHeaders().keySet()) {
                RequestBuilder.addHeader(key, Encode.urlEncode(params.getHeaders().get(key)));
            }
        }
        return RequestBuilder.build();
    }

    @Override
    public PostRequestBuilder params(PostParams params) {
        this.params = params;
        return this;
    }
}
