/*
 * Models the server's search result as four lists of typed hits, read from the JSON keys "Spot",
 * "Earn", "AI-Grid" and "Contract" and wrapped in a BaseResponse under a data field. Each hit
 * class extends SearchBaseBean and supplies the same three hooks: a constant item type, a display
 * name taken from symbolId, and a case-insensitive match against symbolId or symbol. The wrapper
 * and all four lists start out non-null and empty, so getData().getSpot() and the other getters
 * return objects until a setter or deserializer stores null. Apart from those hooks, the beans are
 * plain field holders that share no state.
 */
package io.bhex.sdk.quote.bean;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import io.bhex.baselib.network.response.BaseResponse;
import io.bhex.sdk.contract.data.TradeStatisticsDTO;
import io.bhex.utils.Strings;

import java.util.ArrayList;
import java.util.List;

public class SearchBeanResponse extends BaseResponse {

    /**
     * Starts as an empty DataBean, so getData returns an object even before anything is set; a
     * later setData(null) would undo that.
     */
    private DataBean data = new DataBean();

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        @SerializedName("Spot")
        private List<SpotBean> spot = new ArrayList<>();

        @SerializedName("Earn")
        private List<EarnBean> earn = new ArrayList<>();

        /**
         * This list is public, unlike the other three, so callers can read or reassign it directly
         * as well as through getAIGrid.
         */
        @SerializedName("AI-Grid")
        public List<DataBean.AIGridBean> aIGrid = new ArrayList<>();

        @SerializedName("Contract")
        private List<ContractBean> contract = new ArrayList<>();

        /**
         * The getters hand out the live lists rather than copies, so adding or removing items
         * through them changes this DataBean.
         */
        public List<DataBean.AIGridBean> getAIGrid() {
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

        /**
         * A spot hit carries, beyond its identifiers, a favorite flag, a TickerBean and base and
         * quote token names; it is the only hit class with token names or a ticker.
         */
        public static class SpotBean extends SearchBaseBean {
            private String symbolId;
            private String symbol;
            private String exchangeId;
            /**
             * The flag is a boxed Boolean, so it stays null until set, and unboxing a null in a
             * condition throws NullPointerException.
             */
            private Boolean favorite;
            private TickerBean tickerBean;
            private String baseTokenName;
            private String quoteTokenName;
            /**
             * A primitive int, so it reads 0 until setPosition is called; the other three hit
             * classes hold position the same way.
             */
            private int position;

            public String getBaseTokenName() {
                return baseTokenName;
            }

            public String getExchangeId() {
                return exchangeId;
            }

            public Boolean getFavorite() {
                return favorite;
            }

            /**
             * The four hit classes return four different constants (spot 1, contract 2, AI-grid 3,
             * earn 4), so the value tells them apart when they are handled as SearchBaseBean.
             */
            @Override
            public int getItemType() {
                return 1;
            }

            public int getPosition() {
                return position;
            }

            public String getQuoteTokenName() {
                return quoteTokenName;
            }

            /**
             * Delegates to Strings.containsIgnoreCase for symbolId first and symbol second; the ||
             * short-circuits, so symbol is checked only when symbolId does not match. The other
             * three hit classes use this same rule.
             */
            @Override
            public boolean containsIgnoreCase(@NonNull String query) {
                return Strings.containsIgnoreCase(symbolId, query) || Strings.containsIgnoreCase(symbol, query);
            }

            /**
             * The display name is the raw symbolId, with no formatting; all four hit classes do
             * the same.
             */
            @Override
            @NonNull
            public String getShowName() {
                return symbolId;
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

            public void setPosition(int position) {
                this.position = position;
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

        /**
         * A contract hit has the same identifiers, exchangeId, favorite flag and position as a
         * spot hit, but holds a TradeStatisticsDTO in place of a ticker and has no token names.
         */
        public static class ContractBean extends SearchBaseBean {
            private String symbolId;
            private String symbol;
            private String exchangeId;
            private Boolean favorite;
            private int position;
            private TradeStatisticsDTO tradeStatisticsData;

            public String getExchangeId() {
                return exchangeId;
            }

            public Boolean getFavorite() {
                return favorite;
            }

            /**
             * Contract hits report 2.
             */
            @Override
            public int getItemType() {
                return 2;
            }

            public int getPosition() {
                return position;
            }

            @Override
            public boolean containsIgnoreCase(@NonNull String query) {
                return Strings.containsIgnoreCase(symbolId, query) || Strings.containsIgnoreCase(symbol, query);
            }

            @Override
            @NonNull
            public String getShowName() {
                return symbolId;
            }

            public String getSymbol() {
                return symbol;
            }

            public String getSymbolId() {
                return symbolId;
            }

            public TradeStatisticsDTO getTradeStatisticsData() {
                return tradeStatisticsData;
            }

            public void setExchangeId(String exchangeId) {
                this.exchangeId = exchangeId;
            }

            public void setFavorite(Boolean favorite) {
                this.favorite = favorite;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public void setSymbol(String symbol) {
                this.symbol = symbol;
            }

            public void setSymbolId(String symbolId) {
                this.symbolId = symbolId;
            }

            public void setTradeStatisticsData(TradeStatisticsDTO tradeStatisticsData) {
                this.tradeStatisticsData = tradeStatisticsData;
            }
        }

        /**
         * An earn hit has no exchangeId or favorite flag; instead it holds a product id, a product
         * type and a reference APR, and it exposes no setters for the flag-like fields that spot
         * and contract hits have.
         */
        public static class EarnBean extends SearchBaseBean {
            private String symbolId;
            private String symbol;
            private String productId;
            /**
             * A boxed Integer, so it can be null when the value is unset; unboxing a null throws.
             */
            private Integer productType;
            /**
             * The APR is kept as text, so any arithmetic on it needs parsing first.
             */
            private String referenceApr;
            private int position;


            /**
             * Earn hits report 4 even though the class is declared before AIGridBean, which
             * reports 3.
             */
            @Override
            public int getItemType() {
                return 4;
            }

            public int getPosition() {
                return position;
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

            @Override
            public boolean containsIgnoreCase(@NonNull String query) {
                return Strings.containsIgnoreCase(symbolId, query) || Strings.containsIgnoreCase(symbol, query);
            }

            @Override
            @NonNull
            public String getShowName() {
                return symbolId;
            }

            public String getSymbol() {
                return symbol;
            }

            public String getSymbolId() {
                return symbolId;
            }

            public void setPosition(int position) {
                this.position = position;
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
         * An AI-grid hit holds identifiers, exchangeId, position and a returnAnnua value kept as a
         * String; it has neither a favorite flag nor market data.
         */
        public static class AIGridBean extends SearchBaseBean {
            private String symbolId;
            private String symbol;
            private String exchangeId;
            private String returnAnnua;
            private int position;

            public String getExchangeId() {
                return exchangeId;
            }

            /**
             * AI-grid hits report 3.
             */
            @Override
            public int getItemType() {
                return 3;
            }

            public int getPosition() {
                return position;
            }

            public String getReturnAnnua() {
                return returnAnnua;
            }

            @Override
            public boolean containsIgnoreCase(@NonNull String query) {
                return Strings.containsIgnoreCase(symbolId, query) || Strings.containsIgnoreCase(symbol, query);
            }

            @Override
            @NonNull
            public String getShowName() {
                return symbolId;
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

            public void setPosition(int position) {
                this.position = position;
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
    }
}
