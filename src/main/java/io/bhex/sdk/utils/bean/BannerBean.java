/*
 * Serializable holder for one banner entry from BannerResponse: an image URL, a link URL, an
 * integer sort value and a boolean isDirect flag, each with a plain getter and setter.
 */
package io.bhex.sdk.utils.bean;

import java.io.Serializable;

public class BannerBean implements Serializable {
    /**
     * isDirect : true
     * sort : 0
     */

    private boolean isDirect;
    /**
     * Until set, sort is 0 and isDirect is false.
     */
    private int sort;
    private String imgUrl;
    private String directUrl;

    public boolean isIsDirect() {
        return isDirect;
    }

    public void setIsDirect(boolean isDirect) {
        this.isDirect = isDirect;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getDirectUrl() {
        return directUrl;
    }

    public void setDirectUrl(String directUrl) {
        this.directUrl = directUrl;
    }
}
