// Stand-in for the chat SDK's com.hyphenate.EMCallBack (the SDK is native code a JVM can't load).
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
