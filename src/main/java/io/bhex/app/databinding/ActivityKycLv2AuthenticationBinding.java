/*
 * Builds and binds the activity_kyc_lv2_authentication layout. It also binds a nested empty layout
 * through EmptyLayoutBinding. inflate creates the view tree and bind looks up fifteen children in
 * a fixed order, among them the MetamapButton, a SmartRefreshLayout, an ObservableNestedScrollView
 * and two RecyclerViews. The empty layout's root is found by ID first and then passed to
 * EmptyLayoutBinding.bind, so its own children are checked partway through this sequence. A
 * missing child at either level ends binding with a NullPointerException naming that ID.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.MetamapButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.bhex.app.R;
import io.bhex.app.view.scrollview.ObservableNestedScrollView;

/**
 * Of the fifteen public fields, fourteen hold views found by ID. lvEmptyLayout holds a binding
 * object instead.
 */
public final class ActivityKycLv2AuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView currentFeatureTitle;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout llKycFlow;

  @NonNull
  public final LinearLayout llyCurrentFeature;

  /**
   * Holds a nested binding rather than a view; reach the included views through its own fields,
   * and the included root through its getRoot.
   */
  @NonNull
  public final EmptyLayoutBinding lvEmptyLayout;

  @NonNull
  public final MetamapButton metamapButton;

  @NonNull
  public final ObservableNestedScrollView nvNestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewCurrent;

  @NonNull
  public final RecyclerView recyclerViewFlow;

  @NonNull
  public final SmartRefreshLayout rvNotView;

  @NonNull
  public final TextView textOldUserTips;

  @NonNull
  public final TextView textTitle1;

  @NonNull
  public final TextView tvKycFlow;

  /**
   * Takes the nested binding rather than the included root view, so callers cannot reach that view
   * except through lvEmptyLayout.
   */
  private ActivityKycLv2AuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNext, @NonNull CheckBox checkBox,
      @NonNull TextView currentFeatureTitle, @NonNull ImageView imageBack,
      @NonNull LinearLayout llKycFlow, @NonNull LinearLayout llyCurrentFeature,
      @NonNull EmptyLayoutBinding lvEmptyLayout, @NonNull MetamapButton metamapButton,
      @NonNull ObservableNestedScrollView nvNestedScrollView,
      @NonNull RecyclerView recyclerViewCurrent, @NonNull RecyclerView recyclerViewFlow,
      @NonNull SmartRefreshLayout rvNotView, @NonNull TextView textOldUserTips,
      @NonNull TextView textTitle1, @NonNull TextView tvKycFlow) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.checkBox = checkBox;
    this.currentFeatureTitle = currentFeatureTitle;
    this.imageBack = imageBack;
    this.llKycFlow = llKycFlow;
    this.llyCurrentFeature = llyCurrentFeature;
    this.lvEmptyLayout = lvEmptyLayout;
    this.metamapButton = metamapButton;
    this.nvNestedScrollView = nvNestedScrollView;
    this.recyclerViewCurrent = recyclerViewCurrent;
    this.recyclerViewFlow = recyclerViewFlow;
    this.rvNotView = rvNotView;
    this.textOldUserTips = textOldUserTips;
    this.textTitle1 = textTitle1;
    this.tvKycFlow = tvKycFlow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycLv2AuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is created detached with no parent layout params, which suits an activity that sets
    // the root as its content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycLv2AuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView gives the root the parent's layout
    // params while bind still gets the layout's own root. Calling this with attachToParent true
    // and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_kyc_lv2_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycLv2AuthenticationBinding bind(@NonNull View rootView) {
    // The first child that cannot be found breaks out to the missing-view error below.
    int id;
    missingId: {
      id = R.id.btnNext;
      // The first lookup; if btnNext is absent, no other child is searched and the error names
      // btnNext.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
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

      id = R.id.llKycFlow;
      LinearLayout llKycFlow = ViewBindings.findChildViewById(rootView, id);
      if (llKycFlow == null) {
        break missingId;
      }

      id = R.id.lly_currentFeature;
      LinearLayout llyCurrentFeature = ViewBindings.findChildViewById(rootView, id);
      if (llyCurrentFeature == null) {
        break missingId;
      }

      id = R.id.lv_empty_layout;
      // Found as a plain View because its type is whatever root the included layout has; only its
      // presence is checked here.
      View lvEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (lvEmptyLayout == null) {
        break missingId;
      }
      // EmptyLayoutBinding.bind validates the included layout's children before metamapButton is
      // looked up. A missing child there is reported with its own ID, even if later IDs in this
      // list are missing too.
      EmptyLayoutBinding binding_lvEmptyLayout = EmptyLayoutBinding.bind(lvEmptyLayout);

      // id is overwritten here, so an error after this point never names lv_empty_layout.
      id = R.id.metamapButton;
      MetamapButton metamapButton = ViewBindings.findChildViewById(rootView, id);
      if (metamapButton == null) {
        break missingId;
      }

      id = R.id.nv_nestedScrollView;
      ObservableNestedScrollView nvNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nvNestedScrollView == null) {
        break missingId;
      }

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

      id = R.id.rv_not_View;
      // The view found under rv_not_View is taken as a SmartRefreshLayout; a different view type
      // under this ID makes bind throw ClassCastException.
      SmartRefreshLayout rvNotView = ViewBindings.findChildViewById(rootView, id);
      if (rvNotView == null) {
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

      id = R.id.tv_KycFlow;
      TextView tvKycFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvKycFlow == null) {
        break missingId;
      }

      // Passes binding_lvEmptyLayout, not the included root view. The cast requires the layout's
      // root to be a LinearLayout.
      return new ActivityKycLv2AuthenticationBinding((LinearLayout) rootView, btnNext, checkBox,
          currentFeatureTitle, imageBack, llKycFlow, llyCurrentFeature, binding_lvEmptyLayout,
          metamapButton, nvNestedScrollView, recyclerViewCurrent, recyclerViewFlow, rvNotView,
          textOldUserTips, textTitle1, tvKycFlow);
    }
    // id holds the last ID tried. For example, if everything up to rv_not_View binds but
    // textOldUserTips is missing, the message names textOldUserTips and the last two lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
