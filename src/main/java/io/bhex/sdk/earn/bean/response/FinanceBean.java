/*
 * Plain response bean for one flexible earn product; it has getters and no setters, so its values
 * come only from parsing the server answer. Amounts, limits and rates stay strings, so callers
 * parse them before doing arithmetic.
 */
package io.bhex.sdk.earn.bean.response;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * A flexible earn product; rates are fractions (0.05 = 5%).
 */
public class FinanceBean extends BaseResponse {
    private String id;
    private String productName;
    private String token;
    /**
     * Kept as a string; a caller shows it as a percent only after parsing it, e.g. "0.05" as 5%.
     */
    private String sevenYearRate;
    private String totalLastLimit;
    private String userLimit;
    private String tradeMinAmount;
    private String tradeScale;
    private String redeemMinAmount;
    private String productDetails;
    /**
     * A primitive int, so it is 0 rather than null when nothing sets it.
     */
    private int status;

    public String getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public String getToken() {
        return token;
    }

    public String getSevenYearRate() {
        return sevenYearRate;
    }

    public String getTotalLastLimit() {
        return totalLastLimit;
    }

    public String getUserLimit() {
        return userLimit;
    }

    public String getTradeMinAmount() {
        return tradeMinAmount;
    }

    public String getTradeScale() {
        return tradeScale;
    }

    public String getRedeemMinAmount() {
        return redeemMinAmount;
    }

    public String getProductDetails() {
        return productDetails;
    }

    public int getStatus() {
        return status;
    }
}
