/*
 * Wraps the signature screen's layout: a drawing pad, a sign button, a clear control, a card
 * container, a progress bar, an image and two text views. The inflate overloads build
 * R.layout.metamap_fragment_sign_notepad and hand its top view to bind. bind finds the eight
 * required children in a fixed order and builds the instance from them. Unlike a layout with a
 * parent-layout field, the top view is reachable only through getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.signaturecanvas.NotepadView;

public final class MetamapFragmentSignNotepadBinding implements ViewBinding {
  /**
   * Only getRoot exposes the top layout; no public field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnSign;

  @NonNull
  public final TextView clearSignatureBTN;

  @NonNull
  public final CardView cvPdfContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView signRationaleIV;

  @NonNull
  public final NotepadView signatureViewNV;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private MetamapFragmentSignNotepadBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnSign, @NonNull TextView clearSignatureBTN,
      @NonNull CardView cvPdfContainer, @NonNull ProgressBar progress,
      @NonNull ImageView signRationaleIV, @NonNull NotepadView signatureViewNV,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.clearSignatureBTN = clearSignatureBTN;
    this.cvPdfContainer = cvPdfContainer;
    this.progress = progress;
    this.signRationaleIV = signRationaleIV;
    this.signatureViewNV = signatureViewNV;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentSignNotepadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated top view without container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentSignNotepadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's top view, which
    // bind needs. The optional attach below adds it to the parent afterwards.
    View root = inflater.inflate(R.layout.metamap_fragment_sign_notepad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentSignNotepadBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // No cast happens before the lookups here, so any top view that contains all eight ids
      // passes this stage.
      id = R.id.btnSign;
      MetamapIconButton btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.clearSignatureBTN;
      TextView clearSignatureBTN = ViewBindings.findChildViewById(rootView, id);
      if (clearSignatureBTN == null) {
        break missingId;
      }

      id = R.id.cvPdfContainer;
      CardView cvPdfContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvPdfContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.signRationaleIV;
      ImageView signRationaleIV = ViewBindings.findChildViewById(rootView, id);
      if (signRationaleIV == null) {
        break missingId;
      }

      id = R.id.signatureViewNV;
      // signatureViewNV must be a NotepadView; the lookup result is assigned straight to that
      // type.
      NotepadView signatureViewNV = ViewBindings.findChildViewById(rootView, id);
      if (signatureViewNV == null) {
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

      // The ConstraintLayout cast happens only here, after all lookups succeed. A top view of
      // another type with every child present therefore throws ClassCastException rather than the
      // missing-view error.
      return new MetamapFragmentSignNotepadBinding((ConstraintLayout) rootView, btnSign,
          clearSignatureBTN, cvPdfContainer, progress, signRationaleIV, signatureViewNV, tvMessage,
          tvTitle);
    }
    // Example: with btnSign and clearSignatureBTN found but cvPdfContainer absent, id is
    // R.id.cvPdfContainer and the message names package:id/cvPdfContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
