/*
 * Response wrapping a list of DayTimeData days together with an int volHandUnit, both filled
 * through plain setters.
 */
package io.bhex.app.ui.kline.bean;

import io.bhex.baselib.network.response.BaseResponse;

import java.util.List;

public class TimeDataResponse extends BaseResponse {

    private List<DayTimeData> data;

    private int volHandUnit;


    public List<DayTimeData> getData() {

        return data;
    }

    public int getVolHandUnit() {
        return volHandUnit;
    }

    public void setData(List<DayTimeData> data) {
        this.data = data;
    }

    public void setVolHandUnit(int volHandUnit) {
        this.volHandUnit = volHandUnit;
    }
}
