/*
 * Binds the select-country layout, metamap_fragment_select_country, to typed view references.
 * inflate builds the view tree, optionally attaches it to a parent, and hands the root to bind.
 * bind resolves seven child views by id, in a fixed order, and then builds the holder. The
 * constructor is private and reached only from bind, so an instance exists only once every lookup
 * has succeeded. Callers reach the views through the public final fields, and getRoot returns the
 * top of the tree to show in a fragment or container.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;

public final class MetamapFragmentSelectCountryBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind passes the same cast root for this field and for
   * clSelectCountryParentLayout, so both refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  /**
   * Holds the root view itself, not a child found by id, so changes made through it apply to the
   * whole screen.
   */
  @NonNull
  public final ConstraintLayout clSelectCountryParentLayout;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvCountryRegion;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UnderlineTextView utvSkip;

  /**
   * Called only from bind after each lookup returned a view, so none of these arguments is null.
   */
  private MetamapFragmentSelectCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary,
      @NonNull ConstraintLayout clSelectCountryParentLayout, @NonNull ImageView ivMain,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvCountryName,
      @NonNull TextView tvCountryRegion, @NonNull TextView tvTitle,
      @NonNull UnderlineTextView utvSkip) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.clSelectCountryParentLayout = clSelectCountryParentLayout;
    this.ivMain = ivMain;
    this.pbProgress = pbProgress;
    this.tvCountryName = tvCountryName;
    this.tvCountryRegion = tvCountryRegion;
    this.tvTitle = tvTitle;
    this.utvSkip = utvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size LayoutParams for the parent's
    // type, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.metamap_fragment_select_country, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, since addView is called on it. The
      // view is added before bind runs, so a missing child throws after the view is already in the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentSelectCountryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    // Each failed check breaks out of this labeled block and skips the constructor call. Control
    // lands on the shared error path with id still naming the view that was not found.
    missingId: {
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      // The root needs no lookup or null check. Because this cast comes after the btnActionPrimary
      // check, a missing button is reported before a wrong root type could throw
      // ClassCastException.
      ConstraintLayout clSelectCountryParentLayout = (ConstraintLayout) rootView;

      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tvCountryRegion;
      TextView tvCountryRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryRegion == null) {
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

      // Reached only after all seven lookups have succeeded.
      return new MetamapFragmentSelectCountryBinding((ConstraintLayout) rootView, btnActionPrimary,
          clSelectCountryParentLayout, ivMain, pbProgress, tvCountryName, tvCountryRegion, tvTitle,
          utvSkip);
    }
    // For example, if ivMain is absent, id still holds R.id.ivMain. getResourceName returns its
    // full name ending in id/ivMain, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
