/*
 * Wraps a price EditText with minus and add buttons and a placeholder shown when input is
 * disabled. The buttons pass the current text to an InputViewOnClickListener and write the
 * returned string back. Like any edit, that triggers the watcher that switches between a regular
 * 14sp style and a bold 15sp style, depending on whether the field is empty. A flag records
 * whether the latest text came from setEditTextByProgress until a caller clears it, and
 * setEditEnable swaps the input row for the placeholder.
 */
package io.bhex.app.view.textinput;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import io.bhex.app.R;
import io.bhex.app.utils.CommonUtil;
import io.bhex.app.utils.SkinColorUtil;
import io.bhex.app.view.PointLengthFilter;
import io.bhex.utils.Strings;

import skin.support.widget.SkinCompatLinearLayout;

public class InputViewPrice extends SkinCompatLinearLayout {

    private EditText editText;
    /**
     * Set by setEditTextByProgress and cleared only by cancelProgressInput; plain setEditText
     * leaves it unchanged.
     */
    private boolean isInputByProgress = false;

    public InputViewPrice(Context context) {
        this(context, null);
    }

    public InputViewPrice(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputViewPrice(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_input_price, this, true);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The title comes from attribute index 2 of the InputView styleable and is shown as the
        // hint.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InputView);
        String title = a.getString(2);
        a.recycle();
        editText = findViewById(R.id.editText);
        editText.setHint(title);
        findViewById(R.id.btnMinus).setOnClickListener(v -> {
            if (inputViewOnClickListener != null) {
                // With no listener set the buttons do nothing; the returned string replaces the
                // text as is.
                setEditText(inputViewOnClickListener.minus(getEditText()));
            }
        });
        findViewById(R.id.btnAdd).setOnClickListener(v -> {
            if (inputViewOnClickListener != null) {
                setEditText(inputViewOnClickListener.add(getEditText()));
            }
        });
        // enable is already true here, because its initializer runs before this constructor body,
        // so the input row starts visible.
        findViewById(R.id.textViewDisable).setVisibility(enable ? View.GONE : View.VISIBLE);
        findViewById(R.id.llEditText).setVisibility(enable ? View.VISIBLE : View.GONE);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Restyles after every edit, so typing the first character or clearing the field
                // switches between the two styles.
                setTextAppear();
            }
        });
        setTextAppear();
    }

    private void setTextAppear() {
        if (Strings.isEmpty(editText.getText().toString())) {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            editText.setTextAppearance(getContext(), CommonUtil.isBlackMode() ? R.style.Body_Dark_night : R.style.Body_Dark);
        } else {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
            editText.setTextAppearance(getContext(), CommonUtil.isBlackMode() ? R.style.Body_Dark_Bold_night : R.style.Body_Dark_Bold);
        }
        // Set after setTextAppearance, so it overrides any hint color the style carries.
        editText.setHintTextColor(SkinColorUtil.getColor(getContext(), R.color.text_new_grey_color));
    }


    public void addTextWatcher(TextWatcher textWatcher) {
        editText.addTextChangedListener(textWatcher);
    }

    public EditText editText() {
        return editText;
    }

    public void setEditTextByProgress(String text){
        // The flag is set before setText so that text watchers fired by this change already see
        // isProgressInput as true.
        isInputByProgress = true;
        editText.setText(text);
    }

    public void cancelProgressInput(){
        isInputByProgress = false;
    }

    public boolean isProgressInput(){
        return isInputByProgress;
    }


    public void setEditText(String text) {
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

    public void setDecimalLength(int maxLength) {
        PointLengthFilter mPointLengthFilter = new PointLengthFilter();
        mPointLengthFilter.setDecimalLength(maxLength);
        // Replaces every existing input filter with the single decimal-length filter.
        editText.setFilters(new InputFilter[]{mPointLengthFilter});
    }

    private boolean enable = true;

    public boolean getEditEnable() {
        return enable;
    }

    /**
     * Only swaps visibility between the input row and the placeholder; the EditText itself stays
     * enabled.
     */
    public void setEditEnable(boolean setValue) {
        this.enable = setValue;
        findViewById(R.id.textViewDisable).setVisibility(setValue ? View.GONE : View.VISIBLE);
        findViewById(R.id.llEditText).setVisibility(setValue ? View.VISIBLE : View.GONE);
    }

    public interface InputViewOnClickListener {
        String minus(String text);

        String add(String text);
    }

    private InputViewOnClickListener inputViewOnClickListener;

    public void setInputViewOnClickListener(InputViewOnClickListener inputViewOnClickListener) {
        this.inputViewOnClickListener = inputViewOnClickListener;
    }
}
