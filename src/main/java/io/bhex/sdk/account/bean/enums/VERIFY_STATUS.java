/*
 * Maps each numeric KYC state to a label from the app resources; getDescByStatus scans the four
 * constants for the matching code and reads its string through the application context.
 */
package io.bhex.sdk.account.bean.enums;

import io.bhex.baselib.R;
import io.bhex.baselib.core.CApplication;

/**
 * KYC review states as the server sends them (UserInfoBean verifyStatus / kycVerifyStatus).
 */
public enum VERIFY_STATUS {
    VERIFY_NO(0, R.string.string_kyc_start), VERIFY_CHECKING(1, R.string.string_kyc_in_review),
    VERIFY_CHECKED(2, R.string.string_kyc_verified), VERIFY_REJECTED(3, R.string.string_kyc_rejected);

    private final int mStatus;
    private final int descId;

    VERIFY_STATUS(int status, int descId) {
        this.mStatus = status;
        this.descId = descId;
    }

    public int getmStatus() {
        return mStatus;
    }

    public static String getDescByStatus(int status) {
        for (VERIFY_STATUS s : values()) {
            if (s.mStatus == status) return CApplication.getInstance().getString(s.descId);
        }
        // Any code without a constant, for example 7, falls back to the VERIFY_NO label instead of
        // failing.
        return CApplication.getInstance().getString(VERIFY_NO.descId);
    }
}
