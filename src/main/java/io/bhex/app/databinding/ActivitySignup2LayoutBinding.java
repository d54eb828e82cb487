/*
 * Binds a layout with a LinearLayout root to seven typed fields: a button, three TextViews, the
 * app's own TopBar and InputView44 views, and an inner LinearLayout. inflate turns the layout
 * resource into a view tree and calls bind. bind resolves the seven children by id in order and
 * passes them to the private constructor. All references are final and non-null once built, so
 * callers can use any field without a null check.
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

public final class ActivitySignup2LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNextstep;

  @NonNull
  public final TextView getVerifyCode;

  @NonNull
  public final TextView textAccountValue;

  @NonNull
  public final TextView textPageName;

  /**
   * Typed with the app's own view classes, so the layout must use these classes under these ids,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TopBar topBar;

  @NonNull
  public final InputView44 verifyCodeEt;

  @NonNull
  public final LinearLayout verifyCodeRela;

  private ActivitySignup2LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNextstep, @NonNull TextView getVerifyCode,
      @NonNull TextView textAccountValue, @NonNull TextView textPageName, @NonNull TopBar topBar,
      @NonNull InputView44 verifyCodeEt, @NonNull LinearLayout verifyCodeRela) {
    this.rootView = rootView;
    this.btnNextstep = btnNextstep;
    this.getVerifyCode = getVerifyCode;
    this.textAccountValue = textAccountValue;
    this.textPageName = textPageName;
    this.topBar = topBar;
    this.verifyCodeEt = verifyCodeEt;
    this.verifyCodeRela = verifyCodeRela;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignup2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignup2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the inflated root and can still take layout
    // params from parent; the root joins parent only through the explicit addView.
    View root = inflater.inflate(R.layout.activity_signup_2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With both topBar and verify_code_et missing, the thrown message names topBar, because it is
   * looked up earlier.
   */
  @NonNull
  public static ActivitySignup2LayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_nextstep;
      Button btnNextstep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextstep == null) {
        break missingId;
      }

      id = R.id.get_verify_code;
      TextView getVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (getVerifyCode == null) {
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

      id = R.id.verify_code_et;
      InputView44 verifyCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEt == null) {
        break missingId;
      }

      id = R.id.verify_code_rela;
      LinearLayout verifyCodeRela = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeRela == null) {
        break missingId;
      }

      // Runs only once all seven lookups have returned views; the root cast can still throw
      // ClassCastException if the root is not a LinearLayout.
      return new ActivitySignup2LayoutBinding((LinearLayout) rootView, btnNextstep, getVerifyCode,
          textAccountValue, textPageName, topBar, verifyCodeEt, verifyCodeRela);
    }
    // Every break lands here with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
