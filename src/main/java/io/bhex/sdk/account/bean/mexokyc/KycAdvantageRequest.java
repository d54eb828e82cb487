/*
 * Carries three image URL strings on top of whatever BaseRequest holds. Each is a plain field with
 * a getter and setter and stays null until set.
 */
package io.bhex.sdk.account.bean.mexokyc;

import io.bhex.sdk.fiat.bean.request.BaseRequest;

public class KycAdvantageRequest extends BaseRequest {
    /**
     * The class has no SerializedName annotations, so any name-based serializer uses these field
     * names as keys.
     */
    private String docBackUrl;
    private String docFrontUrl;
    private String handPaperUrl;

    public String getDocBackUrl() {
        return docBackUrl;
    }

    public String getDocFrontUrl() {
        return docFrontUrl;
    }

    public String getHandPaperUrl() {
        return handPaperUrl;
    }

    public void setDocBackUrl(String docBackUrl) {
        this.docBackUrl = docBackUrl;
    }

    public void setDocFrontUrl(String docFrontUrl) {
        this.docFrontUrl = docFrontUrl;
    }

    public void setHandPaperUrl(String handPaperUrl) {
        this.handPaperUrl = handPaperUrl;
    }
}
