/*
 * Binds the grid market-row layout to typed fields: a LinearLayout root, a nested LinearLayout and
 * seven TextViews, all final. The inflate overloads inflate the layout and pass the result to
 * bind. bind can also wrap a row that already exists. It resolves each child by id in a fixed
 * order, stops at the first one it cannot find and throws, and calls the private constructor only
 * after every lookup succeeds.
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

public final class ItemMarketGridListLayoutBinding implements ViewBinding {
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
   * Same object as rootView, because bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final TextView optionLeftText;

  /**
   * Reached only from bind, after every view argument has been checked for null.
   */
  private ItemMarketGridListLayoutBinding(@NonNull LinearLayout rootView,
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
    // Returns the root, which is also the object in itemView.
    return rootView;
  }

  @NonNull
  public static ItemMarketGridListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketGridListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attachToRoot is false. Attaching is done
    // separately so that bind always receives the row root and not the parent.
    View root = inflater.inflate(R.layout.item_market_grid_list_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketGridListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that view.
    int id;
    missingId: {
      // If item_amount is absent, the loop exits at once with id still set to R.id.item_amount,
      // and that name appears in the exception.
      id = R.id.item_amount;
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

      // No lookup happens here. The root fills itemView, so this step can never send control to
      // the missing-view path.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.linear1;
      // The generic lookup is assigned to LinearLayout, so a view of another type under this id
      // throws ClassCastException on this line, not the missing-view error.
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.option_left_text;
      TextView optionLeftText = ViewBindings.findChildViewById(rootView, id);
      if (optionLeftText == null) {
        break missingId;
      }

      // Fails with ClassCastException if bind is given a root that is not a LinearLayout.
      return new ItemMarketGridListLayoutBinding((LinearLayout) rootView, itemAmount, itemCoinpair,
          itemCoinpairQuote, itemPrice1, itemPrice2, itemRangeRatio, itemView, linear1,
          optionLeftText);
    }
    // Runs only after a break, so id holds the first missing child. getResourceName renders it as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
