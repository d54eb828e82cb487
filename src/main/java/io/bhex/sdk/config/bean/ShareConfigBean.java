package io.bhex.sdk.config.bean;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * What a share poster shows: a title, a description and the link it opens.
 */
public class ShareConfigBean extends BaseResponse {
    private String title;
    private String description;
    private String openUrl;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getOpenUrl() {
        return openUrl;
    }
}
