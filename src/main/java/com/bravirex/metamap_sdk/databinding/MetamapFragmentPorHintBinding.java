/*
 * Binds the proof-of-residence hint layout: it inflates or receives the root view, finds each
 * named child by id, and keeps final, typed references to them for the screen's code. inflate
 * delegates to bind after optional attaching; bind checks its children one at a time in a fixed
 * order and stops at the first missing one, turning its id into a readable name for the exception.
 * A binding exists only after every lookup has succeeded, so none of its public views is null. The
 * root has to be a ConstraintLayout because bind casts it.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;

public final class MetamapFragmentPorHintBinding implements ViewBinding {
  /**
   * Backing value for getRoot and the same object as clPORHintParentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final MetamapIconButton btnActionSecondary;

  /**
   * Assigned from the root view by cast rather than found by id, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout clPORHintParentLayout;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivValidityHintSymbol;

  @NonNull
  public final LinearLayout llValidityHint;

  @NonNull
  public final TextView tvFirstHint;

  @NonNull
  public final TextView tvFourthHint;

  @NonNull
  public final TextView tvHintTitle;

  @NonNull
  public final TextView tvSecondHint;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvThirdHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidityHint;

  /**
   * Only bind calls this, and only once every required child has been found; the fields are then
   * fixed for the binding's lifetime.
   */
  private MetamapFragmentPorHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary, @NonNull MetamapIconButton btnActionSecondary,
      @NonNull ConstraintLayout clPORHintParentLayout, @NonNull ImageView ivMain,
      @NonNull ImageView ivValidityHintSymbol, @NonNull LinearLayout llValidityHint,
      @NonNull TextView tvFirstHint, @NonNull TextView tvFourthHint,
      @NonNull TextView tvHintTitle, @NonNull TextView tvSecondHint, @NonNull TextView tvSubtitle,
      @NonNull TextView tvThirdHint, @NonNull TextView tvTitle, @NonNull TextView tvValidityHint) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.btnActionSecondary = btnActionSecondary;
    this.clPORHintParentLayout = clPORHintParentLayout;
    this.ivMain = ivMain;
    this.ivValidityHintSymbol = ivValidityHintSymbol;
    this.llValidityHint = llValidityHint;
    this.tvFirstHint = tvFirstHint;
    this.tvFourthHint = tvFourthHint;
    this.tvHintTitle = tvHintTitle;
    this.tvSecondHint = tvSecondHint;
    this.tvSubtitle = tvSubtitle;
    this.tvThirdHint = tvThirdHint;
    this.tvTitle = tvTitle;
    this.tvValidityHint = tvValidityHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is not attached and receives no parent-derived
   * layout params.
   */
  @NonNull
  public static MetamapFragmentPorHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static MetamapFragmentPorHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, so the layout root
    // itself comes back.
    View root = inflater.inflate(R.layout.metamap_fragment_por_hint, parent, false);
    // Attachment is done by hand so that bind still receives the layout root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that already contains this layout's children; otherwise a
   * cast fails or the missing-view exception is thrown.
   */
  @NonNull
  public static MetamapFragmentPorHintBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // id is overwritten before each search, so on a break it names exactly the view that failed.
    missingId: {
      id = R.id.btnActionPrimary;
      // The search covers rootView's descendants only and returns null on no match, which is what
      // each check below tests.
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      id = R.id.btnActionSecondary;
      MetamapIconButton btnActionSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionSecondary == null) {
        break missingId;
      }

      // No lookup and no check: the root doubles as the parent-layout reference.
      ConstraintLayout clPORHintParentLayout = (ConstraintLayout) rootView;

      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.ivValidityHintSymbol;
      ImageView ivValidityHintSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivValidityHintSymbol == null) {
        break missingId;
      }

      id = R.id.llValidityHint;
      LinearLayout llValidityHint = ViewBindings.findChildViewById(rootView, id);
      if (llValidityHint == null) {
        break missingId;
      }

      id = R.id.tvFirstHint;
      TextView tvFirstHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstHint == null) {
        break missingId;
      }

      // Checks run in field order, so if both tvSecondHint and tvFourthHint were absent, the
      // exception would name tvFourthHint, because it is checked first.
      id = R.id.tvFourthHint;
      TextView tvFourthHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFourthHint == null) {
        break missingId;
      }

      id = R.id.tvHintTitle;
      TextView tvHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTitle == null) {
        break missingId;
      }

      id = R.id.tvSecondHint;
      TextView tvSecondHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondHint == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvThirdHint;
      TextView tvThirdHint = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValidityHint;
      TextView tvValidityHint = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityHint == null) {
        break missingId;
      }

      // Reached only after all thirteen id lookups have returned views.
      return new MetamapFragmentPorHintBinding((ConstraintLayout) rootView, btnActionPrimary,
          btnActionSecondary, clPORHintParentLayout, ivMain, ivValidityHintSymbol, llValidityHint,
          tvFirstHint, tvFourthHint, tvHintTitle, tvSecondHint, tvSubtitle, tvThirdHint, tvTitle,
          tvValidityHint);
    }
    // Turns the numeric id into its package:type/entry resource name, such as one ending in
    // id/tvValidityHint.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure; the exception carries the resource name of the first missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
