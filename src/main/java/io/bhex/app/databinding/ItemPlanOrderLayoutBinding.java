/*
 * Binds an order row layout rooted at a LinearLayout to fourteen typed views: two nested
 * LinearLayouts and twelve TextViews. These include value labels, the title labels beside them,
 * order time, and revokeOrder. inflate creates the tree and hands it to bind, which looks up every
 * child by ID in a fixed order. bind throws a NullPointerException naming the first absent ID;
 * otherwise it passes all fourteen views to the private constructor. The instance keeps them in
 * final fields, and the root is reachable only through getRoot.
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

public final class ItemPlanOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved by ID among the root's descendants, not taken from the root, so this container can be
   * the one reported as missing.
   */
  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final TextView orderBuyType;

  @NonNull
  public final TextView orderCoinName;

  @NonNull
  public final TextView orderEntrustAmount;

  @NonNull
  public final TextView orderEntrustAmountTitle;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderPriceTitle;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderStatusTitle;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderTriggerPriceTitle;

  @NonNull
  public final TextView revokeOrder;

  @NonNull
  public final TextView triggerPrice;

  /**
   * Only bind calls this constructor, and only after all fourteen lookups succeed, so every field
   * is non-null for the instance's whole life.
   */
  private ItemPlanOrderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linear1, @NonNull LinearLayout linear2,
      @NonNull TextView orderBuyType, @NonNull TextView orderCoinName,
      @NonNull TextView orderEntrustAmount, @NonNull TextView orderEntrustAmountTitle,
      @NonNull TextView orderPrice, @NonNull TextView orderPriceTitle,
      @NonNull TextView orderStatus, @NonNull TextView orderStatusTitle,
      @NonNull TextView orderTime, @NonNull TextView orderTriggerPriceTitle,
      @NonNull TextView revokeOrder, @NonNull TextView triggerPrice) {
    this.rootView = rootView;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.orderBuyType = orderBuyType;
    this.orderCoinName = orderCoinName;
    this.orderEntrustAmount = orderEntrustAmount;
    this.orderEntrustAmountTitle = orderEntrustAmountTitle;
    this.orderPrice = orderPrice;
    this.orderPriceTitle = orderPriceTitle;
    this.orderStatus = orderStatus;
    this.orderStatusTitle = orderStatusTitle;
    this.orderTime = orderTime;
    this.orderTriggerPriceTitle = orderTriggerPriceTitle;
    this.revokeOrder = revokeOrder;
    this.triggerPrice = triggerPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached; the parent only contributes layout params for the root, and
    // addView below does the attaching. attachToParent true requires a non-null parent, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_plan_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanOrderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the ID before searching, so on failure id names exactly the view that was
      // not found. findChildViewById looks only at the root's children and their descendants,
      // never the root itself.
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

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_status_title;
      TextView orderStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTitle == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.order_trigger_price_title;
      TextView orderTriggerPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTriggerPriceTitle == null) {
        break missingId;
      }

      id = R.id.revoke_order;
      TextView revokeOrder = ViewBindings.findChildViewById(rootView, id);
      if (revokeOrder == null) {
        break missingId;
      }

      id = R.id.trigger_price;
      TextView triggerPrice = ViewBindings.findChildViewById(rootView, id);
      if (triggerPrice == null) {
        break missingId;
      }

      // The root is cast only at the end, so a root that is not a LinearLayout throws
      // ClassCastException after every child has been found.
      return new ItemPlanOrderLayoutBinding((LinearLayout) rootView, linear1, linear2, orderBuyType,
          orderCoinName, orderEntrustAmount, orderEntrustAmountTitle, orderPrice, orderPriceTitle,
          orderStatus, orderStatusTitle, orderTime, orderTriggerPriceTitle, revokeOrder,
          triggerPrice);
    }
    // Example: if the first twelve lookups succeed and revoke_order fails, id holds
    // R.id.revoke_order. The message then ends with "<package>:id/revoke_order", and trigger_price
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
