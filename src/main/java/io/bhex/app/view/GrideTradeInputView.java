/*
 * A skinnable input row made of an edit field and a unit label, both found in an inflated layout,
 * with hint and unit taken from the InputView styleable and applied only when non-empty. Callers
 * read and set the field directly or through the wrappers, and setDigits attaches one
 * MoneyTextWatcher at a time to it.
 */
package io.bhex.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import io.bhex.app.R;
import io.bhex.app.view.textinput.MoneyTextWatcher;
import io.bhex.utils.Strings;

import skin.support.widget.SkinCompatLinearLayout;

public class GrideTradeInputView extends SkinCompatLinearLayout implements View.OnClickListener {

    String hint = "";
    String unit = "";
    private MoneyTextWatcher moneyTextWatcher;
    private EditText mInputEd;
    private TextView textUnit;

    public GrideTradeInputView(Context context) {
        super(context);
        init(context, null);
    }

    public GrideTradeInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public GrideTradeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.InputView);
        // Hint and unit are read by raw indices 2 and 5 of the InputView styleable, so they depend
        // on that attribute order; an attribute left out of the XML yields null, which the
        // isNotEmpty checks skip.
        hint = ta.getString(2);
        unit = ta.getString(5);
        ta.recycle();
        // The layout is attached to this view, so it must be inflated before initView looks up its
        // children by id.
        LayoutInflater.from(context).inflate(R.layout.view_input_gride_layout, this, true);
        initView();
    }

    private void initView() {
        mInputEd = findViewById(R.id.input_edit);
        if (Strings.isNotEmpty(hint)) {
            mInputEd.setHint(hint);
        }
        textUnit = findViewById(R.id.textUnit);
        if (Strings.isNotEmpty(unit)) {
            textUnit.setText(unit);
        }
    }

    public EditText getInputEdit() {
        return mInputEd;
    }

    public String getText() {
        return mInputEd.getText().toString();
    }

    @Override
    public void onClick(View view) {
    }

    public void setDigits(int digits) {
        // Dropping the previous watcher first keeps a single MoneyTextWatcher on the field;
        // calling setDigits twice without this would run two watchers with different digit counts.
        if (moneyTextWatcher != null) {
            mInputEd.removeTextChangedListener(moneyTextWatcher);
        }
        moneyTextWatcher = new MoneyTextWatcher(mInputEd).setDigits(digits);
        mInputEd.addTextChangedListener(moneyTextWatcher);
    }

    public void setInputHint(String hint) {
        mInputEd.setHint(hint);
    }

    public void setInputType(int type) {
        mInputEd.setInputType(type);
    }

    public void setText(String text) {
        mInputEd.setText(text);
    }

    public void setUnit(String unit) {
        this.unit = unit;
        // A null or empty unit updates the field but leaves the old label text on screen.
        if (Strings.isNotEmpty(unit)) {
            textUnit.setText(unit);
        }
    }
}
