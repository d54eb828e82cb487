/*
 * Models the reply to EarnApi.earnBalance: data carries a Data object with the flexible and fixed
 * counts, yesterday's profit and loss, and one list of ItemListBean per kind of holding. Each item
 * describes one holding, with its product, rate, balance, earnings and order ids. The classes only
 * store what the response parser fills in and do no checking or computing.
 */
package io.bhex.sdk.earn.bean.response;

import io.bhex.baselib.network.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class AssetBalanceResponse extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data and ItemListBean implement Serializable, so a whole Data object or a single item can be
     * passed wherever java.io.Serializable is required.
     */
    public static class Data implements Serializable{

        /**
         * The counts are stored apart from the lists, and nothing here keeps flexibleCount equal
         * to flexibleList.size() or fixedCount equal to fixedList.size().
         */
        private int flexibleCount;
        private int fixedCount;
        /**
         * Amounts such as yesterdayPnl are kept as strings, so no parsing or rounding happens
         * here, and callers convert them when they need numbers.
         */
        private String yesterdayPnl;
        private List<ItemListBean> flexibleList;
        private List<ItemListBean> fixedList;

        public int getFlexibleCount() {
            return flexibleCount;
        }

        public void setFlexibleCount(int flexibleCount) {
            this.flexibleCount = flexibleCount;
        }

        public int getFixedCount() {
            return fixedCount;
        }

        public void setFixedCount(int fixedCount) {
            this.fixedCount = fixedCount;
        }

        public String getYesterdayPnl() {
            return yesterdayPnl;
        }

        public void setYesterdayPnl(String yesterdayPnl) {
            this.yesterdayPnl = yesterdayPnl;
        }

        public List<ItemListBean> getFlexibleList() {
            return flexibleList;
        }

        public void setFlexibleList(List<ItemListBean> flexibleList) {
            this.flexibleList = flexibleList;
        }

        public List<ItemListBean> getFixedList() {
            return fixedList;
        }

        public void setFixedList(List<ItemListBean> fixedList) {
            this.fixedList = fixedList;
        }

        public static class ItemListBean implements Serializable {

            private String token;
            /**
             * productType is an int here, while earnSubscribeBalance and requestOrderCreate take
             * productType as a String. It needs converting before reuse, for example 1 becomes "1"
             * via String.valueOf.
             */
            private int productType;
            private String productId;
            private String productName;
            private String apy;
            private String duration;
            private String assetBalance;
            private String accumulatedEarn;
            /**
             * This is the same kind of value that requestOrderRedeem sends, and that
             * requestOrderCreate includes only when it is not empty.
             */
            private String stakeOrderId;
            private String cloudOrderId;
            private String yesterdayEarn;
            /**
             * The expiration is stored as received, and its format is not interpreted here.
             */
            private String expiration;

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public int getProductType() {
                return productType;
            }

            public void setProductType(int productType) {
                this.productType = productType;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getApy() {
                return apy;
            }

            public void setApy(String apy) {
                this.apy = apy;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public String getAssetBalance() {
                return assetBalance;
            }

            public void setAssetBalance(String assetBalance) {
                this.assetBalance = assetBalance;
            }

            public String getAccumulatedEarn() {
                return accumulatedEarn;
            }

            public void setAccumulatedEarn(String accumulatedEarn) {
                this.accumulatedEarn = accumulatedEarn;
            }

            public String getStakeOrderId() {
                return stakeOrderId;
            }

            public void setStakeOrderId(String stakeOrderId) {
                this.stakeOrderId = stakeOrderId;
            }

            public String getCloudOrderId() {
                return cloudOrderId;
            }

            public void setCloudOrderId(String cloudOrderId) {
                this.cloudOrderId = cloudOrderId;
            }

            public String getYesterdayEarn() {
                return yesterdayEarn;
            }

            public void setYesterdayEarn(String yesterdayEarn) {
                this.yesterdayEarn = yesterdayEarn;
            }

            public String getExpiration() {
                return expiration;
            }

            public void setExpiration(String expiration) {
                this.expiration = expiration;
            }
        }
    }
}
