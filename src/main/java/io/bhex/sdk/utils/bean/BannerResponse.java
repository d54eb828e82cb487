/*
 * Reply to the banner request in UtilsApi; the banner list is exposed only through a getter, with
 * no setter.
 */
package io.bhex.sdk.utils.bean;

import io.bhex.baselib.network.response.BaseResponse;

import java.util.List;

public class BannerResponse extends BaseResponse {

    private List<BannerBean> banners;

    public List<BannerBean> getBanners() {
        return banners;
    }
}
