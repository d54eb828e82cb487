/*
 * Gives typed access to a form laid out in a ConstraintLayout: a Button, a CheckBox, an ImageView,
 * two LinearLayouts, a StepView and twelve TextViews. bind is the single place where the holder is
 * built. It resolves eighteen children by id, one after another, and throws on the first absent
 * one. Both inflate overloads create the tree and end in bind, and callers then use the public
 * final fields, which are fixed for the holder's lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.view.StepView;

public final class ViewCreateBotAiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSureAI;

  @NonNull
  public final CheckBox checkboxStopLoss;

  @NonNull
  public final ImageView imageStopLoss;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llStepViewText;

  @NonNull
  public final StepView stepView;

  @NonNull
  public final TextView textAnnualizedReturnValue;

  @NonNull
  public final TextView textAvailable;

  @NonNull
  public final TextView textAvailableTitle;

  @NonNull
  public final TextView textFee;

  @NonNull
  public final TextView textFeeValue;

  @NonNull
  public final TextView textGridInfo;

  @NonNull
  public final TextView textInvestment;

  @NonNull
  public final TextView textInvestmentValue;

  @NonNull
  public final TextView textRangePrice;

  @NonNull
  public final TextView textRangeValue;

  @NonNull
  public final TextView textStopLoss;

  @NonNull
  public final TextView textTransferAssetAi;

  /**
   * Only bind calls this, after all eighteen lookups succeeded, so no field is ever left null.
   */
  private ViewCreateBotAiBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSureAI,
      @NonNull CheckBox checkboxStopLoss, @NonNull ImageView imageStopLoss,
      @NonNull LinearLayout ll, @NonNull LinearLayout llStepViewText,
      @NonNull StepView stepView, @NonNull TextView textAnnualizedReturnValue,
      @NonNull TextView textAvailable, @NonNull TextView textAvailableTitle,
      @NonNull TextView textFee, @NonNull TextView textFeeValue, @NonNull TextView textGridInfo,
      @NonNull TextView textInvestment, @NonNull TextView textInvestmentValue,
      @NonNull TextView textRangePrice, @NonNull TextView textRangeValue,
      @NonNull TextView textStopLoss, @NonNull TextView textTransferAssetAi) {
    this.rootView = rootView;
    this.btnSureAI = btnSureAI;
    this.checkboxStopLoss = checkboxStopLoss;
    this.imageStopLoss = imageStopLoss;
    this.ll = ll;
    this.llStepViewText = llStepViewText;
    this.stepView = stepView;
    this.textAnnualizedReturnValue = textAnnualizedReturnValue;
    this.textAvailable = textAvailable;
    this.textAvailableTitle = textAvailableTitle;
    this.textFee = textFee;
    this.textFeeValue = textFeeValue;
    this.textGridInfo = textGridInfo;
    this.textInvestment = textInvestment;
    this.textInvestmentValue = textInvestmentValue;
    this.textRangePrice = textRangePrice;
    this.textRangeValue = textRangeValue;
    this.textStopLoss = textStopLoss;
    this.textTransferAssetAi = textTransferAssetAi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed to the constructor; this is the view a caller
    // attaches or displays.
    return rootView;
  }

  @NonNull
  public static ViewCreateBotAiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: with no parent there are no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreateBotAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView so that bind always gets this layout's own root.
    // With attach true, the inflater would return the parent instead. When attachToParent is true,
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.view_create_bot_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreateBotAiBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      // Lookup order follows the order the fields are declared. For example, a layout lacking both
      // textFee and textStopLoss reports textFee, the earlier of the two, and stops there.
      id = R.id.btnSureAI;
      Button btnSureAI = ViewBindings.findChildViewById(rootView, id);
      if (btnSureAI == null) {
        break missingId;
      }

      id = R.id.checkboxStopLoss;
      CheckBox checkboxStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (checkboxStopLoss == null) {
        break missingId;
      }

      id = R.id.imageStopLoss;
      ImageView imageStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (imageStopLoss == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llStepViewText;
      LinearLayout llStepViewText = ViewBindings.findChildViewById(rootView, id);
      if (llStepViewText == null) {
        break missingId;
      }

      id = R.id.stepView;
      // The generic helper returns whatever type the variable asks for. A view of another class
      // under this id therefore fails here with ClassCastException, not with the missing-view
      // message.
      StepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.textAnnualizedReturnValue;
      TextView textAnnualizedReturnValue = ViewBindings.findChildViewById(rootView, id);
      if (textAnnualizedReturnValue == null) {
        break missingId;
      }

      id = R.id.textAvailable;
      TextView textAvailable = ViewBindings.findChildViewById(rootView, id);
      if (textAvailable == null) {
        break missingId;
      }

      id = R.id.textAvailableTitle;
      TextView textAvailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAvailableTitle == null) {
        break missingId;
      }

      id = R.id.textFee;
      TextView textFee = ViewBindings.findChildViewById(rootView, id);
      if (textFee == null) {
        break missingId;
      }

      id = R.id.textFeeValue;
      TextView textFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (textFeeValue == null) {
        break missingId;
      }

      id = R.id.textGridInfo;
      TextView textGridInfo = ViewBindings.findChildViewById(rootView, id);
      if (textGridInfo == null) {
        break missingId;
      }

      id = R.id.textInvestment;
      TextView textInvestment = ViewBindings.findChildViewById(rootView, id);
      if (textInvestment == null) {
        break missingId;
      }

      id = R.id.textInvestmentValue;
      TextView textInvestmentValue = ViewBindings.findChildViewById(rootView, id);
      if (textInvestmentValue == null) {
        break missingId;
      }

      id = R.id.textRangePrice;
      TextView textRangePrice = ViewBindings.findChildViewById(rootView, id);
      if (textRangePrice == null) {
        break missingId;
      }

      id = R.id.textRangeValue;
      TextView textRangeValue = ViewBindings.findChildViewById(rootView, id);
      if (textRangeValue == null) {
        break missingId;
      }

      id = R.id.textStopLoss;
      TextView textStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (textStopLoss == null) {
        break missingId;
      }

      id = R.id.textTransferAssetAi;
      TextView textTransferAssetAi = ViewBindings.findChildViewById(rootView, id);
      if (textTransferAssetAi == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast throws ClassCastException
      // if the inflated root is not a ConstraintLayout.
      return new ViewCreateBotAiBinding((ConstraintLayout) rootView, btnSureAI, checkboxStopLoss,
          imageStopLoss, ll, llStepViewText, stepView, textAnnualizedReturnValue, textAvailable,
          textAvailableTitle, textFee, textFeeValue, textGridInfo, textInvestment,
          textInvestmentValue, textRangePrice, textRangeValue, textStopLoss, textTransferAssetAi);
    }
    // id still holds the last value assigned, which is the view that failed. getResourceName gives
    // its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type callers see for a layout that lacks a required child,
    // whether they came through inflate or a direct bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
