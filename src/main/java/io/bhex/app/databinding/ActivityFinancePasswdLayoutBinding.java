/*
 * Binds the activity_finance_passwd_layout layout: a LinearLayout root holding an AppBarLayout, a
 * CollapsingToolbarLayout, a Toolbar, two InputView44 fields, two TextViews and a Button. bind
 * finds eight children by id in a fixed order and throws a NullPointerException naming the first
 * one missing. The root also fills a public field called rootView, so the private root is stored
 * as rootView_ and both refer to the same object.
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

public final class ActivityFinancePasswdLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final InputView44 pwd2Input;

  @NonNull
  public final InputView44 pwdInput;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is never null while the binding
   * exists.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textConfirmPassword;

  @NonNull
  public final TextView textSetPassword;

  @NonNull
  public final Toolbar toolbar;

  /**
   * bind passes the same LinearLayout for both rootView_ and rootView.
   */
  private ActivityFinancePasswdLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull AppBarLayout appBar, @NonNull Button btnSure,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull InputView44 pwd2Input,
      @NonNull InputView44 pwdInput, @NonNull LinearLayout rootView,
      @NonNull TextView textConfirmPassword, @NonNull TextView textSetPassword,
      @NonNull Toolbar toolbar) {
    this.rootView_ = rootView_;
    this.appBar = appBar;
    this.btnSure = btnSure;
    this.collapsingToolbar = collapsingToolbar;
    this.pwd2Input = pwd2Input;
    this.pwdInput = pwdInput;
    this.rootView = rootView;
    this.textConfirmPassword = textConfirmPassword;
    this.textSetPassword = textSetPassword;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityFinancePasswdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinancePasswdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.activity_finance_passwd_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinancePasswdLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup so a break reports the first missing view in this order.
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

      // The root cast sits between lookups: a missing view among the first five throws
      // NullPointerException before it, while a non-LinearLayout root with those five present
      // throws ClassCastException before the last three are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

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

      // rootLayout is passed twice, as the private root and as the public rootView field.
      return new ActivityFinancePasswdLayoutBinding(rootLayout, appBar, btnSure,
          collapsingToolbar, pwd2Input, pwdInput, rootLayout, textConfirmPassword, textSetPassword,
          toolbar);
    }
    // The full resource name of the failing id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
