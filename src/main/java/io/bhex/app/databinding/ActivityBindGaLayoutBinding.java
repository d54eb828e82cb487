/*
 * Binds the eleven views of activity_bind_ga_layout to typed fields so they can be used without
 * findViewById. Inflation goes through one of the inflate overloads and then bind, or callers call
 * bind directly on an existing tree. Bind checks each required id in a fixed order and stops at
 * the first missing one, throwing with its resource name. An instance is only built once every
 * lookup has succeeded. The layout root has to be a LinearLayout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.bhex.app.R;
import io.bhex.app.view.InputView44;

public final class ActivityBindGaLayoutBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. It comes from casting the view given to bind, so it only exists
   * when that view is a LinearLayout.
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
  public final TextView getVerifyCode;

  @NonNull
  public final InputView44 googleInput;

  @NonNull
  public final TextView paste;

  @NonNull
  public final TextView textAccountValue;

  @NonNull
  public final TextView textPageName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final InputView44 verifyCodeEt;

  @NonNull
  public final LinearLayout verifyCodeRela;

  /**
   * Private, and called only from bind after all eleven lookups returned non-null, so none of the
   * public fields can be null.
   */
  private ActivityBindGaLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Button btnSure, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView getVerifyCode, @NonNull InputView44 googleInput, @NonNull TextView paste,
      @NonNull TextView textAccountValue, @NonNull TextView textPageName, @NonNull Toolbar toolbar,
      @NonNull InputView44 verifyCodeEt, @NonNull LinearLayout verifyCodeRela) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSure = btnSure;
    this.collapsingToolbar = collapsingToolbar;
    this.getVerifyCode = getVerifyCode;
    this.googleInput = googleInput;
    this.paste = paste;
    this.textAccountValue = textAccountValue;
    this.textPageName = textPageName;
    this.toolbar = toolbar;
    this.verifyCodeEt = verifyCodeEt;
    this.verifyCodeRela = verifyCodeRela;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindGaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root's layout params are then not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindGaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent, and bind gets the right view.
    View root = inflater.inflate(R.layout.activity_bind_ga_layout, parent, false);
    // addView is called on parent, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindGaLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If a view with the right id exists but has a different class than the local it is assigned
    // to, the assignment throws ClassCastException instead of reporting it as missing.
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

      id = R.id.google_input;
      InputView44 googleInput = ViewBindings.findChildViewById(rootView, id);
      if (googleInput == null) {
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

      // This is the last lookup. If the ten before it succeed and verify_code_rela is absent, id
      // ends as R.id.verify_code_rela, and that name appears in the exception.
      id = R.id.verify_code_rela;
      LinearLayout verifyCodeRela = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeRela == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's parameter order. Several of them share a
      // type, for example five TextViews, so swapping two would still compile but bind the wrong
      // views.
      return new ActivityBindGaLayoutBinding((LinearLayout) rootView, appBar, btnSure,
          collapsingToolbar, getVerifyCode, googleInput, paste, textAccountValue, textPageName,
          toolbar, verifyCodeEt, verifyCodeRela);
    }
    // Only reached through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
