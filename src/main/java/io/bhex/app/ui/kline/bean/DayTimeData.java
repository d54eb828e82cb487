/*
 * Plain holder for one day of time-share data: a list of raw string entries, a last close price
 * and a time string, each with a getter and a setter that do no checks.
 */
package io.bhex.app.ui.kline.bean;

import java.util.List;

public class DayTimeData {
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public double getLastClosePrice() {
        return lastClosePrice;
    }

    public String getTime() {
        return time;
    }

    private double lastClosePrice;
    private String time;


    public void setData(List<String> data) {
        this.data = data;
    }

    public void setLastClosePrice(double lastClosePrice) {
        this.lastClosePrice = lastClosePrice;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
