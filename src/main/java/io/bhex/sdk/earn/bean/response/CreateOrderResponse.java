/*
 * Models the reply to EarnApi.requestOrderCreate: data holds the new order's stakeOrderId and its
 * time fields, all as strings. DataBean implements Serializable, so the result can be handed on as
 * a single object.
 */
package io.bhex.sdk.earn.bean.response;

import io.bhex.baselib.network.response.BaseResponse;

import java.io.Serializable;

public class CreateOrderResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{

        /**
         * The time fields are stored exactly as received, with no parsing or time zone handling
         * here.
         */
        private String createTime;
        private String expiration;
        private String interestStart;
        private String repayment;
        /**
         * This stakeOrderId has the same name and type as the id that requestOrderRedeem sends in
         * its body.
         */
        private String stakeOrderId;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getExpiration() {
            return expiration;
        }

        public void setExpiration(String expiration) {
            this.expiration = expiration;
        }

        public String getInterestStart() {
            return interestStart;
        }

        public void setInterestStart(String interestStart) {
            this.interestStart = interestStart;
        }

        public String getRepayment() {
            return repayment;
        }

        public void setRepayment(String repayment) {
            this.repayment = repayment;
        }

        public String getStakeOrderId() {
            return stakeOrderId;
        }

        public void setStakeOrderId(String stakeOrderId) {
            this.stakeOrderId = stakeOrderId;
        }
    }
}
