/*
 * Response bean for a page of earn products that mixes fixed-term and flexible products, told
 * apart per record by productType. The records sit one level down, inside data.
 */
package io.bhex.sdk.earn.bean.response;

import java.util.List;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * One page of earn products (productType 0 fixed term, 1 flexible).
 */
public class ProductListResponse extends BaseResponse {
    /**
     * Null when the answer has no data object; check it before calling getRecords.
     */
    private DateBean data;

    public DateBean getData() {
        return data;
    }

    /**
     * Wrapper that holds only the record list. The list itself may be null or empty for an empty
     * page.
     */
    public static class DateBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String productId;
            /**
             * A primitive int, so a record without the field reads 0, which is the fixed-term
             * value.
             */
            private int productType;
            private String productName;
            private String token;
            private String duration;
            private int status;
            private String referenceApr;
            /**
             * Reuses the nested rate type of ProductsBean, so both product lists read special
             * rates the same way.
             */
            private List<ProductsBean.SpecialRateBean> specialRates;
            /**
             * Kept as a raw int; this bean gives it no meaning of its own.
             */
            private int recommend;
            private String logoUrl;
            /**
             * A string like the other amounts, so parse it before comparing it or adding it up.
             */
            private String availableAmount;

            public String getProductId() {
                return productId;
            }

            public int getProductType() {
                return productType;
            }

            public String getProductName() {
                return productName;
            }

            public String getToken() {
                return token;
            }

            public String getDuration() {
                return duration;
            }

            public int getStatus() {
                return status;
            }

            public String getReferenceApr() {
                return referenceApr;
            }

            public List<ProductsBean.SpecialRateBean> getSpecialRates() {
                return specialRates;
            }

            public int getRecommend() {
                return recommend;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public String getAvailableAmount() {
                return availableAmount;
            }
        }
    }
}
