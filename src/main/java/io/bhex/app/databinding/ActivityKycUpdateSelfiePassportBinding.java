/*
 * Holds typed references to a back ImageView, three TextViews and an UpdateImageView from the
 * activity_kyc_update_selfie_passport layout, whose root is a LinearLayout. Callers inflate the
 * layout through either inflate overload, both of which hand the new root to bind, or they pass an
 * existing root to bind directly. bind checks the five views in a fixed sequence, and only a
 * complete set reaches the private constructor, so the final public fields are never null.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.view.groupview.UpdateImageView;

public final class ActivityKycUpdateSelfiePassportBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view object that was passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView textHoldText1;

  @NonNull
  public final TextView textHoldTitle;

  @NonNull
  public final TextView textTitle1;

  @NonNull
  public final UpdateImageView updateImageSelfie;

  private ActivityKycUpdateSelfiePassportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBack, @NonNull TextView textHoldText1,
      @NonNull TextView textHoldTitle, @NonNull TextView textTitle1,
      @NonNull UpdateImageView updateImageSelfie) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.textHoldText1 = textHoldText1;
    this.textHoldTitle = textHoldTitle;
    this.textTitle1 = textTitle1;
    this.updateImageSelfie = updateImageSelfie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycUpdateSelfiePassportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached and no parent
    // layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycUpdateSelfiePassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root and not the parent; the root
    // is added to parent only when attachToParent is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_kyc_update_selfie_passport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycUpdateSelfiePassportBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Breaking out of this block is the only way to reach the throw below; id is reassigned before
    // each lookup, so it names the view that was not found.
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.textHoldText1;
      TextView textHoldText1 = ViewBindings.findChildViewById(rootView, id);
      if (textHoldText1 == null) {
        break missingId;
      }

      id = R.id.textHoldTitle;
      TextView textHoldTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHoldTitle == null) {
        break missingId;
      }

      id = R.id.textTitle1;
      TextView textTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle1 == null) {
        break missingId;
      }

      id = R.id.updateImageSelfie;
      UpdateImageView updateImageSelfie = ViewBindings.findChildViewById(rootView, id);
      if (updateImageSelfie == null) {
        break missingId;
      }

      // Every lookup above has succeeded at this point; the cast needs rootView to be a
      // LinearLayout or it throws ClassCastException.
      return new ActivityKycUpdateSelfiePassportBinding((LinearLayout) rootView, imageBack,
          textHoldText1, textHoldTitle, textTitle1, updateImageSelfie);
    }
    // getResourceName gives a name such as package:id/textHoldTitle, which reads better in the
    // exception than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
