/*
 * Holds typed references to the views of the activity_kyc_proof_of_address layout, all under a
 * LinearLayout root. These are four text views, a check box, a back image, two inner
 * LinearLayouts, a MetamapButton and a nested LayoutKycBottomBinding. inflate creates the view
 * tree and passes it to bind, which resolves the ten child ids in a fixed order. If every lookup
 * succeeds, bind returns a binding whose final fields point at those views. Otherwise it throws a
 * NullPointerException naming the first id that was absent.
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

public final class ActivityKycProofOfAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentFeatureTitle;

  @NonNull
  public final CheckBox cvCheck;

  @NonNull
  public final ImageView imageBack;

  /**
   * Holds the nested binding made from the view with id ll_layout_kyc_bottom, not that view
   * itself.
   */
  @NonNull
  public final LayoutKycBottomBinding llLayoutKycBottom;

  @NonNull
  public final LinearLayout llyCurrentFeature;

  @NonNull
  public final MetamapButton metamapButton;

  @NonNull
  public final LinearLayout nvNestedScrollView;

  @NonNull
  public final TextView textOldUserTips;

  @NonNull
  public final TextView textTitle1;

  @NonNull
  public final TextView tvUrlContent;

  /**
   * Private so that every instance comes from bind, after each argument has been found to be
   * non-null.
   */
  private ActivityKycProofOfAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentFeatureTitle, @NonNull CheckBox cvCheck,
      @NonNull ImageView imageBack, @NonNull LayoutKycBottomBinding llLayoutKycBottom,
      @NonNull LinearLayout llyCurrentFeature, @NonNull MetamapButton metamapButton,
      @NonNull LinearLayout nvNestedScrollView, @NonNull TextView textOldUserTips,
      @NonNull TextView textTitle1, @NonNull TextView tvUrlContent) {
    this.rootView = rootView;
    this.currentFeatureTitle = currentFeatureTitle;
    this.cvCheck = cvCheck;
    this.imageBack = imageBack;
    this.llLayoutKycBottom = llLayoutKycBottom;
    this.llyCurrentFeature = llyCurrentFeature;
    this.metamapButton = metamapButton;
    this.nvNestedScrollView = nvNestedScrollView;
    this.textOldUserTips = textOldUserTips;
    this.textTitle1 = textTitle1;
    this.tvUrlContent = tvUrlContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycProofOfAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created without layout parameters from any container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycProofOfAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters. Attaching is done by the addView
    // call below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_kyc_proof_of_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycProofOfAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The search runs from currentFeatureTitle through cv_check, imageBack and
    // ll_layout_kyc_bottom onward to tv_url_content. If currentFeatureTitle is missing, the block
    // exits at once with id equal to R.id.currentFeatureTitle, even when other views are missing
    // too.
    missingId: {
      id = R.id.currentFeatureTitle;
      TextView currentFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentFeatureTitle == null) {
        break missingId;
      }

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

      id = R.id.ll_layout_kyc_bottom;
      View llLayoutKycBottom = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutKycBottom == null) {
        break missingId;
      }
      // Created as soon as its container is found, so an exception from the nested bind stops the
      // method before lly_currentFeature and the later ids are checked.
      LayoutKycBottomBinding binding_llLayoutKycBottom = LayoutKycBottomBinding.bind(llLayoutKycBottom);

      id = R.id.lly_currentFeature;
      LinearLayout llyCurrentFeature = ViewBindings.findChildViewById(rootView, id);
      if (llyCurrentFeature == null) {
        break missingId;
      }

      id = R.id.metamapButton;
      MetamapButton metamapButton = ViewBindings.findChildViewById(rootView, id);
      if (metamapButton == null) {
        break missingId;
      }

      id = R.id.nv_nestedScrollView;
      LinearLayout nvNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nvNestedScrollView == null) {
        break missingId;
      }

      id = R.id.textOldUserTips;
      TextView textOldUserTips = ViewBindings.findChildViewById(rootView, id);
      if (textOldUserTips == null) {
        break missingId;
      }

      id = R.id.textTitle1;
      TextView textTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_url_content;
      TextView tvUrlContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlContent == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityKycProofOfAddressBinding((LinearLayout) rootView, currentFeatureTitle,
          cvCheck, imageBack, binding_llLayoutKycBottom, llyCurrentFeature, metamapButton,
          nvNestedScrollView, textOldUserTips, textTitle1, tvUrlContent);
    }
    // The resource name replaces the raw integer id in the message, so a missing tv_url_content is
    // reported by a name ending in id/tv_url_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
