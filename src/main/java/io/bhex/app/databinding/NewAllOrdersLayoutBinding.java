/*
 * Builds typed references to the views of the new_all_orders_layout resource. inflate creates the
 * view tree and hands it to bind. bind looks up thirteen required child views by id and passes
 * them, with the root cast to LinearLayout, into the private constructor. Every public field is
 * final and set once, so a binding always describes exactly the tree it was built from. Callers
 * can inflate a fresh tree or call bind on one that already exists. Either way, a missing id stops
 * construction with an exception rather than yielding a partial binding.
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
import io.bhex.app.view.TopBar;

/**
 * Holds the root LinearLayout plus seven RelativeLayouts, five TextViews and one TopBar found
 * under it; none of these references change after construction.
 */
public final class NewAllOrdersLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the root is reached through the ViewBinding
   * interface rather than as a field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout coinplusOrdersLayout;

  @NonNull
  public final RelativeLayout contractOrdersLayout;

  @NonNull
  public final RelativeLayout historyBotOrdersLayout;

  @NonNull
  public final RelativeLayout otcOrdersLayout;

  @NonNull
  public final RelativeLayout quickTradeOrdersLayout;

  @NonNull
  public final TextView stringQuickTradeOrder;

  @NonNull
  public final TextView thirdPartyPaymentOrder;

  @NonNull
  public final RelativeLayout thirdPartyPaymentOrderLayout;

  @NonNull
  public final TextView titleBb;

  @NonNull
  public final TextView titleBdd;

  @NonNull
  public final TextView titleOtc;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final RelativeLayout tradeOrdersLayout;

  /**
   * Private so that instances only come from bind, which has already checked that each argument
   * was found and is non-null.
   */
  private NewAllOrdersLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout coinplusOrdersLayout, @NonNull RelativeLayout contractOrdersLayout,
      @NonNull RelativeLayout historyBotOrdersLayout, @NonNull RelativeLayout otcOrdersLayout,
      @NonNull RelativeLayout quickTradeOrdersLayout, @NonNull TextView stringQuickTradeOrder,
      @NonNull TextView thirdPartyPaymentOrder,
      @NonNull RelativeLayout thirdPartyPaymentOrderLayout, @NonNull TextView titleBb,
      @NonNull TextView titleBdd, @NonNull TextView titleOtc, @NonNull TopBar topBar,
      @NonNull RelativeLayout tradeOrdersLayout) {
    this.rootView = rootView;
    this.coinplusOrdersLayout = coinplusOrdersLayout;
    this.contractOrdersLayout = contractOrdersLayout;
    this.historyBotOrdersLayout = historyBotOrdersLayout;
    this.otcOrdersLayout = otcOrdersLayout;
    this.quickTradeOrdersLayout = quickTradeOrdersLayout;
    this.stringQuickTradeOrder = stringQuickTradeOrder;
    this.thirdPartyPaymentOrder = thirdPartyPaymentOrder;
    this.thirdPartyPaymentOrderLayout = thirdPartyPaymentOrderLayout;
    this.titleBb = titleBb;
    this.titleBdd = titleBdd;
    this.titleOtc = titleOtc;
    this.topBar = topBar;
    this.tradeOrdersLayout = tradeOrdersLayout;
  }

  /**
   * Returns the same LinearLayout that bind cast from its argument, so this is the view a caller
   * displays or adds to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent there is nothing to build LayoutParams from the root's layout_width and
   * layout_height, so whoever adds the root later must supply them.
   */
  @NonNull
  public static NewAllOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAllOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: the parent still shapes the root's LayoutParams,
    // and bind receives the inflated root rather than the parent that inflate would return with
    // true.
    View root = inflater.inflate(R.layout.new_all_orders_layout, parent, false);
    // A true attachToParent requires a non-null parent; with null, parent.addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree of this layout, including one inflated elsewhere. Lookups run in the same
   * order as the fields, so if both title_bb and topBar are missing, the exception names title_bb.
   */
  @NonNull
  public static NewAllOrdersLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    // The success path returns from inside this labeled block, so reaching the code after it means
    // some lookup failed and id still holds that lookup's resource id.
    missingId: {
      // id is assigned before each lookup, not after, so it already names the view when the null
      // check breaks out.
      id = R.id.coinplus_orders_layout;
      RelativeLayout coinplusOrdersLayout = ViewBindings.findChildViewById(rootView, id);
      if (coinplusOrdersLayout == null) {
        break missingId;
      }

      id = R.id.contract_orders_layout;
      RelativeLayout contractOrdersLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractOrdersLayout == null) {
        break missingId;
      }

      id = R.id.history_bot_orders_layout;
      RelativeLayout historyBotOrdersLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyBotOrdersLayout == null) {
        break missingId;
      }

      id = R.id.otc_orders_layout;
      RelativeLayout otcOrdersLayout = ViewBindings.findChildViewById(rootView, id);
      if (otcOrdersLayout == null) {
        break missingId;
      }

      id = R.id.quick_trade_orders_layout;
      RelativeLayout quickTradeOrdersLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickTradeOrdersLayout == null) {
        break missingId;
      }

      id = R.id.string_quick_trade_order;
      TextView stringQuickTradeOrder = ViewBindings.findChildViewById(rootView, id);
      if (stringQuickTradeOrder == null) {
        break missingId;
      }

      id = R.id.third_party_payment_order;
      TextView thirdPartyPaymentOrder = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyPaymentOrder == null) {
        break missingId;
      }

      id = R.id.third_party_payment_order_layout;
      RelativeLayout thirdPartyPaymentOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyPaymentOrderLayout == null) {
        break missingId;
      }

      id = R.id.title_bb;
      TextView titleBb = ViewBindings.findChildViewById(rootView, id);
      if (titleBb == null) {
        break missingId;
      }

      id = R.id.title_bdd;
      TextView titleBdd = ViewBindings.findChildViewById(rootView, id);
      if (titleBdd == null) {
        break missingId;
      }

      id = R.id.title_otc;
      TextView titleOtc = ViewBindings.findChildViewById(rootView, id);
      if (titleOtc == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.trade_orders_layout;
      RelativeLayout tradeOrdersLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeOrdersLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all thirteen lookups have passed.
      return new NewAllOrdersLayoutBinding((LinearLayout) rootView, coinplusOrdersLayout,
          contractOrdersLayout, historyBotOrdersLayout, otcOrdersLayout, quickTradeOrdersLayout,
          stringQuickTradeOrder, thirdPartyPaymentOrder, thirdPartyPaymentOrderLayout, titleBb,
          titleBdd, titleOtc, topBar, tradeOrdersLayout);
    }
    // getResourceName turns the int id into its package:type/entry name so the message says which
    // view is absent; it throws Resources.NotFoundException if these resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a null field can escape, so a layout mismatch surfaces
    // at bind time instead of at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
