/*
 * Holds the views of the video KYC camera layout, including a nested holder for the embedded
 * progress-with-timer section. Both inflate overloads build the layout and pass its root to bind.
 * bind casts the root, then finds each required child by id in a fixed order, and stops at the
 * first one that is missing. The progress section is first found as a plain view and then handed
 * to that section's own bind, so its inner children are checked before this holder is built. Any
 * missing id ends in a NullPointerException that names the resource, so no field of a returned
 * holder is null.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;

public final class MetamapFragmentVideokycCameraBinding implements ViewBinding {
  /**
   * This is the same object as clVideoKYCCameraParent, because bind stores the one root view in
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVideoKYCCameraParent;

  @NonNull
  public final MetamapIconButton ivActionPrimary;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RelativeLayout llCTALayout;

  @NonNull
  public final View overlay;

  @NonNull
  public final PreviewView previewView;

  /**
   * This is a holder for the embedded section, not a view. The section's root view is reached
   * through this holder.
   */
  @NonNull
  public final MetamapVideoProgressWithTimerBinding progressWithTime;

  @NonNull
  public final TextView tvConsentText;

  @NonNull
  public final TextView tvTitle;

  private MetamapFragmentVideokycCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideoKYCCameraParent,
      @NonNull MetamapIconButton ivActionPrimary, @NonNull ImageView ivCancel,
      @NonNull RelativeLayout llCTALayout, @NonNull View overlay, @NonNull PreviewView previewView,
      @NonNull MetamapVideoProgressWithTimerBinding progressWithTime,
      @NonNull TextView tvConsentText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clVideoKYCCameraParent = clVideoKYCCameraParent;
    this.ivActionPrimary = ivActionPrimary;
    this.ivCancel = ivCancel;
    this.llCTALayout = llCTALayout;
    this.overlay = overlay;
    this.previewView = previewView;
    this.progressWithTime = progressWithTime;
    this.tvConsentText = tvConsentText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentVideokycCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent here, so the inflater ignores its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentVideokycCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the view. addView below
    // does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.metamap_fragment_videokyc_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentVideokycCameraBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id kept in "id".
    int id;
    missingId: {
      // A root of any other type throws ClassCastException before any lookup happens.
      ConstraintLayout clVideoKYCCameraParent = (ConstraintLayout) rootView;

      // id is updated before each lookup, so it always names the view whose absence triggers the
      // break.
      id = R.id.ivActionPrimary;
      MetamapIconButton ivActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (ivActionPrimary == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.llCTALayout;
      RelativeLayout llCTALayout = ViewBindings.findChildViewById(rootView, id);
      if (llCTALayout == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.progressWithTime;
      // The view is found as a plain View because only the nested holder below needs its concrete
      // type.
      View progressWithTime = ViewBindings.findChildViewById(rootView, id);
      if (progressWithTime == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind, for example one caused by a missing inner child,
      // leaves this method unchanged. When that happens, tvConsentText and tvTitle are never
      // looked up.
      MetamapVideoProgressWithTimerBinding binding_progressWithTime = MetamapVideoProgressWithTimerBinding.bind(progressWithTime);

      id = R.id.tvConsentText;
      TextView tvConsentText = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeeded and the nested holder was built.
      return new MetamapFragmentVideokycCameraBinding((ConstraintLayout) rootView,
          clVideoKYCCameraParent, ivActionPrimary, ivCancel, llCTALayout, overlay, previewView,
          binding_progressWithTime, tvConsentText, tvTitle);
    }
    // For example, if overlay is absent, id holds R.id.overlay after the first three lookups
    // succeeded, and the exception message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
