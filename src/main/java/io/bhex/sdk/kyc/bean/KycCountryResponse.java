/*
 * Reply of the country lookup. It holds the base response plus a list of country entries, each
 * with a code, a display name, a flag image URL and a phone dial code, all kept as strings.
 */
package io.bhex.sdk.kyc.bean;

import com.google.gson.annotations.SerializedName;

import io.bhex.baselib.network.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class KycCountryResponse extends BaseResponse {

    /**
     * Null when the reply has no data, so callers should check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable, so a chosen entry can be handed on whole. The setters allow entries to be
     * built by hand rather than only by parsing.
     */
    public static class DataBean implements Serializable{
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
