/*
 * Binds a layout whose ConstraintLayout root holds five children: a MaterialTextView, a
 * MaterialButton, a TextureView, a TextView and a VideoOverlay. inflate builds the tree detached,
 * optionally adds it to the parent, and passes the root to bind. bind casts the root to the
 * parent-layout field and resolves the children in order. A missing child aborts binding with an
 * exception naming its ID.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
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

public final class MetamapFragmentLivenessPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLivenessPreviewParentLayout;

  /**
   * Declared as a MaterialTextView, so the view with this ID in the layout must be one, because
   * findChildViewById's generic result is cast to this type.
   */
  @NonNull
  public final MaterialTextView ivRetryCTA;

  @NonNull
  public final MaterialButton ivUpload;

  @NonNull
  public final TextureView tvTextureView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoOverlay voLivenessPreview;

  private MetamapFragmentLivenessPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLivenessPreviewParentLayout,
      @NonNull MaterialTextView ivRetryCTA, @NonNull MaterialButton ivUpload,
      @NonNull TextureView tvTextureView, @NonNull TextView tvTitle,
      @NonNull VideoOverlay voLivenessPreview) {
    this.rootView = rootView;
    this.clLivenessPreviewParentLayout = clLivenessPreviewParentLayout;
    this.ivRetryCTA = ivRetryCTA;
    this.ivUpload = ivUpload;
    this.tvTextureView = tvTextureView;
    this.tvTitle = tvTitle;
    this.voLivenessPreview = voLivenessPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentLivenessPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentLivenessPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Attaching is deferred so bind always receives the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.metamap_fragment_liveness_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentLivenessPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id holding the missing view's ID. For example, a layout
    // lacking tvTitle passes the first three checks and then reports tvTitle.
    missingId: {
      ConstraintLayout clLivenessPreviewParentLayout = (ConstraintLayout) rootView;

      id = R.id.ivRetryCTA;
      MaterialTextView ivRetryCTA = ViewBindings.findChildViewById(rootView, id);
      if (ivRetryCTA == null) {
        break missingId;
      }

      id = R.id.ivUpload;
      MaterialButton ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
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

      id = R.id.voLivenessPreview;
      VideoOverlay voLivenessPreview = ViewBindings.findChildViewById(rootView, id);
      if (voLivenessPreview == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the parent-layout field.
      return new MetamapFragmentLivenessPreviewBinding((ConstraintLayout) rootView,
          clLivenessPreviewParentLayout, ivRetryCTA, ivUpload, tvTextureView, tvTitle,
          voLivenessPreview);
    }
    // Turns the int ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
