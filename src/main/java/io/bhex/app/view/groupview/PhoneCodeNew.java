/*
 * Six-box verification code entry for the phone_code_new layout: the EditText watcher moves each
 * input into codes, clears the field and calls showCode to fill the boxes and select the next
 * empty one, while a key listener removes the last entry on delete. It also exposes the inner
 * EditText, reports through isComplete whether exactly six characters are held, and its setVerify
 * accepts any non-empty string, resetting through showEmptyCode before appending.
 */
package io.bhex.app.view.groupview;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.bhex.app.R;
import io.bhex.app.utils.Collections;
import io.bhex.utils.Strings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 手机短信验证码
 */

public class PhoneCodeNew extends RelativeLayout {

  private EditText et_code;
  private TextView tv_code1;
  private TextView tv_code2;
  private TextView tv_code3;
  private TextView tv_code4;
  private TextView tv_code5;
  private TextView tv_code6;

  /**
   * Caps entries in the watcher only; setVerify does not apply it.
   */
  private final int size = 6;

  private List<String> codes = new ArrayList<>();
  private final Context context;

  public PhoneCodeNew(Context context) {
    super(context);
    this.context = context;
    loadView();
  }

  public PhoneCodeNew(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    loadView();
  }

  /**
   * 初始化监听器
   */
  private void initEvent() {
    et_code.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        if (editable == null) {
          return;
        }
        // Each setText("") below, and the one in showEmptyCode, re-enters here with empty text and
        // stops.
        if (editable.length() <= 0) {
          return;
        }
        et_code.setText("");
        // With six entries already held, new input is discarded after the field has been cleared.
        if (codes.size() < size) {
          String code = editable.toString().trim();
          // Input of six or more characters replaces the list with one entry per character. A
          // leading empty entry from the split, if any, is dropped, and at most six are kept.
          if (code.length() >= 6) {

            List<String> result = Arrays.asList(code.split(""));
            // Copied into an ArrayList because the Arrays.asList view is fixed-size and remove(0)
            // on it would throw.
            codes = new ArrayList<>(result);
            if (Collections.isNotEmpty(codes)) {
              // Only a leading empty entry is removed, the kind String.split("") produces on older
              // Java runtimes.
              if (codes.get(0).isEmpty()) {
                codes.remove(0);
              }
              if (codes.size() > size) {
                // subList is a view into the old list, so it is copied to give an independent
                // list; pasting "12345678" keeps "1" to "6".
                codes = new ArrayList<>(codes.subList(0, size));
              }
            }
          } else {
            // Shorter input is appended one entry per character until six are held.
            for (int i = 0; i < code.length() && codes.size() < size; i++) {
              codes.add(code.substring(i, i + 1));
            }
          }
          showCode();
        }
      }
    });

    et_code.setOnKeyListener((view, keyCode, event) -> {
      // With no entries the delete key is left to the EditText.
      if (!Collections.isNotEmpty(codes)) {
        return false;
      }
      if (keyCode == KeyEvent.KEYCODE_DEL) {
        //说明是按下
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
          if (codes.size() > 0) {
            // Only key-down removes an entry and consumes the event; key-up returns false.
            codes.remove(codes.size() - 1);
            showCode();
            return true;
          }
        }
      }
      return false;
    });
  }


  private void initView(View view) {
    tv_code1 = (TextView) view.findViewById(R.id.tv_code1);
    tv_code2 = (TextView) view.findViewById(R.id.tv_code2);
    tv_code3 = (TextView) view.findViewById(R.id.tv_code3);
    tv_code4 = (TextView) view.findViewById(R.id.tv_code4);
    tv_code5 = (TextView) view.findViewById(R.id.tv_code5);
    tv_code6 = (TextView) view.findViewById(R.id.tv_code6);
    et_code = (EditText) view.findViewById(R.id.et_code);
    et_code.requestFocus();
    et_code.setInputType(InputType.TYPE_CLASS_NUMBER);
  }

  private void loadView() {
    View view = LayoutInflater.from(context).inflate(R.layout.phone_code_new, this);
    initView(view);
    initEvent();
  }

  /**
   * 设置焦点的验证码背景
   */
  private void setTextviewBackground() {
    tv_code1.setSelected(false);
    tv_code2.setSelected(false);
    tv_code3.setSelected(false);
    tv_code4.setSelected(false);
    tv_code5.setSelected(false);
    tv_code6.setSelected(false);

    // Highlights the box at index codes.size(); none when six or more entries are held.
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


  private void showCode() {
    String code1 = "";
    String code2 = "";
    String code3 = "";
    String code4 = "";
    String code5 = "";
    String code6 = "";

    // Only the first six entries are shown; boxes past the end of codes get empty text.
    if (codes.size() >= 1) {
      code1 = codes.get(0);
    }

    if (codes.size() >= 2) {
      code2 = codes.get(1);
    }

    if (codes.size() >= 3) {
      code3 = codes.get(2);
    }

    if (codes.size() >= 4) {
      code4 = codes.get(3);
    }

    if (codes.size() >= 5) {
      code5 = codes.get(4);
    }
    if (codes.size() >= 6) {
      code6 = codes.get(5);
    }

    setTextviewBackground();

    tv_code1.setText(code1);
    tv_code2.setText(code2);
    tv_code3.setText(code3);
    tv_code4.setText(code4);
    tv_code5.setText(code5);
    tv_code6.setText(code6);
  }

  /**
   * Text set on the returned EditText goes through the watcher into codes like typed input.
   */
  public EditText getEtCode() {
    return et_code;
  }

  /**
   * 获取当前验证码
   */
  public String getPhoneCode() {
    // Joins all entries, including any past the sixth.
    StringBuilder phoneCode = new StringBuilder();
    for (String code : codes) {
      phoneCode.append(code);
    }
    return phoneCode.toString();
  }

  public boolean isComplete() {
    // True only when the joined text is exactly six characters, so a seven-character setVerify
    // value gives false.
    return Strings.length(getPhoneCode()) == 6;
  }

  public void setVerify(String code) {
    // Only an empty value is rejected; shorter and longer codes are both accepted.
    if (Strings.length(code) == 0) {
      return;
    }
    // Resets codes, the boxes and the EditText first, so the new code replaces the old entries
    // rather than extending them.
    showEmptyCode();
    // No six-entry cap here: "1234567" stores seven entries, shows the first six and makes
    // isComplete return false.
    for (int i = 0; i < code.length(); i++) {
      codes.add(code.substring(i, i + 1));
    }
    showCode();
  }

  public void showEmptyCode() {
    tv_code1.setText("");
    tv_code2.setText("");
    tv_code3.setText("");
    tv_code4.setText("");
    tv_code5.setText("");
    tv_code6.setText("");
    // Cleared before the highlight update so the first box ends up selected.
    codes.clear();
    setTextviewBackground();
    // Fires the watcher with empty text, which returns early.
    et_code.setText("");

  }

}
