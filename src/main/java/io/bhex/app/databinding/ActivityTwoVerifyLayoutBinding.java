/*
 * Holds typed references to the nine views of the activity_two_verify_layout layout, whose root is
 * a LinearLayout. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or pass an already-inflated root straight to bind. bind finds every required
 * child by ID before the private constructor runs, so a returned object never holds a null view; a
 * missing child aborts with a NullPointerException instead.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.view.InputView44;
import io.bhex.app.view.TopBar;

public final class ActivityTwoVerifyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView getVerifyCode;

  @NonNull
  public final TextView paste;

  @NonNull
  public final TextView textAccountValue;

  @NonNull
  public final TextView textPageName;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final InputView44 verifyCodeEt;

  @NonNull
  public final LinearLayout verifyCodeRela;

  @NonNull
  public final InputView44 verifyFinancePasswd;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
   */
  private ActivityTwoVerifyLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull TextView getVerifyCode, @NonNull TextView paste, @NonNull TextView textAccountValue,
      @NonNull TextView textPageName, @NonNull TopBar topBar, @NonNull InputView44 verifyCodeEt,
      @NonNull LinearLayout verifyCodeRela, @NonNull InputView44 verifyFinancePasswd) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.getVerifyCode = getVerifyCode;
    this.paste = paste;
    this.textAccountValue = textAccountValue;
    this.textPageName = textPageName;
    this.topBar = topBar;
    this.verifyCodeEt = verifyCodeEt;
    this.verifyCodeRela = verifyCodeRela;
    this.verifyFinancePasswd = verifyFinancePasswd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwoVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwoVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and attaching is
    // left to addView below. If attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_two_verify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound the same way whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityTwoVerifyLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches the views under rootView and returns null when no view carries
      // this ID.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.get_verify_code;
      TextView getVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (getVerifyCode == null) {
        break missingId;
      }

      id = R.id.paste;
      TextView paste = ViewBindings.findChildViewById(rootView, id);
      if (paste == null) {
        break missingId;
      }

      id = R.id.textAccountValue;
      TextView textAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (textAccountValue == null) {
        break missingId;
      }

      id = R.id.textPageName;
      TextView textPageName = ViewBindings.findChildViewById(rootView, id);
      if (textPageName == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.verify_code_et;
      InputView44 verifyCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEt == null) {
        break missingId;
      }

      id = R.id.verify_code_rela;
      LinearLayout verifyCodeRela = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeRela == null) {
        break missingId;
      }

      id = R.id.verify_finance_passwd;
      InputView44 verifyFinancePasswd = ViewBindings.findChildViewById(rootView, id);
      if (verifyFinancePasswd == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. It runs only after all nine
      // children were found.
      return new ActivityTwoVerifyLayoutBinding((LinearLayout) rootView, btnSubmit, getVerifyCode,
          paste, textAccountValue, textPageName, topBar, verifyCodeEt, verifyCodeRela,
          verifyFinancePasswd);
    }
    // id still holds the last ID tried, which is the first missing one in check order. For
    // example, if both paste and topBar are absent, paste is reported because it is checked
    // earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
