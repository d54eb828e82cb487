/*
 * Holds the views of the video upload screen layout so callers can reach each required child
 * through a final field instead of looking it up again. Both inflate overloads build the layout
 * and pass its root to bind. bind casts the root, looks up each required child by id in a fixed
 * order, and builds the holder only when every child is found. The first missing child ends the
 * search and throws a NullPointerException naming that id, so a returned holder never has a null
 * field.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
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
import com.bravirex.sdk_components.widget.liveness.VideoOverlay;

public final class MetamapFragmentVideoUploadBinding implements ViewBinding {
  /**
   * This is the same object as clVideoUploadParentLayout, because bind casts the single root view
   * into both fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVideoUploadParentLayout;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextureView tvTextureView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoOverlay voVideoUpload;

  private MetamapFragmentVideoUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideoUploadParentLayout, @NonNull ProgressBar pbProgress,
      @NonNull TextureView tvTextureView, @NonNull TextView tvTitle,
      @NonNull VideoOverlay voVideoUpload) {
    this.rootView = rootView;
    this.clVideoUploadParentLayout = clVideoUploadParentLayout;
    this.pbProgress = pbProgress;
    this.tvTextureView = tvTextureView;
    this.tvTitle = tvTitle;
    this.voVideoUpload = voVideoUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentVideoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to resolve the root's layout_ attributes
    // against, so the root gets no layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentVideoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent is used only to build the root's layout
    // params. Attaching is left to addView below, which means a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.metamap_fragment_video_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated root goes through the same checks as a view passed straight to bind.
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentVideoUploadBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id kept in "id".
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // looked up.
      ConstraintLayout clVideoUploadParentLayout = (ConstraintLayout) rootView;

      // id is set before each lookup so that it still holds the failing id when the block is left.
      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tvTextureView;
      TextureView tvTextureView = ViewBindings.findChildViewById(rootView, id);
      if (tvTextureView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.voVideoUpload;
      VideoOverlay voVideoUpload = ViewBindings.findChildViewById(rootView, id);
      if (voVideoUpload == null) {
        break missingId;
      }

      // This is reached only after all four lookups returned non-null views.
      return new MetamapFragmentVideoUploadBinding((ConstraintLayout) rootView,
          clVideoUploadParentLayout, pbProgress, tvTextureView, tvTitle, voVideoUpload);
    }
    // For example, if tvTitle is missing, pbProgress and tvTextureView were already found and id
    // holds R.id.tvTitle, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
