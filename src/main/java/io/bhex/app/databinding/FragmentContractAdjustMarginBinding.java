/*
 * Binds the views of the fragment_contract_adjust_margin layout to typed final fields for callers.
 * inflate either creates the layout without a parent or inflates it against a parent, optionally
 * adding it, and then delegates to bind. bind resolves eighteen required child ids one after
 * another and builds the binding through the private constructor only when all are found. If any
 * is absent, it throws a NullPointerException that names the first missing id. The root must be a
 * LinearLayout, because bind casts it to that type.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.view.StepViewNew;

/**
 * A binding is a fixed snapshot: its fields are final and set once from the views bind found, so
 * each inflate or bind call yields a new instance.
 */
public final class FragmentContractAdjustMarginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; this is the same object bind was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  /**
   * Bound as an EditText; a view of an incompatible type under this id makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final EditText editAmount;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llTriggerPrice;

  /**
   * rbAddMargin, rbReduceMargin and rgMarginAdjust are each looked up by their own id, and bind
   * requires all three.
   */
  @NonNull
  public final RadioButton rbAddMargin;

  @NonNull
  public final RadioButton rbReduceMargin;

  @NonNull
  public final RadioGroup rgMarginAdjust;

  @NonNull
  public final RelativeLayout rvTitle;

  @NonNull
  public final StepViewNew stepView;

  @NonNull
  public final TextView textAdjustMarginAmount;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textCurrentMarginValue;

  @NonNull
  public final TextView textLipPriceValue;

  @NonNull
  public final TextView textMaxValue;

  @NonNull
  public final TextView textSetMax;

  @NonNull
  public final TextView textStopLossUnit;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after every
   * lookup returned non-null.
   */
  private FragmentContractAdjustMarginBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSure, @NonNull EditText editAmount, @NonNull ImageView ivClose,
      @NonNull LinearLayout llAmount, @NonNull LinearLayout llTriggerPrice,
      @NonNull RadioButton rbAddMargin, @NonNull RadioButton rbReduceMargin,
      @NonNull RadioGroup rgMarginAdjust, @NonNull RelativeLayout rvTitle,
      @NonNull StepViewNew stepView, @NonNull TextView textAdjustMarginAmount,
      @NonNull TextView textAmount, @NonNull TextView textCurrentMarginValue,
      @NonNull TextView textLipPriceValue, @NonNull TextView textMaxValue,
      @NonNull TextView textSetMax, @NonNull TextView textStopLossUnit,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.editAmount = editAmount;
    this.ivClose = ivClose;
    this.llAmount = llAmount;
    this.llTriggerPrice = llTriggerPrice;
    this.rbAddMargin = rbAddMargin;
    this.rbReduceMargin = rbReduceMargin;
    this.rgMarginAdjust = rgMarginAdjust;
    this.rvTitle = rvTitle;
    this.stepView = stepView;
    this.textAdjustMarginAmount = textAdjustMarginAmount;
    this.textAmount = textAmount;
    this.textCurrentMarginValue = textCurrentMarginValue;
    this.textLipPriceValue = textLipPriceValue;
    this.textMaxValue = textMaxValue;
    this.textSetMax = textSetMax;
    this.textStopLossUnit = textStopLossUnit;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root stored at construction, already typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentContractAdjustMarginBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: null parent and no attaching, so the caller must place
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractAdjustMarginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call, so inflate returns the layout root itself, while a
    // non-null parent can still supply layout params.
    View root = inflater.inflate(R.layout.fragment_contract_adjust_margin, parent, false);
    // Adding the view happens here instead of inside inflate. With attachToParent true, a null
    // parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractAdjustMarginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id first, so a break out of this labelled block leaves id set to the
    // view that was missing. For example, if the first four views resolve but llTriggerPrice does
    // not, id ends as R.id.llTriggerPrice, and later ids are never looked up.
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.editAmount;
      EditText editAmount = ViewBindings.findChildViewById(rootView, id);
      if (editAmount == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llAmount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.llTriggerPrice;
      LinearLayout llTriggerPrice = ViewBindings.findChildViewById(rootView, id);
      if (llTriggerPrice == null) {
        break missingId;
      }

      id = R.id.rbAddMargin;
      RadioButton rbAddMargin = ViewBindings.findChildViewById(rootView, id);
      if (rbAddMargin == null) {
        break missingId;
      }

      id = R.id.rbReduceMargin;
      RadioButton rbReduceMargin = ViewBindings.findChildViewById(rootView, id);
      if (rbReduceMargin == null) {
        break missingId;
      }

      id = R.id.rgMarginAdjust;
      RadioGroup rgMarginAdjust = ViewBindings.findChildViewById(rootView, id);
      if (rgMarginAdjust == null) {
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

      id = R.id.textAdjustMarginAmount;
      TextView textAdjustMarginAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAdjustMarginAmount == null) {
        break missingId;
      }

      id = R.id.textAmount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.textCurrentMarginValue;
      TextView textCurrentMarginValue = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentMarginValue == null) {
        break missingId;
      }

      id = R.id.textLipPriceValue;
      TextView textLipPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textLipPriceValue == null) {
        break missingId;
      }

      id = R.id.textMaxValue;
      TextView textMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (textMaxValue == null) {
        break missingId;
      }

      id = R.id.textSetMax;
      TextView textSetMax = ViewBindings.findChildViewById(rootView, id);
      if (textSetMax == null) {
        break missingId;
      }

      id = R.id.textStopLossUnit;
      TextView textStopLossUnit = ViewBindings.findChildViewById(rootView, id);
      if (textStopLossUnit == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded.
      return new FragmentContractAdjustMarginBinding((LinearLayout) rootView, btnSure, editAmount,
          ivClose, llAmount, llTriggerPrice, rbAddMargin, rbReduceMargin, rgMarginAdjust, rvTitle,
          stepView, textAdjustMarginAmount, textAmount, textCurrentMarginValue, textLipPriceValue,
          textMaxValue, textSetMax, textStopLossUnit, textTitle);
    }
    // Only reached after a break. The resource name of the remembered id goes into the exception
    // message, so the missing view can be identified without decoding the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
