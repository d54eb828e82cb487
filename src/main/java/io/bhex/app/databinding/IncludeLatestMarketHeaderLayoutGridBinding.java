/*
 * Holds typed references to the eight TextViews of a market header layout with a LinearLayout
 * root: pair name, two latest-price texts, high, low, rise/fall ratio, volume and its label.
 * inflate creates the view tree and hands it to bind. bind looks up each child by id in a fixed
 * order. It either returns a filled holder or throws, naming the first id it could not find.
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

public final class IncludeLatestMarketHeaderLayoutGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coinPairName;

  @NonNull
  public final TextView highPrice;

  @NonNull
  public final TextView latestPrice;

  @NonNull
  public final TextView latestPrice2;

  @NonNull
  public final TextView lowPrice;

  @NonNull
  public final TextView riseFallRatio;

  @NonNull
  public final TextView volume;

  @NonNull
  public final TextView volumeTxt;

  private IncludeLatestMarketHeaderLayoutGridBinding(@NonNull LinearLayout rootView,
      @NonNull TextView coinPairName, @NonNull TextView highPrice, @NonNull TextView latestPrice,
      @NonNull TextView latestPrice2, @NonNull TextView lowPrice, @NonNull TextView riseFallRatio,
      @NonNull TextView volume, @NonNull TextView volumeTxt) {
    this.rootView = rootView;
    this.coinPairName = coinPairName;
    this.highPrice = highPrice;
    this.latestPrice = latestPrice;
    this.latestPrice2 = latestPrice2;
    this.lowPrice = lowPrice;
    this.riseFallRatio = riseFallRatio;
    this.volume = volume;
    this.volumeTxt = volumeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup overwrites id before its result is checked, so id names the view that failed.
   * Example: if coinPairName is found but highPrice is null, the break leaves id at
   * R.id.highPrice, and the coinPairName already found is dropped.
   */
  @NonNull
  public static IncludeLatestMarketHeaderLayoutGridBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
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

      id = R.id.lowPrice;
      TextView lowPrice = ViewBindings.findChildViewById(rootView, id);
      if (lowPrice == null) {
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

      // The resource id keeps its underscore form, volume_txt, while the field is volumeTxt. This
      // lookup must match the id used in the layout.
      id = R.id.volume_txt;
      TextView volumeTxt = ViewBindings.findChildViewById(rootView, id);
      if (volumeTxt == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeed. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new IncludeLatestMarketHeaderLayoutGridBinding((LinearLayout) rootView, coinPairName,
          highPrice, latestPrice, latestPrice2, lowPrice, riseFallRatio, volume, volumeTxt);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads as a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IncludeLatestMarketHeaderLayoutGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLatestMarketHeaderLayoutGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind always receives the layout root and not the
    // parent. Attaching, if asked for, is done separately below.
    View root = inflater.inflate(R.layout.include_latest_market_header_layout_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
