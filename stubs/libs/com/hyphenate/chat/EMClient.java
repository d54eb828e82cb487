// Stand-in for the chat SDK's EMClient (the SDK is native code a JVM can't load). It talks to the
// in-memory ChatServer and answers on the main thread, as the SDK's callbacks arrive asynchronously.
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;

import java.util.HashMap;
import java.util.Map;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Map<String, EMConversation>> stores = new HashMap<>();
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager(this);
    private final EMPushManager pushManager = new EMPushManager();
    private final EMChatRoomManager chatRoomManager = new EMChatRoomManager();
    private final EMTranslationManager translationManager = new EMTranslationManager();
    private Context context;
    private EMOptions options = new EMOptions();
    private String currentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
    }

    /**
     * The flag is ignored, whereas the SDK uses it to turn its debug logging on or off.
     */
    public void setDebugMode(boolean debugMode) {
    }

    void post(Runnable runnable) {
        main.post(runnable);
    }

    synchronized Map<String, EMConversation> conversations() {
        return stores.computeIfAbsent(String.valueOf(currentUser), u -> new HashMap<>());
    }

    /**
     * ChatServer accepts a user name it has not seen before, whereas the real service signs in
     * only accounts that were registered beforehand.
     */
    public void login(String user, String password, EMCallBack callback) {
        post(() -> {
            int error = ChatServer.get().login(user, password);
            if (error != 0) {
                callback.onError(error, "invalid user or password");
                return;
            }
            synchronized (this) {
                currentUser = user;
            }
            chatManager.receive(ChatServer.get().connect(user, m -> post(() -> chatManager.receive(java.util.Collections.singletonList(m)))));
            callback.onSuccess();
        });
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        post(() -> {
            ChatServer.get().disconnect();
            if (unbindToken && currentUser != null) ChatServer.get().setPushToken(currentUser, null);
            synchronized (this) {
                currentUser = null;
            }
            callback.onSuccess();
        });
    }

    public synchronized boolean isLoggedIn() {
        return currentUser != null;
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public EMOptions getOptions() {
        return options;
    }

    public Context getContext() {
        return context;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatRoomManager;
    }

    public EMTranslationManager translationManager() {
        return translationManager;
    }

    public void sendFCMTokenToServer(String token) {
        if (isLoggedIn()) ChatServer.get().setPushToken(getCurrentUser(), token);
    }

    public void sendHMSPushTokenToServer(String token) {
        sendFCMTokenToServer(token);
    }
}
