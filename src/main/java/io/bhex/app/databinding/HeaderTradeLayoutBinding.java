/*
 * Holds typed references to the views of the trade header layout, so callers can reach them
 * without their own findViewById calls. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each required child by resource ID and stops at the first one it
 * cannot find, throwing with that ID's resource name; otherwise it passes every found view to the
 * private constructor. The nested tab area is wrapped in TradeTabLayoutBinding rather than kept as
 * a plain view. A built instance exposes only final fields and its root.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.skin.view.SkinTabLayout;
import io.bhex.app.view.InnerRecyclerView;
import io.bhex.app.view.PriceEditView;
import io.bhex.app.view.StepView;

/**
 * Instances are created only through bind, so every field refers to a view that was found in the
 * same tree that getRoot returns.
 */
public final class HeaderTradeLayoutBinding implements ViewBinding {
  /**
   * Outermost element of the bound tree; bind casts the view it receives to LinearLayout, so a
   * layout with any other root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceAvailable;

  @NonNull
  public final TextView balanceAvailableAbout;

  @NonNull
  public final TextView balanceAvailableTitle;

  @NonNull
  public final InnerRecyclerView bookList;

  @NonNull
  public final Button btnCreateOrder;

  @NonNull
  public final ImageView closeTokenRiskTipsBtn;

  @NonNull
  public final TextView degree;

  @NonNull
  public final EditText editAmount;

  @NonNull
  public final RelativeLayout editAmountRela;

  @NonNull
  public final TextView editAmountUnit;

  @NonNull
  public final EditText editPrice;

  @NonNull
  public final RelativeLayout editPriceRela;

  @NonNull
  public final TextView editPriceUnit;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final LinearLayout lookAllOrder;

  @NonNull
  public final ImageView orderActionsheet2;

  @NonNull
  public final LinearLayout orderOperateViews;

  @NonNull
  public final TextView placeOrderMode;

  @NonNull
  public final ImageView placeOrderModeArrow;

  @NonNull
  public final RelativeLayout placeOrderModeRela;

  @NonNull
  public final TextView priceAbout;

  @NonNull
  public final PriceEditView priceLimitedEditView;

  @NonNull
  public final TextView priceMarket;

  @NonNull
  public final TextView priceMode;

  @NonNull
  public final RelativeLayout priceModeRela;

  @NonNull
  public final ImageView priceTypeIv;

  @NonNull
  public final TextView revokeAllOrders;

  @NonNull
  public final TextView riskTokenTips;

  @NonNull
  public final LinearLayout riskTokenTipsRela;

  @NonNull
  public final CheckBox showAllSymbolsCB;

  @NonNull
  public final StepView stepView;

  /**
   * Bound from the ID stepView_maxTxt, with a lowercase m.
   */
  @NonNull
  public final TextView stepViewMaxTxt;

  /**
   * Bound from stepView_MaxTxt, with an uppercase M; that ID differs from the one above only in
   * case, so this field name carries a trailing 1 to stay distinct.
   */
  @NonNull
  public final TextView stepViewMaxTxt1;

  @NonNull
  public final TextView stepViewMinTxt;

  /**
   * Holds the nested binding built from the view with ID tab, not the view itself, so that
   * included layout's own children are reached through this object.
   */
  @NonNull
  public final TradeTabLayoutBinding tab;

  @NonNull
  public final SkinTabLayout tabLayout;

  @NonNull
  public final TextView titleAmount;

  @NonNull
  public final TextView titlePrice;

  @NonNull
  public final LinearLayout tradeLinear;

  @NonNull
  public final LinearLayout tradeMoneyLl;

  @NonNull
  public final TextView tradeTotalMoney;

  @NonNull
  public final TextView tradeTotalMoneyTitle;

  @NonNull
  public final EditText triggerPrice;

  @NonNull
  public final RelativeLayout triggerPriceRela;

  @NonNull
  public final TextView triggerPriceUnit;

