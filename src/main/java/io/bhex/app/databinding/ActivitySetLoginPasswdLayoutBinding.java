/*
 * Wraps the inflated layout of the set-login-password screen: the root LinearLayout plus 13 child
 * views, three of them of the custom InputView44 type. The inflate methods inflate the layout and
 * pass it to bind. bind resolves each view by id in a fixed order and builds the binding only when
 * none is missing; otherwise it throws a NullPointerException naming the first missing id.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.bhex.app.R;
import io.bhex.app.view.InputView44;

/**
 * Follows the same ViewBinding pattern as the security screen binding, but with a LinearLayout
 * root.
 */
public final class ActivitySetLoginPasswdLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView getVerifyCode;

  /**
   * pwd2Input, pwdInput and verifyCodeEt are InputView44 instances. Any other view class under
   * these ids makes bind throw a ClassCastException.
   */
  @NonNull
  public final InputView44 pwd2Input;

  @NonNull
  public final InputView44 pwdInput;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView textAccountTitle;

  @NonNull
  public final TextView textAccountValue;

  @NonNull
  public final TextView textConfirmPassword;

  @NonNull
  public final TextView textSetPassword;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final InputView44 verifyCodeEt;

  /**
   * Private, so only bind constructs instances, and each field is guaranteed non-null.
   */
  private ActivitySetLoginPasswdLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnSure,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView getVerifyCode,
      @NonNull InputView44 pwd2Input, @NonNull InputView44 pwdInput,
      @NonNull RelativeLayout relativeLayout2, @NonNull TextView textAccountTitle,
      @NonNull TextView textAccountValue, @NonNull TextView textConfirmPassword,
      @NonNull TextView textSetPassword, @NonNull Toolbar toolbar,
      @NonNull InputView44 verifyCodeEt) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSure = btnSure;
    this.collapsingToolbar = collapsingToolbar;
    this.getVerifyCode = getVerifyCode;
    this.pwd2Input = pwd2Input;
    this.pwdInput = pwdInput;
    this.relativeLayout2 = relativeLayout2;
    this.textAccountTitle = textAccountTitle;
    this.textAccountValue = textAccountValue;
    this.textConfirmPassword = textConfirmPassword;
    this.textSetPassword = textSetPassword;
    this.toolbar = toolbar;
    this.verifyCodeEt = verifyCodeEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetLoginPasswdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetLoginPasswdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the inflater's own attaching is turned off. The root
    // is added only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_login_passwd_layout, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetLoginPasswdLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first missing view. id keeps that view's resource id for the message
    // after the block.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.get_verify_code;
      TextView getVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (getVerifyCode == null) {
        break missingId;
      }

      // Example: if appBar, btn_sure, collapsing_toolbar and get_verify_code are found but
      // pwd2_input is not, the exception names pwd2_input. pwd_input and the views after it are
      // never searched.
      id = R.id.pwd2_input;
      InputView44 pwd2Input = ViewBindings.findChildViewById(rootView, id);
      if (pwd2Input == null) {
        break missingId;
      }

      id = R.id.pwd_input;
      InputView44 pwdInput = ViewBindings.findChildViewById(rootView, id);
      if (pwdInput == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.textAccountTitle;
      TextView textAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAccountTitle == null) {
        break missingId;
      }

      id = R.id.textAccountValue;
      TextView textAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (textAccountValue == null) {
        break missingId;
      }

      id = R.id.textConfirmPassword;
      TextView textConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (textConfirmPassword == null) {
        break missingId;
      }

      id = R.id.textSetPassword;
      TextView textSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (textSetPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verify_code_et;
      InputView44 verifyCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEt == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, or it throws a
      // ClassCastException after all 13 lookups have succeeded.
      return new ActivitySetLoginPasswdLayoutBinding((LinearLayout) rootView, appBar, btnSure,
          collapsingToolbar, getVerifyCode, pwd2Input, pwdInput, relativeLayout2, textAccountTitle,
          textAccountValue, textConfirmPassword, textSetPassword, toolbar, verifyCodeEt);
    }
    // Runs only after a break. It turns the saved id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
