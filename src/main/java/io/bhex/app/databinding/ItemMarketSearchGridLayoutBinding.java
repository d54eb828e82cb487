/*
 * Wraps a grid cell layout rooted at a LinearLayout and gives callers nine typed view references:
 * seven TextViews, the nested linear1 container, and the root itself as itemView. inflate produces
 * the tree and delegates to bind. bind resolves each child in a fixed order, recording the ID it
 * is about to look for, so the exception can name the first absent view. An instance is built only
 * after every lookup succeeds, and its fields are final afterwards.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemMarketSearchGridLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAmount;

  @NonNull
  public final TextView itemCoinpair;

  @NonNull
  public final TextView itemCoinpairQuote;

  @NonNull
  public final TextView itemPrice1;

  @NonNull
  public final TextView itemPrice2;

  @NonNull
  public final TextView itemRangeRatio;

  /**
   * Same object as rootView, assigned by casting the root rather than by ID lookup.
   */
  @NonNull
  public final LinearLayout itemView;

  /**
   * Unlike itemView, this container is found by ID among the root's descendants and can cause the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final TextView optionLeftText;

  private ItemMarketSearchGridLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAmount, @NonNull TextView itemCoinpair,
      @NonNull TextView itemCoinpairQuote, @NonNull TextView itemPrice1,
      @NonNull TextView itemPrice2, @NonNull TextView itemRangeRatio,
      @NonNull LinearLayout itemView, @NonNull LinearLayout linear1,
      @NonNull TextView optionLeftText) {
    this.rootView = rootView;
    this.itemAmount = itemAmount;
    this.itemCoinpair = itemCoinpair;
    this.itemCoinpairQuote = itemCoinpairQuote;
    this.itemPrice1 = itemPrice1;
    this.itemPrice2 = itemPrice2;
    this.itemRangeRatio = itemRangeRatio;
    this.itemView = itemView;
    this.linear1 = linear1;
    this.optionLeftText = optionLeftText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketSearchGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root keeps whatever layout params inflation gives it without a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketSearchGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive the root's layout params
    // from the parent; addView below does the actual attaching. A null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.item_market_search_grid__layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketSearchGridLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_amount;
      // This order decides which ID is reported when several are absent. With both item_amount and
      // item_price2 missing, only item_amount is named, because the block is left at the first
      // failure.
      TextView itemAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.item_coinpair;
      TextView itemCoinpair = ViewBindings.findChildViewById(rootView, id);
      if (itemCoinpair == null) {
        break missingId;
      }

      id = R.id.item_coinpair_quote;
      TextView itemCoinpairQuote = ViewBindings.findChildViewById(rootView, id);
      if (itemCoinpairQuote == null) {
        break missingId;
      }

      id = R.id.item_price1;
      TextView itemPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice1 == null) {
        break missingId;
      }

      id = R.id.item_price2;
      TextView itemPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice2 == null) {
        break missingId;
      }

      id = R.id.item_range_ratio;
      TextView itemRangeRatio = ViewBindings.findChildViewById(rootView, id);
      if (itemRangeRatio == null) {
        break missingId;
      }

      // Casting here, before linear1 and option_left_text are checked, means a non-LinearLayout
      // root throws ClassCastException before those lookups run.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.option_left_text;
      TextView optionLeftText = ViewBindings.findChildViewById(rootView, id);
      if (optionLeftText == null) {
        break missingId;
      }

      return new ItemMarketSearchGridLayoutBinding((LinearLayout) rootView, itemAmount,
          itemCoinpair, itemCoinpairQuote, itemPrice1, itemPrice2, itemRangeRatio, itemView,
          linear1, optionLeftText);
    }
    // getResourceName turns the ID left by the break into "package:type/entry" form, for example
    // "<package>:id/linear1". This makes the message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
