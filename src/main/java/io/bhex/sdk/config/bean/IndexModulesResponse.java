package io.bhex.sdk.config.bean;

import java.util.ArrayList;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * The home page shortcuts of module type 1.
 */
public class IndexModulesResponse extends BaseResponse {
    private ArrayList<IndexModuleItem> type1;

    public ArrayList<IndexModuleItem> getType1() {
        return type1;
    }
}
