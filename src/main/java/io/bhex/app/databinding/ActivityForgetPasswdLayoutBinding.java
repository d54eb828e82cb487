/*
 * Gives typed access to the nine child views of activity_forget_passwd_layout, two of them custom
 * view types from io.bhex.app.view. Both inflate overloads create the view tree and pass its root
 * to bind, and bind may also be called directly on a tree inflated elsewhere. bind resolves each
 * id in turn and constructs the binding only after all nine are found; otherwise it throws with
 * the name of the first id it could not find. The fields are final and assigned once, so a binding
 * never changes after construction.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.view.InputView44;
import io.bhex.app.view.TopBar;

public final class ActivityForgetPasswdLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputView44 accountInput;

  @NonNull
  public final Button btnNextstep;

  @NonNull
  public final TextView mobileCode;

  @NonNull
  public final LinearLayout mobileCodeLinear;

  @NonNull
  public final RadioButton rbEmail;

  @NonNull
  public final RadioButton rbPhoneNumber;

  @NonNull
  public final RadioGroup rgLoginWay;

  @NonNull
  public final TextView textEmailOrPhone;

  @NonNull
  public final TopBar topBar;

  private ActivityForgetPasswdLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull InputView44 accountInput, @NonNull Button btnNextstep, @NonNull TextView mobileCode,
      @NonNull LinearLayout mobileCodeLinear, @NonNull RadioButton rbEmail,
      @NonNull RadioButton rbPhoneNumber, @NonNull RadioGroup rgLoginWay,
      @NonNull TextView textEmailOrPhone, @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.accountInput = accountInput;
    this.btnNextstep = btnNextstep;
    this.mobileCode = mobileCode;
    this.mobileCodeLinear = mobileCodeLinear;
    this.rbEmail = rbEmail;
    this.rbPhoneNumber = rbPhoneNumber;
    this.rgLoginWay = rgLoginWay;
    this.textEmailOrPhone = textEmailOrPhone;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params. attachToRoot
    // stays false so the call returns the layout's root rather than parent. If attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_forget_passwd_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswdLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Lookups follow field order. A layout that lacks both mobile_code and topBar is reported as
    // missing mobile_code, the earlier of the two, because the block is left at the first null.
    missingId: {
      id = R.id.account_input;
      // findChildViewById is generic, so the assignment decides the result's type. A view that has
      // this id but is not an InputView44 fails with ClassCastException instead of giving null.
      InputView44 accountInput = ViewBindings.findChildViewById(rootView, id);
      if (accountInput == null) {
        break missingId;
      }

      id = R.id.btn_nextstep;
      Button btnNextstep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextstep == null) {
        break missingId;
      }

      id = R.id.mobile_code;
      TextView mobileCode = ViewBindings.findChildViewById(rootView, id);
      if (mobileCode == null) {
        break missingId;
      }

      id = R.id.mobile_code_linear;
      LinearLayout mobileCodeLinear = ViewBindings.findChildViewById(rootView, id);
      if (mobileCodeLinear == null) {
        break missingId;
      }

      id = R.id.rbEmail;
      RadioButton rbEmail = ViewBindings.findChildViewById(rootView, id);
      if (rbEmail == null) {
        break missingId;
      }

      id = R.id.rbPhoneNumber;
      RadioButton rbPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (rbPhoneNumber == null) {
        break missingId;
      }

      id = R.id.rgLoginWay;
      RadioGroup rgLoginWay = ViewBindings.findChildViewById(rootView, id);
      if (rgLoginWay == null) {
        break missingId;
      }

      id = R.id.textEmailOrPhone;
      TextView textEmailOrPhone = ViewBindings.findChildViewById(rootView, id);
      if (textEmailOrPhone == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element has another type throws
      // ClassCastException here, after all nine lookups have succeeded.
      return new ActivityForgetPasswdLayoutBinding((LinearLayout) rootView, accountInput,
          btnNextstep, mobileCode, mobileCodeLinear, rbEmail, rbPhoneNumber, rgLoginWay,
          textEmailOrPhone, topBar);
    }
    // Only a break reaches this line, and id then holds the first id that was not found;
    // getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
