/*
 * Wraps the selfie upload screen's layout, which holds an image, a progress bar, a title and a
 * video overlay. The inflate overloads build R.layout.metamap_fragment_selfie_upload and pass its
 * top view to bind. bind resolves each child once and returns an instance whose public fields give
 * direct access to them. getRoot returns the top view for the caller to display.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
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
import com.bravirex.sdk_components.widget.liveness.VideoOverlay;

public final class MetamapFragmentSelfieUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds the same object as rootView, since bind casts the top view into it rather than
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout clSelfieUploadParentLayout;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoOverlay voSelfieUpload;

  private MetamapFragmentSelfieUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelfieUploadParentLayout, @NonNull ImageView ivMain,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvTitle,
      @NonNull VideoOverlay voSelfieUpload) {
    this.rootView = rootView;
    this.clSelfieUploadParentLayout = clSelfieUploadParentLayout;
    this.ivMain = ivMain;
    this.pbProgress = pbProgress;
    this.tvTitle = tvTitle;
    this.voSelfieUpload = voSelfieUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentSelfieUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentSelfieUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment happens below, so bind gets the
    // inflated top view and not the parent.
    View root = inflater.inflate(R.layout.metamap_fragment_selfie_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentSelfieUploadBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // The top view must be a ConstraintLayout; otherwise this cast throws ClassCastException
      // before any lookup runs.
      ConstraintLayout clSelfieUploadParentLayout = (ConstraintLayout) rootView;

      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, so at any break id names exactly the view that
      // failed.
      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.voSelfieUpload;
      VideoOverlay voSelfieUpload = ViewBindings.findChildViewById(rootView, id);
      if (voSelfieUpload == null) {
        break missingId;
      }

      return new MetamapFragmentSelfieUploadBinding((ConstraintLayout) rootView,
          clSelfieUploadParentLayout, ivMain, pbProgress, tvTitle, voSelfieUpload);
    }
    // Example: if only voSelfieUpload is absent, the three earlier lookups succeed and the message
    // ends with a name of the form package:id/voSelfieUpload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
