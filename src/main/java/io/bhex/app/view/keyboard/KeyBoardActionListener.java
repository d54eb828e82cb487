/*
 * Keyboard callbacks for clearing, clearing all, text changes and completion.
 */
package io.bhex.app.view.keyboard;

import android.text.Editable;

public interface KeyBoardActionListener {

    void onClear();

    void onTextChange(Editable text);

    void onComplete();

    void onClearAll();
}
