/*
 * Response body holding two string-to-string maps, idType and verificationType, inside a single
 * DataBean. Either map, or data itself, is null when its key is missing from the response.
 */
package io.bhex.sdk.account.bean.mexokyc;

import io.bhex.baselib.network.response.BaseResponse;

import java.io.Serializable;
import java.util.HashMap;

public class KycConfigResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Keys and values are both strings, so callers look up entries by string key. Duplicate
         * keys in the source keep just one entry, as usual for a HashMap.
         */
        private HashMap<String, String> idType;
        private HashMap<String, String> verificationType;

        public HashMap<String, String> getIdType() {
            return idType;
        }

        public HashMap<String, String> getVerificationType() {
            return verificationType;
        }

        public void setIdType(HashMap<String, String> idType) {
            this.idType = idType;
        }

        public void setVerificationType(HashMap<String, String> verificationType) {
            this.verificationType = verificationType;
        }
    }
}
