/*
 * A horizontal input row with an edit field, an error line, a show-password checkbox and a clear
 * button, set up from the InputView styleable (hint, editable flag, mode, max length).
 * setInputMode switches among silent, phone-number, password and decimal-number behaviour by
 * changing the field's input type and which toggles are shown. An inner text watcher shows or
 * hides the clear button and error row as text changes and forwards the text to an optional
 * inputCheckListener, which also receives focus changes. setListener tracks the soft keyboard and
 * clears the field's focus when the keyboard closes. Setup runs inflate, view lookup, listener
 * wiring and then the mode, in that order.
 */
package io.bhex.app.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.KeyboardUtils;

import io.bhex.app.R;
import io.bhex.app.utils.CommonUtil;
import io.bhex.app.utils.SkinColorUtil;
import io.bhex.baselib.utils.PixelUtils;

public class InputView44 extends LinearLayout implements View.OnClickListener {
    /**
     * These mode values are matched in setInputMode; any other value, such as the -1 default when
     * the attribute is absent, leaves the input type and toggle visibility as the layout sets
     * them.
     */
    public final static int SILENTMODE = 0;
    public final static int NORMALMODE = 1;
    public final static int PWDMODE = 2;
    public final static int NUMBERMODE = 3;
    private final int mNum = 6;
    private EditText mInputEd;
    private inputCheckListener listener;
    private TextView errorTxt;
    private LinearLayout llErrorInfo;
    private LinearLayout mInputAction;
    private int mMode = NORMALMODE;
    private CheckBox mInputShow;
    private ImageView mInputClear;
    private Context mContext;
    /**
     * Only values above 0 install a length filter; -1 means no limit.
     */
    private int maxNum = -1;
    /**
     * Set once from attributes; the clear-button logic reads this field, not the argument of
     * setInputNoEditable.
     */
    private boolean editable;
    /**
     * Cached keyboard state, so the soft-input callback acts only when visibility actually flips.
     */
    private boolean isSoftInputVisible;
    private String hint = "";
    private ClearClickListener clearClickListener;

    public InputView44(Context context) {
        super(context);
        init(context, null);
    }

