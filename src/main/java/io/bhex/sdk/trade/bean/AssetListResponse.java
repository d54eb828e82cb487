/*
 * Parsed reply of the account-balance request (TradeApi.requestBalanceData), with BalanceBean also
 * serving as the element type of the balance socket push. Unlike the other response beans,
 * BalanceBean has setters, so code can change a balance in place, for example to apply a pushed
 * change to a list already shown. getUsdtValueString converts its USDT value into the user's fiat
 * currency through RateDataManager.
 */
package io.bhex.sdk.trade.bean;

import java.io.Serializable;
import java.util.List;

import io.bhex.baselib.network.response.BaseResponse;
import io.bhex.sdk.data_manager.RateDataManager;

/**
 * Balances of one account (its name, type and total in USDT): total = free + locked, valued in BTC
 * and USDT, with whether the token can be deposited and withdrawn.
 */
public class AssetListResponse extends BaseResponse {
    private String accountName;
    /**
     * A numeric account type code from the server; it is not mapped to a name here.
     */
    private int accountType;
    private String usdtValue;
    /**
     * Null when the reply has no balance list; SubBalanceData then forwards nothing for that
     * reply.
     */
    private List<BalanceBean> balance;

    public String getAccountName() {
        return accountName;
    }

    public int getAccountType() {
        return accountType;
    }

    public String getUsdtValue() {
        return usdtValue;
    }

    public List<BalanceBean> getBalance() {
        return balance;
    }

    /**
     * Serializable, so one balance can be put into a Bundle or an Intent extra.
     */
    public static class BalanceBean implements Serializable {
        private String tokenId;
        private String tokenName;
        private String tokenFullName;
        private String iconUrl;
        /**
         * Decimal strings; the setters do not keep total equal to free plus locked, so code that
         * changes free or locked must set total as well.
         */
        private String total;
        private String free;
        private String locked;
        private String btcValue;
        private String usdtValue;
        /**
         * The three flags are public and also have accessors; both read and write the same field.
         */
        public boolean allowDeposit;
        public boolean allowWithdraw;
        /**
         * needAddressTag tells whether this token needs an extra address field besides the address
         * itself.
         */
        public boolean needAddressTag;

        public String getTokenId() {
            return tokenId;
        }

        public void setTokenId(String tokenId) {
            this.tokenId = tokenId;
        }

        public String getTokenName() {
            return tokenName;
        }

        public void setTokenName(String tokenName) {
            this.tokenName = tokenName;
        }

        public String getTokenFullName() {
            return tokenFullName;
        }

        public void setTokenFullName(String tokenFullName) {
            this.tokenFullName = tokenFullName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getFree() {
            return free;
        }

        public void setFree(String free) {
            this.free = free;
        }

        public String getLocked() {
            return locked;
        }

        public void setLocked(String locked) {
            this.locked = locked;
        }

        public String getBtcValue() {
            return btcValue;
        }

        public void setBtcValue(String btcValue) {
            this.btcValue = btcValue;
        }

        public String getUsdtValue() {
            return usdtValue;
        }

        public void setUsdtValue(String usdtValue) {
            this.usdtValue = usdtValue;
        }

        /**
         * usdtValue in the fiat currency the user chose.
         */
        public String getUsdtValueString() {
            // A null usdtValue is replaced by "0", so the rate lookup never receives null: null
            // shows as 0 in the chosen fiat, and "10" shows as 10 USDT converted at the current
            // rate.
            return RateDataManager.getInstance().getShowLegalMoneyByUSDT(usdtValue == null ? "0" : usdtValue);
        }

        public boolean isAllowDeposit() {
            return allowDeposit;
        }

        public boolean isAllowWithdraw() {
            return allowWithdraw;
        }

        public boolean isNeedAddressTag() {
            return needAddressTag;
        }

        public void setAllowDeposit(boolean allowDeposit) {
            this.allowDeposit = allowDeposit;
        }

        public void setAllowWithdraw(boolean allowWithdraw) {
            this.allowWithdraw = allowWithdraw;
        }

        public void setNeedAddressTag(boolean needAddressTag) {
            this.needAddressTag = needAddressTag;
        }
    }
}
