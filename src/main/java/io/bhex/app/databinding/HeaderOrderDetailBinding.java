/*
 * Binds the views of the header_order_detail layout. inflate builds that tree, bind finds its
 * thirteen required children by id, and the private constructor stores them with the root. A
 * missing child makes bind throw, so callers get either a binding with every view present or an
 * exception.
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

public final class HeaderOrderDetailBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind's cast requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one ImageView here; the other twelve view fields are TextViews.
   */
  @NonNull
  public final ImageView copyBtn;

  @NonNull
  public final TextView detailBuymode;

  @NonNull
  public final TextView detailCoinpair;

  @NonNull
  public final TextView detailOrderDealAmount;

  @NonNull
  public final TextView detailOrderDealAveragePrice;

  @NonNull
  public final TextView detailOrderEntrustAmount;

  /**
   * Looked up as its own view, separate from detailOrderEntrustAmount, so both ids must exist in
   * the layout.
   */
  @NonNull
  public final TextView detailOrderEntrustAmountTitle;

  @NonNull
  public final TextView detailOrderId;

  @NonNull
  public final TextView detailOrderPrice;

  @NonNull
  public final TextView detailOrderTotalDealMoney;

  @NonNull
  public final TextView detailOrderTotalFee;

  @NonNull
  public final TextView detailPriceMode;

  @NonNull
  public final TextView detailStatus;

  /**
   * Private so that instances come only from bind, which supplies a found view for every argument.
   */
  private HeaderOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView copyBtn,
      @NonNull TextView detailBuymode, @NonNull TextView detailCoinpair,
      @NonNull TextView detailOrderDealAmount, @NonNull TextView detailOrderDealAveragePrice,
      @NonNull TextView detailOrderEntrustAmount, @NonNull TextView detailOrderEntrustAmountTitle,
      @NonNull TextView detailOrderId, @NonNull TextView detailOrderPrice,
      @NonNull TextView detailOrderTotalDealMoney, @NonNull TextView detailOrderTotalFee,
      @NonNull TextView detailPriceMode, @NonNull TextView detailStatus) {
    this.rootView = rootView;
    this.copyBtn = copyBtn;
    this.detailBuymode = detailBuymode;
    this.detailCoinpair = detailCoinpair;
    this.detailOrderDealAmount = detailOrderDealAmount;
    this.detailOrderDealAveragePrice = detailOrderDealAveragePrice;
    this.detailOrderEntrustAmount = detailOrderEntrustAmount;
    this.detailOrderEntrustAmountTitle = detailOrderEntrustAmountTitle;
    this.detailOrderId = detailOrderId;
    this.detailOrderPrice = detailOrderPrice;
    this.detailOrderTotalDealMoney = detailOrderTotalDealMoney;
    this.detailOrderTotalFee = detailOrderTotalFee;
    this.detailPriceMode = detailPriceMode;
    this.detailStatus = detailStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and no attaching.
   */
  @NonNull
  public static HeaderOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it without
   * a check.
   */
  @NonNull
  public static HeaderOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is always the layout's own top view. Adding
    // it below instead keeps that return value the same in both cases.
    View root = inflater.inflate(R.layout.header_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first absent id and never returns null. The root itself is not searched, only its
   * children and their descendants.
   */
  @NonNull
  public static HeaderOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // break leaves this block with id naming the missing view, so the statements after the block
    // form the failure path.
    missingId: {
      // The order of lookups decides which id is reported: with both copy_btn and detail_status
      // missing, the message names copy_btn.
      id = R.id.copy_btn;
      ImageView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.detail_buymode;
      TextView detailBuymode = ViewBindings.findChildViewById(rootView, id);
      if (detailBuymode == null) {
        break missingId;
      }

      id = R.id.detail_coinpair;
      TextView detailCoinpair = ViewBindings.findChildViewById(rootView, id);
      if (detailCoinpair == null) {
        break missingId;
      }

      id = R.id.detail_order_deal_amount;
      TextView detailOrderDealAmount = ViewBindings.findChildViewById(rootView, id);
      if (detailOrderDealAmount == null) {
        break missingId;
      }

      id = R.id.detail_order_deal_average_price;
      TextView detailOrderDealAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (detailOrderDealAveragePrice == null) {
        break missingId;
      }

      id = R.id.detail_order_entrust_amount;
      TextView detailOrderEntrustAmount = ViewBindings.findChildViewById(rootView, id);
      if (detailOrderEntrustAmount == null) {
        break missingId;
      }

      id = R.id.detail_order_entrust_amount_title;
      TextView detailOrderEntrustAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailOrderEntrustAmountTitle == null) {
        break missingId;
      }

      id = R.id.detail_order_id;
      TextView detailOrderId = ViewBindings.findChildViewById(rootView, id);
      if (detailOrderId == null) {
        break missingId;
      }

      id = R.id.detail_order_price;
      TextView detailOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (detailOrderPrice == null) {
        break missingId;
      }

      id = R.id.detail_order_total_deal_money;
      TextView detailOrderTotalDealMoney = ViewBindings.findChildViewById(rootView, id);
      if (detailOrderTotalDealMoney == null) {
        break missingId;
      }

      id = R.id.detail_order_total_fee;
      TextView detailOrderTotalFee = ViewBindings.findChildViewById(rootView, id);
      if (detailOrderTotalFee == null) {
        break missingId;
      }

      id = R.id.detail_price_mode;
      TextView detailPriceMode = ViewBindings.findChildViewById(rootView, id);
      if (detailPriceMode == null) {
        break missingId;
      }

      id = R.id.detail_status;
      TextView detailStatus = ViewBindings.findChildViewById(rootView, id);
      if (detailStatus == null) {
        break missingId;
      }

      // Runs only once all thirteen lookups succeeded. A root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new HeaderOrderDetailBinding((LinearLayout) rootView, copyBtn, detailBuymode,
          detailCoinpair, detailOrderDealAmount, detailOrderDealAveragePrice,
          detailOrderEntrustAmount, detailOrderEntrustAmountTitle, detailOrderId, detailOrderPrice,
          detailOrderTotalDealMoney, detailOrderTotalFee, detailPriceMode, detailStatus);
    }
    // Resolves the id to its full resource name for the message. An id unknown to these resources
    // would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
