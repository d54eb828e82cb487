/*
 * Binds the four TextView header titles of the include_latest_header layout to typed fields.
 * Inflation goes through bind, which looks up each title by id in a fixed order. It either returns
 * a binding holding all four or throws an exception naming the first one absent.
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

/**
 * Only bind creates instances, and every field is non-null because bind never builds an instance
 * with a view missing.
 */
public final class IncludeLatestHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleDealAmount;

  @NonNull
  public final TextView titleDealPrice;

  @NonNull
  public final TextView titleMarket;

  @NonNull
  public final TextView titleType;

  private IncludeLatestHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleDealAmount, @NonNull TextView titleDealPrice,
      @NonNull TextView titleMarket, @NonNull TextView titleType) {
    this.rootView = rootView;
    this.titleDealAmount = titleDealAmount;
    this.titleDealPrice = titleDealPrice;
    this.titleMarket = titleMarket;
    this.titleType = titleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLatestHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLatestHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root. Attaching, when asked, is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_latest_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLatestHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing title. For
    // example, with title_market absent, the amount and price titles are found and the error names
    // title_market.
    missingId: {
      id = R.id.title_deal_amount;
      TextView titleDealAmount = ViewBindings.findChildViewById(rootView, id);
      if (titleDealAmount == null) {
        break missingId;
      }

      id = R.id.title_deal_price;
      TextView titleDealPrice = ViewBindings.findChildViewById(rootView, id);
      if (titleDealPrice == null) {
        break missingId;
      }

      id = R.id.title_market;
      TextView titleMarket = ViewBindings.findChildViewById(rootView, id);
      if (titleMarket == null) {
        break missingId;
      }

      id = R.id.title_type;
      TextView titleType = ViewBindings.findChildViewById(rootView, id);
      if (titleType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new IncludeLatestHeaderBinding((LinearLayout) rootView, titleDealAmount,
          titleDealPrice, titleMarket, titleType);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
