/*
 * Holds the views of an item_fiat_market_switch2 row: four TextViews found by id, plus the
 * LinearLayout root, exposed both as getRoot() and as itemView. Inflation goes through the two
 * inflate overloads into bind. Bind checks that every required child exists before constructing
 * the binding.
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

public final class ItemFiatMarketSwitch2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCoinpair;

  @NonNull
  public final TextView itemCoinpairQuote;

  @NonNull
  public final TextView itemPrice1;

  @NonNull
  public final TextView itemRangeRatio;

  /**
   * Same instance as rootView; it gets no separate lookup.
   */
  @NonNull
  public final LinearLayout itemView;

  private ItemFiatMarketSwitch2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCoinpair, @NonNull TextView itemCoinpairQuote,
      @NonNull TextView itemPrice1, @NonNull TextView itemRangeRatio,
      @NonNull LinearLayout itemView) {
    this.rootView = rootView;
    this.itemCoinpair = itemCoinpair;
    this.itemCoinpairQuote = itemCoinpairQuote;
    this.itemPrice1 = itemPrice1;
    this.itemRangeRatio = itemRangeRatio;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiatMarketSwitch2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiatMarketSwitch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. If attachToParent is true, the caller must supply a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_fiat_market_switch2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiatMarketSwitch2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On each failed lookup the labeled block is left early with id still set to that view's id.
    // The exception therefore names the first missing view in the order item_coinpair,
    // item_coinpair_quote, item_price1, item_range_ratio.
    missingId: {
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

      id = R.id.item_range_ratio;
      TextView itemRangeRatio = ViewBindings.findChildViewById(rootView, id);
      if (itemRangeRatio == null) {
        break missingId;
      }

      // itemView is the root itself rather than a child, so it is cast instead of searched for. A
      // root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout itemView = (LinearLayout) rootView;

      return new ItemFiatMarketSwitch2Binding((LinearLayout) rootView, itemCoinpair,
          itemCoinpairQuote, itemPrice1, itemRangeRatio, itemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
