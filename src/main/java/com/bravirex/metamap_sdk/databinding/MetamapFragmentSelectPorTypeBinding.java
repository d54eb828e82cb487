/*
 * Binds the metamap_fragment_select_por_type layout to typed fields. inflate builds the tree and
 * passes the root to bind. bind looks up six children in order: the primary button, main image,
 * option spinner, hint text, subtitle and title. It then builds the holder, or throws naming the
 * first child it could not find. The root ConstraintLayout is stored both as rootView and as
 * clSelectPORTypeParentLayout, and getRoot returns it for display.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;

public final class MetamapFragmentSelectPorTypeBinding implements ViewBinding {
  /**
   * One object with clSelectPORTypeParentLayout, since bind hands the same cast root to both
   * parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  /**
   * The root itself, not a descendant found by id.
   */
  @NonNull
  public final ConstraintLayout clSelectPORTypeParentLayout;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final Spinner spinnerProofOfOptionList;

  @NonNull
  public final TextView tvSelectProofOfResidenceOptionHint;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind after all six children were confirmed non-null.
   */
  private MetamapFragmentSelectPorTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary,
      @NonNull ConstraintLayout clSelectPORTypeParentLayout, @NonNull ImageView ivMain,
      @NonNull Spinner spinnerProofOfOptionList,
      @NonNull TextView tvSelectProofOfResidenceOptionHint, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.clSelectPORTypeParentLayout = clSelectPORTypeParentLayout;
    this.ivMain = ivMain;
    this.spinnerProofOfOptionList = spinnerProofOfOptionList;
    this.tvSelectProofOfResidenceOptionHint = tvSelectProofOfResidenceOptionHint;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentSelectPorTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentSelectPorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied for LayoutParams only. Attachment is done by addView below so that it
    // can be made optional.
    View root = inflater.inflate(R.layout.metamap_fragment_select_por_type, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. Attaching precedes bind, so a missing
      // child throws with the view already added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentSelectPorTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    // Checks run in the order written and the first null wins. Breaking out of this block skips
    // the constructor and reaches the error path with id unchanged.
    missingId: {
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      // Needs no lookup. Coming after the button check, a missing btnActionPrimary is reported
      // before a root of another type would raise ClassCastException.
      ConstraintLayout clSelectPORTypeParentLayout = (ConstraintLayout) rootView;

      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.spinnerProofOfOptionList;
      Spinner spinnerProofOfOptionList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProofOfOptionList == null) {
        break missingId;
      }

      id = R.id.tvSelectProofOfResidenceOptionHint;
      TextView tvSelectProofOfResidenceOptionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProofOfResidenceOptionHint == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups have succeeded.
      return new MetamapFragmentSelectPorTypeBinding((ConstraintLayout) rootView, btnActionPrimary,
          clSelectPORTypeParentLayout, ivMain, spinnerProofOfOptionList,
          tvSelectProofOfResidenceOptionHint, tvSubtitle, tvTitle);
    }
    // For example, if the spinner is absent, id remains R.id.spinnerProofOfOptionList. The message
    // then ends in that id's full resource name, and the later hint, subtitle and title checks
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
