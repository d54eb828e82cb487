/*
 * Wraps the include_entrust_header layout. inflate builds the tree and passes its root to bind,
 * which looks up the buy-amount, price and sell-amount title views and builds an instance only
 * when all three exist. The first missing view stops binding with an exception naming it.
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

public final class IncludeEntrustHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleBuyAmount;

  @NonNull
  public final TextView titlePrice;

  @NonNull
  public final TextView titleSellAmount;

  private IncludeEntrustHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleBuyAmount, @NonNull TextView titlePrice,
      @NonNull TextView titleSellAmount) {
    this.rootView = rootView;
    this.titleBuyAmount = titleBuyAmount;
    this.titlePrice = titlePrice;
    this.titleSellAmount = titleSellAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEntrustHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEntrustHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the header root rather than the parent; attaching is
    // then done by hand, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.include_entrust_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEntrustHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last lookup attempted. If title_buy_amount is found but title_price is
    // not, the throw below names title_price.
    missingId: {
      id = R.id.title_buy_amount;
      TextView titleBuyAmount = ViewBindings.findChildViewById(rootView, id);
      if (titleBuyAmount == null) {
        break missingId;
      }

      id = R.id.title_price;
      TextView titlePrice = ViewBindings.findChildViewById(rootView, id);
      if (titlePrice == null) {
        break missingId;
      }

      id = R.id.title_sell_amount;
      TextView titleSellAmount = ViewBindings.findChildViewById(rootView, id);
      if (titleSellAmount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new IncludeEntrustHeaderBinding((LinearLayout) rootView, titleBuyAmount, titlePrice,
          titleSellAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
