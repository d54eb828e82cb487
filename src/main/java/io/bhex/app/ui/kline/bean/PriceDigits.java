/*
 * Response carrying a list of DigitsItem entries, each pairing a digits string with a display
 * name. getArray returns the stored list as it is, which stays null until setArray is called.
 */
package io.bhex.app.ui.kline.bean;

import io.bhex.baselib.network.response.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PriceDigits extends BaseResponse {

    private List<DigitsItem> array;

    public List<DigitsItem> getArray() {
        return array;
    }

    /**
     * Accepts only an ArrayList, even though the field and the getter are typed as List.
     */
    public void setArray(ArrayList<DigitsItem> array) {
        this.array = array;
    }

    public static class DigitsItem implements Serializable {

        private String digits;
        private String digitsName;

        public String getDigits() {
            return digits;
        }

        public void setDigits(String digits) {
            this.digits = digits;
        }

        public String getDigitsName() {
            return digitsName;
        }

        public void setDigitsName(String digitsName) {
            this.digitsName = digitsName;
        }
    }
}
