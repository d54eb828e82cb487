/*
 * Binds the merged-trade latest-price layout, exposing its two price TextViews. inflate loads the
 * layout and passes the root to bind, which requires both children and reports the first missing
 * one by resource name.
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

public final class MergeTradeLatestPriceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView averagePrice;

  @NonNull
  public final TextView price2;

  private MergeTradeLatestPriceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView averagePrice, @NonNull TextView price2) {
    this.rootView = rootView;
    this.averagePrice = averagePrice;
    this.price2 = price2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeTradeLatestPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeTradeLatestPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attachment, when requested, is a separate
    // addView call and needs a non-null parent.
    View root = inflater.inflate(R.layout.merge_trade_latest_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeTradeLatestPriceLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // averagePrice is searched first, so if both views are missing the error names averagePrice
    // and price2 is never looked up.
    missingId: {
      id = R.id.averagePrice;
      TextView averagePrice = ViewBindings.findChildViewById(rootView, id);
      if (averagePrice == null) {
        break missingId;
      }

      id = R.id.price2;
      TextView price2 = ViewBindings.findChildViewById(rootView, id);
      if (price2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast happens only after both views are found.
      return new MergeTradeLatestPriceLayoutBinding((LinearLayout) rootView, averagePrice, price2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
