// Stand-in for the Intercom support-chat SDK (io.intercom.android.sdk, not usable here): no chat service; it keeps
// the app key, the identified user and the screens that were asked for, in the order they were shown.
package io.intercom.android.sdk;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import io.intercom.android.sdk.identity.Registration;

public class Intercom {
    public enum Visibility { VISIBLE, GONE }

    private static final Intercom client = new Intercom();
    private String appId;
    private Registration user;
    private final List<String> shown = new ArrayList<>();

    public static void initialize(Application application, String apiKey, String appId) {
        client.appId = appId;
    }

    public static Intercom client() {
        return client;
    }

    /** No launcher is drawn by the stand-in. */
    public void setLauncherVisibility(Visibility visibility) {
    }

    public void displayMessenger() {
        shown.add("messenger");
    }

    public void displayHelpCenter() {
        shown.add("help_center");
    }

    public void logout() {
        user = null;
    }

    public void loginIdentifiedUser(Registration registration, IntercomStatusCallback callback) {
        if (appId == null) {
            callback.onFailure(new IntercomError(401, "Intercom is not initialized"));
            return;
        }
        user = registration;
        callback.onSuccess();
    }

    public Registration getUser() {
        return user;
    }

    public List<String> getShown() {
        return shown;
    }
}
