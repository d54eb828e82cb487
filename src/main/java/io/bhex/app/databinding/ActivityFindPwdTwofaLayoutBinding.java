/*
 * Binds the activity_find_pwd_twofa_layout layout to seven typed view fields and its LinearLayout
 * root. The inflate overloads pass the inflated root to bind, which resolves each view by id in a
 * fixed order and throws a NullPointerException naming the first absent one; only a complete set
 * reaches the private constructor.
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

public final class ActivityFindPwdTwofaLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authIdCardTips;

  @NonNull
  public final Button btnSubmit;

  /**
   * A TextView field, not a getter method.
   */
  @NonNull
  public final TextView getVerifyCode;

  /**
   * A TextView, like authIdCardTips and getVerifyCode; the binding attaches no behaviour to it.
   */
  @NonNull
  public final TextView paste;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final InputView44 verifyCodeEt;

  @NonNull
  public final LinearLayout verifyCodeRela;

  /**
   * Only bind calls this, with every view already non-null.
   */
  private ActivityFindPwdTwofaLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authIdCardTips, @NonNull Button btnSubmit, @NonNull TextView getVerifyCode,
      @NonNull TextView paste, @NonNull TopBar topBar, @NonNull InputView44 verifyCodeEt,
      @NonNull LinearLayout verifyCodeRela) {
    this.rootView = rootView;
    this.authIdCardTips = authIdCardTips;
    this.btnSubmit = btnSubmit;
    this.getVerifyCode = getVerifyCode;
    this.paste = paste;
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
  public static ActivityFindPwdTwofaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPwdTwofaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here, and must be non-null when attachToParent is true
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_find_pwd_twofa_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPwdTwofaLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id changes before each lookup, so leaving the block keeps the id of the first view not
      // found.
      id = R.id.authIdCardTips;
      TextView authIdCardTips = ViewBindings.findChildViewById(rootView, id);
      if (authIdCardTips == null) {
        break missingId;
      }

      id = R.id.btn_submit;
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
      // verifyCodeRela is found as a LinearLayout; a view of another type under verify_code_rela
      // would throw ClassCastException at this assignment.
      LinearLayout verifyCodeRela = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeRela == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a LinearLayout for the
      // cast.
      return new ActivityFindPwdTwofaLayoutBinding((LinearLayout) rootView, authIdCardTips,
          btnSubmit, getVerifyCode, paste, topBar, verifyCodeEt, verifyCodeRela);
    }
    // The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
