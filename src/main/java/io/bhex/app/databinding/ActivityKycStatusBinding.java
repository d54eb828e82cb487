/*
 * Holds typed references to the views of the activity_kyc_status layout. Either inflate overload
 * inflates the layout and passes its root to bind. bind looks up twenty-five required views in a
 * fixed order, wraps the included empty-state view in its own EmptyLayoutBinding, and looks up two
 * optional views last without checking them. Required lookups stop at the first absent view with a
 * NullPointerException naming its id; otherwise the private constructor stores every reference.
 * The two @Nullable fields may be null even after a successful bind, so callers must check them
 * before use.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ActivityKycStatusBinding implements ViewBinding {
  /**
   * Root view. bind casts whatever root it is given to LinearLayout, so a layout whose top element
   * is another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSupport;

  @NonNull
  public final TextView currentFeatureTitle;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageCountry;

  @NonNull
  public final ImageView imageCountry2;

  @NonNull
  public final ImageView imageKysStatus;

  @NonNull
  public final LinearLayout llKycFlow;

  @NonNull
  public final LinearLayout llKycStatus;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTitle2;

  @NonNull
  public final LinearLayout llTitle3;

  @NonNull
  public final LinearLayout llyCurrentFeature;

  /**
   * This is a nested binding built from the view with id lv_empty_layout, not a raw view; the
   * included layout's views are reached through it.
   */
  @NonNull
  public final EmptyLayoutBinding lvEmptyLayout;

  @NonNull
  public final RecyclerView recyclerViewCurrent;

  @NonNull
  public final RecyclerView recyclerViewFlow;

  @NonNull
  public final RecyclerView recyclerViewNext;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView textKysStatus;

  @NonNull
  public final TextView textNextFeature;

  @NonNull
  public final TextView textReason;

  @NonNull
  public final TextView textSelectCountry;

  @NonNull
  public final TextView textTitle1;

  @NonNull
  public final TextView textUserName;

  /**
   * bind assigns the view found under tv_kyc_tips to a CheckedTextView local. A view of an
   * unrelated class would fail with a ClassCastException at that assignment, not with the
   * missing-view exception.
   */
  @NonNull
  public final CheckedTextView tvKycTips;

  /**
   * Optional: looked up with no null check, so null here means the layout in use has no view with
   * this id. bind does not fail for it.
   */
  @Nullable
  public final ImageView ivView;

  /**
   * Same as ivView: null when the layout has no textOldUserTips view, and bind still succeeds.
   */
  @Nullable
  public final TextView textOldUserTips;

  /**
   * Only bind calls this, with the required arguments already known to be non-null. With
   * twenty-eight parameters and long runs of the same type (eight TextViews, six LinearLayouts,
   * five ImageViews), a reordered argument still compiles but binds a field to the wrong view.
   * Keep this order in step with the call in bind.
   */
  private ActivityKycStatusBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnSupport, @NonNull TextView currentFeatureTitle,
      @NonNull ImageView imageBack, @NonNull ImageView imageCountry,
      @NonNull ImageView imageCountry2, @NonNull ImageView imageKysStatus,
      @NonNull LinearLayout llKycFlow, @NonNull LinearLayout llKycStatus,
      @NonNull LinearLayout llStatus, @NonNull LinearLayout llTitle2, @NonNull LinearLayout llTitle3,
      @NonNull LinearLayout llyCurrentFeature, @NonNull EmptyLayoutBinding lvEmptyLayout,
      @NonNull RecyclerView recyclerViewCurrent, @NonNull RecyclerView recyclerViewFlow,
      @NonNull RecyclerView recyclerViewNext, @NonNull TextView textCountry,
      @NonNull TextView textKysStatus, @NonNull TextView textNextFeature,
      @NonNull TextView textReason, @NonNull TextView textSelectCountry,
      @NonNull TextView textTitle1, @NonNull TextView textUserName,
      @NonNull CheckedTextView tvKycTips, @Nullable ImageView ivView,
      @Nullable TextView textOldUserTips) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSupport = btnSupport;
    this.currentFeatureTitle = currentFeatureTitle;
    this.imageBack = imageBack;
    this.imageCountry = imageCountry;
    this.imageCountry2 = imageCountry2;
    this.imageKysStatus = imageKysStatus;
    this.llKycFlow = llKycFlow;
    this.llKycStatus = llKycStatus;
    this.llStatus = llStatus;
    this.llTitle2 = llTitle2;
    this.llTitle3 = llTitle3;
    this.llyCurrentFeature = llyCurrentFeature;
    this.lvEmptyLayout = lvEmptyLayout;
    this.recyclerViewCurrent = recyclerViewCurrent;
    this.recyclerViewFlow = recyclerViewFlow;
    this.recyclerViewNext = recyclerViewNext;
    this.textCountry = textCountry;
    this.textKysStatus = textKysStatus;
    this.textNextFeature = textNextFeature;
    this.textReason = textReason;
    this.textSelectCountry = textSelectCountry;
    this.textTitle1 = textTitle1;
    this.textUserName = textUserName;
    this.tvKycTips = tvKycTips;
    this.ivView = ivView;
    this.textOldUserTips = textOldUserTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root, not the parent, is returned. A parent, when
    // given, only supplies layout params until the optional addView. Passing attachToParent true
    // with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_kyc_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycStatusBinding bind(@NonNull View rootView) {
    // Assigned before each required lookup, so after a break it names the view that was missing.
    int id;
    // Any break out of this block skips construction and falls through to the exception. Because
    // lookups run top to bottom, only the first absent view is reported. For example, if every
    // view through imageCountry is found but imageCountry2 is not, id is R.id.imageCountry2 and
    // imageKysStatus onward is never searched.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSupport;
      Button btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.currentFeatureTitle;
      TextView currentFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentFeatureTitle == null) {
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

      id = R.id.imageCountry2;
      ImageView imageCountry2 = ViewBindings.findChildViewById(rootView, id);
      if (imageCountry2 == null) {
        break missingId;
      }

      id = R.id.imageKysStatus;
      ImageView imageKysStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageKysStatus == null) {
        break missingId;
      }

      id = R.id.llKycFlow;
      LinearLayout llKycFlow = ViewBindings.findChildViewById(rootView, id);
      if (llKycFlow == null) {
        break missingId;
      }

      id = R.id.llKycStatus;
      LinearLayout llKycStatus = ViewBindings.findChildViewById(rootView, id);
      if (llKycStatus == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.llTitle2;
      LinearLayout llTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle2 == null) {
        break missingId;
      }

      id = R.id.llTitle3;
      LinearLayout llTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle3 == null) {
        break missingId;
      }

      id = R.id.lly_currentFeature;
      LinearLayout llyCurrentFeature = ViewBindings.findChildViewById(rootView, id);
      if (llyCurrentFeature == null) {
        break missingId;
      }

      // The included layout is first found as a plain View, so an absent include is reported as
      // lv_empty_layout itself by the usual exception.
      id = R.id.lv_empty_layout;
      View lvEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (lvEmptyLayout == null) {
        break missingId;
      }
      // Only after that check is the view handed to EmptyLayoutBinding.bind, which builds the
      // nested binding stored in lvEmptyLayout.
      EmptyLayoutBinding binding_lvEmptyLayout = EmptyLayoutBinding.bind(lvEmptyLayout);

      id = R.id.recyclerViewCurrent;
      RecyclerView recyclerViewCurrent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCurrent == null) {
        break missingId;
      }

      id = R.id.recyclerViewFlow;
      RecyclerView recyclerViewFlow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFlow == null) {
        break missingId;
      }

      id = R.id.recyclerViewNext;
      RecyclerView recyclerViewNext = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNext == null) {
        break missingId;
      }

      id = R.id.textCountry;
      TextView textCountry = ViewBindings.findChildViewById(rootView, id);
      if (textCountry == null) {
        break missingId;
      }

      id = R.id.textKysStatus;
      TextView textKysStatus = ViewBindings.findChildViewById(rootView, id);
      if (textKysStatus == null) {
        break missingId;
      }

      id = R.id.textNextFeature;
      TextView textNextFeature = ViewBindings.findChildViewById(rootView, id);
      if (textNextFeature == null) {
        break missingId;
      }

      id = R.id.textReason;
      TextView textReason = ViewBindings.findChildViewById(rootView, id);
      if (textReason == null) {
        break missingId;
      }

      id = R.id.textSelectCountry;
      TextView textSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (textSelectCountry == null) {
        break missingId;
      }

      id = R.id.textTitle1;
      TextView textTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle1 == null) {
        break missingId;
      }

      id = R.id.textUserName;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      // Last required lookup; once it passes, all twenty-five required fields have values.
      id = R.id.tv_kyc_tips;
      CheckedTextView tvKycTips = ViewBindings.findChildViewById(rootView, id);
      if (tvKycTips == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The last two arguments are looked up
      // inline with no check, so a missing ivView or textOldUserTips becomes null in its field
      // instead of raising the exception.
      return new ActivityKycStatusBinding((LinearLayout) rootView, btnNext, btnSupport,
          currentFeatureTitle, imageBack, imageCountry, imageCountry2, imageKysStatus, llKycFlow,
          llKycStatus, llStatus, llTitle2, llTitle3, llyCurrentFeature, binding_lvEmptyLayout,
          recyclerViewCurrent, recyclerViewFlow, recyclerViewNext, textCountry, textKysStatus,
          textNextFeature, textReason, textSelectCountry, textTitle1, textUserName, tvKycTips,
          ViewBindings.findChildViewById(rootView, R.id.ivView),
          ViewBindings.findChildViewById(rootView, R.id.textOldUserTips));
    }
    // Converts the id held at the break into its resource name for the message.
    // Resources.getResourceName throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
