/*
 * Binds one symbol row, a LinearLayout root holding a LineChartView and five TextViews. inflate
 * creates the row, optionally attaches it, and passes it to bind. bind looks up the six children
 * in a fixed order and stops at the first one missing. It exposes the root a second time as
 * itemView, so the row container and getRoot are the same view.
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
import io.bhex.app.view.groupview.LineChartView;

public final class SymbolsItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A custom LineChartView, found by ID like any other child.
   */
  @NonNull
  public final LineChartView imageTrend;

  @NonNull
  public final TextView itemAmount;

  @NonNull
  public final TextView itemCoinpair;

  @NonNull
  public final TextView itemPrice1;

  @NonNull
  public final TextView itemPrice2;

  @NonNull
  public final TextView itemRangeRatio;

  /**
   * Same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final LinearLayout itemView;

  private SymbolsItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LineChartView imageTrend, @NonNull TextView itemAmount,
      @NonNull TextView itemCoinpair, @NonNull TextView itemPrice1, @NonNull TextView itemPrice2,
      @NonNull TextView itemRangeRatio, @NonNull LinearLayout itemView) {
    this.rootView = rootView;
    this.imageTrend = imageTrend;
    this.itemAmount = itemAmount;
    this.itemCoinpair = itemCoinpair;
    this.itemPrice1 = itemPrice1;
    this.itemPrice2 = itemPrice2;
    this.itemRangeRatio = itemRangeRatio;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SymbolsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SymbolsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added below only on request; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.symbols_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SymbolsItemViewBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the missing view's ID in id.
    int id;
    missingId: {
      // Lookups run imageTrend, item_amount, item_coinpair, item_price1, item_price2,
      // item_range_ratio; if several are missing, only the first in this order is reported.
      id = R.id.imageTrend;
      LineChartView imageTrend = ViewBindings.findChildViewById(rootView, id);
      if (imageTrend == null) {
        break missingId;
      }

      // Field names are the snake_case IDs in camel case, e.g. item_amount becomes itemAmount.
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

      // Cast after all lookups, so a missing child is reported before a wrong root type would
      // throw ClassCastException.
      LinearLayout itemView = (LinearLayout) rootView;

      return new SymbolsItemViewBinding((LinearLayout) rootView, imageTrend, itemAmount,
          itemCoinpair, itemPrice1, itemPrice2, itemRangeRatio, itemView);
    }
    // id still holds the ID of the lookup that failed, and getResourceName gives its readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
