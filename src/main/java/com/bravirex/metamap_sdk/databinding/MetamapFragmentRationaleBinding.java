/*
 * Binds the rationale layout: it inflates or accepts a root view, resolves each required child by
 * id, and exposes them as final typed fields. inflate forwards to bind after optional attaching;
 * bind checks the children in a fixed order and stops at the first that is absent, reporting it by
 * resource name. A binding is built only when every view is present, and the root must be a
 * ConstraintLayout.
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

public final class MetamapFragmentRationaleBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is also the object stored in clRationaleScreenParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final MetamapIconButton btnActionSecondary;

  /**
   * Filled from the root by cast, not by id, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout clRationaleScreenParent;

  @NonNull
  public final ImageView ivMessageImage;

  @NonNull
  public final TextView ivMessageSubtitle;

  @NonNull
  public final TextView ivMessageTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind after all seven lookups succeed; it stores the references as given.
   */
  private MetamapFragmentRationaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary, @NonNull MetamapIconButton btnActionSecondary,
      @NonNull ConstraintLayout clRationaleScreenParent, @NonNull ImageView ivMessageImage,
      @NonNull TextView ivMessageSubtitle, @NonNull TextView ivMessageTitle,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.btnActionSecondary = btnActionSecondary;
    this.clRationaleScreenParent = clRationaleScreenParent;
    this.ivMessageImage = ivMessageImage;
    this.ivMessageSubtitle = ivMessageSubtitle;
    this.ivMessageTitle = ivMessageTitle;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root is left detached and without container layout params.
   */
  @NonNull
  public static MetamapFragmentRationaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static MetamapFragmentRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only shapes layout params, so the call returns the layout
    // root.
    View root = inflater.inflate(R.layout.metamap_fragment_rationale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding this layout's children, or a cast or the
   * missing-view exception ends the call.
   */
  @NonNull
  public static MetamapFragmentRationaleBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // Since id is assigned before every search, a break leaves it pointing at the absent view.
    missingId: {
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      id = R.id.btnActionSecondary;
      MetamapIconButton btnActionSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionSecondary == null) {
        break missingId;
      }

      ConstraintLayout clRationaleScreenParent = (ConstraintLayout) rootView;

      id = R.id.ivMessageImage;
      ImageView ivMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageImage == null) {
        break missingId;
      }

      id = R.id.ivMessageSubtitle;
      // The declared TextView type decides the cast of the generic lookup result, so a view of
      // another type under this id would fail with ClassCastException.
      TextView ivMessageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageSubtitle == null) {
        break missingId;
      }

      id = R.id.ivMessageTitle;
      TextView ivMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageTitle == null) {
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

      // Reached only when none of the seven lookups came back null.
      return new MetamapFragmentRationaleBinding((ConstraintLayout) rootView, btnActionPrimary,
          btnActionSecondary, clRationaleScreenParent, ivMessageImage, ivMessageSubtitle,
          ivMessageTitle, tvMessage, tvTitle);
    }
    // Resolves the id to its package:type/entry name, for example one ending in id/tvMessage if
    // that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
