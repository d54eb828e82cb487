/*
 * Binds the selfie-hint layout, metamap_fragment_selfie_hint, to typed view fields. inflate
 * creates the tree and hands its root to bind. bind finds the primary button, main image, subtitle
 * and title by id, in that order, and throws on the first one missing. The root ConstraintLayout
 * fills both rootView and clSelfieHintParentLayout, and getRoot returns it to the hosting screen.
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

public final class MetamapFragmentSelfieHintBinding implements ViewBinding {
  /**
   * Shares its object with clSelfieHintParentLayout, because bind passes the same cast root for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  /**
   * Refers to the root view rather than a child.
   */
  @NonNull
  public final ConstraintLayout clSelfieHintParentLayout;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after its four lookups each returned a view.
   */
  private MetamapFragmentSelfieHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary,
      @NonNull ConstraintLayout clSelfieHintParentLayout, @NonNull ImageView ivMain,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.clSelfieHintParentLayout = clSelfieHintParentLayout;
    this.ivMain = ivMain;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentSelfieHintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams come from a container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentSelfieHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the LayoutParams here, while attachToRoot stays false so the optional
    // addView below decides attachment.
    View root = inflater.inflate(R.layout.metamap_fragment_selfie_hint, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails at addView. Otherwise the view is
      // attached before bind checks its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentSelfieHintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      // No lookup is needed for the root. Because this cast follows the button check, a missing
      // btnActionPrimary is reported before a wrong root type throws ClassCastException.
      ConstraintLayout clSelfieHintParentLayout = (ConstraintLayout) rootView;

      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MetamapFragmentSelfieHintBinding((ConstraintLayout) rootView, btnActionPrimary,
          clSelfieHintParentLayout, ivMain, tvSubTitle, tvTitle);
    }
    // Example: with btnActionPrimary and ivMain found but tvSubTitle absent, id equals
    // R.id.tvSubTitle. The message ends in its name ending in id/tvSubTitle, and tvTitle is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
