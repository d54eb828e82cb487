/*
 * Binds the six views of activity_login_passwd_layout to final fields. inflate inflates the layout
 * and passes its root to bind, which looks the views up in order and builds the binding only if
 * all are present. Otherwise it throws a NullPointerException that names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.view.InputView44;
import io.bhex.app.view.TopBar;

public final class ActivityLoginPasswdLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final InputView44 loginPwdInput;

  @NonNull
  public final TextView textAccountValue;

  @NonNull
  public final TextView textPageName;

  @NonNull
  public final TopBar topBar;

  /**
   * Called only by bind once all six views have been found, so none of the fields is null.
   */
  private ActivityLoginPasswdLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull LinearLayout loginLayout,
      @NonNull InputView44 loginPwdInput, @NonNull TextView textAccountValue,
      @NonNull TextView textPageName, @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.loginLayout = loginLayout;
    this.loginPwdInput = loginPwdInput;
    this.textAccountValue = textAccountValue;
    this.textPageName = textPageName;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPasswdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, with no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPasswdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; attaching, if asked for, is done by addView below, which
    // throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.activity_login_passwd_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPasswdLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A null lookup breaks here to the throw, leaving id set to that view; with btn_submit and
    // topBar both missing, btn_submit is reported since it is checked first.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, which is checked only after
      // all six lookups pass.
      return new ActivityLoginPasswdLayoutBinding((LinearLayout) rootView, btnSubmit, loginLayout,
          loginPwdInput, textAccountValue, textPageName, topBar);
    }
    // Builds the message from the full resource name of the missing id, for example the
    // package:id/textPageName form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
