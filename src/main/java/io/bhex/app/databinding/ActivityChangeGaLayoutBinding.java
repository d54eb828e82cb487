/*
 * Holds the activity_change_ga_layout tree's LinearLayout root and thirteen child views, three of
 * them InputView44, in final fields for direct access. Both inflate overloads inflate the layout
 * and pass the root to bind, which can also be called on a view inflated elsewhere. bind looks the
 * thirteen ids up one by one, from appBar to verify_code_et, and builds the instance only if every
 * lookup returns a view. The first miss ends the search and raises an exception naming that id.
 * Because construction happens only there, every field is non-null once a binding exists.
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

public final class ActivityChangeGaLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it as a LinearLayout rather than a plain View.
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
  public final InputView44 newGA;

  @NonNull
  public final InputView44 oldGA;

  @NonNull
  public final TextView pasteNewGA;

  @NonNull
  public final TextView pasteOldGA;

  @NonNull
  public final TextView textAccountTitle;

  @NonNull
  public final TextView textAccountValue;

  @NonNull
  public final TextView tipsContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final InputView44 verifyCodeEt;

  private ActivityChangeGaLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Button btnSure, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView getVerifyCode, @NonNull InputView44 newGA, @NonNull InputView44 oldGA,
      @NonNull TextView pasteNewGA, @NonNull TextView pasteOldGA,
      @NonNull TextView textAccountTitle, @NonNull TextView textAccountValue,
      @NonNull TextView tipsContent, @NonNull Toolbar toolbar, @NonNull InputView44 verifyCodeEt) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSure = btnSure;
    this.collapsingToolbar = collapsingToolbar;
    this.getVerifyCode = getVerifyCode;
    this.newGA = newGA;
    this.oldGA = oldGA;
    this.pasteNewGA = pasteNewGA;
    this.pasteOldGA = pasteOldGA;
    this.textAccountTitle = textAccountTitle;
    this.textAccountValue = textAccountValue;
    this.tipsContent = tipsContent;
    this.toolbar = toolbar;
    this.verifyCodeEt = verifyCodeEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeGaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeGaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so inflate returns the new root rather
    // than the parent. The add below does the attaching, and throws NullPointerException if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_change_ga_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeGaLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.appBar;
      // findChildViewById is generic, so a view of the wrong type under this id fails with
      // ClassCastException at the assignment, not with the missing-view exception below.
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

      id = R.id.newGA;
      InputView44 newGA = ViewBindings.findChildViewById(rootView, id);
      if (newGA == null) {
        break missingId;
      }

      id = R.id.oldGA;
      InputView44 oldGA = ViewBindings.findChildViewById(rootView, id);
      if (oldGA == null) {
        break missingId;
      }

      id = R.id.pasteNewGA;
      TextView pasteNewGA = ViewBindings.findChildViewById(rootView, id);
      if (pasteNewGA == null) {
        break missingId;
      }

      id = R.id.pasteOldGA;
      TextView pasteOldGA = ViewBindings.findChildViewById(rootView, id);
      if (pasteOldGA == null) {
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

      id = R.id.verify_code_et;
      InputView44 verifyCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityChangeGaLayoutBinding((LinearLayout) rootView, appBar, btnSure,
          collapsingToolbar, getVerifyCode, newGA, oldGA, pasteNewGA, pasteOldGA, textAccountTitle,
          textAccountValue, tipsContent, toolbar, verifyCodeEt);
    }
    // id still holds the value set just before the break: if only pasteOldGA is absent, the first
    // seven lookups pass, and the message ends with that id's resource name in package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
