/*
 * Binds the activity_unbind_ga layout, a LinearLayout root, to twelve typed fields, including an
 * AppBarLayout, a CollapsingToolbarLayout, a Toolbar and two InputView44 inputs. Both inflate
 * methods end in bind. bind looks up each child by ID in a fixed order and calls the private
 * constructor only when all twelve are present. The result is that every public field is non-null
 * for the life of the object, and a layout missing any of them fails at bind time rather than
 * later.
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

public final class ActivityUnbindGaBinding implements ViewBinding {
  /**
   * Layout root, exposed through getRoot. The public fields are children found beneath it.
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
   * The two InputView44 fields share a type, so only their IDs keep them apart. Swapping the IDs
   * in the layout would silently swap which field holds which view.
   */
  @NonNull
  public final InputView44 emailVerifyCodeEt;

  @NonNull
  public final InputView44 gaVerifyCodeEt;

  @NonNull
  public final TextView getEmailVerifyCode;

  @NonNull
  public final TextView paste;

  @NonNull
  public final RelativeLayout rlEmailValue;

  @NonNull
  public final TextView textVerifyTitle;

  @NonNull
  public final TextView textVerifyValue;

  @NonNull
  public final TextView tipsContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind once all lookups succeed, so none of the arguments can be null.
   */
  private ActivityUnbindGaBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Button btnSure, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull InputView44 emailVerifyCodeEt, @NonNull InputView44 gaVerifyCodeEt,
      @NonNull TextView getEmailVerifyCode, @NonNull TextView paste,
      @NonNull RelativeLayout rlEmailValue, @NonNull TextView textVerifyTitle,
      @NonNull TextView textVerifyValue, @NonNull TextView tipsContent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSure = btnSure;
    this.collapsingToolbar = collapsingToolbar;
    this.emailVerifyCodeEt = emailVerifyCodeEt;
    this.gaVerifyCodeEt = gaVerifyCodeEt;
    this.getEmailVerifyCode = getEmailVerifyCode;
    this.paste = paste;
    this.rlEmailValue = rlEmailValue;
    this.textVerifyTitle = textVerifyTitle;
    this.textVerifyValue = textVerifyValue;
    this.tipsContent = tipsContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnbindGaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnbindGaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so attaching happens at most once, through
    // addView. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_unbind_ga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnbindGaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.appBar;
      // findChildViewById returns its result as the assigned type, so an ID that names a view of a
      // different class fails with a ClassCastException here rather than returning null.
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

      id = R.id.paste;
      TextView paste = ViewBindings.findChildViewById(rootView, id);
      if (paste == null) {
        break missingId;
      }

      id = R.id.rlEmailValue;
      RelativeLayout rlEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (rlEmailValue == null) {
        break missingId;
      }

      id = R.id.textVerifyTitle;
      TextView textVerifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textVerifyTitle == null) {
        break missingId;
      }

      id = R.id.textVerifyValue;
      TextView textVerifyValue = ViewBindings.findChildViewById(rootView, id);
      if (textVerifyValue == null) {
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

      // Casting rootView assumes the layout's root element is a LinearLayout. A bind call on any
      // other root type passes every lookup and then throws here.
      return new ActivityUnbindGaBinding((LinearLayout) rootView, appBar, btnSure,
          collapsingToolbar, emailVerifyCodeEt, gaVerifyCodeEt, getEmailVerifyCode, paste,
          rlEmailValue, textVerifyTitle, textVerifyValue, tipsContent, toolbar);
    }
    // id is the first missing ID in check order. If both paste and toolbar are missing, paste is
    // named because its check comes first. getResourceName gives the full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
