/*
 * Wraps the Intercom SDK for customer support: setup, opening the messenger and help center, and
 * registering the current user. Every method except initInterCom goes through Intercom.client(),
 * which relies on Intercom having been initialized, so initInterCom has to run first. Logging out
 * and re-identifying both end in setZendeskIdentifyFirst, so a registration is attempted again
 * right away.
 */
package io.bhex.app.utils;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import io.bhex.baselib.utils.DevicesUtil;
import io.bhex.sdk.UserManager;
import io.bhex.sdk.data_manager.LanguageManager;
import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.IntercomError;
import io.intercom.android.sdk.IntercomStatusCallback;
import io.intercom.android.sdk.UserAttributes;
import io.intercom.android.sdk.identity.Registration;

public class CustomerServiceUtils {

    public static void initInterCom(Application application) {
        Intercom.initialize(application, "YOUR_INTERCOM_API_KEY", "YOUR_INTERCOM_APP_ID");
        // The built-in launcher button is hidden, so the messenger is opened from code, as
        // initZendeskChat does.
        Intercom.client().setLauncherVisibility(Intercom.Visibility.GONE);
    }

    public static void initZendeskChat(Context mContext) {
        Intercom.client().displayMessenger();
    }

    public static void logout(Context mContext) {
        // After the Intercom logout, it registers again. This is a device identity when
        // UserManager no longer reports a login.
        Intercom.client().logout();
        setZendeskIdentifyFirst(mContext);
    }

    public static void setZendeskIdentify(Context mContext) {
        Intercom.client().logout();
        setZendeskIdentifyFirst(mContext);
    }

    public static void setZendeskIdentifyFirst(Context mContext) {
        UserAttributes.Builder udBuilder = new UserAttributes.Builder();
        // The LanguageManager language is sent as a user attribute for both kinds of registration.
        udBuilder.withLanguageOverride(LanguageManager.GetInstance().getLangForIntercom());
        Registration registration;
        // A logged-in user is registered with user id and email. Otherwise the id is "Android:"
        // followed by DevicesUtil's device id, with no email.
        if (UserManager.getInstance().isLogin()) {
            registration = Registration.create().withUserId(UserManager.getInstance().getUserId())
                    .withEmail(UserManager.getInstance().getUserInfo().getEmail())
                    .withUserAttributes(udBuilder.build());
        } else {
            registration = Registration.create().withUserId("Android:" + DevicesUtil.getDeviceID(mContext))
                    .withUserAttributes(udBuilder.build());
        }

        Intercom.client().loginIdentifiedUser(registration, new IntercomStatusCallback() {
            @Override
            public void onFailure(@NonNull IntercomError intercomError) {
                String msg = intercomError.getErrorCode() + intercomError.getErrorMessage();
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    public static void goGuide(Context mContext) {
        // Opens the Intercom help center.
        Intercom.client().displayHelpCenter();
    }
}
