/*
 * Binds the activity_login_layout views to typed final fields. Each inflate method inflates that
 * layout and hands its root to bind. bind looks up seventeen views by id in a fixed order and
 * constructs the binding only if none is missing. A missing view stops the lookups at once and
 * surfaces as a NullPointerException naming its resource. getRoot hands back the root as a
 * LinearLayout, and the binding holds only these view references.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.view.InputView44;
import io.bhex.app.view.TopBar;

/**
 * All eighteen references, root included, are final and assigned once in the private constructor.
 */
public final class ActivityLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputView44 accountInput;

  @NonNull
  public final TextView btnForgetPwd;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView btnSignup;

  @NonNull
  public final TextView getVerifyCode;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final InputView44 loginPwdInput;

  @NonNull
  public final TextView mobileCode;

  @NonNull
  public final LinearLayout mobileCodeLinear;

  @NonNull
  public final RadioButton rbPassword;

  @NonNull
  public final RadioButton rbQuick;

  @NonNull
  public final RadioGroup rgLoginWay;

  @NonNull
  public final TextView textEmailOrPhone;

  @NonNull
  public final TextView textPasswordOrCode;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final InputView44 verifyCodeEt;

  @NonNull
  public final RelativeLayout verifyCodeRela;

  /**
   * Reached only from bind, after each of the seventeen lookups has produced a non-null view, so
   * no field is ever null.
   */
  private ActivityLoginLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull InputView44 accountInput, @NonNull TextView btnForgetPwd, @NonNull Button btnLogin,
      @NonNull TextView btnSignup, @NonNull TextView getVerifyCode,
      @NonNull LinearLayout loginLayout, @NonNull InputView44 loginPwdInput,
      @NonNull TextView mobileCode, @NonNull LinearLayout mobileCodeLinear,
      @NonNull RadioButton rbPassword, @NonNull RadioButton rbQuick,
      @NonNull RadioGroup rgLoginWay, @NonNull TextView textEmailOrPhone,
      @NonNull TextView textPasswordOrCode, @NonNull TopBar topBar,
      @NonNull InputView44 verifyCodeEt, @NonNull RelativeLayout verifyCodeRela) {
    this.rootView = rootView;
    this.accountInput = accountInput;
    this.btnForgetPwd = btnForgetPwd;
    this.btnLogin = btnLogin;
    this.btnSignup = btnSignup;
    this.getVerifyCode = getVerifyCode;
    this.loginLayout = loginLayout;
    this.loginPwdInput = loginPwdInput;
    this.mobileCode = mobileCode;
    this.mobileCodeLinear = mobileCodeLinear;
    this.rbPassword = rbPassword;
    this.rbQuick = rbQuick;
    this.rgLoginWay = rgLoginWay;
    this.textEmailOrPhone = textEmailOrPhone;
    this.textPasswordOrCode = textPasswordOrCode;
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
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent, when given, only supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.activity_login_layout, parent, false);
    // A true flag with a null parent fails here with a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Any null lookup breaks out of this block to the throw below, and id then names the view that
    // failed.
    missingId: {
      // Order matters for error messages: if both account_input and verifyCodeRela are absent,
      // only account_input is reported, because the search stops at the first miss.
      id = R.id.account_input;
      // Finds the view with this id among rootView's descendants, or returns null when there is
      // none.
      InputView44 accountInput = ViewBindings.findChildViewById(rootView, id);
      if (accountInput == null) {
        break missingId;
      }

      id = R.id.btn_forget_pwd;
      TextView btnForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPwd == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_signup;
      TextView btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.get_verify_code;
      TextView getVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (getVerifyCode == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.login_pwd_input;
      InputView44 loginPwdInput = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdInput == null) {
        break missingId;
      }

      id = R.id.mobile_code;
      TextView mobileCode = ViewBindings.findChildViewById(rootView, id);
      if (mobileCode == null) {
        break missingId;
      }

      id = R.id.mobile_code_linear;
      LinearLayout mobileCodeLinear = ViewBindings.findChildViewById(rootView, id);
      if (mobileCodeLinear == null) {
        break missingId;
      }

      id = R.id.rbPassword;
      RadioButton rbPassword = ViewBindings.findChildViewById(rootView, id);
      if (rbPassword == null) {
        break missingId;
      }

      id = R.id.rbQuick;
      RadioButton rbQuick = ViewBindings.findChildViewById(rootView, id);
      if (rbQuick == null) {
        break missingId;
      }

      id = R.id.rgLoginWay;
      RadioGroup rgLoginWay = ViewBindings.findChildViewById(rootView, id);
      if (rgLoginWay == null) {
        break missingId;
      }

      id = R.id.textEmailOrPhone;
      TextView textEmailOrPhone = ViewBindings.findChildViewById(rootView, id);
      if (textEmailOrPhone == null) {
        break missingId;
      }

      id = R.id.textPasswordOrCode;
      TextView textPasswordOrCode = ViewBindings.findChildViewById(rootView, id);
      if (textPasswordOrCode == null) {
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

      id = R.id.verifyCodeRela;
      RelativeLayout verifyCodeRela = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeRela == null) {
        break missingId;
      }

      // Casting the root assumes it is a LinearLayout; otherwise ClassCastException is thrown
      // here, only after all seventeen lookups have succeeded.
      return new ActivityLoginLayoutBinding((LinearLayout) rootView, accountInput, btnForgetPwd,
          btnLogin, btnSignup, getVerifyCode, loginLayout, loginPwdInput, mobileCode,
          mobileCodeLinear, rbPassword, rbQuick, rgLoginWay, textEmailOrPhone, textPasswordOrCode,
          topBar, verifyCodeEt, verifyCodeRela);
    }
    // getResourceName gives the full name; a missing rgLoginWay, for example, is reported in the
    // package:id/rgLoginWay form.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it reaches the caller of bind or inflate unless caught there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
