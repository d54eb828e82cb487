/*
 * Turns the video-KYC upload layout into typed references for a cancel icon, an overlay view, a
 * TextureView, message and title texts and a progress bar. The inflate overloads inflate the
 * layout without attaching it, optionally add it to a parent, and pass the root to bind. bind
 * reuses the root as the parent-layout field, then finds six children in a fixed order. It returns
 * a holder only when all of them exist, and otherwise throws naming the first id it could not
 * find.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

public final class MetamapFragmentVideoKycUploadBinding implements ViewBinding {
  /**
   * getRoot's result, and the same instance as clVideoKYCUploadParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVideoKYCUploadParent;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Typed as a plain View, so any widget with this id passes the lookup.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds a ProgressBar, whatever its name suggests; the lookup below assigns the found view to
   * this type.
   */
  @NonNull
  public final ProgressBar videoKYCConsentParent;

  /**
   * Private; every argument comes from a lookup in bind that has already rejected missing views.
   */
  private MetamapFragmentVideoKycUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideoKYCUploadParent, @NonNull ImageView ivCancel,
      @NonNull View overlay, @NonNull TextureView textureView, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle, @NonNull ProgressBar videoKYCConsentParent) {
    this.rootView = rootView;
    this.clVideoKYCUploadParent = clVideoKYCUploadParent;
    this.ivCancel = ivCancel;
    this.overlay = overlay;
    this.textureView = textureView;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.videoKYCConsentParent = videoKYCConsentParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentVideoKycUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentVideoKycUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the root itself; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.metamap_fragment_video_kyc_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentVideoKycUploadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Cast before the first lookup, so a root of another type fails with ClassCastException
      // before any id is searched.
      ConstraintLayout clVideoKYCUploadParent = (ConstraintLayout) rootView;

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      // View-typed lookup: a missing id still breaks out, but no widget type is required.
      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.textureView;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoKYCConsentParent;
      ProgressBar videoKYCConsentParent = ViewBindings.findChildViewById(rootView, id);
      if (videoKYCConsentParent == null) {
        break missingId;
      }

      return new MetamapFragmentVideoKycUploadBinding((ConstraintLayout) rootView,
          clVideoKYCUploadParent, ivCancel, overlay, textureView, tvMessage, tvTitle,
          videoKYCConsentParent);
    }
    // Example: if textureView is missing, ivCancel and overlay were found, the last three are
    // never searched, and the message ends with textureView's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
