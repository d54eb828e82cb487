/*
 * Binds item_book_list_layout, a LinearLayout row with a buy side and a sell side, each holding a
 * price TextView, an amount TextView and a ProgressBar. The inflate overloads load the layout and
 * pass its root to bind. bind fetches the six children in a fixed order and either builds the
 * binding or throws for the first one absent. The fields are final and set once in the private
 * constructor, so a binding keeps the views it was bound to.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemBookListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAmountBuy;

  @NonNull
  public final TextView itemAmountSell;

  @NonNull
  public final TextView itemPriceBuy;

  @NonNull
  public final TextView itemPriceSell;

  @NonNull
  public final ProgressBar progressBuy;

  @NonNull
  public final ProgressBar progressSell;

  private ItemBookListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAmountBuy, @NonNull TextView itemAmountSell,
      @NonNull TextView itemPriceBuy, @NonNull TextView itemPriceSell,
      @NonNull ProgressBar progressBuy, @NonNull ProgressBar progressSell) {
    this.rootView = rootView;
    this.itemAmountBuy = itemAmountBuy;
    this.itemAmountSell = itemAmountSell;
    this.itemPriceBuy = itemPriceBuy;
    this.itemPriceSell = itemPriceSell;
    this.progressBuy = progressBuy;
    this.progressSell = progressSell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the attach happens afterwards and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_book_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookListLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the first missing view for the error message.
    int id;
    // Checks run in field order, so the error names the first missing ID: if both item_price_buy
    // and progress_sell are absent, the third check breaks out and only item_price_buy is
    // reported.
    missingId: {
      // findChildViewById casts the found view to the declared type, so an ID placed on a view of
      // another class fails with ClassCastException instead of returning null.
      TextView itemAmountBuy = ViewBindings.findChildViewById(rootView, R.id.item_amount_buy);
      if (itemAmountBuy == null) {
        id = R.id.item_amount_buy;
        break missingId;
      }

      TextView itemAmountSell = ViewBindings.findChildViewById(rootView, R.id.item_amount_sell);
      if (itemAmountSell == null) {
        id = R.id.item_amount_sell;
        break missingId;
      }

      TextView itemPriceBuy = ViewBindings.findChildViewById(rootView, R.id.item_price_buy);
      if (itemPriceBuy == null) {
        id = R.id.item_price_buy;
        break missingId;
      }

      TextView itemPriceSell = ViewBindings.findChildViewById(rootView, R.id.item_price_sell);
      if (itemPriceSell == null) {
        id = R.id.item_price_sell;
        break missingId;
      }

      ProgressBar progressBuy = ViewBindings.findChildViewById(rootView, R.id.progress_buy);
      if (progressBuy == null) {
        id = R.id.progress_buy;
        break missingId;
      }

      ProgressBar progressSell = ViewBindings.findChildViewById(rootView, R.id.progress_sell);
      if (progressSell == null) {
        id = R.id.progress_sell;
        break missingId;
      }

      return new ItemBookListLayoutBinding((LinearLayout) rootView, itemAmountBuy, itemAmountSell,
          itemPriceBuy, itemPriceSell, progressBuy, progressSell);
    }
    // getResourceName turns the int ID back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
