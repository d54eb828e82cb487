/*
 * Holds the result of a withdrawal application as one DataBean with thirteen String fields: client
 * name and description, clabe, rfc and numRef (the same names WithdrawApplyRequest uses), token
 * and token amount, fiat and fiat amount, a status, a cloudOrderId, a user id and a record id. It
 * has no logic, and every getter returns its field exactly as stored.
 */
package io.bhex.sdk.fiat.bean.response;

import io.bhex.baselib.network.response.BaseResponse;

import java.io.Serializable;

public class WithdrawApplyResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * The response uses clientName and clientDesc, while WithdrawApplyRequest sends fields
         * called name and desc.
         */
        private String clientName;
        private String clientDesc;
        private String clabe;
        /**
         * fiatAmount and tokenAmount are separate Strings, and nothing here relates one to the
         * other, so any rate between them comes only from the values as given.
         */
        private String fiatAmount;
        private String token;
        private String tokenAmount;
        private String rfc;
        private String numRef;
        /**
         * status is free text rather than an enum, so callers compare it against string values,
         * and an unknown value passes through untouched.
         */
        private String status;
        /**
         * cloudOrderId and id are separate identifiers; WithdrawConfirmRequest carries a field
         * named cloudOrderId, not id.
         */
        private String cloudOrderId;
        private String fiat;
        private String userId;
        private String id;

        public String getClabe() {
            return clabe;
        }

        public String getClientDesc() {
            return clientDesc;
        }

        public String getClientName() {
            return clientName;
        }

        public String getCloudOrderId() {
            return cloudOrderId;
        }

        public String getFiat() {
            return fiat;
        }

        public String getFiatAmount() {
            return fiatAmount;
        }

        public String getId() {
            return id;
        }

        public String getNumRef() {
            return numRef;
        }

        public String getRfc() {
            return rfc;
        }

        public String getStatus() {
            return status;
        }

        public String getToken() {
            return token;
        }

        public String getTokenAmount() {
            return tokenAmount;
        }

        public String getUserId() {
            return userId;
        }

        public void setClabe(String clabe) {
            this.clabe = clabe;
        }

        public void setClientDesc(String clientDesc) {
            this.clientDesc = clientDesc;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public void setCloudOrderId(String cloudOrderId) {
            this.cloudOrderId = cloudOrderId;
        }

        public void setFiat(String fiat) {
            this.fiat = fiat;
        }

        public void setFiatAmount(String fiatAmount) {
            this.fiatAmount = fiatAmount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNumRef(String numRef) {
            this.numRef = numRef;
        }

        public void setRfc(String rfc) {
            this.rfc = rfc;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setTokenAmount(String tokenAmount) {
            this.tokenAmount = tokenAmount;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
