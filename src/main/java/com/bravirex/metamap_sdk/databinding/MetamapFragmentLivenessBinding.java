/*
 * Binds the liveness layout. The inflated root becomes both rootView and the parent-layout field,
 * and nine children are looked up in a fixed order: three image views, a camera preview, a record
 * button, a round video view, two text views and a video overlay. inflate always builds the tree
 * detached, adds it to the parent only on request, then hands the root to bind. bind either
 * returns a binding with every field set or throws naming the first missing ID, so no field is
 * ever null.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.RoundVideoView;
import com.bravirex.sdk_components.widget.liveness.RecordButton;
import com.bravirex.sdk_components.widget.liveness.VideoOverlay;

public final class MetamapFragmentLivenessBinding implements ViewBinding {
  /**
   * Same object as clLivenessParentFragmentLayout; it is kept private and exposed through
   * getRoot() as the ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLivenessParentFragmentLayout;

  @NonNull
  public final ImageView ivActionPrimary;

  @NonNull
  public final ImageView ivRecordingIndicator;

  @NonNull
  public final ImageView ivRotateCameraCTA;

  @NonNull
  public final PreviewView pvPreviewView;

  @NonNull
  public final RecordButton recordButton;

  @NonNull
  public final RoundVideoView rvvLivenessHint;

  @NonNull
  public final TextView tvEsign;

  @NonNull
  public final TextView tvMakeTwoCirclesWithNoseTxt;

  @NonNull
  public final VideoOverlay voLiveness;

  private MetamapFragmentLivenessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLivenessParentFragmentLayout, @NonNull ImageView ivActionPrimary,
      @NonNull ImageView ivRecordingIndicator, @NonNull ImageView ivRotateCameraCTA,
      @NonNull PreviewView pvPreviewView, @NonNull RecordButton recordButton,
      @NonNull RoundVideoView rvvLivenessHint, @NonNull TextView tvEsign,
      @NonNull TextView tvMakeTwoCirclesWithNoseTxt, @NonNull VideoOverlay voLiveness) {
    this.rootView = rootView;
    this.clLivenessParentFragmentLayout = clLivenessParentFragmentLayout;
    this.ivActionPrimary = ivActionPrimary;
    this.ivRecordingIndicator = ivRecordingIndicator;
    this.ivRotateCameraCTA = ivRotateCameraCTA;
    this.pvPreviewView = pvPreviewView;
    this.recordButton = recordButton;
    this.rvvLivenessHint = rvvLivenessHint;
    this.tvEsign = tvEsign;
    this.tvMakeTwoCirclesWithNoseTxt = tvMakeTwoCirclesWithNoseTxt;
    this.voLiveness = voLiveness;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentLivenessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), which leaves the root unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentLivenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given, so parent only supplies layout params and
    // attachment happens in the next step. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.metamap_fragment_liveness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentLivenessBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID that was not found.
    int id;
    // Breaking out of this block skips the return and falls through to the error path. The first
    // absent view in lookup order is the one reported; for example, if both recordButton and
    // tvEsign are missing, the message names recordButton.
    missingId: {
      // The root is cast directly, so a layout whose root is not a ConstraintLayout fails here
      // with ClassCastException before any child lookup.
      ConstraintLayout clLivenessParentFragmentLayout = (ConstraintLayout) rootView;

      id = R.id.ivActionPrimary;
      ImageView ivActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (ivActionPrimary == null) {
        break missingId;
      }

      id = R.id.ivRecordingIndicator;
      ImageView ivRecordingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordingIndicator == null) {
        break missingId;
      }

      id = R.id.ivRotateCameraCTA;
      ImageView ivRotateCameraCTA = ViewBindings.findChildViewById(rootView, id);
      if (ivRotateCameraCTA == null) {
        break missingId;
      }

      id = R.id.pvPreviewView;
      PreviewView pvPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (pvPreviewView == null) {
        break missingId;
      }

      id = R.id.recordButton;
      RecordButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.rvvLivenessHint;
      RoundVideoView rvvLivenessHint = ViewBindings.findChildViewById(rootView, id);
      if (rvvLivenessHint == null) {
        break missingId;
      }

      id = R.id.tvEsign;
      TextView tvEsign = ViewBindings.findChildViewById(rootView, id);
      if (tvEsign == null) {
        break missingId;
      }

      id = R.id.tvMakeTwoCirclesWithNoseTxt;
      TextView tvMakeTwoCirclesWithNoseTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeTwoCirclesWithNoseTxt == null) {
        break missingId;
      }

      id = R.id.voLiveness;
      VideoOverlay voLiveness = ViewBindings.findChildViewById(rootView, id);
      if (voLiveness == null) {
        break missingId;
      }

      return new MetamapFragmentLivenessBinding((ConstraintLayout) rootView,
          clLivenessParentFragmentLayout, ivActionPrimary, ivRecordingIndicator, ivRotateCameraCTA,
          pvPreviewView, recordButton, rvvLivenessHint, tvEsign, tvMakeTwoCirclesWithNoseTxt,
          voLiveness);
    }
    // Resolves the numeric ID to its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
