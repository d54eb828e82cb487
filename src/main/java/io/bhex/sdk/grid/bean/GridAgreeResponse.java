/*
 * Wraps a response whose data holds agreement text and two link strings, with nothing beyond
 * accessors.
 */
package io.bhex.sdk.grid.bean;

import io.bhex.baselib.network.response.BaseResponse;

import java.io.Serializable;

public class GridAgreeResponse extends BaseResponse {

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

    public static class DataBean implements Serializable{
        /**
         * The links are plain strings, stored as given; nothing here checks that they are
         * well-formed or non-null.
         */
        private String agreeLink;
        private String content;
        private String riskLink;

        public String getAgreeLink() {
            return agreeLink;
        }

        public String getContent() {
            return content;
        }

        public String getRiskLink() {
            return riskLink;
        }

        public void setAgreeLink(String agreeLink) {
            this.agreeLink = agreeLink;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setRiskLink(String riskLink) {
            this.riskLink = riskLink;
        }
    }
}
