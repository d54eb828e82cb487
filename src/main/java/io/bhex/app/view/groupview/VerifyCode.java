/*
 * Shows a verification code one character per box across six TextViews inflated from
 * view_phone_code. setVerify splits the string into single-character entries in codes. showCode
 * copies the first six entries into the boxes and marks the next empty box as selected.
 * showEmptyCode resets both the boxes and codes. getPhoneCode rebuilds the string from codes, so
 * it returns exactly what the last setVerify or showEmptyCode stored.
 */
package io.bhex.app.view.groupview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.bhex.app.R;
import io.bhex.baselib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class VerifyCode extends RelativeLayout {
    private TextView tv_code1;
    private TextView tv_code2;
    private TextView tv_code3;
    private TextView tv_code4;
    private TextView tv_code5;
    private TextView tv_code6;
    /**
     * One single-character string per entered character, in input order; both the boxes and
     * getPhoneCode read from it.
     */
    private final List<String> codes = new ArrayList<>();
    private final int size = 6;
    private final Context context;

    public VerifyCode(Context context) {
        super(context);
        this.context = context;
        loadView();
    }

    public VerifyCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        loadView();
    }

    /**
     * 初始化View
     */
    private void initView(View view) {
        tv_code1 = (TextView) view.findViewById(R.id.tv_code1);
        tv_code2 = (TextView) view.findViewById(R.id.tv_code2);
        tv_code3 = (TextView) view.findViewById(R.id.tv_code3);
        tv_code4 = (TextView) view.findViewById(R.id.tv_code4);
        tv_code5 = (TextView) view.findViewById(R.id.tv_code5);
        tv_code6 = (TextView) view.findViewById(R.id.tv_code6);
    }

    /**
     * 加载View
     */
    private void loadView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_phone_code, this);

        //初始化控件
        initView(view);
    }

    /**
     * Selects only the box at index codes.size(), which is the next one to fill: with two
     * characters the third box is selected, and with six or more none is.
     */
    private void setTextviewBackground() {
        tv_code1.setSelected(false);
        tv_code2.setSelected(false);
        tv_code3.setSelected(false);
        tv_code4.setSelected(false);
        tv_code5.setSelected(false);
        tv_code6.setSelected(false);

        if (codes.size() == 0) {
            tv_code1.setSelected(true);
        }
        if (codes.size() == 1) {
            tv_code2.setSelected(true);
        }
        if (codes.size() == 2) {
            tv_code3.setSelected(true);
        }
        if (codes.size() == 3) {
            tv_code4.setSelected(true);
        }
        if (codes.size() == 4) {
            tv_code5.setSelected(true);
        }
        if (codes.size() == 5) {
            tv_code6.setSelected(true);
        }
    }

    /**
     * View展示code
     */
    private void showCode() {
        // Boxes past the end of codes get an empty string, so a shorter code clears the trailing
        // boxes; entries beyond the sixth stay in codes but are never shown.
        String code1 = codes.size() >= 1 ? codes.get(0) : "";
        String code2 = codes.size() >= 2 ? codes.get(1) : "";
        String code3 = codes.size() >= 3 ? codes.get(2) : "";
        String code4 = codes.size() >= 4 ? codes.get(3) : "";
        String code5 = codes.size() >= 5 ? codes.get(4) : "";
        String code6 = codes.size() >= 6 ? codes.get(5) : "";

        setTextviewBackground();
        tv_code1.setText(code1);
        tv_code2.setText(code2);
        tv_code3.setText(code3);
        tv_code4.setText(code4);
        tv_code5.setText(code5);
        tv_code6.setText(code6);
    }

    /**
     * 获取输入code
     */
    public String getPhoneCode() {
        StringBuilder stringBuilder = new StringBuilder();
        // Joins every stored entry, including any beyond the sixth.
        for (String cc : codes) {
            stringBuilder.append(cc);
        }
        return stringBuilder.toString();
    }

    /**
     * 设置验证码
     */
    public void setVerify(String codeString) {
        // An input that StringUtils reports as empty resets the view instead of leaving the
        // previous characters in codes.
        if (StringUtils.isEmpty(codeString)) {
            showEmptyCode();
            return;
        }
        // Clearing first makes each call replace the code rather than append to it; "1234" yields
        // four entries and a selected fifth box.
        codes.clear();
        for (int i = 0; i < codeString.length(); i++) {
            codes.add(codeString.substring(i, i + 1));
        }
        showCode();
    }

    /**
     * 清空验证码展示
     */
    public void showEmptyCode() {
        tv_code1.setText("");
        tv_code2.setText("");
        tv_code3.setText("");
        tv_code4.setText("");
        tv_code5.setText("");
        tv_code6.setText("");
        codes.clear();
        setTextviewBackground();
    }
}
