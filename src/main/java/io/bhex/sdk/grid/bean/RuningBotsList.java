/*
 * Holds a reply whose data is a list of GridDetailInfoBean entries, kept by reference and null
 * until setData is called.
 */
package io.bhex.sdk.grid.bean;

import io.bhex.baselib.network.response.BaseResponse;

import java.util.List;

public class RuningBotsList extends BaseResponse {
    private List<GridDetailInfoBean> data;



    public List<GridDetailInfoBean> getData() {
        return data;
    }

    public void setData(List<GridDetailInfoBean> data) {
        this.data = data;
    }
}