  /**
   * Private because bind is its only caller, and bind calls it only after every lookup returned
   * non-null; for that reason nothing here checks arguments.
   */
  private HeaderTradeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balanceAvailable, @NonNull TextView balanceAvailableAbout,
      @NonNull TextView balanceAvailableTitle, @NonNull InnerRecyclerView bookList,
      @NonNull Button btnCreateOrder, @NonNull ImageView closeTokenRiskTipsBtn,
      @NonNull TextView degree, @NonNull EditText editAmount,
      @NonNull RelativeLayout editAmountRela, @NonNull TextView editAmountUnit,
      @NonNull EditText editPrice, @NonNull RelativeLayout editPriceRela,
      @NonNull TextView editPriceUnit, @NonNull ImageView imageSelect,
      @NonNull LinearLayout lookAllOrder, @NonNull ImageView orderActionsheet2,
      @NonNull LinearLayout orderOperateViews, @NonNull TextView placeOrderMode,
      @NonNull ImageView placeOrderModeArrow, @NonNull RelativeLayout placeOrderModeRela,
      @NonNull TextView priceAbout, @NonNull PriceEditView priceLimitedEditView,
      @NonNull TextView priceMarket, @NonNull TextView priceMode,
      @NonNull RelativeLayout priceModeRela, @NonNull ImageView priceTypeIv,
      @NonNull TextView revokeAllOrders, @NonNull TextView riskTokenTips,
      @NonNull LinearLayout riskTokenTipsRela, @NonNull CheckBox showAllSymbolsCB,
      @NonNull StepView stepView, @NonNull TextView stepViewMaxTxt,
      @NonNull TextView stepViewMaxTxt1, @NonNull TextView stepViewMinTxt,
      @NonNull TradeTabLayoutBinding tab, @NonNull SkinTabLayout tabLayout,
      @NonNull TextView titleAmount, @NonNull TextView titlePrice,
      @NonNull LinearLayout tradeLinear, @NonNull LinearLayout tradeMoneyLl,
      @NonNull TextView tradeTotalMoney, @NonNull TextView tradeTotalMoneyTitle,
      @NonNull EditText triggerPrice, @NonNull RelativeLayout triggerPriceRela,
      @NonNull TextView triggerPriceUnit) {
    this.rootView = rootView;
    this.balanceAvailable = balanceAvailable;
    this.balanceAvailableAbout = balanceAvailableAbout;
    this.balanceAvailableTitle = balanceAvailableTitle;
    this.bookList = bookList;
    this.btnCreateOrder = btnCreateOrder;
    this.closeTokenRiskTipsBtn = closeTokenRiskTipsBtn;
    this.degree = degree;
    this.editAmount = editAmount;
    this.editAmountRela = editAmountRela;
    this.editAmountUnit = editAmountUnit;
    this.editPrice = editPrice;
    this.editPriceRela = editPriceRela;
    this.editPriceUnit = editPriceUnit;
    this.imageSelect = imageSelect;
    this.lookAllOrder = lookAllOrder;
    this.orderActionsheet2 = orderActionsheet2;
    this.orderOperateViews = orderOperateViews;
    this.placeOrderMode = placeOrderMode;
    this.placeOrderModeArrow = placeOrderModeArrow;
    this.placeOrderModeRela = placeOrderModeRela;
    this.priceAbout = priceAbout;
    this.priceLimitedEditView = priceLimitedEditView;
    this.priceMarket = priceMarket;
    this.priceMode = priceMode;
    this.priceModeRela = priceModeRela;
    this.priceTypeIv = priceTypeIv;
    this.revokeAllOrders = revokeAllOrders;
    this.riskTokenTips = riskTokenTips;
    this.riskTokenTipsRela = riskTokenTipsRela;
    this.showAllSymbolsCB = showAllSymbolsCB;
    this.stepView = stepView;
    this.stepViewMaxTxt = stepViewMaxTxt;
    this.stepViewMaxTxt1 = stepViewMaxTxt1;
    this.stepViewMinTxt = stepViewMinTxt;
    this.tab = tab;
    this.tabLayout = tabLayout;
    this.titleAmount = titleAmount;
    this.titlePrice = titlePrice;
    this.tradeLinear = tradeLinear;
    this.tradeMoneyLl = tradeMoneyLl;
    this.tradeTotalMoney = tradeTotalMoney;
    this.tradeTotalMoneyTitle = tradeTotalMoneyTitle;
    this.triggerPrice = triggerPrice;
    this.triggerPriceRela = triggerPriceRela;
    this.triggerPriceUnit = triggerPriceUnit;
  }

  /**
   * Returns the view passed to bind, which is the inflated header root when one of the inflate
   * methods was used.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root receives no layout params from a container and is not attached
   * anywhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static HeaderTradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the header layout and then binds it. When parent is given, that parent supplies
   * layout params for the root even if attachToParent is false.
   */
  @NonNull
  public static HeaderTradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false on purpose: with true, LayoutInflater returns the parent instead of the
    // inflated view, but bind needs the header's own root to search under and to cast to
    // LinearLayout.
    View root = inflater.inflate(R.layout.header_trade_layout, parent, false);
    // Attaching is done by hand after inflation so the returned binding still wraps the header
    // root. attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child under rootView in a fixed order and builds the binding only when
   * all of them exist. Any failed lookup jumps past the return to the throw at the end, so the
   * method never returns null.
   */
  @NonNull
  public static HeaderTradeLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives a break and identifies the lookup
    // that failed.
    int id;
    // Leaving this block normally is impossible, because the last statement inside it returns.
    // Only a break reaches the code after it, which makes that code the single error path.
    missingId: {
      // The order of these assignments decides which ID is reported. For example, if both
      // edit_price and trigger_price are absent, the loop breaks at edit_price first and the
      // message names only that one.
      id = R.id.balance_available;
      // The generic result takes the type of the variable it is assigned to. A view of a different
      // class under this ID therefore fails with ClassCastException rather than taking the null
      // branch.
      TextView balanceAvailable = ViewBindings.findChildViewById(rootView, id);
      if (balanceAvailable == null) {
        break missingId;
      }

      id = R.id.balance_available_about;
      TextView balanceAvailableAbout = ViewBindings.findChildViewById(rootView, id);
      if (balanceAvailableAbout == null) {
        break missingId;
      }

      id = R.id.balance_available_title;
      TextView balanceAvailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceAvailableTitle == null) {
        break missingId;
      }

      id = R.id.bookList;
      InnerRecyclerView bookList = ViewBindings.findChildViewById(rootView, id);
      if (bookList == null) {
        break missingId;
      }

      id = R.id.btn_create_order;
      Button btnCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateOrder == null) {
        break missingId;
      }

      id = R.id.closeTokenRiskTipsBtn;
      ImageView closeTokenRiskTipsBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeTokenRiskTipsBtn == null) {
        break missingId;
      }

      id = R.id.degree;
      TextView degree = ViewBindings.findChildViewById(rootView, id);
      if (degree == null) {
        break missingId;
      }

      id = R.id.edit_amount;
      EditText editAmount = ViewBindings.findChildViewById(rootView, id);
      if (editAmount == null) {
        break missingId;
      }

      id = R.id.edit_amount_rela;
      RelativeLayout editAmountRela = ViewBindings.findChildViewById(rootView, id);
      if (editAmountRela == null) {
        break missingId;
      }

      id = R.id.edit_amount_unit;
      TextView editAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (editAmountUnit == null) {
        break missingId;
      }

      id = R.id.edit_price;
      EditText editPrice = ViewBindings.findChildViewById(rootView, id);
      if (editPrice == null) {
        break missingId;
      }

      id = R.id.edit_price_rela;
      RelativeLayout editPriceRela = ViewBindings.findChildViewById(rootView, id);
      if (editPriceRela == null) {
        break missingId;
      }

      id = R.id.edit_price_unit;
      TextView editPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (editPriceUnit == null) {
        break missingId;
      }

      id = R.id.imageSelect;
      ImageView imageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.look_all_order;
      LinearLayout lookAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (lookAllOrder == null) {
        break missingId;
      }

      id = R.id.order_actionsheet2;
      ImageView orderActionsheet2 = ViewBindings.findChildViewById(rootView, id);
      if (orderActionsheet2 == null) {
        break missingId;
      }

      id = R.id.orderOperateViews;
      LinearLayout orderOperateViews = ViewBindings.findChildViewById(rootView, id);
      if (orderOperateViews == null) {
        break missingId;
      }

      id = R.id.placeOrderMode;
      TextView placeOrderMode = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderMode == null) {
        break missingId;
      }

      id = R.id.placeOrderModeArrow;
      ImageView placeOrderModeArrow = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderModeArrow == null) {
        break missingId;
      }

      id = R.id.placeOrderModeRela;
      RelativeLayout placeOrderModeRela = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderModeRela == null) {
        break missingId;
      }

      id = R.id.priceAbout;
      TextView priceAbout = ViewBindings.findChildViewById(rootView, id);
      if (priceAbout == null) {
        break missingId;
      }

      id = R.id.priceLimitedEditView;
      PriceEditView priceLimitedEditView = ViewBindings.findChildViewById(rootView, id);
      if (priceLimitedEditView == null) {
        break missingId;
      }

      id = R.id.priceMarket;
      TextView priceMarket = ViewBindings.findChildViewById(rootView, id);
      if (priceMarket == null) {
        break missingId;
      }

      id = R.id.priceMode;
      TextView priceMode = ViewBindings.findChildViewById(rootView, id);
      if (priceMode == null) {
        break missingId;
      }

      id = R.id.priceModeRela;
      RelativeLayout priceModeRela = ViewBindings.findChildViewById(rootView, id);
      if (priceModeRela == null) {
        break missingId;
      }

      id = R.id.price_type_iv;
      ImageView priceTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeIv == null) {
        break missingId;
      }

      id = R.id.revoke_all_orders;
      TextView revokeAllOrders = ViewBindings.findChildViewById(rootView, id);
      if (revokeAllOrders == null) {
        break missingId;
      }

      id = R.id.riskTokenTips;
      TextView riskTokenTips = ViewBindings.findChildViewById(rootView, id);
      if (riskTokenTips == null) {
        break missingId;
      }

      id = R.id.riskTokenTipsRela;
      LinearLayout riskTokenTipsRela = ViewBindings.findChildViewById(rootView, id);
      if (riskTokenTipsRela == null) {
        break missingId;
      }

      id = R.id.showAllSymbolsCB;
      CheckBox showAllSymbolsCB = ViewBindings.findChildViewById(rootView, id);
      if (showAllSymbolsCB == null) {
        break missingId;
      }

      id = R.id.stepView;
      StepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.stepView_maxTxt;
      TextView stepViewMaxTxt = ViewBindings.findChildViewById(rootView, id);
      if (stepViewMaxTxt == null) {
        break missingId;
      }

      // Resource names are case sensitive, so this is a separate required view from
      // stepView_maxTxt; both must be present or binding stops here.
      id = R.id.stepView_MaxTxt;
      TextView stepViewMaxTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (stepViewMaxTxt1 == null) {
        break missingId;
      }

      id = R.id.stepView_minTxt;
      TextView stepViewMinTxt = ViewBindings.findChildViewById(rootView, id);
      if (stepViewMinTxt == null) {
        break missingId;
      }

      id = R.id.tab;
      // Fetched as a plain View because this binding needs only a root to hand to the nested
      // binding, not a specific widget class.
      View tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }
      // The nested bind searches only within the tab view's subtree, so its children resolve
      // against that include rather than against the whole header.
      TradeTabLayoutBinding binding_tab = TradeTabLayoutBinding.bind(tab);

      id = R.id.tabLayout;
      SkinTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_amount;
      TextView titleAmount = ViewBindings.findChildViewById(rootView, id);
      if (titleAmount == null) {
        break missingId;
      }

      id = R.id.title_price;
      TextView titlePrice = ViewBindings.findChildViewById(rootView, id);
      if (titlePrice == null) {
        break missingId;
      }

      id = R.id.trade_linear;
      LinearLayout tradeLinear = ViewBindings.findChildViewById(rootView, id);
      if (tradeLinear == null) {
        break missingId;
      }

      id = R.id.trade_money_ll;
      LinearLayout tradeMoneyLl = ViewBindings.findChildViewById(rootView, id);
      if (tradeMoneyLl == null) {
        break missingId;
      }

      id = R.id.trade_total_money;
      TextView tradeTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tradeTotalMoney == null) {
        break missingId;
      }

      id = R.id.trade_total_money_title;
      TextView tradeTotalMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tradeTotalMoneyTitle == null) {
        break missingId;
      }

      id = R.id.trigger_price;
      EditText triggerPrice = ViewBindings.findChildViewById(rootView, id);
      if (triggerPrice == null) {
        break missingId;
      }

      id = R.id.trigger_price_rela;
      RelativeLayout triggerPriceRela = ViewBindings.findChildViewById(rootView, id);
      if (triggerPriceRela == null) {
        break missingId;
      }

      id = R.id.trigger_price_unit;
      TextView triggerPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (triggerPriceUnit == null) {
        break missingId;
      }

      // Every local is non-null at this point, because each one passed its null check. The cast is
      // the last place binding can fail.
      return new HeaderTradeLayoutBinding((LinearLayout) rootView, balanceAvailable,
          balanceAvailableAbout, balanceAvailableTitle, bookList, btnCreateOrder,
          closeTokenRiskTipsBtn, degree, editAmount, editAmountRela, editAmountUnit, editPrice,
          editPriceRela, editPriceUnit, imageSelect, lookAllOrder, orderActionsheet2,
          orderOperateViews, placeOrderMode, placeOrderModeArrow, placeOrderModeRela, priceAbout,
          priceLimitedEditView, priceMarket, priceMode, priceModeRela, priceTypeIv, revokeAllOrders,
          riskTokenTips, riskTokenTipsRela, showAllSymbolsCB, stepView, stepViewMaxTxt,
          stepViewMaxTxt1, stepViewMinTxt, binding_tab, tabLayout, titleAmount, titlePrice,
          tradeLinear, tradeMoneyLl, tradeTotalMoney, tradeTotalMoneyTitle, triggerPrice,
          triggerPriceRela, triggerPriceUnit);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // the numeric ID into the package:type/entry form, such as a name ending in
    // id/trigger_price_unit, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding means callers can use every field without
    // null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
