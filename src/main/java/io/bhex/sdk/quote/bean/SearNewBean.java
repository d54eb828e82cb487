/*
 * Models a search result grouped into four sections, Spot, Earn, AI-Grid and Contract, each a list
 * of its own bean type, plus an int type. The outer data and each section list start out
 * initialized, so a response that omits a section yields an empty list instead of null. A setter
 * or an explicit null in the payload can still replace them. Gson's SerializedName maps the
 * capitalized and hyphenated JSON keys onto the Java field names. Each entry bean carries a
 * postion int alongside its symbol and ids.
 */
package io.bhex.sdk.quote.bean;

import com.google.gson.annotations.SerializedName;

import io.bhex.baselib.network.response.BaseResponse;
import io.bhex.sdk.contract.data.TradeStatisticsData;

import java.util.ArrayList;
import java.util.List;

public class SearNewBean extends BaseResponse {
    /**
     * Initialized here so that getData does not return null on a freshly built object; a payload
     * with no data key keeps this empty DataBean.
     */
    private DataBean data = new DataBean();

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * type has no SerializedName, so it binds to a key named type and stays 0 when that key is
         * absent.
         */
        private int type;
        /**
         * The annotation names the JSON key Spot; the lowercase field name alone would not match
         * it because of the capital letter.
         */
        @SerializedName("Spot")
        private List<SpotBean> spot = new ArrayList<>();
        @SerializedName("Earn")
        private List<EarnBean> earn = new ArrayList<>();
        /**
         * AI-Grid contains a hyphen, which no Java field name can have, so this mapping is how the
         * key reaches aIGrid. Unlike the other lists, this field is public.
         */
        @SerializedName("AI-Grid")
        public List<AIGridBean> aIGrid = new ArrayList<>();
        @SerializedName("Contract")
        private List<ContractBean> contract = new ArrayList<>();

        /**
         * getAIGrid and getaIGrid both return the same aIGrid list, so a change made through
         * either one is seen through both.
         */
        public List<AIGridBean> getAIGrid() {
            return aIGrid;
        }

        public List<ContractBean> getContract() {
            return contract;
        }

        public List<EarnBean> getEarn() {
            return earn;
        }

        public List<SpotBean> getSpot() {
            return spot;
        }

        public int getType() {
            return type;
        }
        public List<AIGridBean> getaIGrid() {
            return aIGrid;
        }

        public void setContract(List<ContractBean> contract) {
            this.contract = contract;
        }

        public void setEarn(List<EarnBean> earn) {
            this.earn = earn;
        }

        public void setSpot(List<SpotBean> spot) {
            this.spot = spot;
        }

        public void setType(int type) {
            this.type = type;
        }
        /**
         * Replacing the list here also changes what getAIGrid returns, because both getters read
         * this one field.
         */
        public void setaIGrid(List<AIGridBean> aIGrid) {
            this.aIGrid = aIGrid;
        }

        /**
         * One contract search hit: exchange and symbol ids, a favorite flag, a postion int and
         * trade statistics.
         */
        public static class ContractBean {
            /**
             * exchangeId : 4
             */

            private String exchangeId;
            /**
             * favorite is a boxed Boolean and may be null; unboxing getFavorite() into a boolean
             * then throws NullPointerException.
             */
            private Boolean favorite;
            /**
             * postion is a primitive int, so it reads 0 when absent and cannot be told apart from
             * an explicit 0.
             */
            private int postion;

            private String symbol;
            private String symbolId;
            /**
             * tradeStatisticsData is null unless set, so readers must check it before reading its
             * figures.
             */
            private TradeStatisticsData tradeStatisticsData;

            public String getExchangeId() {
                return exchangeId;
            }

            public Boolean getFavorite() {
                return favorite;
            }

            public int getPostion() {
                return postion;
            }

            public String getSymbol() {
                return symbol;
            }

