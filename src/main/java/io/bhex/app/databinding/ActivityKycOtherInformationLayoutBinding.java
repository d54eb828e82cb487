/*
 * Holds typed references to the views of the activity_kyc_other_information_layout layout, all
 * under a LinearLayout root. These are a check box, a back image, an InputView44, a MetamapButton,
 * two text views and a nested LayoutKycBottomBinding. inflate builds the view tree and passes it
 * to bind, and bind can also be called directly on a root inflated elsewhere. bind resolves the
 * seven child ids in a fixed order. It either returns a binding holding all of them or throws a
 * NullPointerException naming the first id it could not find.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.MetamapButton;

import io.bhex.app.R;
import io.bhex.app.view.InputView44;

public final class ActivityKycOtherInformationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final InputView44 inputRFCName;

  /**
   * Stores the nested binding built from the ll_layout_kyc_bottom view, so its children are
   * reached through this field rather than looked up again.
   */
  @NonNull
  public final LayoutKycBottomBinding llLayoutKycBottom;

  @NonNull
  public final MetamapButton metamapButton;

  @NonNull
  public final TextView textSelectState;

  @NonNull
  public final TextView titleSelectState;

  private ActivityKycOtherInformationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ImageView imageBack,
      @NonNull InputView44 inputRFCName, @NonNull LayoutKycBottomBinding llLayoutKycBottom,
      @NonNull MetamapButton metamapButton, @NonNull TextView textSelectState,
      @NonNull TextView titleSelectState) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imageBack = imageBack;
    this.inputRFCName = inputRFCName;
    this.llLayoutKycBottom = llLayoutKycBottom;
    this.metamapButton = metamapButton;
    this.textSelectState = textSelectState;
    this.titleSelectState = titleSelectState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycOtherInformationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycOtherInformationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, but attaching happens only through the
    // addView call below. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_kyc_other_information_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycOtherInformationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is assigned before each search, so a break leaves it holding the failing id. With
    // checkBox and imageBack present and inputRFCName absent, the block exits with id equal to
    // R.id.inputRFCName, and no later ids are checked.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.inputRFCName;
      InputView44 inputRFCName = ViewBindings.findChildViewById(rootView, id);
      if (inputRFCName == null) {
        break missingId;
      }

      id = R.id.ll_layout_kyc_bottom;
      View llLayoutKycBottom = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutKycBottom == null) {
        break missingId;
      }
      // Built right after its container is found, so any exception from the nested bind surfaces
      // before metamapButton and the two text views are looked up.
      LayoutKycBottomBinding binding_llLayoutKycBottom = LayoutKycBottomBinding.bind(llLayoutKycBottom);

      id = R.id.metamapButton;
      MetamapButton metamapButton = ViewBindings.findChildViewById(rootView, id);
      if (metamapButton == null) {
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

      return new ActivityKycOtherInformationLayoutBinding((LinearLayout) rootView, checkBox,
          imageBack, inputRFCName, binding_llLayoutKycBottom, metamapButton, textSelectState,
          titleSelectState);
    }
    // Converts the numeric id into its resource name, so the exception message shows a readable
    // entry such as one ending in id/inputRFCName rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
