/*
 * Gives callers typed references to every view in the document hint layout, so they do not have to
 * look each one up by ID. Both inflate overloads end in bind, and a caller that already holds an
 * inflated view can call bind directly. bind looks up each required child in a fixed order and
 * throws on the first one it cannot find, so an instance exists only once all its fields are set.
 * getRoot returns the top-level ConstraintLayout, which is the same object that bind stores as
 * clDocHintParentLayout.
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
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;

public final class MetamapFragmentDocumentHintBinding implements ViewBinding {
  /**
   * Top-level view of the layout; getRoot returns it, and the constructor also receives it as
   * clDocHintParentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final MetamapIconButton btnActionSecondary;

  /**
   * bind fills this by casting the root view, not by an ID lookup, so it and getRoot always refer
   * to one object.
   */
  @NonNull
  public final ConstraintLayout clDocHintParentLayout;

  @NonNull
  public final ImageView ivDocumentImage;

  @NonNull
  public final ImageView ivTwoSidedDocumentEndImage;

  @NonNull
  public final ImageView ivTwoSidedDocumentMiddleImage;

  @NonNull
  public final ImageView ivTwoSidedDocumentStartImage;

  @NonNull
  public final ProgressBar pbProgressPhoto;

  @NonNull
  public final ProgressBar pbProgressUpload;

  @NonNull
  public final TextView tvDescDocumentHint;

  @NonNull
  public final TextView tvDocSide;

  @NonNull
  public final TextView tvTitleCountryDocumentHint;

  @NonNull
  public final TextView tvTitleDocumentHint;

  @NonNull
  public final UnderlineTextView utvSkip;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the references are
   * stored exactly as passed.
   */
  private MetamapFragmentDocumentHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary, @NonNull MetamapIconButton btnActionSecondary,
      @NonNull ConstraintLayout clDocHintParentLayout, @NonNull ImageView ivDocumentImage,
      @NonNull ImageView ivTwoSidedDocumentEndImage,
      @NonNull ImageView ivTwoSidedDocumentMiddleImage,
      @NonNull ImageView ivTwoSidedDocumentStartImage, @NonNull ProgressBar pbProgressPhoto,
      @NonNull ProgressBar pbProgressUpload, @NonNull TextView tvDescDocumentHint,
      @NonNull TextView tvDocSide, @NonNull TextView tvTitleCountryDocumentHint,
      @NonNull TextView tvTitleDocumentHint, @NonNull UnderlineTextView utvSkip) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.btnActionSecondary = btnActionSecondary;
    this.clDocHintParentLayout = clDocHintParentLayout;
    this.ivDocumentImage = ivDocumentImage;
    this.ivTwoSidedDocumentEndImage = ivTwoSidedDocumentEndImage;
    this.ivTwoSidedDocumentMiddleImage = ivTwoSidedDocumentMiddleImage;
    this.ivTwoSidedDocumentStartImage = ivTwoSidedDocumentStartImage;
    this.pbProgressPhoto = pbProgressPhoto;
    this.pbProgressUpload = pbProgressUpload;
    this.tvDescDocumentHint = tvDescDocumentHint;
    this.tvDocSide = tvDocSide;
    this.tvTitleCountryDocumentHint = tvTitleCountryDocumentHint;
    this.tvTitleDocumentHint = tvTitleDocumentHint;
    this.utvSkip = utvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container, and the caller must add
   * the returned root to a hierarchy itself.
   */
  @NonNull
  public static MetamapFragmentDocumentHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentDocumentHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attach set it would return parent, and
    // bind would then search the wrong view; a non-null parent still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.metamap_fragment_document_hint, parent, false);
    // If attachToParent is true and parent is null, this throws a NullPointerException, so
    // attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentDocumentHintBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the ID of the view that was
    // missing, and the error message below uses it.
    int id;
    // A null lookup breaks out of this labeled block and skips the return, so the constructor is
    // reached only when every view was found.
    missingId: {
      id = R.id.btnActionPrimary;
      // Searches the views beneath rootView and returns null when none carries the ID; the result
      // is cast to the declared widget type.
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      id = R.id.btnActionSecondary;
      MetamapIconButton btnActionSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionSecondary == null) {
        break missingId;
      }

      // If the inflated root is not a ConstraintLayout, this throws ClassCastException, and none
      // of the views after it are checked.
      ConstraintLayout clDocHintParentLayout = (ConstraintLayout) rootView;

      id = R.id.ivDocumentImage;
      ImageView ivDocumentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentImage == null) {
        break missingId;
      }

      id = R.id.ivTwoSidedDocumentEndImage;
      ImageView ivTwoSidedDocumentEndImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoSidedDocumentEndImage == null) {
        break missingId;
      }

      id = R.id.ivTwoSidedDocumentMiddleImage;
      ImageView ivTwoSidedDocumentMiddleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoSidedDocumentMiddleImage == null) {
        break missingId;
      }

      id = R.id.ivTwoSidedDocumentStartImage;
      ImageView ivTwoSidedDocumentStartImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoSidedDocumentStartImage == null) {
        break missingId;
      }

      id = R.id.pbProgressPhoto;
      ProgressBar pbProgressPhoto = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressPhoto == null) {
        break missingId;
      }

      id = R.id.pbProgressUpload;
      ProgressBar pbProgressUpload = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressUpload == null) {
        break missingId;
      }

      id = R.id.tvDescDocumentHint;
      TextView tvDescDocumentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDescDocumentHint == null) {
        break missingId;
      }

      id = R.id.tvDocSide;
      TextView tvDocSide = ViewBindings.findChildViewById(rootView, id);
      if (tvDocSide == null) {
        break missingId;
      }

      id = R.id.tvTitleCountryDocumentHint;
      TextView tvTitleCountryDocumentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCountryDocumentHint == null) {
        break missingId;
      }

      id = R.id.tvTitleDocumentHint;
      TextView tvTitleDocumentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDocumentHint == null) {
        break missingId;
      }

      id = R.id.utvSkip;
      UnderlineTextView utvSkip = ViewBindings.findChildViewById(rootView, id);
      if (utvSkip == null) {
        break missingId;
      }

      return new MetamapFragmentDocumentHintBinding((ConstraintLayout) rootView, btnActionPrimary,
          btnActionSecondary, clDocHintParentLayout, ivDocumentImage, ivTwoSidedDocumentEndImage,
          ivTwoSidedDocumentMiddleImage, ivTwoSidedDocumentStartImage, pbProgressPhoto,
          pbProgressUpload, tvDescDocumentHint, tvDocSide, tvTitleCountryDocumentHint,
          tvTitleDocumentHint, utvSkip);
    }
    // Reached only through a break. For example, if tvDocSide is absent, id still holds
    // R.id.tvDocSide, so the message carries that view's full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
