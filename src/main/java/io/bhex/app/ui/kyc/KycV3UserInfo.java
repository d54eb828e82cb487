/*
 * Keeps the KYC form input in one static request shared across screens and offers case-insensitive
 * country checks against it.
 */
package io.bhex.app.ui.kyc;

import android.content.Context;

import io.bhex.app.R;
import io.bhex.sdk.kyc.bean.KycV3SubmitRequest;
import io.bhex.utils.Strings;

public class KycV3UserInfo {

    /**
     * Static, so every screen that writes to it updates the same instance for the life of the
     * process unless it is replaced.
     */
    public static KycV3SubmitRequest userInputInfo = new KycV3SubmitRequest();
    public static String BR = "BR", MX = "MX", OTHER = "OTHER", OTHER_COUNTRY = "other country",
            METAMAP = "METAMAP";
    public static String AR = "AR";

    public static String getCountryName() {
        String country = userInputInfo.getCountry();
        // Both "OTHER" and "other country" count as no specific country, so an empty string is
        // returned for either.
        if (Strings.equalsIgnoreCase(country, OTHER_COUNTRY) || Strings.equalsIgnoreCase(country, OTHER)) {
            return "";
        }
        return country;
    }

    public static String getCountryName1(Context context) {
        String country = userInputInfo.getCountry();
        if (Strings.equalsIgnoreCase(country, OTHER_COUNTRY) || Strings.equalsIgnoreCase(country, OTHER)) {
            // The same two values are shown as the localized "other country" label instead of as
            // an empty string.
            country = context.getString(R.string.string_kyc_other_country);
        }
        return country;
    }

    // 是否为巴西
    public static boolean isBr(String country) {
        return Strings.equalsIgnoreCase(country, BR);
    }

    // 是否为墨西哥
    public static boolean isMx(String country) {
        return Strings.equalsIgnoreCase(country, MX);
    }

    public static boolean isOther(String country) {
        return Strings.equalsIgnoreCase(country, OTHER);
    }
}
