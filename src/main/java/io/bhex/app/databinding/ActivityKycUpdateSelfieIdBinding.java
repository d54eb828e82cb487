/*
 * Holds typed references to the five required views of the activity_kyc_update_selfie_id layout: a
 * back ImageView, three TextViews and an UpdateImageView, under a LinearLayout root. inflate
 * produces the view tree and bind turns an existing tree into an instance. bind looks up the views
 * one by one in a fixed order and either passes all of them to the private constructor or throws,
 * so the public fields are set once and are never null.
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

public final class ActivityKycUpdateSelfieIdBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot; bind casts the view it is given to
   * LinearLayout when it builds the instance.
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

  private ActivityKycUpdateSelfieIdBinding(@NonNull LinearLayout rootView,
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
  public static ActivityKycUpdateSelfieIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycUpdateSelfieIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root itself; adding
    // it to parent afterwards keeps that root for bind. A null parent together with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.activity_kyc_update_selfie_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycUpdateSelfieIdBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The lookups run in field order: imageBack, textHoldText1, textHoldTitle, textTitle1,
    // updateImageSelfie. A break skips the constructor and leaves id set to the id that was not
    // found.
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

      // This is reached only when all five lookups returned a view; the cast to LinearLayout can
      // still throw ClassCastException if rootView is some other type.
      return new ActivityKycUpdateSelfieIdBinding((LinearLayout) rootView, imageBack,
          textHoldText1, textHoldTitle, textTitle1, updateImageSelfie);
    }
    // Turns the numeric id into its resource name for the message; for example, a tree without
    // updateImageSelfie throws only after the four earlier lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
