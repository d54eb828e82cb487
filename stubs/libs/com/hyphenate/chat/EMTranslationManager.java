// Stand-in for the chat SDK's EMTranslationManager: no translation service is available.
package com.hyphenate.chat;

public class EMTranslationManager {
    public boolean isInitialized() {
        return false;
    }

    public EMTranslationResult getTranslationResult(String msgId) {
        return null;
    }

    public void removeTranslationResult(String msgId) {
    }
}
