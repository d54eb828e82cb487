/*
 * Response bean for one fixed-term staking product. Lot counts, amounts and dates arrive as
 * strings, and a caller parses them before doing arithmetic. Rate bonuses come as a list of the
 * nested SpecialRateBean, which ProductListResponse also uses.
 */
package io.bhex.sdk.earn.bean.response;

import java.util.List;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * A fixed-term staking product: sold in lots of perLotAmount, upLimitLots in all, each user between
 * perUsrLowLots and perUsrUpLots; dates are ms.
 */
public class ProductsBean extends BaseResponse {
    private String productId;
    private String productName;
    private String tokenId;
    private String tokenName;
    private String referenceApr;
    /**
     * The only numeric term field; a primitive int, so it reads 0 when the answer leaves it out.
     */
    private int timeLimit;
    /**
     * Size of one lot. A subscription of n lots costs n times this value, so "10" and 3 lots give
     * 30 of the token.
     */
    private String perLotAmount;
    /**
     * Total lots on offer. Lots still for sale are this minus soldLots, e.g. "100" and "40" leave
     * 60, once both are parsed.
     */
    private String upLimitLots;
    private String soldLots;
    private String perUsrLowLots;
    private String perUsrUpLots;
    /**
     * These three dates are millisecond timestamps held as strings, so parse them to long before
     * comparing them with the clock.
     */
    private String subscribeEndDate;
    private String interestStartDate;
    private String productEndDate;
    private String productDetails;
    private int status;
    /**
     * May be null or empty when the product has no special rates.
     */
    private List<SpecialRateBean> specialRates;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getTokenId() {
        return tokenId;
    }

    public String getTokenName() {
        return tokenName;
    }

    public String getReferenceApr() {
        return referenceApr;
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    public String getPerLotAmount() {
        return perLotAmount;
    }

    public String getUpLimitLots() {
        return upLimitLots;
    }

    public String getSoldLots() {
        return soldLots;
    }

    public String getPerUsrLowLots() {
        return perUsrLowLots;
    }

    public String getPerUsrUpLots() {
        return perUsrUpLots;
    }

    public String getSubscribeEndDate() {
        return subscribeEndDate;
    }

    public String getInterestStartDate() {
        return interestStartDate;
    }

    public String getProductEndDate() {
        return productEndDate;
    }

    public String getProductDetails() {
        return productDetails;
    }

    public int getStatus() {
        return status;
    }

    public List<SpecialRateBean> getSpecialRates() {
        return specialRates;
    }

    /**
     * Static and public, so ProductListResponse records can hold the same type.
     */
    public static class SpecialRateBean {
        private String rebateRate;

        public String getRebateRate() {
            return rebateRate;
        }
    }
}
