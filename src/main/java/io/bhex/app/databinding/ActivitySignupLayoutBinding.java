/*
 * Binds the views of the sign-up layout to typed fields, so callers reach each widget without
 * looking up IDs themselves. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated tree to bind. Both paths end in bind, which looks up all
 * twelve child views, throws if any is absent and otherwise builds the holder. The root must be a
 * LinearLayout, since bind casts it to one, and every field is final and set once in the private
 * constructor.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.view.InputView44;
import io.bhex.app.view.TopBar;

public final class ActivitySignupLayoutBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final InputView44 inviteCodeInput;

  @NonNull
  public final InputView44 loginAccountInput;

  @NonNull
  public final InputView44 loginPwdInput;

  @NonNull
  public final CheckBox signupProtocolCheckbox;

  @NonNull
  public final LinearLayout signupProtocolLinea;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final CheckedTextView textInviteCode;

  @NonNull
  public final TextView textLogin;

  @NonNull
  public final TextView textPassword;

  @NonNull
  public final TextView textProtocol;

  @NonNull
  public final TopBar topBar;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivitySignupLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinue,
      @NonNull InputView44 inviteCodeInput, @NonNull InputView44 loginAccountInput,
      @NonNull InputView44 loginPwdInput, @NonNull CheckBox signupProtocolCheckbox,
      @NonNull LinearLayout signupProtocolLinea, @NonNull TextView textEmail,
      @NonNull CheckedTextView textInviteCode, @NonNull TextView textLogin,
      @NonNull TextView textPassword, @NonNull TextView textProtocol, @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.inviteCodeInput = inviteCodeInput;
    this.loginAccountInput = loginAccountInput;
    this.loginPwdInput = loginPwdInput;
    this.signupProtocolCheckbox = signupProtocolCheckbox;
    this.signupProtocolLinea = signupProtocolLinea;
    this.textEmail = textEmail;
    this.textInviteCode = textInviteCode;
    this.textLogin = textLogin;
    this.textPassword = textPassword;
    this.textProtocol = textProtocol;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays
    // unattached; the caller must place getRoot into a window or view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. The parent is
    // passed only so the root receives layout parameters that match it. Attaching with addView
    // below keeps the layout's own root as the view handed to bind, because inflating with attach
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_signup_layout, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the view that
    // was not found, and the code after the block reports it. Lookups run in field order, so only
    // the first absent view is named: if login_pwd_input is absent, the search stops there even
    // when later views are missing too.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.invite_code_input;
      InputView44 inviteCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeInput == null) {
        break missingId;
      }

      id = R.id.login_account_input;
      InputView44 loginAccountInput = ViewBindings.findChildViewById(rootView, id);
      if (loginAccountInput == null) {
        break missingId;
      }

      id = R.id.login_pwd_input;
      InputView44 loginPwdInput = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdInput == null) {
        break missingId;
      }

      id = R.id.signup_protocol_checkbox;
      CheckBox signupProtocolCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (signupProtocolCheckbox == null) {
        break missingId;
      }

      id = R.id.signup_protocol_linea;
      LinearLayout signupProtocolLinea = ViewBindings.findChildViewById(rootView, id);
      if (signupProtocolLinea == null) {
        break missingId;
      }

      id = R.id.textEmail;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.textInviteCode;
      CheckedTextView textInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (textInviteCode == null) {
        break missingId;
      }

      id = R.id.textLogin;
      TextView textLogin = ViewBindings.findChildViewById(rootView, id);
      if (textLogin == null) {
        break missingId;
      }

      id = R.id.textPassword;
      TextView textPassword = ViewBindings.findChildViewById(rootView, id);
      if (textPassword == null) {
        break missingId;
      }

      id = R.id.textProtocol;
      TextView textProtocol = ViewBindings.findChildViewById(rootView, id);
      if (textProtocol == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a LinearLayout.
      return new ActivitySignupLayoutBinding((LinearLayout) rootView, btnContinue, inviteCodeInput,
          loginAccountInput, loginPwdInput, signupProtocolCheckbox, signupProtocolLinea, textEmail,
          textInviteCode, textLogin, textPassword, textProtocol, topBar);
    }
    // getResourceName gives the full package:type/entry form, so a missing login_pwd_input
    // produces a message ending in <package>:id/login_pwd_input rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
