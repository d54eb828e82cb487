/*
 * Binds the views of the fragment_contract_adjust_leverage layout to typed final fields, so
 * callers reach them without their own lookups. Either inflate overload inflates the layout and
 * hands its root to bind. bind looks up every required child id in a fixed order, stops at the
 * first one it cannot find, and throws with that id's resource name. On success, bind passes the
 * root, cast to LinearLayout, and every found child to the private constructor, so each field of a
 * returned instance is set. Every call builds a new, independent binding.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.view.StepViewNew;
import io.bhex.app.view.textinput.InputViewPrice;

/**
 * Instances come only from bind, because the constructor is private; each one holds a reference to
 * one inflated view tree.
 */
public final class FragmentContractAdjustLeverageBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind casts it to LinearLayout, so a layout whose root is
   * another view type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  /**
   * Typed as the app's InputViewPrice. If the view found under this id is of another type, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final InputViewPrice inputLeverage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llLeverageTips;

  @NonNull
  public final RelativeLayout rvTitle;

  @NonNull
  public final StepViewNew stepView;

  @NonNull
  public final TextView textRiskValue;

  @NonNull
  public final TextView textStopLossTips;

  @NonNull
  public final TextView textTitle;

  /**
   * textX1 to textX6 and view1 to view6 are twelve separate ids, and bind requires every one of
   * them.
   */
  @NonNull
  public final TextView textX1;

  @NonNull
  public final TextView textX2;

  @NonNull
  public final TextView textX3;

  @NonNull
  public final TextView textX4;

  @NonNull
  public final TextView textX5;

  @NonNull
  public final TextView textX6;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  private FragmentContractAdjustLeverageBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSure, @NonNull InputViewPrice inputLeverage, @NonNull ImageView ivClose,
      @NonNull LinearLayout llLeverageTips, @NonNull RelativeLayout rvTitle,
      @NonNull StepViewNew stepView, @NonNull TextView textRiskValue,
      @NonNull TextView textStopLossTips, @NonNull TextView textTitle, @NonNull TextView textX1,
      @NonNull TextView textX2, @NonNull TextView textX3, @NonNull TextView textX4,
      @NonNull TextView textX5, @NonNull TextView textX6, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull View view6) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.inputLeverage = inputLeverage;
    this.ivClose = ivClose;
    this.llLeverageTips = llLeverageTips;
    this.rvTitle = rvTitle;
    this.stepView = stepView;
    this.textRiskValue = textRiskValue;
    this.textStopLossTips = textStopLossTips;
    this.textTitle = textTitle;
    this.textX1 = textX1;
    this.textX2 = textX2;
    this.textX3 = textX3;
    this.textX4 = textX4;
    this.textX5 = textX5;
    this.textX6 = textX6;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns exactly the view that bind received, narrowed to LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentContractAdjustLeverageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent, and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractAdjustLeverageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but attaching is always false here.
    // That way the returned view is the layout root and not the parent, which inflate would return
    // if it attached.
    View root = inflater.inflate(R.layout.fragment_contract_adjust_leverage, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractAdjustLeverageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // this block, id still names that view. For example, if btn_sure is found but inputLeverage is
    // not, the break leaves id equal to R.id.inputLeverage, and the error names that entry.
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.inputLeverage;
      InputViewPrice inputLeverage = ViewBindings.findChildViewById(rootView, id);
      if (inputLeverage == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llLeverageTips;
      LinearLayout llLeverageTips = ViewBindings.findChildViewById(rootView, id);
      if (llLeverageTips == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RelativeLayout rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.stepView;
      StepViewNew stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.textRiskValue;
      TextView textRiskValue = ViewBindings.findChildViewById(rootView, id);
      if (textRiskValue == null) {
        break missingId;
      }

      id = R.id.textStopLossTips;
      TextView textStopLossTips = ViewBindings.findChildViewById(rootView, id);
      if (textStopLossTips == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textX1;
      TextView textX1 = ViewBindings.findChildViewById(rootView, id);
      if (textX1 == null) {
        break missingId;
      }

      id = R.id.textX2;
      TextView textX2 = ViewBindings.findChildViewById(rootView, id);
      if (textX2 == null) {
        break missingId;
      }

      id = R.id.textX3;
      TextView textX3 = ViewBindings.findChildViewById(rootView, id);
      if (textX3 == null) {
        break missingId;
      }

      id = R.id.textX4;
      TextView textX4 = ViewBindings.findChildViewById(rootView, id);
      if (textX4 == null) {
        break missingId;
      }

      id = R.id.textX5;
      TextView textX5 = ViewBindings.findChildViewById(rootView, id);
      if (textX5 == null) {
        break missingId;
      }

      id = R.id.textX6;
      TextView textX6 = ViewBindings.findChildViewById(rootView, id);
      if (textX6 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded.
      return new FragmentContractAdjustLeverageBinding((LinearLayout) rootView, btnSure,
          inputLeverage, ivClose, llLeverageTips, rvTitle, stepView, textRiskValue, textStopLossTips,
          textTitle, textX1, textX2, textX3, textX4, textX5, textX6, view1, view2, view3, view4,
          view5, view6);
    }
    // Turns the integer id of the first missing view into its full resource name for the message;
    // no binding is returned on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
