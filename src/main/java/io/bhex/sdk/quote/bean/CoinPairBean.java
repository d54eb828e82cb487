/*
 * Carries a pair as the server lists it, plus values the app computes and attaches. Server fields
 * have only getters, so deserialization fills them. coinType, the digit counts, the tickers, the
 * statistics and the UI flags have setters. setTicker and setTradeStatisticsData each keep one
 * step of history: they move the current value into the matching last field before storing the new
 * one, so callers can compare consecutive updates.
 */
package io.bhex.sdk.quote.bean;

import java.io.Serializable;

import io.bhex.sdk.contract.data.TradeStatisticsDTO;

/**
 * A trading pair as config_v3 lists it (spot in "symbol", perpetual in "futuresSymbol"), with what
 * the app adds: its kind (coinType), digits from the precisions, the latest ticker (and the one
 * before it), contract statistics and UI state.
 */
public class CoinPairBean implements Serializable {
    private String exchangeId;
    private String symbolId;
    private String symbolName;
    private String baseTokenId;
    private String baseTokenName;
    private String quoteTokenId;
    private String quoteTokenName;
    private String basePrecision;
    private String quotePrecision;
    private String minPricePrecision;
    private String minTradeQuantity;
    private String minTradeAmount;
    private String digitMerge;
    private String iconUrl;
    private boolean allowPlan;
    private boolean showStatus;
    private LabelBean label;
    /**
     * Public with no accessor, so callers read the futures settings straight from the field; it
     * stays null unless deserialization fills it.
     */
    public FuturensBaseToken baseTokenFutures;
    private TickerBean ticker;
    private TickerBean lastTicker;
    private TradeStatisticsDTO tradeStatisticsData;
    private TradeStatisticsDTO lastTradeStatisticsData;
    /**
     * Zero until setCoinType runs or the JSON carries a coinType, so code that branches on the
     * kind sees 0 for a pair not yet tagged.
     */
    private int coinType;
    /**
     * These three counts also start at 0 and change only through their setters or the JSON;
     * nothing here derives them from the precision strings.
     */
    private int baseDigit;
    private int amountDigit;
    private int priceDigit;
    /**
     * Public and also behind isBuyMode and setBuyMode, so both routes read and write the same
     * field, as with needSwitchTradeTab below.
     */
    public boolean buyMode;
    public boolean needSwitchTradeTab;
    public int isSearchShowBackColor;
    private boolean select;

    public String getExchangeId() {
        return exchangeId;
    }

    public void setExchangeId(String exchangeId) {
        this.exchangeId = exchangeId;
    }

    public String getSymbolId() {
        return symbolId;
    }

    public void setSymbolId(String symbolId) {
        this.symbolId = symbolId;
    }

    public String getSymbolName() {
        return symbolName;
    }

    public String getBaseTokenId() {
        return baseTokenId;
    }

    public String getBaseTokenName() {
        return baseTokenName;
    }

    public String getQuoteTokenId() {
        return quoteTokenId;
    }

    public String getQuoteTokenName() {
        return quoteTokenName;
    }

    public String getBasePrecision() {
        return basePrecision;
    }

    public String getQuotePrecision() {
        return quotePrecision;
    }

    public String getMinPricePrecision() {
        return minPricePrecision;
    }

    public String getMinTradeQuantity() {
        return minTradeQuantity;
    }

    public String getMinTradeAmount() {
        return minTradeAmount;
    }

    public String getDigitMerge() {
        return digitMerge;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean isAllowPlan() {
        return allowPlan;
    }

    public boolean isShowStatus() {
        return showStatus;
    }

    public LabelBean getLabel() {
        return label;
    }

    public TickerBean getTicker() {
        return ticker;
    }

    public void setTicker(TickerBean ticker) {
        // Saving the old ticker must come before the overwrite; swapped, lastTicker would equal
        // the new one. Example: setTicker(A) then setTicker(B) leaves ticker B and lastTicker A. A
        // first call on a fresh pair leaves lastTicker null, and passing null keeps the previous
        // ticker as lastTicker.
        this.lastTicker = this.ticker;
        this.ticker = ticker;
    }

    public TickerBean getLastTicker() {
        return lastTicker;
    }

    public TradeStatisticsDTO getTradeStatisticsData() {
        return tradeStatisticsData;
    }

    public void setTradeStatisticsData(TradeStatisticsDTO tradeStatisticsData) {
        // Same one-step history as setTicker; calling twice with the same object makes both fields
        // point to it.
        this.lastTradeStatisticsData = this.tradeStatisticsData;
        this.tradeStatisticsData = tradeStatisticsData;
    }

    public TradeStatisticsDTO getLastTradeStatisticsData() {
        return lastTradeStatisticsData;
    }

    public int getCoinType() {
        return coinType;
    }

    public void setCoinType(int coinType) {
        this.coinType = coinType;
    }

    public int getBaseDigit() {
        return baseDigit;
    }

    public void setBaseDigit(int baseDigit) {
        this.baseDigit = baseDigit;
    }

    public int getAmountDigit() {
        return amountDigit;
    }

    public void setAmountDigit(int amountDigit) {
        this.amountDigit = amountDigit;
    }

    public int getPriceDigit() {
        return priceDigit;
    }

    public void setPriceDigit(int priceDigit) {
        this.priceDigit = priceDigit;
    }

    public boolean isBuyMode() {
        return buyMode;
    }

    public void setBuyMode(boolean buyMode) {
        this.buyMode = buyMode;
    }

    public boolean isNeedSwitchTradeTab() {
        return needSwitchTradeTab;
    }

    public void setNeedSwitchTradeTab(boolean needSwitchTradeTab) {
        this.needSwitchTradeTab = needSwitchTradeTab;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * A tag shown with a pair, as text and a colour code; with no setters, both come only from
     * deserialization.
     */
    public static class LabelBean implements Serializable {
        private String labelValue;
        private String colorCode;

        public String getLabelValue() {
            return labelValue;
        }

        public String getColorCode() {
            return colorCode;
        }
    }
}
