/*
 * Builds and binds the activity_kyc_document_type layout. It follows the same three steps: inflate
 * creates the views, bind finds each child by ID in a fixed order, and the private constructor
 * stores them. The bound views include a RadioGroup, three RadioButtons, an ID-number input inside
 * its own row, and the country image and texts. Any missing child stops binding with a
 * NullPointerException naming the first absent ID.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.view.InputView44;

/**
 * Each of the eleven public fields is set once, in the constructor, and is non-null by the time
 * bind returns.
 */
public final class ActivityKycDocumentTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageCountry;

  @NonNull
  public final InputView44 inputIDNumber;

  @NonNull
  public final LinearLayout llIDNumber;

  @NonNull
  public final LinearLayout llTitle2;

  @NonNull
  public final RadioButton radioButtonDriverLicense;

  @NonNull
  public final RadioButton radioButtonIDCard;

  /**
   * Bound as a separate field from the buttons; bind does not check that the three RadioButtons
   * sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroupType;

  @NonNull
  public final RadioButton radioPassport;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView textSelectCountry;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument can be null.
   */
  private ActivityKycDocumentTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBack, @NonNull ImageView imageCountry,
      @NonNull InputView44 inputIDNumber, @NonNull LinearLayout llIDNumber,
      @NonNull LinearLayout llTitle2, @NonNull RadioButton radioButtonDriverLicense,
      @NonNull RadioButton radioButtonIDCard, @NonNull RadioGroup radioGroupType,
      @NonNull RadioButton radioPassport, @NonNull TextView textCountry,
      @NonNull TextView textSelectCountry) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageCountry = imageCountry;
    this.inputIDNumber = inputIDNumber;
    this.llIDNumber = llIDNumber;
    this.llTitle2 = llTitle2;
    this.radioButtonDriverLicense = radioButtonDriverLicense;
    this.radioButtonIDCard = radioButtonIDCard;
    this.radioGroupType = radioGroupType;
    this.radioPassport = radioPassport;
    this.textCountry = textCountry;
    this.textSelectCountry = textSelectCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, not a copy or a new view.
    return rootView;
  }

  @NonNull
  public static ActivityKycDocumentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycDocumentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView lets the root get the parent's layout
    // params while bind still receives the layout's own root. If the inflater attached the root
    // itself, it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_kyc_document_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycDocumentTypeBinding bind(@NonNull View rootView) {
    // The first child that cannot be found breaks out to the missing-view error below.
    int id;
    missingId: {
      id = R.id.imageBack;
      // ViewBindings.findChildViewById searches the views below rootView, so a view that is itself
      // the root is not matched by ID.
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageCountry;
      ImageView imageCountry = ViewBindings.findChildViewById(rootView, id);
      if (imageCountry == null) {
        break missingId;
      }

      id = R.id.inputIDNumber;
      InputView44 inputIDNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputIDNumber == null) {
        break missingId;
      }

      id = R.id.llIDNumber;
      LinearLayout llIDNumber = ViewBindings.findChildViewById(rootView, id);
      if (llIDNumber == null) {
        break missingId;
      }

      id = R.id.llTitle2;
      LinearLayout llTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle2 == null) {
        break missingId;
      }

      id = R.id.radioButtonDriverLicense;
      RadioButton radioButtonDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDriverLicense == null) {
        break missingId;
      }

      id = R.id.radioButtonIDCard;
      RadioButton radioButtonIDCard = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonIDCard == null) {
        break missingId;
      }

      id = R.id.radioGroupType;
      // The group is looked up between the buttons because lookups follow the listed field order,
      // not the way the views nest.
      RadioGroup radioGroupType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupType == null) {
        break missingId;
      }

      id = R.id.radioPassport;
      RadioButton radioPassport = ViewBindings.findChildViewById(rootView, id);
      if (radioPassport == null) {
        break missingId;
      }

      id = R.id.textCountry;
      TextView textCountry = ViewBindings.findChildViewById(rootView, id);
      if (textCountry == null) {
        break missingId;
      }

      id = R.id.textSelectCountry;
      TextView textSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (textSelectCountry == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException even
      // after every child was found.
      return new ActivityKycDocumentTypeBinding((LinearLayout) rootView, imageBack, imageCountry,
          inputIDNumber, llIDNumber, llTitle2, radioButtonDriverLicense, radioButtonIDCard,
          radioGroupType, radioPassport, textCountry, textSelectCountry);
    }
    // For example, if only radioPassport is missing, the first eight lookups succeed, id is left
    // at R.id.radioPassport, and the message names that entry; textCountry and textSelectCountry
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
