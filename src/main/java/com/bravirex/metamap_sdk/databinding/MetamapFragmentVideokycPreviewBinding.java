/*
 * Holds the views of the video KYC preview layout, so callers can use its retry and upload
 * buttons, texture view and text fields through final fields. Both inflate overloads build the
 * layout and pass the root to bind. bind casts the root, then looks up each of eight required
 * children by id in a fixed order. The first missing child stops the search and throws a
 * NullPointerException naming its id, so a returned holder never contains null fields.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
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

public final class MetamapFragmentVideokycPreviewBinding implements ViewBinding {
  /**
   * This is the same object as clVideoKYCPreviewParent, since bind stores the one root in both
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVideoKYCPreviewParent;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final MetamapIconButton ivRetryCTA;

  @NonNull
  public final MetamapIconButton ivUpload;

  /**
   * This is typed as a plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadBtnMessage;

  private MetamapFragmentVideokycPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideoKYCPreviewParent, @NonNull ImageView ivCancel,
      @NonNull MetamapIconButton ivRetryCTA, @NonNull MetamapIconButton ivUpload,
      @NonNull View overlay, @NonNull TextureView textureView, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle, @NonNull TextView tvUploadBtnMessage) {
    this.rootView = rootView;
    this.clVideoKYCPreviewParent = clVideoKYCPreviewParent;
    this.ivCancel = ivCancel;
    this.ivRetryCTA = ivRetryCTA;
    this.ivUpload = ivUpload;
    this.overlay = overlay;
    this.textureView = textureView;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvUploadBtnMessage = tvUploadBtnMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentVideokycPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root's layout_ attributes are dropped and it gets no layout
    // params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentVideokycPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately, and a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.metamap_fragment_videokyc_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated roots are checked by the same lookups as roots passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentVideokycPreviewBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id kept in "id".
    int id;
    missingId: {
      // The root must be a ConstraintLayout. Otherwise a ClassCastException is thrown before any
      // child lookup.
      ConstraintLayout clVideoKYCPreviewParent = (ConstraintLayout) rootView;

      // id is set before each lookup so that it still holds the failing id after a break.
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivRetryCTA;
      MetamapIconButton ivRetryCTA = ViewBindings.findChildViewById(rootView, id);
      if (ivRetryCTA == null) {
        break missingId;
      }

      // For example, if ivUpload is missing, the break happens here after ivCancel and ivRetryCTA
      // were found, and id still holds R.id.ivUpload.
      id = R.id.ivUpload;
      MetamapIconButton ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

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

      id = R.id.tvUploadBtnMessage;
      TextView tvUploadBtnMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadBtnMessage == null) {
        break missingId;
      }

      // This is reached only after all eight lookups found their views.
      return new MetamapFragmentVideokycPreviewBinding((ConstraintLayout) rootView,
          clVideoKYCPreviewParent, ivCancel, ivRetryCTA, ivUpload, overlay, textureView, tvMessage,
          tvTitle, tvUploadBtnMessage);
    }
    // The numeric id is turned into its full resource name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
