/*
 * Binds the activity_unbind_mobile layout, a LinearLayout root, to twelve typed fields, among them
 * paired email and mobile code inputs of type InputView44 with their TextViews. Either inflate
 * method inflates without attaching, optionally adds the root to a parent, and then calls bind.
 * bind resolves every child by ID in a fixed order, and the private constructor runs only after
 * all twelve are found. So callers may use any public field without null checks, and a layout
 * lacking one fails immediately with a NullPointerException naming the missing ID.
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

public final class ActivityUnbindMobileBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot. Every public field below is found beneath this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * This field and mobileVerifyCodeEt are both InputView44, distinguished only by the ID each is
   * looked up with.
   */
  @NonNull
  public final InputView44 emailVerifyCodeEt;

  @NonNull
  public final TextView getEmailVerifyCode;

  @NonNull
  public final TextView getMobileVerifyCode;

  @NonNull
  public final InputView44 mobileVerifyCodeEt;

  @NonNull
  public final RelativeLayout rlEmailValue;

  @NonNull
  public final TextView textEmailValue;

  @NonNull
  public final TextView textPhoneValue;

  @NonNull
  public final TextView tipsContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only by bind after all twelve lookups are non-null.
   */
  private ActivityUnbindMobileBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Button btnSure, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull InputView44 emailVerifyCodeEt, @NonNull TextView getEmailVerifyCode,
      @NonNull TextView getMobileVerifyCode, @NonNull InputView44 mobileVerifyCodeEt,
      @NonNull RelativeLayout rlEmailValue, @NonNull TextView textEmailValue,
      @NonNull TextView textPhoneValue, @NonNull TextView tipsContent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSure = btnSure;
    this.collapsingToolbar = collapsingToolbar;
    this.emailVerifyCodeEt = emailVerifyCodeEt;
    this.getEmailVerifyCode = getEmailVerifyCode;
    this.getMobileVerifyCode = getMobileVerifyCode;
    this.mobileVerifyCodeEt = mobileVerifyCodeEt;
    this.rlEmailValue = rlEmailValue;
    this.textEmailValue = textEmailValue;
    this.textPhoneValue = textPhoneValue;
    this.tipsContent = tipsContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnbindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnbindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it. attachToParent then decides whether addView runs, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_unbind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnbindMobileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // R.id constants are shared across layouts, so the same appBar and toolbar IDs also serve
      // other bindings. The search is limited to views under rootView, so it only finds this
      // layout's views.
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

      id = R.id.email_verify_code_et;
      InputView44 emailVerifyCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (emailVerifyCodeEt == null) {
        break missingId;
      }

      id = R.id.get_email_verify_code;
      TextView getEmailVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (getEmailVerifyCode == null) {
        break missingId;
      }

      id = R.id.get_mobile_verify_code;
      TextView getMobileVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (getMobileVerifyCode == null) {
        break missingId;
      }

      id = R.id.mobile_verify_code_et;
      InputView44 mobileVerifyCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (mobileVerifyCodeEt == null) {
        break missingId;
      }

      id = R.id.rlEmailValue;
      RelativeLayout rlEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (rlEmailValue == null) {
        break missingId;
      }

      id = R.id.textEmailValue;
      // A view found under this ID but of another class would throw a ClassCastException on this
      // assignment instead of breaking out.
      TextView textEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (textEmailValue == null) {
        break missingId;
      }

      id = R.id.textPhoneValue;
      TextView textPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneValue == null) {
        break missingId;
      }

      id = R.id.tipsContent;
      TextView tipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tipsContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a wrong root type is reported only if all children
      // were found.
      return new ActivityUnbindMobileBinding((LinearLayout) rootView, appBar, btnSure,
          collapsingToolbar, emailVerifyCodeEt, getEmailVerifyCode, getMobileVerifyCode,
          mobileVerifyCodeEt, rlEmailValue, textEmailValue, textPhoneValue, tipsContent, toolbar);
    }
    // id holds the ID whose lookup just failed. When several views are missing, only the earliest
    // in check order is named, so appBar would be reported before toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
