/*
 * Response holding a list of country entries, each exposing a country name, short name, index
 * name, national code, logo and id through plain getters and setters.
 */
package io.bhex.sdk.account.bean;

import io.bhex.baselib.network.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class MobileCodeListBean extends BaseResponse{
    /**
     * Stays null until setArray is called, so callers must check it before iterating; a null list
     * and an empty list are different states.
     */
    private List<MobileCodeBean> array;

    public List<MobileCodeBean> getArray() {
        return array;
    }

    public void setArray(List<MobileCodeBean> array) {
        this.array = array;
    }

    /**
     * Being a static nested class, an entry holds no reference to the enclosing response, so it
     * can be serialized on its own.
     */
    public static class MobileCodeBean implements Serializable{
        private String countryName;
        private String id;
        private String indexName;
        private String logo;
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
