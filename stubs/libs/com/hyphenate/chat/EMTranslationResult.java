// Stand-in for the chat SDK's EMTranslationResult.
package com.hyphenate.chat;

public class EMTranslationResult {
    public boolean showTranslation() {
        return false;
    }

    public String translatedText() {
        return "";
    }
}
