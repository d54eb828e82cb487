/*
 * Binds the kline depth item layout's views to typed final fields under a ConstraintLayout root.
 * These are a progress bar with price and amount text views for each of the buy and sell sides,
 * plus viewCenter. Either inflate overload builds the tree from R.layout.item_kline_depth_layout
 * and passes it to bind. bind finds all seven children by id and throws on the first one missing,
 * so a returned binding holds no null view.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemKlineDepthLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBuy;

  @NonNull
  public final ProgressBar progressSell;

  @NonNull
  public final TextView textBuyAmount;

  @NonNull
  public final TextView textBuyPrice;

  @NonNull
  public final TextView textSellAmount;

  @NonNull
  public final TextView textSellPrice;

  /**
   * Plain View type, so bind accepts any class under the viewCenter id.
   */
  @NonNull
  public final View viewCenter;

  private ItemKlineDepthLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBuy, @NonNull ProgressBar progressSell,
      @NonNull TextView textBuyAmount, @NonNull TextView textBuyPrice,
      @NonNull TextView textSellAmount, @NonNull TextView textSellPrice,
      @NonNull View viewCenter) {
    this.rootView = rootView;
    this.progressBuy = progressBuy;
    this.progressSell = progressSell;
    this.textBuyAmount = textBuyAmount;
    this.textBuyPrice = textBuyPrice;
    this.textSellAmount = textSellAmount;
    this.textSellPrice = textSellPrice;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKlineDepthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKlineDepthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root itself. The parent gives layout
    // params, and addView needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_kline_depth_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKlineDepthLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Seven lookups run in field order, stopping at the first null with id naming it. Example: if
    // textSellAmount is missing, the four views before it are found, id stays R.id.textSellAmount,
    // and the last two are never searched.
    missingId: {
      id = R.id.progressBuy;
      ProgressBar progressBuy = ViewBindings.findChildViewById(rootView, id);
      if (progressBuy == null) {
        break missingId;
      }

      id = R.id.progressSell;
      ProgressBar progressSell = ViewBindings.findChildViewById(rootView, id);
      if (progressSell == null) {
        break missingId;
      }

      id = R.id.textBuyAmount;
      TextView textBuyAmount = ViewBindings.findChildViewById(rootView, id);
      if (textBuyAmount == null) {
        break missingId;
      }

      id = R.id.textBuyPrice;
      TextView textBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (textBuyPrice == null) {
        break missingId;
      }

      id = R.id.textSellAmount;
      TextView textSellAmount = ViewBindings.findChildViewById(rootView, id);
      if (textSellAmount == null) {
        break missingId;
      }

      id = R.id.textSellPrice;
      TextView textSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (textSellPrice == null) {
        break missingId;
      }

      id = R.id.viewCenter;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, after all seven lookups pass. A root that is
      // not a ConstraintLayout throws ClassCastException.
      return new ItemKlineDepthLayoutBinding((ConstraintLayout) rootView, progressBuy,
          progressSell, textBuyAmount, textBuyPrice, textSellAmount, textSellPrice, viewCenter);
    }
    // Reached only by a break. The resource name of the failing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
