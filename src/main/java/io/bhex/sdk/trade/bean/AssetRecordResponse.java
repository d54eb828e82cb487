/*
 * Parsed balance history: each record is one change to a token balance, holding the change, a
 * total, a numeric flowType code from the server, and its creation time.
 */
package io.bhex.sdk.trade.bean;

import java.util.List;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * Balance changes of a token, newest first; the body is a JSON array (wrapped as "array").
 */
public class AssetRecordResponse extends BaseResponse {
    /**
     * Stays null if the reply has no array.
     */
    private List<RecordBean> array;

    public List<RecordBean> getArray() {
        return array;
    }

    public static class RecordBean {
        private String id;
        private String tokenId;
        private String tokenName;
        /**
         * change and total are decimal strings; flowType is a server code for the kind of change
         * and is not mapped to text here.
         */
        private String change;
        private String total;
        private int flowType;
        /**
         * created is kept as the text the server sent; records already arrive newest first, so no
         * sorting is needed to show them in order.
         */
        private String created;

        public String getId() {
            return id;
        }

        public String getTokenId() {
            return tokenId;
        }

        public String getTokenName() {
            return tokenName;
        }

        public String getChange() {
            return change;
        }

        public String getTotal() {
            return total;
        }

        public int getFlowType() {
            return flowType;
        }

        public String getCreated() {
            return created;
        }
    }
}
