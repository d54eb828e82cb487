package io.bhex.app.ui.kyc;

/**
 * Codes: the tens digit is the level and the units digit the state (1 review, 2 pass, 3 rejected).
 * For example, 32 is level 2 passed.
 */
public enum KycV3Enum {
    //未申请0
    KYC_STATUS_NOT_APPLY(0),
    KYC_STATUS_LV1_IN_REVIEW(21),
    KYC_STATUS_LV1_PASS(22),
    KYC_STATUS_LV1_REJECTED(23),
    KYC_STATUS_LV2_IN_REVIEW(31),
    KYC_STATUS_LV2_PASS(32),
    KYC_STATUS_LV2_REJECTED(33),
    // The verification config to ask for: that of a user below level 1, or below level 2
    KYC_STATUS_ID_TYPE_NOT_LV1(1),
    KYC_STATUS_ID_TYPE_NOT_LV2(2);

    private final int code;

    KycV3Enum(int code) {
        this.code = code;
    }


    public int getCode() {
        return code;
    }
}
