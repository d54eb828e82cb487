package io.bhex.sdk.config.bean;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * Links to the user agreement and the privacy policy.
 */
public class IndexConfigBean extends BaseResponse {
    private String userAgreement;
    private String privacyAgreement;

    public String getUserAgreement() {
        return userAgreement;
    }

    public String getPrivacyAgreement() {
        return privacyAgreement;
    }
}
