/*
 * Carries a single cloudOrderId on top of BaseRequest; WithdrawApplyResponse.DataBean returns a
 * field of the same name.
 */
package io.bhex.sdk.fiat.bean.request;

public class WithdrawConfirmRequest extends BaseRequest {
    private String cloudOrderId;

    public String getCloudOrderId() {
        return cloudOrderId;
    }

    public void setCloudOrderId(String cloudOrderId) {
        this.cloudOrderId = cloudOrderId;
    }
}
