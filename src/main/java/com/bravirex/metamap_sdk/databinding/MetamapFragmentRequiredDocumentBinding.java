/*
 * Binds the required-document layout: it inflates or accepts a root ConstraintLayout, finds a
 * button, a frame container, a RecyclerView and two text views by id, and keeps them as final
 * fields. inflate hands the root to bind, which checks each child in order and throws on the first
 * absent one. The binding only holds the views; it sets no adapter or layout manager on the
 * RecyclerView.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;

public final class MetamapFragmentRequiredDocumentBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the same object as clRequiredDocParentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  /**
   * Taken from the root by cast in bind, not found by id.
   */
  @NonNull
  public final ConstraintLayout clRequiredDocParentLayout;

  @NonNull
  public final FrameLayout flDocListParentContainer;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final TextView tvConfirmHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called by bind only after all five lookups have produced views.
   */
  private MetamapFragmentRequiredDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary,
      @NonNull ConstraintLayout clRequiredDocParentLayout,
      @NonNull FrameLayout flDocListParentContainer, @NonNull RecyclerView rvRecycler,
      @NonNull TextView tvConfirmHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.clRequiredDocParentLayout = clRequiredDocParentLayout;
    this.flDocListParentContainer = flDocListParentContainer;
    this.rvRecycler = rvRecycler;
    this.tvConfirmHint = tvConfirmHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and without parent layout params.
   */
  @NonNull
  public static MetamapFragmentRequiredDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static MetamapFragmentRequiredDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here, so the returned view is the layout root.
    View root = inflater.inflate(R.layout.metamap_fragment_required_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing this layout's children, or a cast or the
   * missing-view exception stops the call.
   */
  @NonNull
  public static MetamapFragmentRequiredDocumentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // id always holds the id last searched for, so a break reports the view that was missing.
    missingId: {
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      ConstraintLayout clRequiredDocParentLayout = (ConstraintLayout) rootView;

      id = R.id.flDocListParentContainer;
      FrameLayout flDocListParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flDocListParentContainer == null) {
        break missingId;
      }

      id = R.id.rvRecycler;
      // The lookup only checks that the view is present; the RecyclerView comes back with whatever
      // adapter it had, possibly none.
      RecyclerView rvRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvRecycler == null) {
        break missingId;
      }

      id = R.id.tvConfirmHint;
      TextView tvConfirmHint = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new MetamapFragmentRequiredDocumentBinding((ConstraintLayout) rootView,
          btnActionPrimary, clRequiredDocParentLayout, flDocListParentContainer, rvRecycler,
          tvConfirmHint, tvTitle);
    }
    // The message uses the package:type/entry name, for example one ending in id/rvRecycler if the
    // list was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
