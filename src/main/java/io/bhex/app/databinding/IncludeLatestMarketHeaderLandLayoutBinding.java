/*
 * Binds the views of the include_latest_market_header_land_layout layout to typed fields: a
 * RelativeLayout root holding price, volume and ratio TextViews plus one ImageView. Both inflate
 * overloads pass the inflated tree to bind. bind looks up eleven children by id in a fixed order
 * and takes the root itself as layoutLandTicker. The result is either a binding whose fields are
 * all non-null or a NullPointerException naming the first absent id.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

/**
 * Only bind creates instances. rootView and layoutLandTicker hold the same RelativeLayout.
 */
public final class IncludeLatestMarketHeaderLandLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView coinPairName;

  @NonNull
  public final TextView highPrice;

  @NonNull
  public final TextView highPriceTitle;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView latestPrice;

  @NonNull
  public final TextView latestPrice2;

  /**
   * Not found by a child lookup: bind assigns the root view here, so changes made through this
   * field act on the whole header.
   */
  @NonNull
  public final RelativeLayout layoutLandTicker;

  @NonNull
  public final TextView lowPrice;

  @NonNull
  public final TextView lowPriceTxt;

  @NonNull
  public final TextView riseFallRatio;

  @NonNull
  public final TextView volume;

  @NonNull
  public final TextView volumeTxt;

  private IncludeLatestMarketHeaderLandLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView coinPairName, @NonNull TextView highPrice,
      @NonNull TextView highPriceTitle, @NonNull ImageView imageClose,
      @NonNull TextView latestPrice, @NonNull TextView latestPrice2,
      @NonNull RelativeLayout layoutLandTicker, @NonNull TextView lowPrice,
      @NonNull TextView lowPriceTxt, @NonNull TextView riseFallRatio, @NonNull TextView volume,
      @NonNull TextView volumeTxt) {
    this.rootView = rootView;
    this.coinPairName = coinPairName;
    this.highPrice = highPrice;
    this.highPriceTitle = highPriceTitle;
    this.imageClose = imageClose;
    this.latestPrice = latestPrice;
    this.latestPrice2 = latestPrice2;
    this.layoutLandTicker = layoutLandTicker;
    this.lowPrice = lowPrice;
    this.lowPriceTxt = lowPriceTxt;
    this.riseFallRatio = riseFallRatio;
    this.volume = volume;
    this.volumeTxt = volumeTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLatestMarketHeaderLandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLatestMarketHeaderLandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false makes inflate return this layout's root rather than the parent. A
    // request to attach is carried out by addView afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_latest_market_header_land_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLatestMarketHeaderLandLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id on the first view not found. For
    // example, if latestPrice2 is missing, the first five lookups succeed, the message names
    // latestPrice2, and the later views are never looked up.
    missingId: {
      id = R.id.coinPairName;
      TextView coinPairName = ViewBindings.findChildViewById(rootView, id);
      if (coinPairName == null) {
        break missingId;
      }

      id = R.id.highPrice;
      TextView highPrice = ViewBindings.findChildViewById(rootView, id);
      if (highPrice == null) {
        break missingId;
      }

      id = R.id.highPriceTitle;
      TextView highPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (highPriceTitle == null) {
        break missingId;
      }

      id = R.id.imageClose;
      // The lookup result is generic, so a view of another type under this id fails at this
      // assignment with a ClassCastException rather than returning null.
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.latestPrice;
      TextView latestPrice = ViewBindings.findChildViewById(rootView, id);
      if (latestPrice == null) {
        break missingId;
      }

      id = R.id.latestPrice2;
      TextView latestPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (latestPrice2 == null) {
        break missingId;
      }

      // The root layout itself is the ticker layout
      RelativeLayout layoutLandTicker = (RelativeLayout) rootView;

      // The layoutLandTicker step above needs no null check, because it takes the root itself,
      // which findChildViewById does not search. Child lookups resume here.
      id = R.id.lowPrice;
      TextView lowPrice = ViewBindings.findChildViewById(rootView, id);
      if (lowPrice == null) {
        break missingId;
      }

      id = R.id.lowPriceTxt;
      TextView lowPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (lowPriceTxt == null) {
        break missingId;
      }

      id = R.id.riseFallRatio;
      TextView riseFallRatio = ViewBindings.findChildViewById(rootView, id);
      if (riseFallRatio == null) {
        break missingId;
      }

      id = R.id.volume;
      TextView volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      id = R.id.volume_txt;
      TextView volumeTxt = ViewBindings.findChildViewById(rootView, id);
      if (volumeTxt == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutLandTicker. The cast requires
      // the layout root to be a RelativeLayout.
      return new IncludeLatestMarketHeaderLandLayoutBinding((RelativeLayout) rootView, coinPairName,
          highPrice, highPriceTitle, imageClose, latestPrice, latestPrice2, layoutLandTicker,
          lowPrice, lowPriceTxt, riseFallRatio, volume, volumeTxt);
    }
    // Reached only after a break. The resource name of id makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
