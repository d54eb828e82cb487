/*
 * Response body for the basic KYC step: a single DataBean echoing the name, identity, occupation,
 * fund source and address fields of KycBasicRequest, plus idTypeStr, flagUrl, abbr and abbr2. It
 * adds only the data payload to BaseResponse. The fields have no SerializedName annotations, so
 * JSON keys must match field names exactly. Every field is a String and is null when its key is
 * absent.
 */
package io.bhex.sdk.account.bean.mexokyc;

import io.bhex.baselib.network.response.BaseResponse;

import java.io.Serializable;

public class KycBasicResponse extends BaseResponse {

    /**
     * Null when the response has no data object, so reading any nested getter needs a check first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable, so the whole payload can be held or written by Java serialization after
     * parsing.
     */
    public static class DataBean implements Serializable {
        /**
         * These fields mirror KycBasicRequest one for one, so a value read here can be copied
         * straight into a new request through the matching setter.
         */
        private String birthday;
        private String city;
        private String extNo;
        private String firstName;
        private String fundSource;
        private String fundSourceStr;
        private String idNo;
        /**
         * Kept as a String like the request field, not as the int used in KycAdvantageResponse.
         */
        private String idType;
        private String intNo;
        private String lastName;
        private String nationality;
        private String neighorhood;
        /**
         * occupation and occupationStr arrive as separate keys, and neither getter derives one
         * from the other.
         */
        private String occupation;
        private String occupationStr;
        private String postCode;
        private String secondLastName;
        private String sex;
        private String state;
        private String street;

        /**
         * These four fields exist only in the response and have no counterpart in KycBasicRequest,
         * so they are lost when a request is built from this bean.
         */
        private String idTypeStr;
        /**
         * flagUrl and abbr also appear in the country beans, so a country entry can be matched
         * against these values.
         */
        private String flagUrl;
        private String abbr;
        private String abbr2;

        /**
         * abbr and abbr2 are independent strings, and nothing here relates one to the other.
         */
        public String getAbbr() {
            return abbr;
        }

        public String getAbbr2() {
            return abbr2;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCity() {
            return city;
        }

        public String getExtNo() {
            return extNo;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getFlagUrl() {
            return flagUrl;
        }

        public String getFundSource() {
            return fundSource;
        }

        public String getFundSourceStr() {
            return fundSourceStr;
        }

        public String getIdNo() {
            return idNo;
        }

        public String getIdType() {
            return idType;
        }

        public String getIdTypeStr() {
            return idTypeStr;
        }

        public String getIntNo() {
            return intNo;
        }

        public String getLastName() {
            return lastName;
        }

        public String getNationality() {
            return nationality;
        }

        public String getNeighorhood() {
            return neighorhood;
        }

        public String getOccupation() {
            return occupation;
        }

        public String getOccupationStr() {
            return occupationStr;
        }

        public String getPostCode() {
            return postCode;
        }

        public String getSecondLastName() {
            return secondLastName;
        }

        public String getSex() {
            return sex;
        }

        public String getState() {
            return state;
        }

        public String getStreet() {
            return street;
        }

        public void setAbbr(String abbr) {
            this.abbr = abbr;
        }

        public void setAbbr2(String abbr2) {
            this.abbr2 = abbr2;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setExtNo(String extNo) {
            this.extNo = extNo;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setFlagUrl(String flagUrl) {
            this.flagUrl = flagUrl;
        }

        public void setFundSource(String fundSource) {
            this.fundSource = fundSource;
        }

        public void setFundSourceStr(String fundSourceStr) {
            this.fundSourceStr = fundSourceStr;
        }

        public void setIdNo(String idNo) {
            this.idNo = idNo;
        }

        /**
         * Stores the raw string and performs no lookup against the idType map in
         * KycConfigResponse.
         */
        public void setIdType(String idType) {
            this.idType = idType;
        }

        public void setIdTypeStr(String idTypeStr) {
            this.idTypeStr = idTypeStr;
        }

        public void setIntNo(String intNo) {
            this.intNo = intNo;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public void setNeighorhood(String neighorhood) {
            this.neighorhood = neighorhood;
        }

        public void setOccupation(String occupation) {
            this.occupation = occupation;
        }

        public void setOccupationStr(String occupationStr) {
            this.occupationStr = occupationStr;
        }

        public void setPostCode(String postCode) {
            this.postCode = postCode;
        }

        public void setSecondLastName(String secondLastName) {
            this.secondLastName = secondLastName;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setStreet(String street) {
            this.street = street;
        }
    }
}
