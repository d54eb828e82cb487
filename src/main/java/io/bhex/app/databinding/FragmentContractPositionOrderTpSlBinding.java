/*
 * Binds the fragment_contract_position_order_tp_sl tree, rooted in a ConstraintLayout, to
 * twenty-one views: one Button, two EditText fields, two LinearLayout groups and sixteen
 * TextViews. inflate creates the tree from the resource and passes its top view to bind. bind
 * resolves every ID in a fixed order and only then calls the private constructor, so callers get
 * either an object with every field set or a NullPointerException naming the first absent view.
 * Instances share nothing, and each holds references into exactly one view tree.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class FragmentContractPositionOrderTpSlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is set once in the constructor and never reassigned. The
   * view it points to stays part of the layout tree under rootView.
   */
  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText editSLPrice;

  @NonNull
  public final EditText editTPPrice;

  @NonNull
  public final LinearLayout llStopLoss;

  @NonNull
  public final LinearLayout llTakeProfit;

  @NonNull
  public final TextView textContract;

  @NonNull
  public final TextView textCross;

  @NonNull
  public final TextView textMarketPrice;

  @NonNull
  public final TextView textMarketPriceValue;

  @NonNull
  public final TextView textPositionAmount;

  @NonNull
  public final TextView textPositionAmountValue;

  @NonNull
  public final TextView textSide;

  @NonNull
  public final TextView textStopLoss;

  @NonNull
  public final TextView textStopLossSource;

  @NonNull
  public final TextView textStopLossTips;

  @NonNull
  public final TextView textStopLossUnit;

  @NonNull
  public final TextView textSymbol;

  @NonNull
  public final TextView textTPTips;

  @NonNull
  public final TextView textTakeProfit;

  @NonNull
  public final TextView textTakeProfitSource;

  @NonNull
  public final TextView textTakeProfitUnit;

  /**
   * Takes twenty-one views after the root, sixteen of them TextViews. Arguments are matched only
   * by position, so the call in bind must list them in exactly this order, or fields will silently
   * point at the wrong TextView.
   */
  private FragmentContractPositionOrderTpSlBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSure, @NonNull EditText editSLPrice, @NonNull EditText editTPPrice,
      @NonNull LinearLayout llStopLoss, @NonNull LinearLayout llTakeProfit,
      @NonNull TextView textContract, @NonNull TextView textCross, @NonNull TextView textMarketPrice,
      @NonNull TextView textMarketPriceValue, @NonNull TextView textPositionAmount,
      @NonNull TextView textPositionAmountValue, @NonNull TextView textSide,
      @NonNull TextView textStopLoss, @NonNull TextView textStopLossSource,
      @NonNull TextView textStopLossTips, @NonNull TextView textStopLossUnit,
      @NonNull TextView textSymbol, @NonNull TextView textTPTips, @NonNull TextView textTakeProfit,
      @NonNull TextView textTakeProfitSource, @NonNull TextView textTakeProfitUnit) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.editSLPrice = editSLPrice;
    this.editTPPrice = editTPPrice;
    this.llStopLoss = llStopLoss;
    this.llTakeProfit = llTakeProfit;
    this.textContract = textContract;
    this.textCross = textCross;
    this.textMarketPrice = textMarketPrice;
    this.textMarketPriceValue = textMarketPriceValue;
    this.textPositionAmount = textPositionAmount;
    this.textPositionAmountValue = textPositionAmountValue;
    this.textSide = textSide;
    this.textStopLoss = textStopLoss;
    this.textStopLossSource = textStopLossSource;
    this.textStopLossTips = textStopLossTips;
    this.textStopLossUnit = textStopLossUnit;
    this.textSymbol = textSymbol;
    this.textTPTips = textTPTips;
    this.textTakeProfit = textTakeProfit;
    this.textTakeProfitSource = textTakeProfitSource;
    this.textTakeProfitUnit = textTakeProfitUnit;
  }

  /**
   * Returns ConstraintLayout instead of the View that ViewBinding declares; this covariant
   * override spares callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractPositionOrderTpSlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractPositionOrderTpSlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the resource's top view itself. With true, the inflater would
    // return parent instead, and the ConstraintLayout cast in bind would then apply to the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_contract_position_order_tp_sl, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractPositionOrderTpSlBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first and breaks out of this labeled block on null, so the throw after
    // it always reports the ID being looked up when the search stopped.
    missingId: {
      id = R.id.btn_sure;
      // findChildViewById is generic and the declared type fixes the cast. A view with this ID
      // that is not a Button fails with ClassCastException instead of being reported as missing.
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      // The two inputs are resolved right after the button. If both are absent, the message names
      // editSLPrice because it is checked first.
      id = R.id.editSLPrice;
      EditText editSLPrice = ViewBindings.findChildViewById(rootView, id);
      if (editSLPrice == null) {
        break missingId;
      }

      id = R.id.editTPPrice;
      EditText editTPPrice = ViewBindings.findChildViewById(rootView, id);
      if (editTPPrice == null) {
        break missingId;
      }

      // llStopLoss and llTakeProfit must be LinearLayouts, not just any ViewGroup, for these
      // assignments to succeed.
      id = R.id.llStopLoss;
      LinearLayout llStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (llStopLoss == null) {
        break missingId;
      }

      id = R.id.llTakeProfit;
      LinearLayout llTakeProfit = ViewBindings.findChildViewById(rootView, id);
      if (llTakeProfit == null) {
        break missingId;
      }

      id = R.id.textContract;
      TextView textContract = ViewBindings.findChildViewById(rootView, id);
      if (textContract == null) {
        break missingId;
      }

      id = R.id.textCross;
      TextView textCross = ViewBindings.findChildViewById(rootView, id);
      if (textCross == null) {
        break missingId;
      }

      id = R.id.textMarketPrice;
      TextView textMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (textMarketPrice == null) {
        break missingId;
      }

      id = R.id.textMarketPriceValue;
      TextView textMarketPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textMarketPriceValue == null) {
        break missingId;
      }

      id = R.id.textPositionAmount;
      TextView textPositionAmount = ViewBindings.findChildViewById(rootView, id);
      if (textPositionAmount == null) {
        break missingId;
      }

      id = R.id.textPositionAmountValue;
      TextView textPositionAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (textPositionAmountValue == null) {
        break missingId;
      }

      id = R.id.textSide;
      TextView textSide = ViewBindings.findChildViewById(rootView, id);
      if (textSide == null) {
        break missingId;
      }

      id = R.id.textStopLoss;
      TextView textStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (textStopLoss == null) {
        break missingId;
      }

      id = R.id.textStopLossSource;
      TextView textStopLossSource = ViewBindings.findChildViewById(rootView, id);
      if (textStopLossSource == null) {
        break missingId;
      }

      id = R.id.textStopLossTips;
      TextView textStopLossTips = ViewBindings.findChildViewById(rootView, id);
      if (textStopLossTips == null) {
        break missingId;
      }

      id = R.id.textStopLossUnit;
      TextView textStopLossUnit = ViewBindings.findChildViewById(rootView, id);
      if (textStopLossUnit == null) {
        break missingId;
      }

      // textSymbol is checked after sixteen other lookups, so its absence is reported only if all
      // of those views were found.
      id = R.id.textSymbol;
      TextView textSymbol = ViewBindings.findChildViewById(rootView, id);
      if (textSymbol == null) {
        break missingId;
      }

      id = R.id.textTPTips;
      TextView textTPTips = ViewBindings.findChildViewById(rootView, id);
      if (textTPTips == null) {
        break missingId;
      }

      id = R.id.textTakeProfit;
      TextView textTakeProfit = ViewBindings.findChildViewById(rootView, id);
      if (textTakeProfit == null) {
        break missingId;
      }

      id = R.id.textTakeProfitSource;
      TextView textTakeProfitSource = ViewBindings.findChildViewById(rootView, id);
      if (textTakeProfitSource == null) {
        break missingId;
      }

      id = R.id.textTakeProfitUnit;
      TextView textTakeProfitUnit = ViewBindings.findChildViewById(rootView, id);
      if (textTakeProfitUnit == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. The cast then requires the
      // root passed to bind to be a ConstraintLayout.
      return new FragmentContractPositionOrderTpSlBinding((ConstraintLayout) rootView, btnSure,
          editSLPrice, editTPPrice, llStopLoss, llTakeProfit, textContract, textCross,
          textMarketPrice, textMarketPriceValue, textPositionAmount, textPositionAmountValue,
          textSide, textStopLoss, textStopLossSource, textStopLossTips, textStopLossUnit, textSymbol,
          textTPTips, textTakeProfit, textTakeProfitSource, textTakeProfitUnit);
    }
    // For example, if only textTakeProfitUnit is missing, the first twenty views are found and
    // discarded, id ends as R.id.textTakeProfitUnit, and the message ends with that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
