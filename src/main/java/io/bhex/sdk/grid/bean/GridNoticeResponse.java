/*
 * Wraps a notice for the grid feature. Its data holds an enable flag, a showPop flag, two message
 * strings and a MaxAmount with one amount per coin for BTC and USDT. The classes have no logic
 * beyond their accessors.
 */
package io.bhex.sdk.grid.bean;

import io.bhex.baselib.network.response.BaseResponse;

import java.io.Serializable;

public class GridNoticeResponse extends BaseResponse {

    /**
     * Null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * enable and showPop are primitive booleans, so a flag that was never set reads as false.
         */
        private boolean enable;
        private String extMsg;
        /**
         * A nested object that stays null when never set, so getMaxAmount must be null-checked
         * before its amounts are read.
         */
        private MaxAmount maxAmount;
        private String msg;
        private boolean showPop;

        public String getExtMsg() {
            return extMsg;
        }

        public MaxAmount getMaxAmount() {
            return maxAmount;
        }

        public String getMsg() {
            return msg;
        }

        public boolean isEnable() {
            return enable;
        }

        public boolean isShowPop() {
            return showPop;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public void setExtMsg(String extMsg) {
            this.extMsg = extMsg;
        }

        public void setMaxAmount(MaxAmount maxAmount) {
            this.maxAmount = maxAmount;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setShowPop(boolean showPop) {
            this.showPop = showPop;
        }
    }

    /**
     * Has exactly two fields, BTC and USDT, so only these two coins can carry an amount; another
     * coin would need its own field and accessors.
     */
    public static class MaxAmount implements Serializable {
        /**
         * The fields are package-private, so other classes in this package can read or write them
         * directly without going through the getters and setters.
         */
        String BTC;
        String USDT;

        public String getBTC() {
            return BTC;
        }

        public String getUSDT() {
            return USDT;
        }

        public void setBTC(String BTC) {
            this.BTC = BTC;
        }

        public void setUSDT(String USDT) {
            this.USDT = USDT;
        }
    }

}
