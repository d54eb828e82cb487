/*
 * Binds the include_latest_market_header_layout layout to typed fields: a RelativeLayout root with
 * eight TextViews and one LinearLayout. Both inflate overloads end in bind, which finds the nine
 * children by id in a fixed order. bind returns a binding only when every child is present, and
 * otherwise throws an exception naming the first missing id.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

/**
 * Only bind creates instances, so every public field is non-null.
 */
public final class IncludeLatestMarketHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView coinPairName;

  @NonNull
  public final TextView highPrice;

  @NonNull
  public final TextView latestPrice;

  @NonNull
  public final TextView latestPrice2;

  /**
   * The only container in this binding. It is looked up as a LinearLayout, so a view of another
   * type with this id throws ClassCastException at binding time.
   */
  @NonNull
  public final LinearLayout llDayChange;

  @NonNull
  public final TextView lowPrice;

  @NonNull
  public final TextView riseFallRatio;

  @NonNull
  public final TextView volume;

  @NonNull
  public final TextView volumeTxt;

  private IncludeLatestMarketHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView coinPairName, @NonNull TextView highPrice, @NonNull TextView latestPrice,
      @NonNull TextView latestPrice2, @NonNull LinearLayout llDayChange,
      @NonNull TextView lowPrice, @NonNull TextView riseFallRatio, @NonNull TextView volume,
      @NonNull TextView volumeTxt) {
    this.rootView = rootView;
    this.coinPairName = coinPairName;
    this.highPrice = highPrice;
    this.latestPrice = latestPrice;
    this.latestPrice2 = latestPrice2;
    this.llDayChange = llDayChange;
    this.lowPrice = lowPrice;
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
  public static IncludeLatestMarketHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLatestMarketHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false returns the layout's own root for bind. A requested attach is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_latest_market_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLatestMarketHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the first absent view. For example, if
    // llDayChange and volume are both missing, the four TextViews before llDayChange are found and
    // the error names llDayChange.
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

      id = R.id.llDayChange;
      LinearLayout llDayChange = ViewBindings.findChildViewById(rootView, id);
      if (llDayChange == null) {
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

      id = R.id.volume_txt;
      TextView volumeTxt = ViewBindings.findChildViewById(rootView, id);
      if (volumeTxt == null) {
        break missingId;
      }

      // All nine lookups passed. The cast requires the layout root to be a RelativeLayout.
      return new IncludeLatestMarketHeaderLayoutBinding((RelativeLayout) rootView, coinPairName,
          highPrice, latestPrice, latestPrice2, llDayChange, lowPrice, riseFallRatio, volume,
          volumeTxt);
    }
    // Converts the numeric id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
