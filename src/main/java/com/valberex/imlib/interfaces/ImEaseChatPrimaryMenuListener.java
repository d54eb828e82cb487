package com.valberex.imlib.interfaces;

import android.view.MotionEvent;
import android.view.View;

public interface ImEaseChatPrimaryMenuListener {

    /**
     * on send button clicked
     *
     * @param content
     */
    void onSendBtnClicked(String content);

    /**
     * on hide bottom/top container
     */
    void onToggleTextBtnClicked();

    /**
     * on emojicon clicked
     */
    void onToggleEmojiconClicked(boolean shouldShownExtendContainer);

    /**
     * on add item menu(image, file, location) clicked
     */
    void onToggleExtendClicked(boolean shouldShownExtendContainer);

    /**
     * on microphone button clicked
     */
    void onToggleVoiceBtnClicked();

    /**
     * Arguments follow TextWatcher.onTextChanged: count new characters at start replaced before
     * old ones.
     */
    void onTyping(CharSequence s, int start, int before, int count);

    /**
     * Returns whether the touch was consumed.
     */
    boolean onPressToSpeakBtnTouch(View v, MotionEvent event);

    void onEditTextClicked();

    void onEditTextHasFocus(boolean hasFocus);
}
