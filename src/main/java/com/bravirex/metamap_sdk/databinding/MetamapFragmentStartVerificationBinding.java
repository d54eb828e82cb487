/*
 * Wraps the start-of-verification screen's layout: a primary button, a list of verification steps,
 * a container for merit items and three text views for title, subtitle and terms. The inflate
 * overloads build R.layout.metamap_fragment_start_verification and pass its top view to bind. bind
 * resolves each required child once in a fixed order and returns an instance whose public fields
 * reference them. getRoot and clStartVerificationParentLayout both refer to the same top view.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;

public final class MetamapFragmentStartVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  /**
   * This field is the top view, not a child; bind assigns it from the cast of rootView.
   */
  @NonNull
  public final ConstraintLayout clStartVerificationParentLayout;

  @NonNull
  public final LinearLayout llStartVerificationMeritContainer;

  @NonNull
  public final RecyclerView rvVerificationStep;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTermAndCondition;

  @NonNull
  public final TextView tvTitle;

  private MetamapFragmentStartVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary,
      @NonNull ConstraintLayout clStartVerificationParentLayout,
      @NonNull LinearLayout llStartVerificationMeritContainer,
      @NonNull RecyclerView rvVerificationStep, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTermAndCondition, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.clStartVerificationParentLayout = clStartVerificationParentLayout;
    this.llStartVerificationMeritContainer = llStartVerificationMeritContainer;
    this.rvVerificationStep = rvVerificationStep;
    this.tvSubTitle = tvSubTitle;
    this.tvTermAndCondition = tvTermAndCondition;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentStartVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned top view has no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentStartVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated top view; adding it to the parent is
    // done explicitly below.
    View root = inflater.inflate(R.layout.metamap_fragment_start_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentStartVerificationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      // The cast follows the btnActionPrimary lookup. A missing button therefore reports the
      // missing-view error before the top view's type is checked; otherwise a non-ConstraintLayout
      // top view throws ClassCastException here.
      ConstraintLayout clStartVerificationParentLayout = (ConstraintLayout) rootView;

      id = R.id.llStartVerificationMeritContainer;
      LinearLayout llStartVerificationMeritContainer = ViewBindings.findChildViewById(rootView, id);
      if (llStartVerificationMeritContainer == null) {
        break missingId;
      }

      id = R.id.rvVerificationStep;
      // rvVerificationStep is returned as a bare RecyclerView; this class sets no adapter or
      // layout manager on it.
      RecyclerView rvVerificationStep = ViewBindings.findChildViewById(rootView, id);
      if (rvVerificationStep == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTermAndCondition;
      TextView tvTermAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermAndCondition == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The second cast of rootView yields the same object already held in
      // clStartVerificationParentLayout.
      return new MetamapFragmentStartVerificationBinding((ConstraintLayout) rootView,
          btnActionPrimary, clStartVerificationParentLayout, llStartVerificationMeritContainer,
          rvVerificationStep, tvSubTitle, tvTermAndCondition, tvTitle);
    }
    // Example: with the button, merit container and step list found but tvSubTitle absent, id is
    // R.id.tvSubTitle and the message names package:id/tvSubTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
