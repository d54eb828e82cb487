/*
 * Holds typed references to a layout with a constraint-layout root, an image and three text views.
 * The inflate overloads inflate the layout resource unattached, optionally add it to the parent,
 * and pass the root to bind. bind casts the root into clItemRequiredDocParentLayout, then finds
 * ivDocument, tvDocIndex, tvDocumentType and tvOrDoc by id in that order, building the holder only
 * if all four exist.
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

public final class MetamapItemRequiredDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, filled by a cast in bind rather than a child search.
   */
  @NonNull
  public final ConstraintLayout clItemRequiredDocParentLayout;

  @NonNull
  public final ImageView ivDocument;

  @NonNull
  public final TextView tvDocIndex;

  @NonNull
  public final TextView tvDocumentType;

  @NonNull
  public final TextView tvOrDoc;

  /**
   * Only bind calls this, after each lookup has succeeded, so every field is non-null.
   */
  private MetamapItemRequiredDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRequiredDocParentLayout, @NonNull ImageView ivDocument,
      @NonNull TextView tvDocIndex, @NonNull TextView tvDocumentType, @NonNull TextView tvOrDoc) {
    this.rootView = rootView;
    this.clItemRequiredDocParentLayout = clItemRequiredDocParentLayout;
    this.ivDocument = ivDocument;
    this.tvDocIndex = tvDocIndex;
    this.tvDocumentType = tvDocumentType;
    this.tvOrDoc = tvOrDoc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapItemRequiredDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the view is appended to parent after inflation, so parent must
   * then be non-null.
   */
  @NonNull
  public static MetamapItemRequiredDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.metamap_item_required_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapItemRequiredDocumentsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // even when children are missing.
      ConstraintLayout clItemRequiredDocParentLayout = (ConstraintLayout) rootView;

      id = R.id.ivDocument;
      ImageView ivDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivDocument == null) {
        break missingId;
      }

      id = R.id.tvDocIndex;
      TextView tvDocIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvDocIndex == null) {
        break missingId;
      }

      id = R.id.tvDocumentType;
      TextView tvDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentType == null) {
        break missingId;
      }

      id = R.id.tvOrDoc;
      TextView tvOrDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrDoc == null) {
        break missingId;
      }

      return new MetamapItemRequiredDocumentsBinding((ConstraintLayout) rootView,
          clItemRequiredDocParentLayout, ivDocument, tvDocIndex, tvDocumentType, tvOrDoc);
    }
    // Example: with tvDocIndex and tvOrDoc both absent, the block exits at tvDocIndex, so the
    // message reads "Missing required view with ID: " followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
