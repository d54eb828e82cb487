/*
 * Kotlin extensions for the KYC screen: they configure a MetamapButton from the verification
 * config, start verification behind a camera-permission check, and render the agreement line with
 * clickable terms and privacy links. init must set the SDK params first. requestKycVerify then
 * checks that the user's method is METAMAP, asks for camera permission, and on grant clicks the
 * button so its own click handling runs with those params.
 */
package io.bhex.app.ui.kyc

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.bravirex.metamap_sdk.Metadata
import com.bravirex.metamap_sdk.MetamapButton
import com.bravirex.metamap_sdk.metadata.MetamapLanguage
import com.bravirex.metamap_sdk.metadata.UIConfig

import io.bhex.app.R
import io.bhex.app.utils.PermissionUtilsEx
import io.bhex.app.utils.SkinColorUtil
import io.bhex.app.web.ui.WebActivity
import io.bhex.baselib.utils.ToastUtils
import io.bhex.sdk.UserManager
import io.bhex.sdk.account.bean.mexokyc.KycInfoResponse
import io.bhex.sdk.data_manager.LanguageManager
import io.bhex.sdk.kyc.bean.KycV3SubmitRequest
import io.bhex.sdk.kyc.bean.KycVerifyConfigResponse
import io.bhex.utils.Strings

/**
 * The SDK language follows the app language: Spanish, then Portuguese, otherwise English. Theme
 * colors come from the skin. Params are set only when value is non-null and both method and
 * metamapFlowId are non-empty.
 */
fun MetamapButton.init(activity: Activity, value: KycVerifyConfigResponse.DataBean?) {
    val language = when {
        LanguageManager.GetInstance().isEs -> {
            MetamapLanguage.SPANISH
        }
        LanguageManager.GetInstance().isPt -> {
            MetamapLanguage.PORTUGUESE
        }
        else -> {
            MetamapLanguage.ENGLISH
        }
    }
    val uiConfig = UIConfig(language, SkinColorUtil.getGreen(activity), SkinColorUtil.getDefaultWhite(activity))
    // Example: a value with a method but an empty metamapFlowId skips setParams entirely, leaving
    // the button unconfigured.
    if (value != null && Strings.isNotEmpty(value.method) && Strings.isNotEmpty(value.metamapFlowId)) {
        setParams(
            activity, "YOUR_METAMAP_CLIENT_ID", value.metamapFlowId,
            Metadata.Builder().uiConfig(uiConfig).additionalData("userId", UserManager.getInstance().userId)
                .additionalData("type", value.method)
                // a setting points the SDK at a verification server on this machine (its stand-in)
                .apply { System.getProperty("kyc.server")?.let { additionalData("MetaMapServer", it) } }.build()
        )
    }
}

/**
 * Only a verifyMethod equal to METAMAP, ignoring case, proceeds; a null or any other method shows
 * a retry toast instead.
 */
fun MetamapButton.requestKycVerify(activity: Activity, response: KycInfoResponse.DataBean) {
    if (Strings.equalsIgnoreCase(response.verifyMethod, KycV3UserInfo.METAMAP)) {
        requestKycVerify(activity)
    } else {
        ToastUtils.showShort(activity.getString(R.string.string_wait_retry))
    }
}

/**
 * The view is shown only when hasCheckProtocol is exactly 0; a null request or any other value
 * hides it, yet the text is still built.
 */
fun TextView.setUrlText(kycV3SubmitRequest: KycV3SubmitRequest?) {
    visibility = if (kycV3SubmitRequest?.hasCheckProtocol == 0) {
        View.VISIBLE
    } else {
        View.GONE
    }
    // Builds five segments: plain text, the user-terms link, plain text, the privacy link, and
    // plain text, with appendSpace(10) gaps between them.
    SpanUtils.with(this)
        .append(context.getString(R.string.string_kyc_xieyi_one)).appendSpace(10).setForegroundColor(SkinColorUtil.getTextNew(context))
        .append(context.getString(R.string.string_kyc_xieyi_two))
        .setClickSpan(ContextCompat.getColor(context, R.color.green), false) {
            // The URL is read when the span is tapped and is null if the request was null.
            WebActivity.runActivity(context, context.getString(R.string.string_kyc_user_terms), kycV3SubmitRequest?.userPermsProtocolUrl)
        }.appendSpace(10)
        .append(context.getString(R.string.string_kyc_xieyi_there)).appendSpace(10).setForegroundColor(SkinColorUtil.getTextNew(context))
        .append(context.getString(R.string.string_kyc_xieyi_four))
        .setClickSpan(ContextCompat.getColor(context, R.color.green), false) {
            WebActivity.runActivity(
                context,
                context.getString(R.string.string_kyc_privacy_policy),
                kycV3SubmitRequest?.privacyPolicyProtocolUrl
            )
        }.appendSpace(10)
        .append(context.getString(R.string.string_kyc_xieyi_five)).setForegroundColor(SkinColorUtil.getTextNew(context))
        .create()
}

/**
 * When permission is denied, nothing further happens here.
 */
fun MetamapButton.requestKycVerify(activity: Activity) {
    PermissionUtilsEx.permissionCamera(activity, object : PermissionUtilsEx.OnPermissionCallback {
        override fun onGranted() {
            // The qualified this is needed because a bare this inside the callback object refers
            // to the callback, not the button.
            this@requestKycVerify.performClick()
        }
    })
}
