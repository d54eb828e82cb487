/*
 * Reads chat client settings from the private "im_model" shared preferences; nothing in this class
 * writes them. Unset values fall back to defaults: server addresses are null, the port is 0 and
 * the custom app key is "". Every custom-setup switch is false. Every group and attachment option
 * is true.
 */
package com.valberex.imlib.uitls;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Chat client settings: a custom IM server or app key (off unless stored) and the group and attachment
 * behaviour, read from shared preferences.
 */
public class DemoModel {
    private final SharedPreferences preferences;

    public DemoModel(Context context) {
        preferences = context.getSharedPreferences("im_model", Context.MODE_PRIVATE);
    }

    public String getImServer() {
        // Null until a server has been stored.
        return preferences.getString("SHARED_KEY_IM_SERVER", null);
    }

    public String getRestServer() {
        return preferences.getString("SHARED_KEY_REST_SERVER", null);
    }

    public int getImServerPort() {
        // 0 until a port has been stored.
        return preferences.getInt("SHARED_KEY_IM_SERVER_PORT", 0);
    }

    public String getCutomAppkey() {
        // Gives "" rather than null when no key is stored.
        return preferences.getString("SHARED_KEY_CUSTOM_APPKEY", "");
    }

    public boolean isCustomSetEnable() {
        // False unless stored, so custom setup stays off by default.
        return preferences.getBoolean("SHARED_KEY_CUSTOM_SET", false);
    }

    public boolean isCustomServerEnable() {
        return preferences.getBoolean("SHARED_KEY_CUSTOM_SERVER", false);
    }

    public boolean isCustomAppkeyEnabled() {
        return preferences.getBoolean("SHARED_KEY_CUSTOM_APPKEY_ENABLED", false);
    }

    public boolean isChatroomOwnerLeaveAllowed() {
        // True unless stored as false.
        return preferences.getBoolean("SHARED_KEY_CHATROOM_OWNER_LEAVE", true);
    }

    public boolean isDeleteMessagesAsExitGroup() {
        return preferences.getBoolean("SHARED_KEY_DELETE_MESSAGES_AS_EXIT_GROUP", true);
    }

    public boolean isAutoAcceptGroupInvitation() {
        return preferences.getBoolean("SHARED_KEY_AUTO_ACCEPT_GROUP_INVITATION", true);
    }

    public boolean isSetTransferFileByUser() {
        return preferences.getBoolean("SHARED_KEY_TRANSFER_FILE_BY_USER", true);
    }

    public boolean isSetAutodownloadThumbnail() {
        return preferences.getBoolean("SHARED_KEY_AUTODOWNLOAD_THUMBNAIL", true);
    }
}
