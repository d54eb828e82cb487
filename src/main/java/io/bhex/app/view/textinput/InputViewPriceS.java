/*
 * Wraps an inflated layout holding a number field, a currency label and a disabled-state text, and
 * passes the field's text, selection, input type, decimal filter and watchers through to callers.
 * A flag set by setEditTextByProgress lets text watchers tell programmatic progress updates from
 * typing; it stays set until cancelProgressInput is called. setEditEnable swaps the field and the
 * disabled text by visibility rather than disabling the field.
 */
package io.bhex.app.view.textinput;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import io.bhex.app.R;
import io.bhex.app.view.PointLengthFilter;

import skin.support.widget.SkinCompatLinearLayout;

/**
 * InputViewPrice without the plus and minus buttons: a number field with its currency beside it.
 * When not editable, the disabled text shows in place of the field.
 */
public class InputViewPriceS extends SkinCompatLinearLayout {

    private final EditText editText;
    private final TextView textCurrency;
    private boolean isInputByProgress = false;
    private boolean enable = true;

    public InputViewPriceS(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.view_input_price_s, this, true);
        editText = findViewById(R.id.editText);
        textCurrency = findViewById(R.id.textCurrency);
        // Only the hint is read from the InputView styleable; the array is recycled right after.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InputView);
        editText.setHint(a.getString(R.styleable.InputView_input_hint));
        a.recycle();
    }

    public void addTextWatcher(TextWatcher textWatcher) {
        editText.addTextChangedListener(textWatcher);
    }

    public EditText editText() {
        return editText;
    }

    /** Like InputViewPrice: watchers see isProgressInput() true until cancelProgressInput. */
    public void setEditTextByProgress(String text) {
        // Set before setText so that watchers run synchronously by setText already see the flag.
        isInputByProgress = true;
        editText.setText(text);
    }

    public void cancelProgressInput() {
        isInputByProgress = false;
    }

    public boolean isProgressInput() {
        return isInputByProgress;
    }

    public void setEditText(String text) {
        // Unlike setEditTextByProgress, this leaves the progress flag as it is, so a flag not yet
        // cancelled still marks this change as progress input.
        editText.setText(text);
    }

    public String getEditText() {
        return editText.getText().toString();
    }

    public void setSelection(int pos) {
        editText.setSelection(pos);
    }

    public void setInputType(int type) {
        editText.setInputType(type);
    }

    /** At most digits decimals can be typed. */
    public void setDigits(int digits) {
        // setFilters replaces the whole filter array, so any filter set on the field earlier is
        // dropped.
        PointLengthFilter filter = new PointLengthFilter();
        filter.setDecimalLength(digits);
        editText.setFilters(new InputFilter[]{filter});
    }

    public void setTextCurrency(String currency) {
        textCurrency.setText(currency);
    }

    public boolean getEditEnable() {
        return enable;
    }

    public void setEditEnable(boolean setValue) {
        // The stored flag only feeds getEditEnable; the field is hidden, not disabled, so it keeps
        // its text and watchers.
        enable = setValue;
        findViewById(R.id.textViewDisable).setVisibility(setValue ? View.GONE : View.VISIBLE);
        editText.setVisibility(setValue ? View.VISIBLE : View.GONE);
    }
}
