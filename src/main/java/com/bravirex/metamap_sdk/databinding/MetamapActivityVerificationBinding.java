/*
 * Wraps the views of the metamap_activity_verification layout so callers get typed references to
 * them instead of repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind, which finds each required child by id and builds the instance. Callers that already hold
 * an inflated tree can call bind directly. Bind checks the logo, powered-by row, fragment
 * container, toolbar and powered-by text in that order, and throws on the first one that is
 * absent. All fields are final and set once in the private constructor, so an instance mirrors one
 * specific tree.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar;

public final class MetamapActivityVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final LinearLayout llPoweredBy;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Same object as rootView, exposed publicly under the layout's root type.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MetamapToolbar toolbar;

  @NonNull
  public final TextView tvPoweredBy;

  private MetamapActivityVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBrandLogo, @NonNull LinearLayout llPoweredBy,
      @NonNull FragmentContainerView navHostFragment, @NonNull ConstraintLayout root,
      @NonNull MetamapToolbar toolbar, @NonNull TextView tvPoweredBy) {
    this.rootView = rootView;
    this.ivBrandLogo = ivBrandLogo;
    this.llPoweredBy = llPoweredBy;
    this.navHostFragment = navHostFragment;
    this.root = root;
    this.toolbar = toolbar;
    this.tvPoweredBy = tvPoweredBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from the
    // parent while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.metamap_activity_verification, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapActivityVerificationBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivBrandLogo;
      ImageView ivBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandLogo == null) {
        break missingId;
      }

      id = R.id.llPoweredBy;
      LinearLayout llPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (llPoweredBy == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The root itself fills this field, not a child found by id. A root of another type fails
      // here with ClassCastException, before the toolbar and text lookups.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      MetamapToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPoweredBy;
      TextView tvPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPoweredBy == null) {
        break missingId;
      }

      return new MetamapActivityVerificationBinding((ConstraintLayout) rootView, ivBrandLogo,
          llPoweredBy, navHostFragment, root, toolbar, tvPoweredBy);
    }
    // getResourceName yields the full resource name, so a missing toolbar gives a message ending
    // in "id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
