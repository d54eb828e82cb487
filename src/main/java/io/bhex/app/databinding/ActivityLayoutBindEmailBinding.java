/*
 * Collects typed references to the eleven required views of the activity_layout_bind_email layout
 * under a LinearLayout root: an AppBarLayout with a CollapsingToolbarLayout and a Toolbar, a
 * Button, two InputView44 fields, four TextViews, a LinearLayout and a RelativeLayout. Callers
 * inflate the layout through an inflate overload or call bind on an existing root. bind resolves
 * all eleven ids in a fixed order and builds an instance only when every one is found; otherwise
 * it throws with the name of the first id that was absent. The fields are final and are set only
 * by the private constructor, so a binding cannot be partly filled.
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

public final class ActivityLayoutBindEmailBinding implements ViewBinding {
  /**
   * Root handed out by getRoot; bind stores the view it receives here after casting it to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field matches one layout id; ids written with underscores, such as btn_sure or
   * email_verify_code_et, end up in camel-case fields such as btnSure and emailVerifyCodeEt.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final InputView44 emailVerifyCodeEt;

  @NonNull
  public final TextView getEmailVerifyCode;

  @NonNull
  public final TextView getMobileVerifyCode;

  @NonNull
  public final LinearLayout llEmailTitle;

  @NonNull
  public final InputView44 mobileVerifyCodeEt;

  @NonNull
  public final RelativeLayout rlEmailValue;

  @NonNull
  public final TextView textPhoneValue;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityLayoutBindEmailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnSure,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull InputView44 emailVerifyCodeEt,
      @NonNull TextView getEmailVerifyCode, @NonNull TextView getMobileVerifyCode,
      @NonNull LinearLayout llEmailTitle, @NonNull InputView44 mobileVerifyCodeEt,
      @NonNull RelativeLayout rlEmailValue, @NonNull TextView textPhoneValue,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSure = btnSure;
    this.collapsingToolbar = collapsingToolbar;
    this.emailVerifyCodeEt = emailVerifyCodeEt;
    this.getEmailVerifyCode = getEmailVerifyCode;
    this.getMobileVerifyCode = getMobileVerifyCode;
    this.llEmailTitle = llEmailTitle;
    this.mobileVerifyCodeEt = mobileVerifyCodeEt;
    this.rlEmailValue = rlEmailValue;
    this.textPhoneValue = textPhoneValue;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root that bind needs
    // rather than the parent; with attachToParent true the root is then added to parent, which
    // must not be null.
    View root = inflater.inflate(R.layout.activity_layout_bind_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutBindEmailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups run in this order: appBar, btn_sure, collapsing_toolbar, email_verify_code_et,
    // get_email_verify_code, get_mobile_verify_code, llEmailTitle, mobile_verify_code_et,
    // rlEmailValue, textPhoneValue, toolbar. Each failed lookup leaves the block by break, and the
    // later ids are not searched.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The id here is btn_sure, and its view is stored in the field btnSure; the same
      // underscore-to-camel-case pairing holds for the other underscored ids below.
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

      id = R.id.llEmailTitle;
      LinearLayout llEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (llEmailTitle == null) {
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

      id = R.id.textPhoneValue;
      TextView textPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneValue == null) {
        break missingId;
      }

      // toolbar is checked last, so a layout without it fails only after the ten earlier lookups
      // have succeeded.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list, since several parameters
      // share the types TextView and InputView44 and a swap would still compile; the cast to
      // LinearLayout throws ClassCastException if rootView is another type.
      return new ActivityLayoutBindEmailBinding((LinearLayout) rootView, appBar, btnSure,
          collapsingToolbar, emailVerifyCodeEt, getEmailVerifyCode, getMobileVerifyCode,
          llEmailTitle, mobileVerifyCodeEt, rlEmailValue, textPhoneValue, toolbar);
    }
    // id holds the id that failed; for example, if every view except rlEmailValue is present, the
    // message ends with the package:id/rlEmailValue resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
