/*
 * Rewrites an EditText after each edit. fix normalises the start of the text and can be
 * overridden, then the part after the first dot is cut to the digit limit. The field is reset only
 * when the result differs from what was typed.
 */
package io.bhex.app.view.textinput;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount field a plain number while typing: a leading "." becomes "0." and decimals past
 * setDigits (8 until set) are cut off.
 */
public class MoneyTextWatcher implements TextWatcher {
    private final EditText editText;
    private int digits = 8;

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public MoneyTextWatcher setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String fixed = fix(text);
        int dot = fixed.indexOf('.');
        // E.g. digits 2 and "1.2345": dot at 1, 6 - 1 - 1 = 4 decimals exceed 2, so text up to
        // index 4 is kept, giving "1.23"; with digits 0 the dot is dropped too, giving "1".
        if (dot >= 0 && fixed.length() - dot - 1 > digits) {
            fixed = fixed.substring(0, digits > 0 ? dot + 1 + digits : dot);
        }
        // The equality check ends the recursion: setText runs afterTextChanged again, which then
        // finds nothing to change. The caret moves to the end.
        if (!fixed.equals(text)) {
            editText.setText(fixed);
            editText.setSelection(fixed.length());
        }
    }

    protected String fix(String text) {
        return text.startsWith(".") ? "0" + text : text;
    }
}
