/*
 * Inflates the metamap_fragment_document_camera layout and holds typed references to its root, a
 * camera PreviewView, two overlay views, a DocumentScanCanvasView, two image views and a text
 * view. Both inflate overloads end in bind. bind resolves every child by id in a fixed order and
 * either constructs the instance or throws a NullPointerException naming the first id not found.
 * The root is cast to ConstraintLayout once for clDocCameraParentLayout and again for rootView, so
 * both fields hold the same object.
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
import com.bravirex.sdk_components.widget.document.DocumentCameraOverlay;
import com.bravirex.sdk_components.widget.document.DocumentCameraOverlayBrazilianDL;
import com.bravirex.sdk_components.widget.document.DocumentScanCanvasView;

public final class MetamapFragmentDocumentCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDocCameraParentLayout;

  @NonNull
  public final DocumentCameraOverlay dcoOverlay;

  /**
   * Required like dcoOverlay: bind throws if either overlay id is absent from the layout.
   */
  @NonNull
  public final DocumentCameraOverlayBrazilianDL dcoOverlayBrazilianDL;

  @NonNull
  public final DocumentScanCanvasView documentScanView;

  @NonNull
  public final ImageView ivActionCaptureImage;

  @NonNull
  public final ImageView ivActionOpenGallery;

  @NonNull
  public final PreviewView pvPreviewView;

  @NonNull
  public final TextView tvInfoTakeDoc;

  /**
   * Private; instances come only from bind, after all seven lookups succeeded.
   */
  private MetamapFragmentDocumentCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDocCameraParentLayout, @NonNull DocumentCameraOverlay dcoOverlay,
      @NonNull DocumentCameraOverlayBrazilianDL dcoOverlayBrazilianDL,
      @NonNull DocumentScanCanvasView documentScanView, @NonNull ImageView ivActionCaptureImage,
      @NonNull ImageView ivActionOpenGallery, @NonNull PreviewView pvPreviewView,
      @NonNull TextView tvInfoTakeDoc) {
    this.rootView = rootView;
    this.clDocCameraParentLayout = clDocCameraParentLayout;
    this.dcoOverlay = dcoOverlay;
    this.dcoOverlayBrazilianDL = dcoOverlayBrazilianDL;
    this.documentScanView = documentScanView;
    this.ivActionCaptureImage = ivActionCaptureImage;
    this.ivActionOpenGallery = ivActionOpenGallery;
    this.pvPreviewView = pvPreviewView;
    this.tvInfoTakeDoc = tvInfoTakeDoc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentDocumentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentDocumentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own root view. Manual attachment follows only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.metamap_fragment_document_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentDocumentCameraBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is used directly; the cast throws ClassCastException if the layout's root is
      // another type.
      ConstraintLayout clDocCameraParentLayout = (ConstraintLayout) rootView;

      // Each id is stored before its lookup so the error path below can name it.
      id = R.id.dcoOverlay;
      DocumentCameraOverlay dcoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dcoOverlay == null) {
        break missingId;
      }

      id = R.id.dcoOverlayBrazilianDL;
      // findChildViewById is generic and takes its type from this variable, so a view with this id
      // but another class fails here with ClassCastException, not with the missing-view error.
      DocumentCameraOverlayBrazilianDL dcoOverlayBrazilianDL = ViewBindings.findChildViewById(rootView, id);
      if (dcoOverlayBrazilianDL == null) {
        break missingId;
      }

      id = R.id.documentScanView;
      DocumentScanCanvasView documentScanView = ViewBindings.findChildViewById(rootView, id);
      if (documentScanView == null) {
        break missingId;
      }

      id = R.id.ivActionCaptureImage;
      ImageView ivActionCaptureImage = ViewBindings.findChildViewById(rootView, id);
      if (ivActionCaptureImage == null) {
        break missingId;
      }

      id = R.id.ivActionOpenGallery;
      ImageView ivActionOpenGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivActionOpenGallery == null) {
        break missingId;
      }

      id = R.id.pvPreviewView;
      PreviewView pvPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (pvPreviewView == null) {
        break missingId;
      }

      id = R.id.tvInfoTakeDoc;
      TextView tvInfoTakeDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTakeDoc == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root is cast a second time for rootView.
      return new MetamapFragmentDocumentCameraBinding((ConstraintLayout) rootView,
          clDocCameraParentLayout, dcoOverlay, dcoOverlayBrazilianDL, documentScanView,
          ivActionCaptureImage, ivActionOpenGallery, pvPreviewView, tvInfoTakeDoc);
    }
    // Only the first absent id in lookup order is named: with dcoOverlay and tvInfoTakeDoc both
    // missing, the message names dcoOverlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
