/*
 * Turns the video-liveness hint layout into typed references for a primary icon button, three hint
 * items, a rounded video view and two text views. The inflate overloads inflate the layout,
 * optionally attach it, and delegate to bind; callers with an inflated view use bind directly.
 * bind looks up seven children, reuses the root as the parent-layout field, and builds the holder
 * only when every lookup succeeds. A missing child makes it throw with that child's resource name,
 * so no field of a returned binding is absent.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.RoundVideoView;
import com.bravirex.sdk_components.widget.liveness.LivenessHintItem;

public final class MetamapFragmentVideoLivenessHintBinding implements ViewBinding {
  /**
   * Root handed out by getRoot; bind passes the same view as clSelfieHintParentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final ConstraintLayout clSelfieHintParentLayout;

  /**
   * confirmRecordHint, recordHint and recordStopHint share one type, so only their ids keep them
   * apart; swapping ids in the layout would still bind without error.
   */
  @NonNull
  public final LivenessHintItem confirmRecordHint;

  @NonNull
  public final LivenessHintItem recordHint;

  @NonNull
  public final LivenessHintItem recordStopHint;

  /**
   * Found by id like the others; bind checks only that the view exists and assigns it to this
   * type.
   */
  @NonNull
  public final RoundVideoView rvvLivenessHint;

  @NonNull
  public final TextView tvStartRecordHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after all seven lookups have returned views.
   */
  private MetamapFragmentVideoLivenessHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary,
      @NonNull ConstraintLayout clSelfieHintParentLayout,
      @NonNull LivenessHintItem confirmRecordHint, @NonNull LivenessHintItem recordHint,
      @NonNull LivenessHintItem recordStopHint, @NonNull RoundVideoView rvvLivenessHint,
      @NonNull TextView tvStartRecordHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.clSelfieHintParentLayout = clSelfieHintParentLayout;
    this.confirmRecordHint = confirmRecordHint;
    this.recordHint = recordHint;
    this.recordStopHint = recordStopHint;
    this.rvvLivenessHint = rvvLivenessHint;
    this.tvStartRecordHint = tvStartRecordHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentVideoLivenessHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentVideoLivenessHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here returns the root instead of the parent; the optional addView below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.metamap_fragment_video_liveness_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentVideoLivenessHintBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      // The root is cast here after the button lookup, so a missing button is reported before a
      // root that is not a ConstraintLayout fails this cast.
      ConstraintLayout clSelfieHintParentLayout = (ConstraintLayout) rootView;

      // The three hint items are looked up in the order confirm, record, stop, which fixes which
      // missing one is reported first.
      id = R.id.confirmRecordHint;
      LivenessHintItem confirmRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (confirmRecordHint == null) {
        break missingId;
      }

      id = R.id.recordHint;
      LivenessHintItem recordHint = ViewBindings.findChildViewById(rootView, id);
      if (recordHint == null) {
        break missingId;
      }

      id = R.id.recordStopHint;
      LivenessHintItem recordStopHint = ViewBindings.findChildViewById(rootView, id);
      if (recordStopHint == null) {
        break missingId;
      }

      // Searched only after all three hint items were found.
      id = R.id.rvvLivenessHint;
      RoundVideoView rvvLivenessHint = ViewBindings.findChildViewById(rootView, id);
      if (rvvLivenessHint == null) {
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

      return new MetamapFragmentVideoLivenessHintBinding((ConstraintLayout) rootView,
          btnActionPrimary, clSelfieHintParentLayout, confirmRecordHint, recordHint, recordStopHint,
          rvvLivenessHint, tvStartRecordHint, tvTitle);
    }
    // Example: with the button and all three hint items present but rvvLivenessHint absent, the
    // exception names rvvLivenessHint, and tvStartRecordHint and tvTitle are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
