/*
 * Binds finance_passwd_layout, a RelativeLayout screen with a confirm button, a finance input
 * field, a title and a top bar. The inflate overloads produce the tree and pass it to bind. bind
 * resolves the four views in order and throws, naming the first id it cannot find.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.view.InputView44;
import io.bhex.app.view.TopBar;

public final class FinancePasswdLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final InputView44 inputFinance;

  @NonNull
  public final TextView title;

  @NonNull
  public final TopBar topBarOfFinancePasswd;

  /**
   * Private: bind is the only caller, and it passes each view only after confirming it is
   * non-null.
   */
  private FinancePasswdLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSure,
      @NonNull InputView44 inputFinance, @NonNull TextView title,
      @NonNull TopBar topBarOfFinancePasswd) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.inputFinance = inputFinance;
    this.title = title;
    this.topBarOfFinancePasswd = topBarOfFinancePasswd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so the root is left
   * detached.
   */
  @NonNull
  public static FinancePasswdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinancePasswdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater for layout params only. Attaching happens through addView,
    // so attachToParent true with a null parent throws at that call.
    View root = inflater.inflate(R.layout.finance_passwd_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinancePasswdLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the exception below.
    int id;
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.input_finance;
      InputView44 inputFinance = ViewBindings.findChildViewById(rootView, id);
      if (inputFinance == null) {
        break missingId;
      }

      // Any view with this id under rootView satisfies the lookup. If it is not a TextView, the
      // assignment throws ClassCastException rather than the missing-view exception.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBarOfFinancePasswd;
      TopBar topBarOfFinancePasswd = ViewBindings.findChildViewById(rootView, id);
      if (topBarOfFinancePasswd == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root is made only after all four lookups succeed.
      return new FinancePasswdLayoutBinding((RelativeLayout) rootView, btnSure, inputFinance, title,
          topBarOfFinancePasswd);
    }
    // Example: if only topBarOfFinancePasswd is missing, the first three lookups pass, id ends as
    // R.id.topBarOfFinancePasswd, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
