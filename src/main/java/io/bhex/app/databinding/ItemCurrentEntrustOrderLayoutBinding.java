/*
 * Gives typed access to the views of item_current_entrust_order__layout. That layout is a
 * LinearLayout row holding two nested LinearLayouts, nine text views and one image view. The views
 * are reached through public final fields rather than repeated lookups. inflate builds the layout
 * and hands its root to bind. bind resolves each child by id in a fixed order and builds the
 * instance through the private constructor only if all twelve are present. Otherwise it throws a
 * NullPointerException that names the first absent id, so renaming or removing an id in the layout
 * breaks binding at run time.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemCurrentEntrustOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final TextView orderBuyType;

  @NonNull
  public final TextView orderCoinName;

  @NonNull
  public final TextView orderDealAmount;

  @NonNull
  public final TextView orderDealAmountTitle;

  @NonNull
  public final TextView orderEntrustAmount;

  @NonNull
  public final TextView orderEntrustAmountTitle;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderPriceTitle;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final ImageView revokeOrder;

  /**
   * Private, so every instance comes from bind, and each field is then a view that was actually
   * found.
   */
  private ItemCurrentEntrustOrderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linear1, @NonNull LinearLayout linear2, @NonNull TextView orderBuyType,
      @NonNull TextView orderCoinName, @NonNull TextView orderDealAmount,
      @NonNull TextView orderDealAmountTitle, @NonNull TextView orderEntrustAmount,
      @NonNull TextView orderEntrustAmountTitle, @NonNull TextView orderPrice,
      @NonNull TextView orderPriceTitle, @NonNull TextView orderTime,
      @NonNull ImageView revokeOrder) {
    this.rootView = rootView;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.orderBuyType = orderBuyType;
    this.orderCoinName = orderCoinName;
    this.orderDealAmount = orderDealAmount;
    this.orderDealAmountTitle = orderDealAmountTitle;
    this.orderEntrustAmount = orderEntrustAmount;
    this.orderEntrustAmountTitle = orderEntrustAmountTitle;
    this.orderPrice = orderPrice;
    this.orderPriceTitle = orderPriceTitle;
    this.orderTime = orderTime;
    this.revokeOrder = revokeOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentEntrustOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it without a
   * check.
   */
  @NonNull
  public static ItemCurrentEntrustOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params of the parent's kind
    // but returns the row root itself. bind needs that root, not the parent that inflate returns
    // when attaching.
    View root = inflater.inflate(R.layout.item_current_entrust_order__layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root, or the cast in the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ItemCurrentEntrustOrderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the next id before looking it up, so after a break, id is the one that
    // failed. Lookups stop at the first failure: if order_price and order_time were both missing,
    // only order_price would be named.
    missingId: {
      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      // Layout ids use underscores, such as order_buy_type, while the fields use camel case; this
      // lookup ties the two names together.
      id = R.id.order_buy_type;
      TextView orderBuyType = ViewBindings.findChildViewById(rootView, id);
      if (orderBuyType == null) {
        break missingId;
      }

      id = R.id.order_coin_name;
      TextView orderCoinName = ViewBindings.findChildViewById(rootView, id);
      if (orderCoinName == null) {
        break missingId;
      }

      id = R.id.order_deal_amount;
      TextView orderDealAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderDealAmount == null) {
        break missingId;
      }

      id = R.id.order_deal_amount_title;
      TextView orderDealAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDealAmountTitle == null) {
        break missingId;
      }

      id = R.id.order_entrust_amount;
      TextView orderEntrustAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderEntrustAmount == null) {
        break missingId;
      }

      id = R.id.order_entrust_amount_title;
      TextView orderEntrustAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderEntrustAmountTitle == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_price_title;
      TextView orderPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceTitle == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.revoke_order;
      ImageView revokeOrder = ViewBindings.findChildViewById(rootView, id);
      if (revokeOrder == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded, so none of the arguments is null.
      return new ItemCurrentEntrustOrderLayoutBinding((LinearLayout) rootView, linear1, linear2,
          orderBuyType, orderCoinName, orderDealAmount, orderDealAmountTitle, orderEntrustAmount,
          orderEntrustAmountTitle, orderPrice, orderPriceTitle, orderTime, revokeOrder);
    }
    // getResourceName yields the id's full package:id/name form, which is appended to the message
    // in place of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
