/*
 * Holds a reply carrying a list of symbol entries, each with base, quote and exchange ids, the
 * hp7d and lp7d values, a returnAnnua figure, a volume string and an attached TickerBean. The list
 * and every field stay exactly as set, so callers must handle a null or empty list and parse the
 * strings themselves.
 */
package io.bhex.sdk.grid.bean;

import io.bhex.baselib.network.response.BaseResponse;
import io.bhex.sdk.quote.bean.TickerBean;

import java.io.Serializable;
import java.util.List;

public class GridSymbols extends BaseResponse {

    /**
     * May be null when never set, or empty; getData returns the stored list itself, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializing an entry also writes its tickerBean, which only succeeds if that field is null
     * or its class is itself Serializable.
     */
    public static class DataBean implements Serializable {

        private String baseTokenId;
        private String exchangeId;
        /**
         * hp7d and lp7d are stored as raw strings with no check that one is higher than the other.
         */
        private String hp7d;
        private String lp7d;
        private String quoteTokenId;
        private String returnAnnua;
        private String symbol;
        private String symbolId;
        /**
         * The only field that is not a String; it is stored by reference, so changes made to it
         * elsewhere show up through getTickerBean.
         */
        private TickerBean tickerBean;
        private String vol;

        public String getBaseTokenId() {
            return baseTokenId;
        }

        public String getExchangeId() {
            return exchangeId;
        }

        public String getHp7d() {
            return hp7d;
        }

        public String getLp7d() {
            return lp7d;
        }

        public String getQuoteTokenId() {
            return quoteTokenId;
        }

        public String getReturnAnnua() {
            return returnAnnua;
        }

        public String getSymbol() {
            return symbol;
        }

        public String getSymbolId() {
            return symbolId;
        }

        public TickerBean getTickerBean() {
            return tickerBean;
        }

        public void setBaseTokenId(String baseTokenId) {
            this.baseTokenId = baseTokenId;
        }

        public void setExchangeId(String exchangeId) {
            this.exchangeId = exchangeId;
        }

        public void setHp7d(String hp7d) {
            this.hp7d = hp7d;
        }

        public void setLp7d(String lp7d) {
            this.lp7d = lp7d;
        }

        public void setQuoteTokenId(String quoteTokenId) {
            this.quoteTokenId = quoteTokenId;
        }

        public void setReturnAnnua(String returnAnnua) {
            this.returnAnnua = returnAnnua;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public void setSymbolId(String symbolId) {
            this.symbolId = symbolId;
        }

        public void setTickerBean(TickerBean tickerBean) {
            this.tickerBean = tickerBean;
        }

        /**
         * The vol accessors sit after the others but behave like every other plain getter and
         * setter here.
         */
        public String getVol() {
            return vol;
        }

        public void setVol(String vol) {
            this.vol = vol;
        }
    }
}
