/*
 * Sends each key of the xml keyboard to one EditText, editing its text in place at the cursor or
 * selection. The keyboard's keys come from setXmlLayoutResId, and setEditText picks the target
 * field and stops the system keyboard from opening for it. Before an EditText is set, every key is
 * ignored. Every key except done is followed by onTextChange with the field's current text.
 */
package io.bhex.app.view.keyboard;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;

import io.bhex.app.databinding.MykeyboardviewBinding;

/**
 * A number keyboard laid out in the page (instead of the system's) that types into one EditText:
 * keys insert their character at the cursor, the delete key (-5) removes the character before it
 * or the selection, cancel (-3) clears the field, done (-4) completes. The listener hears each
 * of these and every change of the text.
 */
@SuppressWarnings("deprecation")
public class SystemKeyboard extends FrameLayout implements KeyboardView.OnKeyboardActionListener {
    private final MyKeyboardView keyboardView;
    private EditText editText;
    private KeyBoardActionListener listener;

    public SystemKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        keyboardView = MykeyboardviewBinding.inflate(LayoutInflater.from(context), this, true).getRoot();
        // Preview is off, so no key popup appears while a key is pressed.
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(this);
    }

    public void setXmlLayoutResId(int xmlLayoutResId) {
        keyboardView.setKeyboard(new Keyboard(getContext(), xmlLayoutResId));
    }

    public void setOnKeyboardActionListener(KeyBoardActionListener listener) {
        this.listener = listener;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
        // The system's own keyboard stays hidden when the field gains focus, leaving this view as
        // its only input. A null EditText would throw here.
        editText.setShowSoftInputOnFocus(false);
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        if (editText == null) {
            return;
        }
        Editable text = editText.getText();
        // A field without a selection reports -1, so start is clamped to 0. end is kept at least
        // start, so a selection whose start lies after its end is treated as a cursor at its
        // start; for example, start 5 and end 2 gives start 5 and end 5, and nothing is replaced.
        int start = Math.max(0, editText.getSelectionStart());
        int end = Math.max(start, editText.getSelectionEnd());
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            // A selection is deleted as a whole; otherwise the character before the cursor is
            // deleted, and at position 0 nothing is deleted. onClear is reported either way.
            if (end > start) {
                text.delete(start, end);
            } else if (start > 0) {
                text.delete(start - 1, start);
            }
            if (listener != null) listener.onClear();
        } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
            text.clear();
            if (listener != null) listener.onClearAll();
        } else if (primaryCode == Keyboard.KEYCODE_DONE) {
            // Done leaves the text unchanged and returns here, so it brings no onTextChange.
            if (listener != null) listener.onComplete();
            return;
        } else {
            // Any other code is typed as the character with that code, replacing the selection if
            // there is one.
            text.replace(start, end, String.valueOf((char) primaryCode));
        }
        if (listener != null) listener.onTextChange(editText.getText());
    }

    /**
     * The remaining keyboard callbacks are required by the interface and do nothing here.
     */
    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
