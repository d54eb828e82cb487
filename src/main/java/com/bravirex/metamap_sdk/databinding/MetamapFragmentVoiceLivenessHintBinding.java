/*
 * Holds the views of the voice liveness hint screen, so callers can reach its three hint items,
 * its text fields, its image and its primary button through final fields. Both inflate overloads
 * build the layout and pass its root to bind. bind looks up each required child by id in a fixed
 * order and builds the holder only when all are found; the first missing child throws a
 * NullPointerException naming that id. Unlike the sibling holders, it casts the root only after
 * the button lookup. So a layout lacking the button reports the missing id even if its root is not
 * a ConstraintLayout.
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

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.liveness.LivenessHintItem;

public final class MetamapFragmentVoiceLivenessHintBinding implements ViewBinding {
  /**
   * This is the same object as clSelfieHintParentLayout, since bind casts the one root view into
   * both fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final ConstraintLayout clSelfieHintParentLayout;

  @NonNull
  public final LivenessHintItem confirmRecordHint;

  @NonNull
  public final ImageView ivLivenessHint;

  @NonNull
  public final LivenessHintItem recordHint;

  @NonNull
  public final LivenessHintItem recordStopHint;

  @NonNull
  public final TextView tvLivenessNumbers;

  @NonNull
  public final TextView tvStartRecordHint;

  @NonNull
  public final TextView tvTitle;

  private MetamapFragmentVoiceLivenessHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary,
      @NonNull ConstraintLayout clSelfieHintParentLayout,
      @NonNull LivenessHintItem confirmRecordHint, @NonNull ImageView ivLivenessHint,
      @NonNull LivenessHintItem recordHint, @NonNull LivenessHintItem recordStopHint,
      @NonNull TextView tvLivenessNumbers, @NonNull TextView tvStartRecordHint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.clSelfieHintParentLayout = clSelfieHintParentLayout;
    this.confirmRecordHint = confirmRecordHint;
    this.ivLivenessHint = ivLivenessHint;
    this.recordHint = recordHint;
    this.recordStopHint = recordStopHint;
    this.tvLivenessNumbers = tvLivenessNumbers;
    this.tvStartRecordHint = tvStartRecordHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentVoiceLivenessHintBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the inflater ignores the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentVoiceLivenessHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. Attaching is done by addView, so attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.metamap_fragment_voice_liveness_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated root passes through the same lookups as a root given to bind directly.
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentVoiceLivenessHintBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id kept in "id".
    int id;
    missingId: {
      // This lookup runs before the root cast. So a missing button throws a NullPointerException
      // even when the root has the wrong type.
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      // Once the button was found, a root of the wrong type throws ClassCastException here, before
      // the remaining six lookups.
      ConstraintLayout clSelfieHintParentLayout = (ConstraintLayout) rootView;

      // id is set before each lookup so it holds the failing id if a break occurs.
      id = R.id.confirmRecordHint;
      LivenessHintItem confirmRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (confirmRecordHint == null) {
        break missingId;
      }

      id = R.id.ivLivenessHint;
      ImageView ivLivenessHint = ViewBindings.findChildViewById(rootView, id);
      if (ivLivenessHint == null) {
        break missingId;
      }

      id = R.id.recordHint;
      LivenessHintItem recordHint = ViewBindings.findChildViewById(rootView, id);
      if (recordHint == null) {
        break missingId;
      }

      // For example, if recordStopHint is absent, the button, confirmRecordHint, ivLivenessHint
      // and recordHint were already found, and id holds R.id.recordStopHint when the block is
      // left.
      id = R.id.recordStopHint;
      LivenessHintItem recordStopHint = ViewBindings.findChildViewById(rootView, id);
      if (recordStopHint == null) {
        break missingId;
      }

      id = R.id.tvLivenessNumbers;
      TextView tvLivenessNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvLivenessNumbers == null) {
        break missingId;
      }

      id = R.id.tvStartRecordHint;
      TextView tvStartRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStartRecordHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeeded and the root was cast.
      return new MetamapFragmentVoiceLivenessHintBinding((ConstraintLayout) rootView,
          btnActionPrimary, clSelfieHintParentLayout, confirmRecordHint, ivLivenessHint,
          recordHint, recordStopHint, tvLivenessNumbers, tvStartRecordHint, tvTitle);
    }
    // The numeric id is turned into its full resource name so the message says which required view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
