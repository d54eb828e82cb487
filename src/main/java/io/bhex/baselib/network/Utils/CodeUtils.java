/*
 * Interprets the code and msg fields of a BaseResponse to decide whether a network call succeeded,
 * and can show the server message as a toast or trigger the SDK's no-cookie notification. The
 * methods use different success rules. The "Fiat" variants accept an empty code, "200" or "0". The
 * one-argument isSuccess also needs an empty msg. The showToast and GA overloads accept only an
 * empty code together with an empty msg. A null response is never a success. All toast-showing
 * overloads except the four-argument isSuccess skip the toast for ERROR_CODE.NO_LOGIN and RETRY
 * codes.
 */
package io.bhex.baselib.network.Utils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;

import io.bhex.baselib.R;
import io.bhex.baselib.network.response.BaseResponse;
import io.bhex.baselib.utils.ToastUtils;
import io.bhex.sdk.BhexSdk;
import io.bhex.sdk.login.enums.ERROR_CODE;
import io.bhex.utils.Strings;

public class CodeUtils {

    /**
     * Returns true and shows msg as a long toast only when code is "300039" or "300049", so
     * callers get the toast as a side effect of the check.
     */
    public static boolean isKYCProcessing(BaseResponse response) {
        if (response != null && Strings.isNotEmpty(response.getCode())
                && (Strings.equals("300039", response.getCode()) || Strings.equals("300049", response.getCode()))) {
            ToastUtils.showLong(response.getMsg());
            return true;
        }
        return false;
    }

    public static boolean isRequireKYC(BaseResponse response) {
        if (response != null) {
            return "300031".equals(response.getCode());
        }
        return false;
    }

    public static boolean isFiatSuccess(BaseResponse response) {
        if (response != null) {
            // The isEmpty check runs first, so the equalsIgnoreCase calls only see a non-empty
            // code. For example, code "0" with msg "x" counts as success here but not in
            // isSuccess(response).
            return TextUtils.isEmpty(response.getCode())
                    || response.getCode().equalsIgnoreCase("200")
                    || response.getCode().equalsIgnoreCase("0");
        }
        return false;
    }

    public static boolean isSuccess(BaseResponse response) {
        if (response != null) {
            // Unlike isFiatSuccess, a non-empty msg makes the result false even with code "200": a
            // response with code "200" and msg "ok" fails.
            return (TextUtils.isEmpty(response.getCode())
                    || response.getCode().equalsIgnoreCase("200")
                    || response.getCode().equalsIgnoreCase("0"))
                    && TextUtils.isEmpty(response.getMsg());
        }
        return false;
    }

    public static boolean isFiatSuccess(BaseResponse response, boolean showToast) {
        boolean ret = false;
        if (response != null) {
            ret = TextUtils.isEmpty(response.getCode())
                    || response.getCode().equalsIgnoreCase("200")
                    || response.getCode().equalsIgnoreCase("0");
            // The toast appears only on failure, only when showToast is true, and only when the
            // code is neither NO_LOGIN nor RETRY. The return value does not depend on showToast.
            if (!ret && !StringUtils.equals(response.getCode(), ERROR_CODE.NO_LOGIN.getCode())
            && !StringUtils.equals(response.getCode(), ERROR_CODE.RETRY.getCode()) && showToast) {
                ToastUtils.showLong(response.getMsg());
            }
        }
        return ret;
    }

    public static boolean isSuccess(BaseResponse response, boolean showToast) {
        if (response != null) {
            // Only a response with both code and msg empty succeeds. Code "200" or "0" falls
            // through and returns false, possibly after a toast.
            if (TextUtils.isEmpty(response.getCode()) && TextUtils.isEmpty(response.getMsg())) {
                return true;
            } else if (!StringUtils.equals(response.getCode(), ERROR_CODE.NO_LOGIN.getCode())
            && !StringUtils.equals(response.getCode(), ERROR_CODE.RETRY.getCode()) && showToast) {
                ToastUtils.showShort(response.getMsg());
            }
        }
        return false;
    }

    public static boolean isGASuccess(Context context, BaseResponse response, boolean showToast) {
        if (response != null) {
            if (TextUtils.isEmpty(response.getCode()) && TextUtils.isEmpty(response.getMsg())) {
                return true;
            } else if (StringUtils.equals("31015", response.getCode())
                    || StringUtils.equals("31016", response.getCode())) {
                // 验证码错误
                ToastUtils.showShort(context.getString(R.string.string_verify_code_error));
            } else if (!StringUtils.equals(response.getCode(), ERROR_CODE.NO_LOGIN.getCode())
                    && !StringUtils.equals(response.getCode(), ERROR_CODE.RETRY.getCode()) && showToast) {
                ToastUtils.showShort(response.getMsg());
            }
        }
        return false;
    }

    public static boolean isSuccess(Context context, BaseResponse response, boolean showToast, boolean logout) {
        if (response != null) {
            if (TextUtils.isEmpty(response.getCode()) && TextUtils.isEmpty(response.getMsg())) {
                return true;
            } else {
                // The toast here is shown for every failing code, including NO_LOGIN and RETRY,
                // whenever showToast is true.
                if (showToast) {
                    ToastUtils.showShort(response.getMsg());
                }
                // With logout set, a NO_LOGIN or RETRY code calls BhexSdk.NoCookieNotify with a
                // null second argument. The method still returns false.
                if (logout && (StringUtils.equals(response.getCode(), ERROR_CODE.NO_LOGIN.getCode())
                    || StringUtils.equals(response.getCode(), ERROR_CODE.RETRY.getCode()))) {
                    BhexSdk.NoCookieNotify(context, null);
                }
            }
        }
        return false;
    }

}
