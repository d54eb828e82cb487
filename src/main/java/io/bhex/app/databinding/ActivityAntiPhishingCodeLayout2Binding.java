/*
 * Binds the email verification screen for the anti-phishing code to typed fields. The screen has a
 * collapsing app bar with a toolbar, an email display, a code input with a request button, and a
 * confirm button. Both inflate methods create the layout without attaching it, add it to a parent
 * only when asked, and then call bind. bind checks eight ids in a fixed order, and the first one
 * missing raises a NullPointerException that names it. The view fields are final and non-null once
 * the binding exists.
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

public final class ActivityAntiPhishingCodeLayout2Binding implements ViewBinding {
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
  public final LinearLayout llEmailTitle;

  @NonNull
  public final TextView textEmailValue;

  /**
   * This is the androidx appcompat Toolbar and not android.widget.Toolbar. A view of the other
   * class under this id would fail the typed assignment.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityAntiPhishingCodeLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnSure,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull InputView44 emailVerifyCodeEt, @NonNull TextView getEmailVerifyCode,
      @NonNull LinearLayout llEmailTitle, @NonNull TextView textEmailValue,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSure = btnSure;
    this.collapsingToolbar = collapsingToolbar;
    this.emailVerifyCodeEt = emailVerifyCodeEt;
    this.getEmailVerifyCode = getEmailVerifyCode;
    this.llEmailTitle = llEmailTitle;
    this.textEmailValue = textEmailValue;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAntiPhishingCodeLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAntiPhishingCodeLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so that inflate returns this layout's root, not the parent. Passing
    // attachToParent as true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_anti_phishing_code_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAntiPhishingCodeLayout2Binding bind(@NonNull View rootView) {
    int id;
    // The order runs from appBar to toolbar. If several views are missing, the exception names the
    // earliest one in this sequence.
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

      id = R.id.llEmailTitle;
      LinearLayout llEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (llEmailTitle == null) {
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

      // Every argument here has passed its null check. The cast requires the root to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new ActivityAntiPhishingCodeLayout2Binding((LinearLayout) rootView, appBar, btnSure,
          collapsingToolbar, emailVerifyCodeEt, getEmailVerifyCode, llEmailTitle, textEmailValue,
          toolbar);
    }
    // Converts the failing numeric id into its resource name, so the NullPointerException message
    // identifies the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
