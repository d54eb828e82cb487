/*
 * Static facade over the UserManager singleton for checking login, running the login flow and
 * testing whether KYC is complete.
 */
package io.bhex.sdk.login;

import android.content.Context;

import io.bhex.sdk.UserManager;
import io.bhex.sdk.account.bean.enums.VERIFY_STATUS;

public class UserInfo {

    public static boolean isLogin(){
        return UserManager.getInstance().isLogin();
    }

    public static void LoginAndGoin(Context context, LoginResultCallback loginResultCallback){
        UserManager.getInstance().LoginAndGoin(context, loginResultCallback);
    }
    public static boolean isLogin(Context context, LoginResultCallback loginResultCallback){
        return UserManager.getInstance().isLogin(context, loginResultCallback);
    }

    /**
     * True only when verifyStatus equals the status code of VERIFY_STATUS.VERIFY_CHECKED, and any
     * other value gives false. It expects UserManager to already hold a user info bean.
     */
    public static boolean isKycComplete(){
        int verifyStatus = UserManager.getInstance().getUserInfo().getVerifyStatus();
        return verifyStatus == VERIFY_STATUS.VERIFY_CHECKED.getmStatus();
    }

}
