/*
 * Wraps the exit screen layout in typed fields for its two action buttons, main image, title and
 * subtitle. inflate passes the inflated tree to bind, which looks up each required child in turn
 * and throws a NullPointerException naming the first one it cannot find. The root ConstraintLayout
 * is kept both as the private root and as clExitParentLayout, so both refer to one view.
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
import com.bravirex.sdk_components.widget.MetamapIconButton;

public final class MetamapFragmentExitBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as clExitParentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionContinueToVerification;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final ConstraintLayout clExitParentLayout;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and check-free; instances come only from bind once every view is found.
   */
  private MetamapFragmentExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionContinueToVerification,
      @NonNull MetamapIconButton btnActionPrimary, @NonNull ConstraintLayout clExitParentLayout,
      @NonNull ImageView ivMain, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnActionContinueToVerification = btnActionContinueToVerification;
    this.btnActionPrimary = btnActionPrimary;
    this.clExitParentLayout = clExitParentLayout;
    this.ivMain = ivMain;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the code below, so the inflater returns the layout root; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.metamap_fragment_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentExitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The two buttons are checked before the root is cast, so a missing
    // btnActionContinueToVerification is reported ahead of any ClassCastException from a root of
    // the wrong type.
    missingId: {
      id = R.id.btnActionContinueToVerification;
      MetamapIconButton btnActionContinueToVerification = ViewBindings.findChildViewById(rootView, id);
      if (btnActionContinueToVerification == null) {
        break missingId;
      }

      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      // Reuses the root instead of searching, so rootView must be a ConstraintLayout or the cast
      // throws here.
      ConstraintLayout clExitParentLayout = (ConstraintLayout) rootView;

      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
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

      // Reached only when all five lookups succeeded.
      return new MetamapFragmentExitBinding((ConstraintLayout) rootView,
          btnActionContinueToVerification, btnActionPrimary, clExitParentLayout, ivMain, tvSubtitle,
          tvTitle);
    }
    // id still holds the lookup that failed, e.g. ivMain when only the image is absent, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
