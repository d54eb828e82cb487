// Stand-in for the vendor ID-verification SDK that hosts the face-scan plug-in (not served, not rebuilt):
// the consent text comes from the provider; none means no consent is asked.
package com.ixrerex.sdk.consent;

import android.content.Context;
import android.text.Spanned;
import android.text.SpannedString;

import com.ixrerex.sdk.provider.JallelorProvider;

public class UserConsent {
    public static Spanned getSpannedText(Context context, JallelorProvider provider) {
        return provider == null || provider.getConsentText() == null ? null : new SpannedString(provider.getConsentText());
    }
}
