/*
 * Response body telling, for driver license, ID card and passport, the idType number and whether
 * the document is supported. data and the three DTO fields have no setters, so only
 * reflection-based parsing such as Gson fills them. Each DTO uses boxed Integer and Boolean, so
 * any value may be null when its key is absent.
 */
package io.bhex.sdk.account.bean.mexokyc;

import com.google.gson.annotations.SerializedName;

import io.bhex.baselib.network.response.BaseResponse;

import java.io.Serializable;

public class KycSupportCardTypeResponse extends BaseResponse {

    /**
     * Null if the response has no data key, and no setter exists to replace it after parsing.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }


    public static class DataBean implements Serializable{
        /**
         * Each of the three document entries is null when its key is missing, so check it before
         * calling getIdType or getSupport.
         */
        @SerializedName("driverLicense")
        private DTO driverLicense;
        @SerializedName("idCard")
        private DTO idCard;
        @SerializedName("passport")
        private DTO passport;

        public DTO getDriverLicense() {
            return driverLicense;
        }

        public DTO getIdCard() {
            return idCard;
        }

        public DTO getPassport() {
            return passport;
        }

        /**
         * Shared by all three document kinds, and the document each one describes is known only
         * from the field that holds it.
         */
        public static class DTO implements Serializable {
            @SerializedName("idType")
            private Integer idType;
            @SerializedName("isSupport")
            private Boolean isSupport;

            public Integer getIdType() {
                return idType;
            }

            /**
             * Returns a Boolean that may be null, so unboxing it straight into an if condition
             * throws NullPointerException when isSupport was absent.
             */
            public Boolean getSupport() {
                return isSupport;
            }
        }
    }
}
