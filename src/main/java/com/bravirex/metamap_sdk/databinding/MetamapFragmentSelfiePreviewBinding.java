/*
 * Wraps the selfie preview screen's layout so its child views can be reached without repeated
 * lookups. Each static inflate overload builds the view tree from
 * R.layout.metamap_fragment_selfie_preview and passes its top view to bind. bind finds every
 * required child and returns an instance that holds them in final fields. Callers use getRoot for
 * the top view and the public fields for the image, the two buttons, the title and the overlay.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.liveness.VideoOverlay;

/**
 * The constructor is private and bind calls it only after each child has passed its null check, so
 * every field of an instance is non-null.
 */
public final class MetamapFragmentSelfiePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, cast once in bind; it is not a separate child view.
   */
  @NonNull
  public final ConstraintLayout clSelfiePreviewParentLayout;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final MaterialTextView ivRetryCTA;

  @NonNull
  public final MaterialButton ivUploadCTA;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoOverlay voSelfiePreviewOverlay;

  private MetamapFragmentSelfiePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelfiePreviewParentLayout, @NonNull ImageView ivMain,
      @NonNull MaterialTextView ivRetryCTA, @NonNull MaterialButton ivUploadCTA,
      @NonNull TextView tvTitle, @NonNull VideoOverlay voSelfiePreviewOverlay) {
    this.rootView = rootView;
    this.clSelfiePreviewParentLayout = clSelfiePreviewParentLayout;
    this.ivMain = ivMain;
    this.ivRetryCTA = ivRetryCTA;
    this.ivUploadCTA = ivUploadCTA;
    this.tvTitle = tvTitle;
    this.voSelfiePreviewOverlay = voSelfiePreviewOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentSelfiePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated top view gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentSelfiePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Attaching is done by hand
    // below, so bind always receives the layout's own top view and never the parent.
    View root = inflater.inflate(R.layout.metamap_fragment_selfie_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentSelfiePreviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // rootView must be a ConstraintLayout; any other view makes this cast throw
      // ClassCastException before any child is looked up.
      ConstraintLayout clSelfiePreviewParentLayout = (ConstraintLayout) rootView;

      id = R.id.ivMain;
      // Lookups run in a fixed order and stop at the first absent view, so only that one is
      // reported.
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.ivRetryCTA;
      MaterialTextView ivRetryCTA = ViewBindings.findChildViewById(rootView, id);
      if (ivRetryCTA == null) {
        break missingId;
      }

      id = R.id.ivUploadCTA;
      MaterialButton ivUploadCTA = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadCTA == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.voSelfiePreviewOverlay;
      VideoOverlay voSelfiePreviewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (voSelfiePreviewOverlay == null) {
        break missingId;
      }

      return new MetamapFragmentSelfiePreviewBinding((ConstraintLayout) rootView,
          clSelfiePreviewParentLayout, ivMain, ivRetryCTA, ivUploadCTA, tvTitle,
          voSelfiePreviewOverlay);
    }
    // Example: if ivMain is found but ivRetryCTA is absent, id still holds R.id.ivRetryCTA.
    // getResourceName then gives a name of the form package:id/ivRetryCTA for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