            public String getSymbolId() {
                return symbolId;
            }

            public TradeStatisticsData getTradeStatisticsData() {
                return tradeStatisticsData;
            }

            public void setExchangeId(String exchangeId) {
                this.exchangeId = exchangeId;
            }

            public void setFavorite(Boolean favorite) {
                this.favorite = favorite;
            }

            public void setPostion(int postion) {
                this.postion = postion;
            }

            public void setSymbol(String symbol) {
                this.symbol = symbol;
            }

            public void setSymbolId(String symbolId) {
                this.symbolId = symbolId;
            }

            public void setTradeStatisticsData(TradeStatisticsData tradeStatisticsData) {
                this.tradeStatisticsData = tradeStatisticsData;
            }
        }

        /**
         * One AI-Grid search hit with exchange and symbol ids, a postion, and returnAnnua, which
         * is text, so its digits pass through unparsed.
         */
        public static class AIGridBean {
            /**
             * exchangeId : 4
             */

            private String exchangeId;
            private int postion;
            private String returnAnnua;
            private String symbol;
            private String symbolId;

            public String getExchangeId() {
                return exchangeId;
            }

            public int getPostion() {
                return postion;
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

            public void setExchangeId(String exchangeId) {
                this.exchangeId = exchangeId;
            }

            public void setPostion(int postion) {
                this.postion = postion;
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
        }

        /**
         * One Earn hit. productType is a boxed Integer, so unlike postion it can be null, and
         * unboxing a null into an int throws NullPointerException.
         */
        public static class EarnBean {
            private int postion;
            private String productId;
            private Integer productType;
            /**
             * referenceApr is text, so callers parse or display it as given.
             */
            private String referenceApr;
            private String symbol;
            private String symbolId;

            public int getPostion() {
                return postion;
            }

            public String getProductId() {
                return productId;
            }

            public Integer getProductType() {
                return productType;
            }

            public String getReferenceApr() {
                return referenceApr;
            }

            public String getSymbol() {
                return symbol;
            }

            public String getSymbolId() {
                return symbolId;
            }

            public void setPostion(int postion) {
                this.postion = postion;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public void setProductType(Integer productType) {
                this.productType = productType;
            }

            public void setReferenceApr(String referenceApr) {
                this.referenceApr = referenceApr;
            }

            public void setSymbol(String symbol) {
                this.symbol = symbol;
            }

            public void setSymbolId(String symbolId) {
                this.symbolId = symbolId;
            }
        }

        /**
         * One Spot hit with base and quote token names, ids, a postion, a boxed favorite flag and
         * a TickerBean.
         */
        public static class SpotBean {
            private String baseTokenName;

            private String exchangeId;
            /**
             * Like ContractBean's flag, this is a boxed Boolean, so a missing value is null rather
             * than false; Boolean.TRUE.equals treats null as not favorite.
             */
            private Boolean favorite;
            private int postion;
            private String quoteTokenName;
            private String symbol;
            private String symbolId;
            /**
             * tickerBean is null until set, because, unlike the section lists, no default instance
             * is created.
             */
            private TickerBean tickerBean;

            public String getBaseTokenName() {
                return baseTokenName;
            }

            public String getExchangeId() {
                return exchangeId;
            }

            public Boolean getFavorite() {
                return favorite;
            }

            public int getPostion() {
                return postion;
            }

            public String getQuoteTokenName() {
                return quoteTokenName;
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

            public void setBaseTokenName(String baseTokenName) {
                this.baseTokenName = baseTokenName;
            }

            public void setExchangeId(String exchangeId) {
                this.exchangeId = exchangeId;
            }

            public void setFavorite(Boolean favorite) {
                this.favorite = favorite;
            }

            public void setPostion(int postion) {
                this.postion = postion;
            }

            public void setQuoteTokenName(String quoteTokenName) {
                this.quoteTokenName = quoteTokenName;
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
        }
    }
}
