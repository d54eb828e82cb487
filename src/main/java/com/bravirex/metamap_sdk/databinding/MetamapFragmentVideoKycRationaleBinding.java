/*
 * Turns the video-KYC rationale layout into typed references for a tab strip and a ViewPager2 that
 * sit under a constraint-layout root. inflate inflates the layout, optionally attaches it, then
 * delegates to bind. bind reuses the root as the parent-layout field and finds the two children.
 * It returns the holder only if both are present.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bravirex.metamap_sdk.R;

public final class MetamapFragmentVideoKycRationaleBinding implements ViewBinding {
  /**
   * The inflated root, also exposed as clVideoKYCRationaleParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVideoKYCRationaleParent;

  @NonNull
  public final TabLayout pageIndicator;

  @NonNull
  public final ViewPager2 rationaleMessagePager;

  /**
   * Built only by bind, once both child lookups have succeeded.
   */
  private MetamapFragmentVideoKycRationaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideoKYCRationaleParent, @NonNull TabLayout pageIndicator,
      @NonNull ViewPager2 rationaleMessagePager) {
    this.rootView = rootView;
    this.clVideoKYCRationaleParent = clVideoKYCRationaleParent;
    this.pageIndicator = pageIndicator;
    this.rationaleMessagePager = rationaleMessagePager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentVideoKycRationaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentVideoKycRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the root rather than parent; a true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.metamap_fragment_video_kyc_rationale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentVideoKycRationaleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // before any id is checked.
      ConstraintLayout clVideoKYCRationaleParent = (ConstraintLayout) rootView;

      id = R.id.pageIndicator;
      TabLayout pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      // Reached only when pageIndicator was found.
      id = R.id.rationaleMessagePager;
      ViewPager2 rationaleMessagePager = ViewBindings.findChildViewById(rootView, id);
      if (rationaleMessagePager == null) {
        break missingId;
      }

      return new MetamapFragmentVideoKycRationaleBinding((ConstraintLayout) rootView,
          clVideoKYCRationaleParent, pageIndicator, rationaleMessagePager);
    }
    // If pageIndicator is missing, rationaleMessagePager is never searched and the message names
    // pageIndicator; if only the pager is missing, it is named instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
