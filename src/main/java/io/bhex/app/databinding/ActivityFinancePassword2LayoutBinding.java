/*
 * Binds the activity_finance_password_2_layout layout to eight typed view fields and its
 * LinearLayout root: a Button, four TextViews, a TopBar, an InputView44 and a nested LinearLayout.
 * Inflation always ends in bind, which resolves the views in a fixed order and throws a
 * NullPointerException naming the first missing id, so the private constructor only ever receives
 * non-null views.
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

public final class ActivityFinancePassword2LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNextstep;

  /**
   * A field holding a TextView, not an accessor method, despite its get prefix.
   */
  @NonNull
  public final TextView getVerifyCode;

  @NonNull
  public final TextView textAccountValue;

  @NonNull
  public final TextView textPageName;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final InputView44 verifyCodeEt;

  /**
   * Looked up as a LinearLayout under R.id.verify_code_rela; a view of another type under that id
   * fails with ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout verifyCodeRela;

  /**
   * Reached only from bind after all eight lookups have succeeded.
   */
  private ActivityFinancePassword2LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNextstep, @NonNull TextView getVerifyCode,
      @NonNull TextView textAccountValue, @NonNull TextView textPageName,
      @NonNull TextView textTips, @NonNull TopBar topBar, @NonNull InputView44 verifyCodeEt,
      @NonNull LinearLayout verifyCodeRela) {
    this.rootView = rootView;
    this.btnNextstep = btnNextstep;
    this.getVerifyCode = getVerifyCode;
    this.textAccountValue = textAccountValue;
    this.textPageName = textPageName;
    this.textTips = textTips;
    this.topBar = topBar;
    this.verifyCodeEt = verifyCodeEt;
    this.verifyCodeRela = verifyCodeRela;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinancePassword2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinancePassword2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens in the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_finance_password_2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinancePassword2LayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before the lookup keeps it equal to the failing view's id when the block is
      // left; e.g. a missing textTips after four found views exits with R.id.textTips.
      id = R.id.btn_nextstep;
      Button btnNextstep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextstep == null) {
        break missingId;
      }

      id = R.id.get_verify_code;
      TextView getVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (getVerifyCode == null) {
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

      id = R.id.textTips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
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

      // The cast assumes the outermost element of the layout is a LinearLayout.
      return new ActivityFinancePassword2LayoutBinding((LinearLayout) rootView, btnNextstep,
          getVerifyCode, textAccountValue, textPageName, textTips, topBar, verifyCodeEt,
          verifyCodeRela);
    }
    // Turns the failing id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
