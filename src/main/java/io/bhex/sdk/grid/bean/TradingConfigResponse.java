/*
 * Response bean for grid trading settings, returned as a flat name-to-value map of strings.
 */
package io.bhex.sdk.grid.bean;

import java.util.Map;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * Grid trading settings, by name.
 */
public class TradingConfigResponse extends BaseResponse {
    /**
     * Values are strings, so numeric settings need parsing; the map is null when data is absent.
     */
    private Map<String, String> data;

    public Map<String, String> getData() {
        return data;
    }
}
