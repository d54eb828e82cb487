/*
 * Read-only bean filled from the reply of AssetApi.requestAllAsset. Every amount is a decimal
 * string in unit, so callers parse the values, for example with BigDecimal, before adding or
 * comparing them.
 */
package io.bhex.sdk.trade.bean;

import java.util.List;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * What all the user's assets are worth in unit: in total, per kind (spot, contract, earn, staking,
 * grid, sub-accounts) and per account.
 */
public class AllAssetResponse extends BaseResponse {
    /**
     * The unit as sent back by the server; it labels every amount field of this response.
     */
    private String unit;
    /**
     * The overall figure; the fields after it give the same holdings split by kind.
     */
    private String totalAsset;
    private String coinAsset;
    private String futuresCoinAsset;
    private String financeAsset;
    private String stakingAsset;
    private String gridTotalAsset;
    private String subAccountTotalAsset;
    /**
     * One entry per sub-account, each valued both in unit (value) and in USDT (usdtValue).
     */
    private List<SubAccountBalancesBean> subAccountBalances;

    public String getUnit() {
        return unit;
    }

    public String getTotalAsset() {
        return totalAsset;
    }

    public String getCoinAsset() {
        return coinAsset;
    }

    public String getFuturesCoinAsset() {
        return futuresCoinAsset;
    }

    public String getFinanceAsset() {
        return financeAsset;
    }

    public String getStakingAsset() {
        return stakingAsset;
    }

    public String getGridTotalAsset() {
        return gridTotalAsset;
    }

    public String getSubAccountTotalAsset() {
        return subAccountTotalAsset;
    }

    public List<SubAccountBalancesBean> getSubAccountBalances() {
        return subAccountBalances;
    }

    public static class SubAccountBalancesBean {
        private String accountId;
        private String accountName;
        /**
         * accountType and accountIndex are numeric codes from the server; this class does not map
         * them to names.
         */
        private int accountType;
        private int accountIndex;
        /**
         * value is in the response's unit, while usdtValue is always in USDT, so two sub-accounts
         * are compared by usdtValue when units differ.
         */
        private String value;
        private String usdtValue;

        public String getAccountId() {
            return accountId;
        }

        public String getAccountName() {
            return accountName;
        }

        public int getAccountType() {
            return accountType;
        }

        public int getAccountIndex() {
            return accountIndex;
        }

        public String getValue() {
            return value;
        }

        public String getUsdtValue() {
            return usdtValue;
        }
    }
}
