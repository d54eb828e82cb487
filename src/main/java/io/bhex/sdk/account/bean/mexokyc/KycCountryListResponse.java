/*
 * Response body whose data is a list of countries, each with abbreviation, name, flag URL, phone
 * code, a nested SdtBean of document-support flags, and a selected flag. The list is null if
 * absent and empty if the response sends an empty array. All the flags are primitive booleans, so
 * any missing key reads as false rather than null. Callers read a country's SdtBean to decide
 * which identity documents are allowed and which need a back image.
 */
package io.bhex.sdk.account.bean.mexokyc;

import io.bhex.baselib.network.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class KycCountryListResponse extends BaseResponse {

    /**
     * Order follows the response array, and this class does no sorting or deduplication.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable, so a chosen entry can be handed on whole through Java serialization.
     */
    public static class DataBean implements Serializable {
        private String abbr;
        private String country;
        private String flagUrl;
        private String phoneCode;
        /**
         * Null when a country entry has no sdt object, so calling its flag getters needs a check
         * first.
         */
        private SdtBean sdt;
        /**
         * Has a setter, so callers can mark an entry themselves, and it is false unless the
         * response or a caller sets it.
         */
        private boolean selected;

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

        public SdtBean getSdt() {
            return sdt;
        }

        public boolean isSelected() {
            return selected;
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

        public void setSdt(SdtBean sdt) {
            this.sdt = sdt;
        }

        /**
         * Only changes this entry, so marking one entry selected does not clear the others in the
         * list.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * Five independent flags. For example, idCardAllowed true with idCardBack false describes
         * an ID card accepted without a back image, and nothing here enforces any link between the
         * flags.
         */
        public static class SdtBean implements Serializable {
            private boolean driverLicenseAllowed;
            private boolean driverLicenseBack;
            private boolean idCardAllowed;
            private boolean idCardBack;
            private boolean passportAllowed;

            /**
             * Returns false both when the response says false and when the key is missing, and the
             * two cases cannot be told apart.
             */
            public boolean isDriverLicenseAllowed() {
                return driverLicenseAllowed;
            }

            public boolean isDriverLicenseBack() {
                return driverLicenseBack;
            }

            public boolean isIdCardAllowed() {
                return idCardAllowed;
            }

            public boolean isIdCardBack() {
                return idCardBack;
            }

            public boolean isPassportAllowed() {
                return passportAllowed;
            }

            public void setDriverLicenseAllowed(boolean driverLicenseAllowed) {
                this.driverLicenseAllowed = driverLicenseAllowed;
            }

            public void setDriverLicenseBack(boolean driverLicenseBack) {
                this.driverLicenseBack = driverLicenseBack;
            }

            public void setIdCardAllowed(boolean idCardAllowed) {
                this.idCardAllowed = idCardAllowed;
            }

            public void setIdCardBack(boolean idCardBack) {
                this.idCardBack = idCardBack;
            }

            public void setPassportAllowed(boolean passportAllowed) {
                this.passportAllowed = passportAllowed;
            }
        }
    }
}
