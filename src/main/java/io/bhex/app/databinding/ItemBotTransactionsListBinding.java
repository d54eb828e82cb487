/*
 * Binds the views of the item_bot_transactions_list layout to typed fields: a LinearLayout root
 * with buy and sell ConstraintLayout groups, an ImageView, and number, time and total-profit text.
 * Both inflate overloads pass the new root to bind. bind resolves every child id in a fixed order,
 * then either builds the instance through the private constructor or throws naming the first id it
 * could not find. An instance holds nothing beyond these final view references, so callers work on
 * the fields directly once bind has returned.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemBotTransactionsListBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the view it receives to that class. It is private and
   * reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two ConstraintLayout containers are looked up first. When they are absent, the exception
   * names constraintLayoutBuy before any text view.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutBuy;

  @NonNull
  public final ConstraintLayout constraintLayoutSell;

  @NonNull
  public final ImageView imageAction;

  @NonNull
  public final TextView textBuy;

  @NonNull
  public final TextView textBuyFee;

  @NonNull
  public final TextView textBuyFeeValue;

  @NonNull
  public final TextView textBuyPrice;

  @NonNull
  public final TextView textBuyPriceValue;

  @NonNull
  public final TextView textBuyStateInfo;

  @NonNull
  public final TextView textBuyTime;

  @NonNull
  public final TextView textBuyTotal;

  @NonNull
  public final TextView textBuyTotalValue;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textSell;

  @NonNull
  public final TextView textSellFee;

  @NonNull
  public final TextView textSellFeeValue;

  @NonNull
  public final TextView textSellPrice;

  @NonNull
  public final TextView textSellPriceValue;

  @NonNull
  public final TextView textSellStateInfo;

  @NonNull
  public final TextView textSellTime;

  @NonNull
  public final TextView textSellTotal;

  @NonNull
  public final TextView textSellTotalValue;

  /**
   * textTimeValue and textTotalProfitValue have no buy or sell prefix and are resolved last in
   * bind, after all the sell fields.
   */
  @NonNull
  public final TextView textTimeValue;

  @NonNull
  public final TextView textTotalProfitValue;

  /**
   * The constructor is private, so bind is the only way to get an instance, and its checks have
   * already rejected every null view. The arguments arrive in the order bind resolves them.
   */
  private ItemBotTransactionsListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayoutBuy, @NonNull ConstraintLayout constraintLayoutSell,
      @NonNull ImageView imageAction, @NonNull TextView textBuy, @NonNull TextView textBuyFee,
      @NonNull TextView textBuyFeeValue, @NonNull TextView textBuyPrice,
      @NonNull TextView textBuyPriceValue, @NonNull TextView textBuyStateInfo,
      @NonNull TextView textBuyTime, @NonNull TextView textBuyTotal,
      @NonNull TextView textBuyTotalValue, @NonNull TextView textNumber, @NonNull TextView textSell,
      @NonNull TextView textSellFee, @NonNull TextView textSellFeeValue,
      @NonNull TextView textSellPrice, @NonNull TextView textSellPriceValue,
      @NonNull TextView textSellStateInfo, @NonNull TextView textSellTime,
      @NonNull TextView textSellTotal, @NonNull TextView textSellTotalValue,
      @NonNull TextView textTimeValue, @NonNull TextView textTotalProfitValue) {
    // Each field is final and assigned once, so a binding stays tied to the views of one inflated
    // layout for its whole life.
    this.rootView = rootView;
    this.constraintLayoutBuy = constraintLayoutBuy;
    this.constraintLayoutSell = constraintLayoutSell;
    this.imageAction = imageAction;
    this.textBuy = textBuy;
    this.textBuyFee = textBuyFee;
    this.textBuyFeeValue = textBuyFeeValue;
    this.textBuyPrice = textBuyPrice;
    this.textBuyPriceValue = textBuyPriceValue;
    this.textBuyStateInfo = textBuyStateInfo;
    this.textBuyTime = textBuyTime;
    this.textBuyTotal = textBuyTotal;
    this.textBuyTotalValue = textBuyTotalValue;
    this.textNumber = textNumber;
    this.textSell = textSell;
    this.textSellFee = textSellFee;
    this.textSellFeeValue = textSellFeeValue;
    this.textSellPrice = textSellPrice;
    this.textSellPriceValue = textSellPriceValue;
    this.textSellStateInfo = textSellStateInfo;
    this.textSellTime = textSellTime;
    this.textSellTotal = textSellTotal;
    this.textSellTotalValue = textSellTotalValue;
    this.textTimeValue = textTimeValue;
    this.textTotalProfitValue = textTotalProfitValue;
  }

  /**
   * Returns exactly the view that bind received, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot create layout params for the root from the layout's
   * attributes, and the result is detached.
   */
  @NonNull
  public static ItemBotTransactionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBotTransactionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is still passed so the root gets layout
    // params generated by that parent, and any attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_bot_transactions_list, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // one-argument inflate never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemBotTransactionsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the view that failed.
    // Example: if textSellFee is absent, every check through textSell passes, id becomes
    // R.id.textSellFee, the lookup returns null, and control jumps to the throw below with that
    // id.
    missingId: {
      id = R.id.constraintLayoutBuy;
      // findChildViewById is generic, and assigning its result to a typed local inserts a cast. A
      // view of another class under this id therefore throws ClassCastException instead of the
      // missing-view error.
      ConstraintLayout constraintLayoutBuy = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBuy == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSell;
      ConstraintLayout constraintLayoutSell = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSell == null) {
        break missingId;
      }

      id = R.id.imageAction;
      ImageView imageAction = ViewBindings.findChildViewById(rootView, id);
      if (imageAction == null) {
        break missingId;
      }

      id = R.id.textBuy;
      TextView textBuy = ViewBindings.findChildViewById(rootView, id);
      if (textBuy == null) {
        break missingId;
      }

      id = R.id.textBuyFee;
      TextView textBuyFee = ViewBindings.findChildViewById(rootView, id);
      if (textBuyFee == null) {
        break missingId;
      }

      id = R.id.textBuyFeeValue;
      TextView textBuyFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (textBuyFeeValue == null) {
        break missingId;
      }

      id = R.id.textBuyPrice;
      TextView textBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (textBuyPrice == null) {
        break missingId;
      }

      id = R.id.textBuyPriceValue;
      TextView textBuyPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textBuyPriceValue == null) {
        break missingId;
      }

      id = R.id.textBuyStateInfo;
      TextView textBuyStateInfo = ViewBindings.findChildViewById(rootView, id);
      if (textBuyStateInfo == null) {
        break missingId;
      }

      id = R.id.textBuyTime;
      TextView textBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (textBuyTime == null) {
        break missingId;
      }

      id = R.id.textBuyTotal;
      TextView textBuyTotal = ViewBindings.findChildViewById(rootView, id);
      if (textBuyTotal == null) {
        break missingId;
      }

      id = R.id.textBuyTotalValue;
      TextView textBuyTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (textBuyTotalValue == null) {
        break missingId;
      }

      id = R.id.textNumber;
      TextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.textSell;
      TextView textSell = ViewBindings.findChildViewById(rootView, id);
      if (textSell == null) {
        break missingId;
      }

      id = R.id.textSellFee;
      TextView textSellFee = ViewBindings.findChildViewById(rootView, id);
      if (textSellFee == null) {
        break missingId;
      }

      id = R.id.textSellFeeValue;
      TextView textSellFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (textSellFeeValue == null) {
        break missingId;
      }

      id = R.id.textSellPrice;
      TextView textSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (textSellPrice == null) {
        break missingId;
      }

      id = R.id.textSellPriceValue;
      TextView textSellPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textSellPriceValue == null) {
        break missingId;
      }

      id = R.id.textSellStateInfo;
      TextView textSellStateInfo = ViewBindings.findChildViewById(rootView, id);
      if (textSellStateInfo == null) {
        break missingId;
      }

      id = R.id.textSellTime;
      TextView textSellTime = ViewBindings.findChildViewById(rootView, id);
      if (textSellTime == null) {
        break missingId;
      }

      id = R.id.textSellTotal;
      TextView textSellTotal = ViewBindings.findChildViewById(rootView, id);
      if (textSellTotal == null) {
        break missingId;
      }

      id = R.id.textSellTotalValue;
      TextView textSellTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (textSellTotalValue == null) {
        break missingId;
      }

      id = R.id.textTimeValue;
      TextView textTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (textTimeValue == null) {
        break missingId;
      }

      id = R.id.textTotalProfitValue;
      TextView textTotalProfitValue = ViewBindings.findChildViewById(rootView, id);
      if (textTotalProfitValue == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. The cast requires rootView itself to be a
      // LinearLayout; any other root type throws ClassCastException here.
      return new ItemBotTransactionsListBinding((LinearLayout) rootView, constraintLayoutBuy,
          constraintLayoutSell, imageAction, textBuy, textBuyFee, textBuyFeeValue, textBuyPrice,
          textBuyPriceValue, textBuyStateInfo, textBuyTime, textBuyTotal, textBuyTotalValue,
          textNumber, textSell, textSellFee, textSellFeeValue, textSellPrice, textSellPriceValue,
          textSellStateInfo, textSellTime, textSellTotal, textSellTotalValue, textTimeValue,
          textTotalProfitValue);
    }
    // Turns the failing numeric id into its full resource name, in package:type/entry form, so the
    // message names the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
