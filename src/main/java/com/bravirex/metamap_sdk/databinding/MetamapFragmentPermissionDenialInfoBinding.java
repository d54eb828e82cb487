/*
 * Binds the permission-denial info layout: a primary icon button, an image, a title and a subtitle
 * in a ConstraintLayout root that also serves as the parent-layout field. inflate builds the tree
 * detached and attaches it on request, then passes the root to bind. bind checks each child in
 * order and throws naming the first missing one.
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

public final class MetamapFragmentPermissionDenialInfoBinding implements ViewBinding {
  /**
   * Same object as clPermissionDenialParentLayout, exposed through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final ConstraintLayout clPermissionDenialParentLayout;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private MetamapFragmentPermissionDenialInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary,
      @NonNull ConstraintLayout clPermissionDenialParentLayout, @NonNull ImageView ivMain,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.clPermissionDenialParentLayout = clPermissionDenialParentLayout;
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
  public static MetamapFragmentPermissionDenialInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentPermissionDenialInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. When attachToParent is true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.metamap_fragment_permission_denial_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentPermissionDenialInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked before the root cast, so its absence is reported first even when the
      // root is of the wrong type.
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      // This cast is unchecked, so any other root type throws ClassCastException.
      ConstraintLayout clPermissionDenialParentLayout = (ConstraintLayout) rootView;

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

      return new MetamapFragmentPermissionDenialInfoBinding((ConstraintLayout) rootView,
          btnActionPrimary, clPermissionDenialParentLayout, ivMain, tvSubtitle, tvTitle);
    }
    // Because id is reassigned before each lookup, it names the view that caused the break. For
    // example, with ivMain missing, the checks stop there and tvSubtitle and tvTitle are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
