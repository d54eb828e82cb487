/*
 * Reply telling which identity documents can be used. It has three entries, for driver licence, ID
 * card and passport, each holding a numeric id type and a support flag. Fields have getters only,
 * so their values come only from parsing.
 */
package io.bhex.sdk.kyc.bean;

import com.google.gson.annotations.SerializedName;

import io.bhex.baselib.network.response.BaseResponse;

import java.io.Serializable;

public class KycSupportCardTypeResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable{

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

        public static class DTO implements Serializable{

            @SerializedName("idType")
            private Integer idType;
            @SerializedName("isSupport")
            private Boolean isSupport;

            public Integer getIdType() {
                return idType;
            }

            /**
             * Returns a boxed Boolean that is null when isSupport is missing, and unboxing it
             * straight into a boolean then throws NullPointerException.
             */
            public Boolean getSupport() {
                return isSupport;
            }
        }
    }
}
