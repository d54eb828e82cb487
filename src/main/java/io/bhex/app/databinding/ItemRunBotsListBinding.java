/*
 * Holds typed references to every view in one running-bots list row: a LinearLayout root, one
 * ConstraintLayout and 29 TextViews. Both inflate overloads build the tree from item_run_bots_list
 * and pass it to bind. bind fetches the 30 children one by one under the root, in the same
 * alphabetical id order used by the fields and the constructor. It returns a fully populated
 * binding only if every lookup succeeds; otherwise it throws naming the first missing id. Callers
 * set text and listeners on the public fields rather than searching the tree themselves.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemRunBotsListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the narrowed LinearLayout type
   * instead of a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only bound child that is not a TextView; code that needs a container from this row has to
   * use this field.
   */
  @NonNull
  public final ConstraintLayout clInvestment;

  /**
   * From here the fields follow alphabetical order of their ids, and the constructor and bind keep
   * that same order.
   */
  @NonNull
  public final TextView textAnnualized;

  /**
   * Many fields pair a label id with a matching Value id; each is resolved on its own, so the
   * layout must define both ids of every pair.
   */
  @NonNull
  public final TextView textAnnualizedReturnValue;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textClosePrice;

  @NonNull
  public final TextView textClosePriceValue;

  @NonNull
  public final TextView textCoinPain;

  @NonNull
  public final TextView textDetails;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textDurationValue;

  @NonNull
  public final TextView textGridProfit;

  @NonNull
  public final TextView textGridProfitValue;

  @NonNull
  public final TextView textGrids;

  @NonNull
  public final TextView textGridsValue;

  @NonNull
  public final TextView textHighestPrice;

  @NonNull
  public final TextView textHighestPriceValue;

  @NonNull
  public final TextView textInvestment;

  @NonNull
  public final TextView textInvestmentValue;

  @NonNull
  public final TextView textLowestPrice;

  @NonNull
  public final TextView textLowestPriceValue;

  @NonNull
  public final TextView textProfitGrid;

  @NonNull
  public final TextView textProfitGridValue;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView textStopLossPrice;

  @NonNull
  public final TextView textStopLossPriceValue;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTransactions;

  @NonNull
  public final TextView textTransactionsValue;

  @NonNull
  public final TextView textTriggerPrice;

  @NonNull
  public final TextView textTriggerPriceValue;

  /**
   * Private, so instances come only from bind, which passes all 31 arguments only after confirming
   * that none of the 30 child lookups returned null.
   */
  private ItemRunBotsListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clInvestment, @NonNull TextView textAnnualized,
      @NonNull TextView textAnnualizedReturnValue, @NonNull TextView textCancel,
      @NonNull TextView textClosePrice, @NonNull TextView textClosePriceValue,
      @NonNull TextView textCoinPain, @NonNull TextView textDetails, @NonNull TextView textDuration,
      @NonNull TextView textDurationValue, @NonNull TextView textGridProfit,
      @NonNull TextView textGridProfitValue, @NonNull TextView textGrids,
      @NonNull TextView textGridsValue, @NonNull TextView textHighestPrice,
      @NonNull TextView textHighestPriceValue, @NonNull TextView textInvestment,
      @NonNull TextView textInvestmentValue, @NonNull TextView textLowestPrice,
      @NonNull TextView textLowestPriceValue, @NonNull TextView textProfitGrid,
      @NonNull TextView textProfitGridValue, @NonNull TextView textShare,
      @NonNull TextView textStopLossPrice, @NonNull TextView textStopLossPriceValue,
      @NonNull TextView textTime, @NonNull TextView textTransactions,
      @NonNull TextView textTransactionsValue, @NonNull TextView textTriggerPrice,
      @NonNull TextView textTriggerPriceValue) {
    // Plain field assignments; the constructor does no validation of its own and relies on bind's
    // checks.
    this.rootView = rootView;
    this.clInvestment = clInvestment;
    this.textAnnualized = textAnnualized;
    this.textAnnualizedReturnValue = textAnnualizedReturnValue;
    this.textCancel = textCancel;
    this.textClosePrice = textClosePrice;
    this.textClosePriceValue = textClosePriceValue;
    this.textCoinPain = textCoinPain;
    this.textDetails = textDetails;
    this.textDuration = textDuration;
    this.textDurationValue = textDurationValue;
    this.textGridProfit = textGridProfit;
    this.textGridProfitValue = textGridProfitValue;
    this.textGrids = textGrids;
    this.textGridsValue = textGridsValue;
    this.textHighestPrice = textHighestPrice;
    this.textHighestPriceValue = textHighestPriceValue;
    this.textInvestment = textInvestment;
    this.textInvestmentValue = textInvestmentValue;
    this.textLowestPrice = textLowestPrice;
    this.textLowestPriceValue = textLowestPriceValue;
    this.textProfitGrid = textProfitGrid;
    this.textProfitGridValue = textProfitGridValue;
    this.textShare = textShare;
    this.textStopLossPrice = textStopLossPrice;
    this.textStopLossPriceValue = textStopLossPriceValue;
    this.textTime = textTime;
    this.textTransactions = textTransactions;
    this.textTransactionsValue = textTransactionsValue;
    this.textTriggerPrice = textTriggerPrice;
    this.textTriggerPriceValue = textTriggerPriceValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root from the
   * XML, so callers must supply params when adding the view later.
   */
  @NonNull
  public static ItemRunBotsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRunBotsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, so the parent only sizes layout params;
    // attaching is done separately just below.
    View root = inflater.inflate(R.layout.item_run_bots_list, parent, false);
    if (attachToParent) {
      // Taken only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    // Both inflate paths end in bind, so the missing-view checks apply however the binding is
    // created.
    return bind(root);
  }

  @NonNull
  public static ItemRunBotsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first null lookup ends the block; for example, if textGrids is absent, the twelve
    // lookups before it succeed, the thirteenth breaks out, and id is left as R.id.textGrids.
    missingId: {
      // The lookup result is assigned to a ConstraintLayout, so a view with this id of another
      // type fails with ClassCastException instead of the missing-view message.
      id = R.id.clInvestment;
      ConstraintLayout clInvestment = ViewBindings.findChildViewById(rootView, id);
      if (clInvestment == null) {
        break missingId;
      }

      id = R.id.textAnnualized;
      TextView textAnnualized = ViewBindings.findChildViewById(rootView, id);
      if (textAnnualized == null) {
        break missingId;
      }

      // Label and value are checked back to back, so a missing value view is reported by its own
      // id, not by its label's.
      id = R.id.textAnnualizedReturnValue;
      TextView textAnnualizedReturnValue = ViewBindings.findChildViewById(rootView, id);
      if (textAnnualizedReturnValue == null) {
        break missingId;
      }

      id = R.id.textCancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.textClosePrice;
      TextView textClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (textClosePrice == null) {
        break missingId;
      }

      id = R.id.textClosePriceValue;
      TextView textClosePriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textClosePriceValue == null) {
        break missingId;
      }

      // Like every step here, the id is written before the lookup, so a break always leaves id
      // pointing at the view that was not found.
      id = R.id.textCoinPain;
      TextView textCoinPain = ViewBindings.findChildViewById(rootView, id);
      if (textCoinPain == null) {
        break missingId;
      }

      id = R.id.textDetails;
      TextView textDetails = ViewBindings.findChildViewById(rootView, id);
      if (textDetails == null) {
        break missingId;
      }

      id = R.id.textDuration;
      TextView textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      id = R.id.textDurationValue;
      TextView textDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (textDurationValue == null) {
        break missingId;
      }

      id = R.id.textGridProfit;
      TextView textGridProfit = ViewBindings.findChildViewById(rootView, id);
      if (textGridProfit == null) {
        break missingId;
      }

      id = R.id.textGridProfitValue;
      TextView textGridProfitValue = ViewBindings.findChildViewById(rootView, id);
      if (textGridProfitValue == null) {
        break missingId;
      }

      id = R.id.textGrids;
      TextView textGrids = ViewBindings.findChildViewById(rootView, id);
      if (textGrids == null) {
        break missingId;
      }

      id = R.id.textGridsValue;
      TextView textGridsValue = ViewBindings.findChildViewById(rootView, id);
      if (textGridsValue == null) {
        break missingId;
      }

      id = R.id.textHighestPrice;
      TextView textHighestPrice = ViewBindings.findChildViewById(rootView, id);
      if (textHighestPrice == null) {
        break missingId;
      }

      id = R.id.textHighestPriceValue;
      TextView textHighestPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textHighestPriceValue == null) {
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

      id = R.id.textLowestPrice;
      TextView textLowestPrice = ViewBindings.findChildViewById(rootView, id);
      if (textLowestPrice == null) {
        break missingId;
      }

      id = R.id.textLowestPriceValue;
      TextView textLowestPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textLowestPriceValue == null) {
        break missingId;
      }

      id = R.id.textProfitGrid;
      TextView textProfitGrid = ViewBindings.findChildViewById(rootView, id);
      if (textProfitGrid == null) {
        break missingId;
      }

      id = R.id.textProfitGridValue;
      TextView textProfitGridValue = ViewBindings.findChildViewById(rootView, id);
      if (textProfitGridValue == null) {
        break missingId;
      }

      // Lookups without a Value partner go through the same null check; this step is required just
      // like the paired ones.
      id = R.id.textShare;
      TextView textShare = ViewBindings.findChildViewById(rootView, id);
      if (textShare == null) {
        break missingId;
      }

      id = R.id.textStopLossPrice;
      TextView textStopLossPrice = ViewBindings.findChildViewById(rootView, id);
      if (textStopLossPrice == null) {
        break missingId;
      }

      id = R.id.textStopLossPriceValue;
      TextView textStopLossPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textStopLossPriceValue == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textTransactions;
      TextView textTransactions = ViewBindings.findChildViewById(rootView, id);
      if (textTransactions == null) {
        break missingId;
      }

      id = R.id.textTransactionsValue;
      TextView textTransactionsValue = ViewBindings.findChildViewById(rootView, id);
      if (textTransactionsValue == null) {
        break missingId;
      }

      id = R.id.textTriggerPrice;
      TextView textTriggerPrice = ViewBindings.findChildViewById(rootView, id);
      if (textTriggerPrice == null) {
        break missingId;
      }

      // This is the final check; reaching the return below means all 30 references are non-null.
      id = R.id.textTriggerPriceValue;
      TextView textTriggerPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textTriggerPriceValue == null) {
        break missingId;
      }

      // Twenty-nine of these arguments share the TextView type, so the compiler cannot catch a
      // reordering; this list must match the constructor's parameter order exactly. The root cast
      // requires a LinearLayout.
      return new ItemRunBotsListBinding((LinearLayout) rootView, clInvestment, textAnnualized,
          textAnnualizedReturnValue, textCancel, textClosePrice, textClosePriceValue, textCoinPain,
          textDetails, textDuration, textDurationValue, textGridProfit, textGridProfitValue,
          textGrids, textGridsValue, textHighestPrice, textHighestPriceValue, textInvestment,
          textInvestmentValue, textLowestPrice, textLowestPriceValue, textProfitGrid,
          textProfitGridValue, textShare, textStopLossPrice, textStopLossPriceValue, textTime,
          textTransactions, textTransactionsValue, textTriggerPrice, textTriggerPriceValue);
    }
    // Only a break reaches this line; with textGrids missing, the message ends in a name of the
    // form package:id/textGrids.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that guard against a mismatched layout must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
