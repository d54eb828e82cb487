/*
 * Wraps a list of country dial-code entries. Each entry is a MobileCodeBean holding a country
 * name, id, index letter, logo file name, national code and short name, all kept as strings. The
 * outer class only stores and returns the list, while each entry implements Serializable on its
 * own.
 */
package io.bhex.sdk.login.bean;

import io.bhex.baselib.network.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class MobileCodeListBean extends BaseResponse {
    /**
     * countryName : China
     * id : 77
     * indexName : C
     * logo : 77.png
     * nationalCode : 86
     * shortName : CN
     */

    private List<MobileCodeBean> array;

    /**
     * Returns the stored list itself, not a copy, so edits by the caller change this object's
     * contents; it is null until setArray runs.
     */
    public List<MobileCodeBean> getArray() {
        return array;
    }

    public void setArray(List<MobileCodeBean> array) {
        this.array = array;
    }


    public static class MobileCodeBean implements Serializable {
        private String countryName;
        private String id;
        private String indexName;
        private String logo;
        /**
         * Kept as a String, so a code such as 86 is compared and shown as text rather than as a
         * number.
         */
        private String nationalCode;
        private String shortName;

        public String getCountryName() {
            return countryName;
        }

        public String getId() {
            return id;
        }

        public String getIndexName() {
            return indexName;
        }

        public String getLogo() {
            return logo;
        }

        public String getNationalCode() {
            return nationalCode;
        }

        public String getShortName() {
            return shortName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIndexName(String indexName) {
            this.indexName = indexName;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setNationalCode(String nationalCode) {
            this.nationalCode = nationalCode;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }
    }
}
