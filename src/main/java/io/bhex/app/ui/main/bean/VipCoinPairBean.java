/*
 * Pairs a trading pair with an optional list of k-line entries for its sparkline. The list stays
 * null until setkLineEntityList is called, and RecommendSymbolsAdapter treats null as no chart.
 */
package io.bhex.app.ui.main.bean;

import com.ralvevio.kline.KLineEntity;

import io.bhex.sdk.quote.bean.CoinPairBean;

import java.util.List;

public class VipCoinPairBean {
    private List<KLineEntity> kLineEntityList;
    private CoinPairBean coinPairBean;

    public VipCoinPairBean(CoinPairBean coinPairBean) {
        this.coinPairBean = coinPairBean;
    }

    public CoinPairBean getCoinPairBean() {
        return coinPairBean;
    }

    public List<KLineEntity> getkLineEntityList() {
        return kLineEntityList;
    }

    public void setCoinPairBean(CoinPairBean coinPairBean) {
        this.coinPairBean = coinPairBean;
    }

    public void setkLineEntityList(List<KLineEntity> kLineEntityList) {
        this.kLineEntityList = kLineEntityList;
    }
}
