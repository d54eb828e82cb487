/*
 * Parses one page of the user's earn records, nested as data.records.
 */
package io.bhex.sdk.earn.bean.response;

import java.util.List;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * One page of the user's earn records (recordType 0 subscribe, 1 redeem, 2 interest, 3 principal
 * back).
 */
public class AssetHistoryResponse extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            /**
             * Codes outside 0 to 3 have no meaning defined here, so callers must handle them on
             * their own.
             */
            private int recordType;
            /**
             * The amount is a string and must be parsed before any arithmetic; token names its
             * unit.
             */
            private String amount;
            private String token;
            /**
             * createTime is a string; its format is whatever the server sends.
             */
            private String createTime;

            public int getRecordType() {
                return recordType;
            }

            public String getAmount() {
                return amount;
            }

            public String getToken() {
                return token;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
