package io.bhex.sdk.utils.bean;

import java.util.List;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * Where an uploaded image is stored: url, and array with all the stored urls.
 */
public class UploadImgResponse extends BaseResponse {
    private String url;
    public List<String> array;

    public String getUrl() {
        return url;
    }
}
