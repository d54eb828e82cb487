/*
 * Response body for the advantage-level KYC data: a single DataBean with document image URLs,
 * identity number and type, and a postal address. BaseResponse carries whatever the response
 * shares across calls, and this class adds only the data payload. The fields carry no
 * SerializedName annotations, so a name-based parser such as Gson matches JSON keys to field names
 * exactly, and renaming a field changes which key it reads.
 */
package io.bhex.sdk.account.bean.mexokyc;

import io.bhex.baselib.network.response.BaseResponse;

import java.io.Serializable;

public class KycAdvantageResponse extends BaseResponse {

    /**
     * Stays null if the response has no data object, so callers should check it before reading
     * nested fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable, so the whole payload can be written by Java serialization. None of its setters
     * validate their input.
     */
    public static class DataBean implements Serializable {
        private String city;
        private String docBackUrl;
        private String docFrontUrl;
        private String extNo;
        private String handPaperUrl;
        private String idNo;
        /**
         * A primitive int, unlike the String idType in the basic-level beans, so an absent key
         * leaves it at 0 rather than null.
         */
        private int idType;
        private String intNo;
        /**
         * The key read is exactly this spelling, and the same name is used in KycBasicRequest and
         * KycBasicResponse.
         */
        private String neighorhood;
        private String postCode;
        private String state;
        private String street;

        public String getCity() {
            return city;
        }

        public String getDocBackUrl() {
            return docBackUrl;
        }

        public String getDocFrontUrl() {
            return docFrontUrl;
        }

        public String getExtNo() {
            return extNo;
        }

        public String getHandPaperUrl() {
            return handPaperUrl;
        }

        public String getIdNo() {
            return idNo;
        }

        public int getIdType() {
            return idType;
        }

        public String getIntNo() {
            return intNo;
        }

        public String getNeighorhood() {
            return neighorhood;
        }

        public String getPostCode() {
            return postCode;
        }

        public String getState() {
            return state;
        }

        public String getStreet() {
            return street;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDocBackUrl(String docBackUrl) {
            this.docBackUrl = docBackUrl;
        }

        public void setDocFrontUrl(String docFrontUrl) {
            this.docFrontUrl = docFrontUrl;
        }

        public void setExtNo(String extNo) {
            this.extNo = extNo;
        }

        public void setHandPaperUrl(String handPaperUrl) {
            this.handPaperUrl = handPaperUrl;
        }

        public void setIdNo(String idNo) {
            this.idNo = idNo;
        }

        public void setIdType(int idType) {
            this.idType = idType;
        }

        public void setIntNo(String intNo) {
            this.intNo = intNo;
        }

        public void setNeighorhood(String neighorhood) {
            this.neighorhood = neighorhood;
        }

        public void setPostCode(String postCode) {
            this.postCode = postCode;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setStreet(String street) {
            this.street = street;
        }
    }
}
