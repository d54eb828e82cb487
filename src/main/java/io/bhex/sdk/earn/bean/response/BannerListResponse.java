/*
 * Models the banner list from EarnApi.requestBanner. data is a list of DateBean entries, each
 * holding a web link and in-app jump target fields as the response gives them. Nothing here
 * validates the links or decides which field applies; that is left to the code reading them.
 */
package io.bhex.sdk.earn.bean.response;

import io.bhex.baselib.network.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class BannerListResponse extends BaseResponse {

    private List<DateBean> data;

    public List<DateBean> getData() {
        return data;
    }

    public void setData(List<DateBean> data) {
        this.data = data;
    }

    public static class DateBean implements Serializable{

        private String appJumpLink;
        private String appJumpProductId;
        /**
         * appJumpProductType is an int, whereas the earn subscribe and order calls take
         * productType as a String, so a value such as 2 must become "2" before it is passed on.
         */
        private int appJumpProductType;
        private String appJumpType;
        private String urlLink;

        public String getAppJumpLink() {
            return appJumpLink;
        }

        public void setAppJumpLink(String appJumpLink) {
            this.appJumpLink = appJumpLink;
        }

        public String getAppJumpProductId() {
            return appJumpProductId;
        }

        public void setAppJumpProductId(String appJumpProductId) {
            this.appJumpProductId = appJumpProductId;
        }

        public int getAppJumpProductType() {
            return appJumpProductType;
        }

        public void setAppJumpProductType(int appJumpProductType) {
            this.appJumpProductType = appJumpProductType;
        }

        public String getAppJumpType() {
            return appJumpType;
        }

        public void setAppJumpType(String appJumpType) {
            this.appJumpType = appJumpType;
        }

        public String getUrlLink() {
            return urlLink;
        }

        public void setUrlLink(String urlLink) {
            this.urlLink = urlLink;
        }
    }
}
