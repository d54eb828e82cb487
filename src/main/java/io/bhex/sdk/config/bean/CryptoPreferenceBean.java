/*
 * Parses the list of crypto display units, where accuracy is the number of decimals used when
 * formatting a value in that unit.
 */
package io.bhex.sdk.config.bean;

import java.io.Serializable;
import java.util.List;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * The crypto units that values can be shown in, each with its number of decimals.
 */
public class CryptoPreferenceBean extends BaseResponse {
    private List<Bean> data;

    public List<Bean> getData() {
        return data;
    }

    public static class Bean implements Serializable {
        private String tokenName;
        private int accuracy;

        /**
         * The empty constructor is for parsing.
         */
        public Bean() {
        }

        /**
         * The two-argument constructor lets app code build an entry itself, for example a unit
         * shown with 8 decimals.
         */
        public Bean(String tokenName, int accuracy) {
            this.tokenName = tokenName;
            this.accuracy = accuracy;
        }

        public String getTokenName() {
            return tokenName;
        }

        public int getAccuracy() {
            return accuracy;
        }
    }
}
