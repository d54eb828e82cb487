/*
 * Holds typed references to the views of the activity_kyc_mexico_addr layout. The layout has a
 * LinearLayout root with a check box, two radio buttons, a radio group, several text and image
 * views, a MetamapButton and a nested LayoutKycBottomBinding. Callers get an instance through
 * inflate, which creates the view tree and hands it to bind, or they call bind directly on a root
 * inflated elsewhere. bind looks up all fourteen child ids in a fixed order. It either builds the
 * binding from them or throws a NullPointerException naming the first id it could not find. Every
 * field is final and set once in the private constructor, so a binding never changes which views
 * it points to.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.MetamapButton;

import io.bhex.app.R;

public final class ActivityKycMexicoAddrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cvCheck;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageCountry;

  /**
   * Holds the nested binding that bind builds from the view with id ll_layout_kyc_bottom, not that
   * raw view, so the bottom layout's children are reached through this field.
   */
  @NonNull
  public final LayoutKycBottomBinding llLayoutKycBottom;

  @NonNull
  public final LinearLayout llTitle2;

  @NonNull
  public final MetamapButton metamapButton;

  @NonNull
  public final RadioButton rbMexico;

  @NonNull
  public final RadioButton rbOtherCountry;

  @NonNull
  public final RadioGroup rgStateOfBirth;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView textSelectCountry;

  @NonNull
  public final TextView textSelectState;

  @NonNull
  public final TextView titleSelectState;

  /**
   * Private so that instances come only from bind, after bind has found each argument to be
   * non-null.
   */
  private ActivityKycMexicoAddrBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cvCheck, @NonNull ImageView imageBack, @NonNull ImageView imageCountry,
      @NonNull LayoutKycBottomBinding llLayoutKycBottom, @NonNull LinearLayout llTitle2,
      @NonNull MetamapButton metamapButton, @NonNull RadioButton rbMexico,
      @NonNull RadioButton rbOtherCountry, @NonNull RadioGroup rgStateOfBirth,
      @NonNull ScrollView scrollView, @NonNull TextView textCountry,
      @NonNull TextView textSelectCountry, @NonNull TextView textSelectState,
      @NonNull TextView titleSelectState) {
    this.rootView = rootView;
    this.cvCheck = cvCheck;
    this.imageBack = imageBack;
    this.imageCountry = imageCountry;
    this.llLayoutKycBottom = llLayoutKycBottom;
    this.llTitle2 = llTitle2;
    this.metamapButton = metamapButton;
    this.rbMexico = rbMexico;
    this.rbOtherCountry = rbOtherCountry;
    this.rgStateOfBirth = rgStateOfBirth;
    this.scrollView = scrollView;
    this.textCountry = textCountry;
    this.textSelectCountry = textSelectCountry;
    this.textSelectState = textSelectState;
    this.titleSelectState = titleSelectState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, cast to LinearLayout, which is the top view
    // of the inflated layout.
    return rootView;
  }

  @NonNull
  public static ActivityKycMexicoAddrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout parameters from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycMexicoAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done by hand below, so a non-null parent is required whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_kyc_mexico_addr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycMexicoAddrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming exactly the view
    // that failed. The order of lookups decides which id is reported when several are missing. For
    // example, if cv_check and imageBack are found but imageCountry is not, the block exits with
    // id equal to R.id.imageCountry and no later ids are checked.
    missingId: {
      id = R.id.cv_check;
      CheckBox cvCheck = ViewBindings.findChildViewById(rootView, id);
      if (cvCheck == null) {
        break missingId;
      }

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

      id = R.id.ll_layout_kyc_bottom;
      View llLayoutKycBottom = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutKycBottom == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, so any exception from
      // LayoutKycBottomBinding.bind propagates before llTitle2 and the later ids are checked.
      LayoutKycBottomBinding binding_llLayoutKycBottom = LayoutKycBottomBinding.bind(llLayoutKycBottom);

      id = R.id.llTitle2;
      LinearLayout llTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle2 == null) {
        break missingId;
      }

      id = R.id.metamapButton;
      MetamapButton metamapButton = ViewBindings.findChildViewById(rootView, id);
      if (metamapButton == null) {
        break missingId;
      }

      id = R.id.rbMexico;
      RadioButton rbMexico = ViewBindings.findChildViewById(rootView, id);
      if (rbMexico == null) {
        break missingId;
      }

      id = R.id.rbOtherCountry;
      RadioButton rbOtherCountry = ViewBindings.findChildViewById(rootView, id);
      if (rbOtherCountry == null) {
        break missingId;
      }

      id = R.id.rgStateOfBirth;
      RadioGroup rgStateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (rgStateOfBirth == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.textSelectState;
      TextView textSelectState = ViewBindings.findChildViewById(rootView, id);
      if (textSelectState == null) {
        break missingId;
      }

      id = R.id.titleSelectState;
      TextView titleSelectState = ViewBindings.findChildViewById(rootView, id);
      if (titleSelectState == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast assumes the root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityKycMexicoAddrBinding((LinearLayout) rootView, cvCheck, imageBack,
          imageCountry, binding_llLayoutKycBottom, llTitle2, metamapButton, rbMexico,
          rbOtherCountry, rgStateOfBirth, scrollView, textCountry, textSelectCountry,
          textSelectState, titleSelectState);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry,
    // which in the case above ends in id/imageCountry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
