/*
 * Binds the views of the activity_layout_change_email layout to typed final fields, so callers
 * reach each one without their own id lookups. Both inflate methods inflate that layout and pass
 * its root to bind. bind looks up nineteen views in a fixed order and builds an instance only when
 * every lookup succeeds. The first lookup that comes back null ends the search, and its id is
 * turned into a resource name for a NullPointerException. The root itself must be a LinearLayout,
 * which getRoot hands back, and an instance keeps no state other than these references.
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
 * Every field is final and set once by the private constructor, so the references never change for
 * the life of the binding, even if the views themselves are later edited or detached.
 */
public final class ActivityLayoutChangeEmailBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final InputView44 emailVerifyCodeEt;

  @NonNull
  public final InputView44 gaVerifyCodeEt;

  @NonNull
  public final TextView getEmailVerifyCode;

  @NonNull
  public final TextView getMobileVerifyCode;

  @NonNull
  public final TextView getOldEmailVerifyCode;

  @NonNull
  public final LinearLayout llPhoneTitle;

  @NonNull
  public final InputView44 mobileVerifyCodeEt;

  @NonNull
  public final InputView44 oldEmailVerifyCodeEt;

  @NonNull
  public final TextView paste;

  @NonNull
  public final RelativeLayout rlGAValue;

  @NonNull
  public final RelativeLayout rlPhoneValue;

  @NonNull
  public final TextView textGATitle;

  @NonNull
  public final TextView textOldEmailValue;

  @NonNull
  public final TextView textPhoneValue;

  @NonNull
  public final TextView tipsContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance, and bind calls this only after all
   * nineteen lookups returned non-null views.
   */
  private ActivityLayoutChangeEmailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnSure,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull InputView44 emailVerifyCodeEt,
      @NonNull InputView44 gaVerifyCodeEt, @NonNull TextView getEmailVerifyCode,
      @NonNull TextView getMobileVerifyCode, @NonNull TextView getOldEmailVerifyCode,
      @NonNull LinearLayout llPhoneTitle, @NonNull InputView44 mobileVerifyCodeEt,
      @NonNull InputView44 oldEmailVerifyCodeEt, @NonNull TextView paste,
      @NonNull RelativeLayout rlGAValue, @NonNull RelativeLayout rlPhoneValue,
      @NonNull TextView textGATitle, @NonNull TextView textOldEmailValue,
      @NonNull TextView textPhoneValue, @NonNull TextView tipsContent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSure = btnSure;
    this.collapsingToolbar = collapsingToolbar;
    this.emailVerifyCodeEt = emailVerifyCodeEt;
    this.gaVerifyCodeEt = gaVerifyCodeEt;
    this.getEmailVerifyCode = getEmailVerifyCode;
    this.getMobileVerifyCode = getMobileVerifyCode;
    this.getOldEmailVerifyCode = getOldEmailVerifyCode;
    this.llPhoneTitle = llPhoneTitle;
    this.mobileVerifyCodeEt = mobileVerifyCodeEt;
    this.oldEmailVerifyCodeEt = oldEmailVerifyCodeEt;
    this.paste = paste;
    this.rlGAValue = rlGAValue;
    this.rlPhoneValue = rlPhoneValue;
    this.textGATitle = textGATitle;
    this.textOldEmailValue = textOldEmailValue;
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
  public static ActivityLayoutChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching is wanted, so the inflater uses parent only to build
    // layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_layout_change_email, parent, false);
    // Parent must be non-null when attachToParent is true, despite the Nullable mark, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutChangeEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A break from this labeled block skips the constructor and falls through to the throw, with
    // id still holding the lookup that failed.
    missingId: {
      // Lookups run in a fixed order, so when several views are absent only the first is reported;
      // with btn_sure and toolbar both missing, the message names btn_sure.
      id = R.id.appBar;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none has this id.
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

      id = R.id.ga_verify_code_et;
      InputView44 gaVerifyCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (gaVerifyCodeEt == null) {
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

      id = R.id.get_old_email_verify_code;
      TextView getOldEmailVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (getOldEmailVerifyCode == null) {
        break missingId;
      }

      id = R.id.llPhoneTitle;
      LinearLayout llPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneTitle == null) {
        break missingId;
      }

      id = R.id.mobile_verify_code_et;
      InputView44 mobileVerifyCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (mobileVerifyCodeEt == null) {
        break missingId;
      }

      id = R.id.old_email_verify_code_et;
      InputView44 oldEmailVerifyCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (oldEmailVerifyCodeEt == null) {
        break missingId;
      }

      id = R.id.paste;
      TextView paste = ViewBindings.findChildViewById(rootView, id);
      if (paste == null) {
        break missingId;
      }

      id = R.id.rlGAValue;
      RelativeLayout rlGAValue = ViewBindings.findChildViewById(rootView, id);
      if (rlGAValue == null) {
        break missingId;
      }

      id = R.id.rlPhoneValue;
      RelativeLayout rlPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneValue == null) {
        break missingId;
      }

      id = R.id.textGATitle;
      TextView textGATitle = ViewBindings.findChildViewById(rootView, id);
      if (textGATitle == null) {
        break missingId;
      }

      id = R.id.textOldEmailValue;
      TextView textOldEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (textOldEmailValue == null) {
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

      // The cast assumes the layout's root is a LinearLayout; a different root throws
      // ClassCastException here, after every lookup has already passed.
      return new ActivityLayoutChangeEmailBinding((LinearLayout) rootView, appBar, btnSure,
          collapsingToolbar, emailVerifyCodeEt, gaVerifyCodeEt, getEmailVerifyCode,
          getMobileVerifyCode, getOldEmailVerifyCode, llPhoneTitle, mobileVerifyCodeEt,
          oldEmailVerifyCodeEt, paste, rlGAValue, rlPhoneValue, textGATitle, textOldEmailValue,
          textPhoneValue, tipsContent, toolbar);
    }
    // Turns the saved id into its full resource name; for a missing get_mobile_verify_code view,
    // that is the package:id/get_mobile_verify_code form.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it propagates out of bind and either inflate method unless a
    // caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