    public InputView44(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public InputView44(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void addEvent() {
        mInputClear.setOnClickListener(this);
        mInputShow.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Checking the box swaps in the visible-password text type; unchecking restores
                // the masked type.
                mInputEd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                mInputEd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        });
        // This watcher is added before any from addTextWatch, so it runs ahead of them on each
        // change.
        mInputEd.addTextChangedListener(new inputChangeListener());
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.InputView);
        hint = ta.getString(2);
        editable = ta.getBoolean(1, true);
        // -1 is the default when the mode attribute is missing.
        mMode = ta.getInt(4, -1);
        maxNum = ta.getInt(3, -1);
        ta.recycle();
        LayoutInflater.from(context).inflate(R.layout.view_input_view_44, this, true);
        setOrientation(HORIZONTAL);
        initView();
        addEvent();
        // setInputMode runs last because it uses mInputShow and mInputClear, which exist only
        // after initView.
        setInputMode(mMode);
    }

    private void initView() {
        mInputEd = findViewById(R.id.input_edit);
        if (CommonUtil.isBlackMode()) {
            mInputEd.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_round_input_night));
        } else {
            mInputEd.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_round_input));
        }

        // Hint and enabled state are applied before the other views are looked up; both touch only
        // mInputEd, so this order holds.
        setInputHint(hint);
        setInputNoEditable(editable);
        errorTxt = findViewById(R.id.error_text);
        llErrorInfo = findViewById(R.id.llErrorInfo);
        mInputShow = findViewById(R.id.input_show);
        if (maxNum > 0) {
            setInputMaxChar(maxNum);
        }
        mInputAction = findViewById(R.id.input_action);
        mInputClear = findViewById(R.id.input_clear);
    }

    public void addTextWatch(TextWatcher watcher) {
        mInputEd.addTextChangedListener(watcher);
    }

    public EditText getEditText() {
        return mInputEd;
    }

    public TextView getErrorTextView() {
        return errorTxt;
    }

    public String getInputString() {
        // Returns trimmed text, while the listener callbacks receive the untrimmed text.
        return mInputEd.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.input_clear) {
            // Emptying the field fires the inner watcher, which hides the error row and, outside
            // silent mode, the clear button; the callback then runs on an already empty field.
            mInputEd.setText("");
            mInputClear.setVisibility(GONE);
            if (clearClickListener != null) {
                clearClickListener.clear();
            }
        }
    }

    public void setClearClickListener(ClearClickListener clearClickListener) {
        this.clearClickListener = clearClickListener;
    }

    public void setDividerColor(int color) {
        findViewById(R.id.divider).setBackgroundColor(color);
    }

    public void setError(String errorString) {
        // The error row shows only when both the message and the current text are non-empty; an
        // empty field always clears and hides it.
        if (!TextUtils.isEmpty(errorString) && !TextUtils.isEmpty(mInputEd.getText().toString())) {
            llErrorInfo.setVisibility(VISIBLE);
            errorTxt.setText(errorString);
        } else {
            errorTxt.setText("");
            llErrorInfo.setVisibility(GONE);
        }
    }

    public void setInputActionVisible(int visiable) {
        mInputAction.setVisibility(visiable);
    }

    public void setInputHint(String inputHint) {
        mInputEd.setHint(inputHint);
    }

    public void setInputMaxChar(int maxNum2) {
        // setFilters replaces every filter already on the field, so a length of 10 drops any
        // earlier filter and caps input at 10 characters.
        mInputEd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxNum2)});
    }

    public void setInputMaxLines(int lines) {
        mInputEd.setMaxLines(lines);
    }

    public void setInputMode(int mode) {
        mMode = mode;
        switch (mode) {
            case SILENTMODE:
                // Silent mode hides both toggles, and the text watcher never shows the clear
                // button again while this mode is set.
                mInputShow.setVisibility(View.GONE);
                mInputClear.setVisibility(View.GONE);
                break;
            case NORMALMODE:
                // Normal mode gives the phone keypad; the clear button is left to the text
                // watcher.
                mInputEd.setInputType(InputType.TYPE_CLASS_PHONE);
                mInputShow.setVisibility(View.GONE);
                break;
            case PWDMODE:
                mInputShow.setVisibility(View.VISIBLE);
                // Password mode shows the checkbox and starts masked; toggling it switches the
                // type through the listener in addEvent.
                mInputEd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case NUMBERMODE:
                mInputShow.setVisibility(View.GONE);
                mInputEd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
        }
    }

    public void setInputNoEditable(boolean editable) {
        mInputEd.setEnabled(editable);
        // The same dark skin colour is applied whether the field is enabled or disabled.
        mInputEd.setTextColor(SkinColorUtil.getDark(this.getContext()));
    }

    public void setInputString(String string) {
        mInputEd.setText(string);
        // The cursor is placed after the last character of the new text.
        mInputEd.setSelection(mInputEd.getText().length());
    }

    public void setInputType(int type) {
        mInputEd.setInputType(type);
    }

    public void setListener(Activity activity, inputCheckListener listener2) {
        listener = listener2;
        // The initial keyboard state is recorded so the first callback compares against it.
        isSoftInputVisible = KeyboardUtils.isSoftInputVisible(activity);
        // Focus changes report the real focus flag and the current untrimmed text.
        mInputEd.setOnFocusChangeListener((v, hasFocus) -> listener2.textOrFocusChange(hasFocus, mInputEd.getText().toString()));
        KeyboardUtils.registerSoftInputChangedListener(activity, new KeyboardUtils.OnSoftInputChangedListener() {

            @Override
            public void onSoftInputChanged(int height) {
                // The callback fires on keyboard height changes, not just on show or hide, so only
                // a change against the cached state is handled; on hide, clearFocus also triggers
                // the focus listener with false.
                if (isSoftInputVisible != KeyboardUtils.isSoftInputVisible(activity)) {
                    isSoftInputVisible = KeyboardUtils.isSoftInputVisible(activity);
                    if (!isSoftInputVisible) {
                        mInputEd.clearFocus();
                    }
                }

            }
        });

        KeyboardUtils.clickBlankArea2HideSoftInput();
    }

    public void setPaddingLeft(int padding) {
        mInputEd.setPadding(padding, mInputEd.getPaddingTop(), mInputEd.getPaddingRight(), mInputEd.getPaddingBottom());
    }

    public void setPaddingRight(int padding) {
        // 30dp is added to the right padding to keep text clear of the action icons, and the icons
        // sit padding plus 5dp from the right edge. At density 2 with padding 10px: field right
        // padding 10 + 60 = 70px, icon margin 10 + 10 = 20px. The cast requires mInputAction to
        // sit inside a RelativeLayout.
        int dp = PixelUtils.dp2px(30.0F);
        mInputEd.setPadding(mInputEd.getPaddingLeft(), mInputEd.getPaddingTop(), padding + dp, mInputEd.getPaddingBottom());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mInputAction.getLayoutParams();
        params.rightMargin = padding + PixelUtils.dp2px(5.0F);
        mInputAction.setLayoutParams(params);
    }

    public void setInputHint(int string) {
        mInputEd.setHint(string);
    }

    public interface ClearClickListener {
        void clear();
    }

    /**
     * On every text change edFocus is passed as true, whatever the field's actual focus.
     */
    public interface inputCheckListener {
        void textOrFocusChange(boolean edFocus, String edStr);
    }

    private class inputChangeListener implements TextWatcher {
        private inputChangeListener() {
        }

        @SuppressLint("NewApi")
        @TargetApi(16)
        public void afterTextChanged(Editable s) {
            if (mMode != SILENTMODE) {
                // The clear button is hidden for empty text or when the view was made non-editable
                // through attributes.
                if (TextUtils.isEmpty(s.toString()) || !editable) {
                    mInputClear.setVisibility(GONE);
                } else {
                    mInputClear.setVisibility(VISIBLE);
                }
            }
            if (listener != null) {
                listener.textOrFocusChange(true, mInputEd.getText().toString());
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // An emptied field hides the error row but keeps its message text, which the next
            // setError call overwrites.
            if (TextUtils.isEmpty(s)) {
                llErrorInfo.setVisibility(View.GONE);
            }
        }
    }
}
