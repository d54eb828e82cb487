/*
 * Wraps a response whose data is a list of GridDetailInfoBean entries; the list stays null until
 * it is set.
 */
package io.bhex.sdk.grid.bean;

import io.bhex.baselib.network.response.BaseResponse;

import java.util.List;

public class GridsListHistory extends BaseResponse {

    private List<GridDetailInfoBean> data;

    public List<GridDetailInfoBean> getData() {
        return data;
    }

    public void setData(List<GridDetailInfoBean> data) {
        this.data = data;
    }
}
