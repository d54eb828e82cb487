package io.bhex.app.view.textinput;

import android.widget.EditText;

/**
 * MoneyTextWatcher that also drops zeros leading the whole part: "05" becomes "5", "00.1" becomes
 * "0.1".
 */
public class ZeroMoneyTextWatcher extends MoneyTextWatcher {

    public ZeroMoneyTextWatcher(EditText editText) {
        super(editText);
    }

    @Override
    public ZeroMoneyTextWatcher setDigits(int digits) {
        super.setDigits(digits);
        return this;
    }

    @Override
    protected String fix(String text) {
        return super.fix(text).replaceFirst("^0+(?=\\d)", "");
    }
}
