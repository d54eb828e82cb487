/*
 * Holds one order book level: the buy and sell prices, the amount at each, the running cumulative
 * totals used for the depth bars, and share values for each side.
 */
package io.bhex.app.ui.kline.bean;

import io.bhex.baselib.network.response.BaseResponse;

public class BuySellBean extends BaseResponse {

    public float buyAmount;//买单价量
    public float sellAmount;//卖单价量

    public String buyPrice;//买单价格
    public String sellPrice;//卖单价格
    public float dealBuy;//委托买单累计
    public float dealSell;//委托卖单累计

    public float progressBuy;//买单占比
    public float progressSell;//卖单占比

    public BuySellBean(){}
    /**
     * Leaves dealBuy and dealSell at 0 unless they are assigned afterwards, and OrderBookHelper
     * sizes its depth bars from those two fields.
     */
    public BuySellBean(String buyPrice, float buyAmount, String sellPrice, float sellAmount, float progressBuy, float progressSell) {
        this.buyAmount = buyAmount;
        this.buyPrice = buyPrice;
        this.sellPrice = sellPrice;
        this.sellAmount = sellAmount;
        this.progressBuy = progressBuy;
        this.progressSell = progressSell;
    }
}
