/*
 * Builds and binds the activity_kyc_basic_info layout. inflate creates the views, bind finds each
 * required child by ID, and the private constructor stores them in final fields. The fields cover
 * the back and country images, three InputView44 name inputs, a title row and four text views. A
 * layout that lacks any of these children cannot be bound, because bind stops at the first missing
 * ID and throws.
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
import io.bhex.app.view.InputView44;

/**
 * All ten public fields are non-null once an instance exists, because the only way to create one
 * is a bind that found every child.
 */
public final class ActivityKycBasicInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so it satisfies the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageCountry;

  @NonNull
  public final InputView44 inputFirstName;

  @NonNull
  public final InputView44 inputLastName;

  @NonNull
  public final InputView44 inputMiddleName;

  @NonNull
  public final LinearLayout llTitle2;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView textSelectBirthday;

  @NonNull
  public final TextView textSelectCountry;

  @NonNull
  public final TextView textSelectGender;

  /**
   * Private, so bind is the single entry point and no instance can hold a null view.
   */
  private ActivityKycBasicInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBack,
      @NonNull ImageView imageCountry, @NonNull InputView44 inputFirstName,
      @NonNull InputView44 inputLastName, @NonNull InputView44 inputMiddleName,
      @NonNull LinearLayout llTitle2, @NonNull TextView textCountry,
      @NonNull TextView textSelectBirthday, @NonNull TextView textSelectCountry,
      @NonNull TextView textSelectGender) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageCountry = imageCountry;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputMiddleName = inputMiddleName;
    this.llTitle2 = llTitle2;
    this.textCountry = textCountry;
    this.textSelectBirthday = textSelectBirthday;
    this.textSelectCountry = textSelectCountry;
    this.textSelectGender = textSelectGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for an activity's content view: no parent is used and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. The root joins the parent
    // in the next step, and that step fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_kyc_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycBasicInfoBinding bind(@NonNull View rootView) {
    // The first child that cannot be found breaks out to the missing-view error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, and that order decides which ID the error reports when
      // several children are missing.
      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageCountry;
      ImageView imageCountry = ViewBindings.findChildViewById(rootView, id);
      if (imageCountry == null) {
        break missingId;
      }

      id = R.id.inputFirstName;
      // The lookup result is assigned straight to InputView44, so the view found under this ID
      // must be of that type, or a ClassCastException follows.
      InputView44 inputFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputFirstName == null) {
        break missingId;
      }

      id = R.id.inputLastName;
      InputView44 inputLastName = ViewBindings.findChildViewById(rootView, id);
      if (inputLastName == null) {
        break missingId;
      }

      id = R.id.inputMiddleName;
      InputView44 inputMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (inputMiddleName == null) {
        break missingId;
      }

      id = R.id.llTitle2;
      LinearLayout llTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle2 == null) {
        break missingId;
      }

      id = R.id.textCountry;
      TextView textCountry = ViewBindings.findChildViewById(rootView, id);
      if (textCountry == null) {
        break missingId;
      }

      id = R.id.textSelectBirthday;
      TextView textSelectBirthday = ViewBindings.findChildViewById(rootView, id);
      if (textSelectBirthday == null) {
        break missingId;
      }

      id = R.id.textSelectCountry;
      TextView textSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (textSelectCountry == null) {
        break missingId;
      }

      id = R.id.textSelectGender;
      TextView textSelectGender = ViewBindings.findChildViewById(rootView, id);
      if (textSelectGender == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the inflated root is a LinearLayout.
      return new ActivityKycBasicInfoBinding((LinearLayout) rootView, imageBack, imageCountry,
          inputFirstName, inputLastName, inputMiddleName, llTitle2, textCountry,
          textSelectBirthday, textSelectCountry, textSelectGender);
    }
    // getResourceName returns the full "package:id/entry" form. For example, a layout lacking only
    // textSelectGender reaches this point with id set to R.id.textSelectGender, and the exception
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
