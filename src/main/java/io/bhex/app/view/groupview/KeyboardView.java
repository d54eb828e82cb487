/*
 * Custom numeric keypad that builds a decimal number string from ten digit keys, a point key and a
 * back key inflated from a layout. Each click vibrates, then either addString appends one
 * character or numBack removes the last one, and both then hand the whole updated string to the
 * registered KeyBoardTextChange listener. numStr is the only value state; setNumStr can seed it
 * without notifying anyone. isAbleEmpty decides whether deleting the last character leaves an
 * empty string or "0".
 */
package io.bhex.app.view.groupview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.VibrateUtils;

import io.bhex.app.R;
import io.bhex.utils.Strings;

public class KeyboardView extends LinearLayout implements View.OnClickListener {

    /**
     * 数字字符串
     */
    private String numStr = "";

    /**
     * 是否允许为空
     */
    private boolean isAbleEmpty = false;

    /**
     * Inflating with attachToRoot true returns this view itself, so root is the KeyboardView and
     * lookups through it search the inflated keys.
     */
    private View root;

    /**
     * Package-private and may stay null; changes to numStr are only pushed out when it is set.
     */
    KeyBoardTextChange textChangeListener;

    public KeyboardView(Context context) {
        this(context, null);
    }

    public KeyboardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * 添加数字
     */
    private void addString(String string) {
        // 整个字符串中只能存在一个小数点
        if (Strings.equals(string, ".")) {
            // A second point is ignored silently, and the listener is not called for it.
            if (numStr.contains(".")) {
                return;
            }
        }

        // An empty value or a lone "0" is replaced rather than appended to, so "0" then "5" gives
        // "5", a point after either gives "0.", and "0" then "0" stays "0".
        if (Strings.isEmpty(numStr) || Strings.equals(numStr, "0")) {
            if (string.equals(".")) {
                numStr = "0.";
            } else {
                numStr = string;
            }
        } else {
            numStr = numStr + string;
        }

        // The listener always receives the whole string, not the key that was pressed.
        if (textChangeListener != null) {
            textChangeListener.setValue(numStr);
        }
    }

    private void init(Context mContext, @Nullable AttributeSet attrs) {
        root = LayoutInflater.from(mContext).inflate(R.layout.view_keyboard, this, true);
        root.findViewById(R.id.number_0).setOnClickListener(this);
        root.findViewById(R.id.number_1).setOnClickListener(this);
        root.findViewById(R.id.number_2).setOnClickListener(this);
        root.findViewById(R.id.number_3).setOnClickListener(this);
        root.findViewById(R.id.number_4).setOnClickListener(this);
        root.findViewById(R.id.number_5).setOnClickListener(this);
        root.findViewById(R.id.number_6).setOnClickListener(this);
        root.findViewById(R.id.number_7).setOnClickListener(this);
        root.findViewById(R.id.number_8).setOnClickListener(this);
        root.findViewById(R.id.number_9).setOnClickListener(this);
        root.findViewById(R.id.number_point).setOnClickListener(this);
        root.findViewById(R.id.btn_back).setOnClickListener(this);
    }

    /**
     * 数字回退，就是点击那个回退那个
     */
    private void numBack() {
        if (Strings.isNotEmpty(numStr)) {
            // Drops only the last character, so "12.5" becomes "12.".
            numStr = numStr.substring(0, numStr.length() - 1);
        }

        // 不允许为空，但是numStr为空
        if (!this.isAbleEmpty && Strings.isEmpty(numStr)) {
            // With isAbleEmpty false, deleting "7" leaves "0" rather than an empty string; back on
            // "0" also yields "0" and still calls the listener.
            numStr = "0";
        }

        if (textChangeListener != null) {
            textChangeListener.setValue(numStr);
        }
    }

    @Override
    public void onClick(View v) {
        // Vibrates for 100 ms on every key, back included, before the input is applied.
        VibrateUtils.vibrate(100);
        String string = "";
        boolean isBack = false;
        switch (v.getId()) {
            case R.id.number_0:
                string = "0";
                break;
            case R.id.number_1:
                string = "1";
                break;
            case R.id.number_2:
                string = "2";
                break;
            case R.id.number_3:
                string = "3";
                break;
            case R.id.number_4:
                string = "4";
                break;
            case R.id.number_5:
                string = "5";
                break;
            case R.id.number_6:
                string = "6";
                break;
            case R.id.number_7:
                string = "7";
                break;
            case R.id.number_8:
                string = "8";
                break;
            case R.id.number_9:
                string = "9";
                break;
            case R.id.number_point:
                string = ".";
                break;
            case R.id.btn_back:
                isBack = true;
                break;
            default:
                break;
        }

        // The back key goes to numBack; every other key, including the point, goes to addString.
        if (isBack) {
            numBack();
        } else {
            addString(string);
        }
    }

    public void setAbleEmpty(boolean ableEmpty) {
        isAbleEmpty = ableEmpty;
    }

    /**
     * 设置小数点按键是否可用
     */
    public void setDotValid(boolean valid) {
        // Only enables or disables the point key; a point already in numStr stays there.
        root.findViewById(R.id.number_point).setEnabled(valid);
    }

    public void setKeyBoardTextChange(KeyBoardTextChange keyBoardTextChange) {
        this.textChangeListener = keyBoardTextChange;
    }

    /**
     * Replaces the current value without notifying the listener or checking its format; later keys
     * build on it, so a value that already holds a point blocks further points.
     */
    public void setNumStr(String numStr) {
        this.numStr = numStr;
    }

    /**
     * Receives the full current string after each key that adds or removes a character, and after
     * back on a lone "0".
     */
    public interface KeyBoardTextChange {
        void setValue(String str);
    }
}
