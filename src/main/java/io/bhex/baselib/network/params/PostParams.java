/*
 * Holds POST form fields and files for PostRequestBuilder. That builder sends a plain form when
 * there are no files and a multipart body otherwise. Fields and files from a base params object
 * are copied first and the builder's entries after them, so the builder's entries win on duplicate
 * keys.
 */
package io.bhex.baselib.network.params;

import io.bhex.baselib.network.request.PostRequestBuilder;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class PostParams extends AbstractParams implements IPostParams {

    private static final long serialVersionUID = -2230622301352829649L;

    private URL urlObject = null;
    private Map<String, Object> postParamsMap = new HashMap<>();
    private Map<String, File> fileMap = new HashMap<>();

    public PostParams(PostParams.Builder<? extends PostParams.Builder, ? extends PostParams> builder) {
        super(builder);
        if (builder.baseParams != null) {
            PostParams baseParams = builder.baseParams;
            postParamsMap.putAll(baseParams.postParamsMap);
            fileMap.putAll(baseParams.fileMap);
        }
        postParamsMap.putAll(builder.postParams);
        fileMap.putAll(builder.files);
    }

    @Override
    public String getRequestBuilderClazz() {
        return PostRequestBuilder.class.getName();
    }

    @Override
    public Map<String, Object> postParams() {
        return postParamsMap;
    }

    @Override
    public Map<String, File> files() {
        return fileMap;
    }


    /**
     * Uses the url as given, because POST fields travel in the body. The URL is built once and
     * reused; if the url is malformed, the error is printed and the URL stays null.
     */
    @Override
    public URL getUrlObject() {
        if (urlObject == null) {
            try {
                urlObject = new URL(url);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
        return urlObject;
    }


    public static class Builder<S extends PostParams.Builder, T extends PostParams> extends AbstractParams.Builder<S, T> {
        Map<String, Object> postParams = new HashMap<>();
        Map<String, File> files = new HashMap<>();

        /**
         * A file that does not exist or is not a regular file, such as a directory, is skipped
         * without an error.
         */
        public S addFile(String key, File value) {
            if (value.exists() && value.isFile()) {
                files.put(key, value);
            }
            return (S) this;
        }

        @Deprecated
        public S addPostParam(String key, Object value) {
            return addParam(key, value);
        }

        @Override
        public S addParam(String key, Object value) {
            postParams.put(key, value);
            return (S) this;
        }

        @Override
        public T build() {
            // Without an explicit tag, the builder's url becomes the tag, and it then also
            // replaces a base params tag. If url is null too, the tag stays null and the base tag
            // is kept.
            if (tag == null) {
                tag = url;
            }
            return (T) new PostParams(this);
        }
    }


}
