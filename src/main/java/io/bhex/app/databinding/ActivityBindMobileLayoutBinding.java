/*
 * Provides typed access to the twelve views of activity_bind_mobile_layout: eleven required
 * descendants and the LinearLayout root. inflate creates the tree and delegates to bind, which can
 * also be used on its own for a tree inflated elsewhere. Bind looks up each id in a fixed order
 * and returns an instance only when all are found. Otherwise it throws with the resource name of
 * the first absent id, so a half-populated binding is never produced.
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

public final class ActivityBindMobileLayoutBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns. bind casts its argument to LinearLayout, which fails for
   * any other root type.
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
  public final TextView textEmailValue;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, with bind as its only caller, which passes only non-null views, so callers may use
   * every public field without null checks.
   */
  private ActivityBindMobileLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnSure,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull InputView44 emailVerifyCodeEt, @NonNull TextView getEmailVerifyCode,
      @NonNull TextView getMobileVerifyCode, @NonNull LinearLayout llEmailTitle,
      @NonNull InputView44 mobileVerifyCodeEt, @NonNull RelativeLayout rlEmailValue,
      @NonNull TextView textEmailValue, @NonNull Toolbar toolbar) {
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
    this.textEmailValue = textEmailValue;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindMobileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The root then gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindMobileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, comes back and is passed to
    // bind. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_bind_mobile_layout, parent, false);
    // The manual addView requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindMobileLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run alphabetically by field name. If the first eight succeed and rlEmailValue is
    // missing, id holds R.id.rlEmailValue at the break, and textEmailValue and toolbar are not
    // looked up.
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
      // Assigning to a RelativeLayout casts the found view. A view with this id that is not a
      // RelativeLayout throws ClassCastException here rather than reaching the missing-id path.
      RelativeLayout rlEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (rlEmailValue == null) {
        break missingId;
      }

      id = R.id.textEmailValue;
      TextView textEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (textEmailValue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The eleven views must be passed in the constructor's order. Pairs of the same type, such
      // as the two InputView44 fields or the three TextViews, could be swapped without any compile
      // error.
      return new ActivityBindMobileLayoutBinding((LinearLayout) rootView, appBar, btnSure,
          collapsingToolbar, emailVerifyCodeEt, getEmailVerifyCode, getMobileVerifyCode,
          llEmailTitle, mobileVerifyCodeEt, rlEmailValue, textEmailValue, toolbar);
    }
    // Only a break reaches this point, so id is always the id whose lookup just returned null, and
    // its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
