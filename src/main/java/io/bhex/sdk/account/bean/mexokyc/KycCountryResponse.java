/*
 * Response body whose data is a list of countries, each with abbr, country, flagUrl and phoneCode
 * under explicit SerializedName keys. It lacks the sdt and selected fields found in
 * KycCountryListResponse.DataBean. data has no setter, so only reflection-based parsing such as
 * Gson can fill it.
 */
package io.bhex.sdk.account.bean.mexokyc;

import com.google.gson.annotations.SerializedName;

import io.bhex.baselib.network.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class KycCountryResponse extends BaseResponse {

    /**
     * Null if the response has no data key, and there is no setter to replace it after parsing.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * The SerializedName values equal the field names, so a field can be renamed without
         * changing the JSON key it reads.
         */
        @SerializedName("abbr")
        private String abbr;
        @SerializedName("country")
        private String country;
        @SerializedName("flagUrl")
        private String flagUrl;
        @SerializedName("phoneCode")
        private String phoneCode;

        public String getAbbr() {
            return abbr;
        }

        public String getCountry() {
            return country;
        }

        public String getFlagUrl() {
            return flagUrl;
        }

        public String getPhoneCode() {
            return phoneCode;
        }

        public void setAbbr(String abbr) {
            this.abbr = abbr;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setFlagUrl(String flagUrl) {
            this.flagUrl = flagUrl;
        }

        public void setPhoneCode(String phoneCode) {
            this.phoneCode = phoneCode;
        }
    }
}
