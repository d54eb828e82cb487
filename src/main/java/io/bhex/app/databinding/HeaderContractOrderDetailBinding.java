/*
 * Binds an order-detail header whose LinearLayout root holds one ImageView and eleven TextViews.
 * inflate creates the tree from the layout resource and hands it to bind, and bind can also be
 * called on a tree built elsewhere. bind resolves all twelve children, in the order the fields are
 * declared, before it builds the binding, so no binding exists with a missing field. The first
 * absent child stops the process with a NullPointerException that names it, and the lookups after
 * it never run.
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

public final class HeaderContractOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only child that is not a TextView, and bind looks it up first, so if it is missing
   * no other lookup runs.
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
  public final TextView detailStatus;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private HeaderContractOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView copyBtn, @NonNull TextView detailBuymode, @NonNull TextView detailCoinpair,
      @NonNull TextView detailOrderDealAmount, @NonNull TextView detailOrderDealAveragePrice,
      @NonNull TextView detailOrderEntrustAmount, @NonNull TextView detailOrderEntrustAmountTitle,
      @NonNull TextView detailOrderId, @NonNull TextView detailOrderPrice,
      @NonNull TextView detailOrderTotalDealMoney, @NonNull TextView detailOrderTotalFee,
      @NonNull TextView detailStatus) {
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
    this.detailStatus = detailStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, the same view whose descendants the public fields refer to.
    return rootView;
  }

  @NonNull
  public static HeaderContractOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not applied and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderContractOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent build the root's layout
    // params while the call still returns the layout root rather than the parent; attachToParent
    // is then honoured by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_contract_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderContractOrderDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so a break always leaves id on the view that
      // failed.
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

      id = R.id.detail_status;
      TextView detailStatus = ViewBindings.findChildViewById(rootView, id);
      if (detailStatus == null) {
        break missingId;
      }

      // The cast is checked only at run time; a root of another type throws ClassCastException
      // after all twelve lookups succeed.
      return new HeaderContractOrderDetailBinding((LinearLayout) rootView, copyBtn, detailBuymode,
          detailCoinpair, detailOrderDealAmount, detailOrderDealAveragePrice,
          detailOrderEntrustAmount, detailOrderEntrustAmountTitle, detailOrderId, detailOrderPrice,
          detailOrderTotalDealMoney, detailOrderTotalFee, detailStatus);
    }
    // This is reached only through a break. If detail_order_id were missing, the seven views
    // before it would be found, id would be R.id.detail_order_id, and getResourceName would give
    // its full name in package:type/entry form for the message, while the four views after it are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
