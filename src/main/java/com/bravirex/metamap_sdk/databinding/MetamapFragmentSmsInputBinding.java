/*
 * Wraps the SMS code entry screen's layout: a pass-code field, a primary action, a progress bar
 * and four text views for the error hint, resend timer, subtitle and title. The inflate overloads
 * build R.layout.metamap_fragment_sms_input and pass its top view to bind. bind checks each
 * required child in turn and returns an instance exposing them as final public fields. getRoot and
 * clSMSInputParentLayout both give the same top view.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.PassCodeView;
import com.bravirex.sdk_components.widget.UnderlineTextView;

public final class MetamapFragmentSmsInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnderlineTextView btnActionPrimary;

  /**
   * This is the top view itself, cast in bind, and the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clSMSInputParentLayout;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final PassCodeView pcvPassCode;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView tvResendTimer;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private MetamapFragmentSmsInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnderlineTextView btnActionPrimary,
      @NonNull ConstraintLayout clSMSInputParentLayout, @NonNull ProgressBar pbProgress,
      @NonNull PassCodeView pcvPassCode, @NonNull TextView tvErrorHint,
      @NonNull TextView tvResendTimer, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.clSMSInputParentLayout = clSMSInputParentLayout;
    this.pbProgress = pbProgress;
    this.pcvPassCode = pcvPassCode;
    this.tvErrorHint = tvErrorHint;
    this.tvResendTimer = tvResendTimer;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentSmsInputBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form delegates with no parent and no attachment, so the caller must add
    // the returned top view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentSmsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's top view; when attaching is
    // requested, it happens manually on the next lines.
    View root = inflater.inflate(R.layout.metamap_fragment_sms_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentSmsInputBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.btnActionPrimary;
      UnderlineTextView btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      // The cast comes after the first lookup. If btnActionPrimary is absent, the missing-view
      // error is thrown even when the top view is not a ConstraintLayout; otherwise a wrong type
      // throws ClassCastException here.
      ConstraintLayout clSMSInputParentLayout = (ConstraintLayout) rootView;

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.pcvPassCode;
      // pcvPassCode must be a PassCodeView, since the result is assigned directly to that type.
      PassCodeView pcvPassCode = ViewBindings.findChildViewById(rootView, id);
      if (pcvPassCode == null) {
        break missingId;
      }

      id = R.id.tvErrorHint;
      TextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      id = R.id.tvResendTimer;
      TextView tvResendTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvResendTimer == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts refer to the same object, so rootView and
      // clSMSInputParentLayout end up identical.
      return new MetamapFragmentSmsInputBinding((ConstraintLayout) rootView, btnActionPrimary,
          clSMSInputParentLayout, pbProgress, pcvPassCode, tvErrorHint, tvResendTimer, tvSubtitle,
          tvTitle);
    }
    // Example: if btnActionPrimary through tvErrorHint are found but tvResendTimer is absent, id
    // holds R.id.tvResendTimer and the message names package:id/tvResendTimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
