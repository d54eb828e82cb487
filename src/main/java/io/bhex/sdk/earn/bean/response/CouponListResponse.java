/*
 * Models the coupon page returned by EarnApi.queryCouponList. The coupon entries sit three levels
 * down, reached as getData().getRecords().getData(), because records is a single RecordsBean
 * wrapping the list rather than the list itself. DataBean carries the paging figures, RecordsBean
 * adds a total and a flag beside the list, and DatavBean describes one coupon. Unlike the other
 * earn response classes here, these nested classes do not implement Serializable.
 */
package io.bhex.sdk.earn.bean.response;

import io.bhex.baselib.network.response.BaseResponse;

import java.util.List;

public class CouponListResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The paging fields are boxed Integer, so they stay null when unset. Unboxing a null one
         * into an int, as in currentPage < pages, throws NullPointerException, so check each for
         * null first.
         */
        private Integer currentPage;
        private Integer pageSize;
        private Integer pages;
        /**
         * records is one object, not a list; the coupon list is its data field.
         */
        private RecordsBean records;
        private Integer totalSize;

        public Integer getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(Integer currentPage) {
            this.currentPage = currentPage;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }

        public Integer getPages() {
            return pages;
        }

        public void setPages(Integer pages) {
            this.pages = pages;
        }

        public RecordsBean getRecords() {
            return records;
        }

        public void setRecords(RecordsBean records) {
            this.records = records;
        }

        public Integer getTotalSize() {
            return totalSize;
        }

        public void setTotalSize(Integer totalSize) {
            this.totalSize = totalSize;
        }

        public static class RecordsBean {

            /**
             * allTAvailableVal is a String like the per-coupon amounts, so any summing or
             * comparison needs the caller to parse it first.
             */
            private String allTAvailableVal;
            /**
             * hasSwitch is a Boolean that can be null. Writing if (getHasSwitch()) on a null value
             * throws NullPointerException, whereas Boolean.TRUE.equals(getHasSwitch()) simply
             * yields false.
             */
            private Boolean hasSwitch;
            private List<DatavBean> data;

            public String getAllTAvailableVal() {
                return allTAvailableVal;
            }

            public void setAllTAvailableVal(String allTAvailableVal) {
                this.allTAvailableVal = allTAvailableVal;
            }

            public Boolean getHasSwitch() {
                return hasSwitch;
            }

            public void setHasSwitch(Boolean hasSwitch) {
                this.hasSwitch = hasSwitch;
            }

            public List<DatavBean> getData() {
                return data;
            }

            public void setData(List<DatavBean> data) {
                this.data = data;
            }

            public static class DatavBean {

                private Long userId;
                /**
                 * As a Long, id matches the type of ExtraDataBean.coupon_id. Passing it to
                 * requestOrderCreate means turning it into a string, for example 42 becomes "42",
                 * which Long.parseLong turns back into 42.
                 */
                private Long id;
                /**
                 * startTime and endTime are plain Long values, and their unit and time zone are
                 * not interpreted here.
                 */
                private Long startTime;
                private Long endTime;
                private String availableVal;
                private String totalVal;
                private String token;
                private String couponType;
                /**
                 * createdAt and updatedAt are separate fields from created_at and updated_at, each
                 * with its own accessors. Nothing copies one pair into the other, so only the pair
                 * the parser filled holds values.
                 */
                private Long createdAt;
                private Long updatedAt;
                /**
                 * status is a String, the same kind of value that queryCouponList sends as its
                 * status filter.
                 */
                private String status;
                private Long created_at;
                private Long updated_at;

                public Long getUserId() {
                    return userId;
                }

                public void setUserId(Long userId) {
                    this.userId = userId;
                }

                public Long getId() {
                    return id;
                }

                public void setId(Long id) {
                    this.id = id;
                }

                public Long getStartTime() {
                    return startTime;
                }

                public void setStartTime(Long startTime) {
                    this.startTime = startTime;
                }

                public Long getEndTime() {
                    return endTime;
                }

                public void setEndTime(Long endTime) {
                    this.endTime = endTime;
                }

                public String getAvailableVal() {
                    return availableVal;
                }

                public void setAvailableVal(String availableVal) {
                    this.availableVal = availableVal;
                }

                public String getTotalVal() {
                    return totalVal;
                }

                public void setTotalVal(String totalVal) {
                    this.totalVal = totalVal;
                }

                public String getToken() {
                    return token;
                }

                public void setToken(String token) {
                    this.token = token;
                }

                public String getCouponType() {
                    return couponType;
                }

                public void setCouponType(String couponType) {
                    this.couponType = couponType;
                }

                public Long getCreatedAt() {
                    return createdAt;
                }

                public void setCreatedAt(Long createdAt) {
                    this.createdAt = createdAt;
                }

                public Long getUpdatedAt() {
                    return updatedAt;
                }

                public void setUpdatedAt(Long updatedAt) {
                    this.updatedAt = updatedAt;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public Long getCreated_at() {
                    return created_at;
                }

                public void setCreated_at(Long created_at) {
                    this.created_at = created_at;
                }

                public Long getUpdated_at() {
                    return updated_at;
                }

                public void setUpdated_at(Long updated_at) {
                    this.updated_at = updated_at;
                }
            }
        }
    }
}
