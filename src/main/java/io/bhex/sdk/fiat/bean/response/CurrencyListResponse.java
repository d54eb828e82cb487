/*
 * Holds a parsed currency list reply as a list of DataBean entries, each carrying a currency code,
 * its symbol, a flag emoji and a rate, all as strings.
 */
package io.bhex.sdk.fiat.bean.response;

import io.bhex.baselib.network.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class CurrencyListResponse extends BaseResponse {

    /**
     * data : [{"currency":"USD","fiatSymbol":"$","nationalEnsign":"🇺🇸","rate":"0.1237"},{"currency":"CNY","fiatSymbol":"¥","nationalEnsign":"🇨🇳","rate":"0.8488"},{"currency":"KRW","fiatSymbol":"₩","nationalEnsign":"🇰🇷","rate":"1.0000"},{"currency":"EUR","fiatSymbol":"€","nationalEnsign":"🇪🇺","rate":"1.1225"},{"currency":"GBP","fiatSymbol":"£","nationalEnsign":"🇬🇧","rate":"1.0073"}]
     */


    private List<DataBean> data;

    /**
     * Gson leaves data null when the reply has no data key, so callers need a null check before
     * iterating.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given list reference itself; no copy is made, so later changes to the caller's
     * list show here.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of the data array; every field keeps the raw JSON string, with no parsing or
     * validation.
     */
    public static class DataBean implements Serializable {
        /**
         * currency : USD
         * fiatSymbol : $
         * nationalEnsign : 🇺🇸
         * rate : 0.1237
         */

        private String currency;
        private String fiatSymbol;
        private String nationalEnsign;
        /**
         * The rate stays a String, so numeric use needs parsing, e.g. new BigDecimal("0.1237").
         */
        private String rate;

        public String getCurrency() {
            return currency;
        }

        public String getFiatSymbol() {
            return fiatSymbol;
        }

        public String getNationalEnsign() {
            return nationalEnsign;
        }

        public String getRate() {
            return rate;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setFiatSymbol(String fiatSymbol) {
            this.fiatSymbol = fiatSymbol;
        }

        public void setNationalEnsign(String nationalEnsign) {
            this.nationalEnsign = nationalEnsign;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
    }
}
