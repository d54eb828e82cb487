/*
 * Binds the location-fetch timeout error layout: a primary icon button, an image, a title, a
 * subtitle and an underlined skip text inside a ConstraintLayout root. inflate creates the tree
 * detached, adds it to the parent only when asked, and hands the root to bind. bind resolves the
 * children in a fixed order. It either returns a fully populated binding or throws naming the
 * first ID it could not find.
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
import com.bravirex.sdk_components.widget.UnderlineTextView;

public final class MetamapFragmentLocationFetchTimeoutErrorBinding implements ViewBinding {
  /**
   * Same instance as clLocationFetchTimeoutErrorParentLayout, and the one getRoot() returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnPrimaryAction;

  @NonNull
  public final ConstraintLayout clLocationFetchTimeoutErrorParentLayout;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UnderlineTextView utvSkip;

  private MetamapFragmentLocationFetchTimeoutErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnPrimaryAction,
      @NonNull ConstraintLayout clLocationFetchTimeoutErrorParentLayout,
      @NonNull ImageView ivMain, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull UnderlineTextView utvSkip) {
    this.rootView = rootView;
    this.btnPrimaryAction = btnPrimaryAction;
    this.clLocationFetchTimeoutErrorParentLayout = clLocationFetchTimeoutErrorParentLayout;
    this.ivMain = ivMain;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.utvSkip = utvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentLocationFetchTimeoutErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentLocationFetchTimeoutErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.metamap_fragment_location_fetch_timeout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentLocationFetchTimeoutErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is looked up before the root is cast, so a missing button is reported as a
      // missing ID even if the root is not a ConstraintLayout.
      id = R.id.btnPrimaryAction;
      MetamapIconButton btnPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryAction == null) {
        break missingId;
      }

      // This cast is unchecked, so a root of any other type throws ClassCastException at this
      // point.
      ConstraintLayout clLocationFetchTimeoutErrorParentLayout = (ConstraintLayout) rootView;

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

      id = R.id.utvSkip;
      UnderlineTextView utvSkip = ViewBindings.findChildViewById(rootView, id);
      if (utvSkip == null) {
        break missingId;
      }

      return new MetamapFragmentLocationFetchTimeoutErrorBinding((ConstraintLayout) rootView,
          btnPrimaryAction, clLocationFetchTimeoutErrorParentLayout, ivMain, tvSubtitle, tvTitle,
          utvSkip);
    }
    // id still holds the last ID tried, which is the missing one. For example, if only utvSkip is
    // absent, the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
