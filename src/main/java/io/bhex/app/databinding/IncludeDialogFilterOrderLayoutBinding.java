/*
 * Binds the views of include_dialog_filter_order_layout, a FrameLayout-rooted form with two
 * EditTexts, two Buttons, two RadioGroups and six RadioButtons. inflate builds the tree and calls
 * bind, which fetches all twelve views by id and throws on the first one missing. The private
 * constructor then stores them.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class IncludeDialogFilterOrderLayoutBinding implements ViewBinding {
  /**
   * Unlike the other fields this one is private and reachable only through getRoot. bind casts it
   * to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText baseToken;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final RadioButton orderStatusAll;

  @NonNull
  public final RadioButton orderStatusBuy;

  /**
   * The group and its buttons are separate fields found by separate lookups. bind does not check
   * that the buttons sit inside the group.
   */
  @NonNull
  public final RadioGroup orderStatusGroup;

  @NonNull
  public final RadioButton orderStatusSell;

  @NonNull
  public final RadioButton priceModeAll;

  @NonNull
  public final RadioGroup priceModeGroup;

  @NonNull
  public final RadioButton priceModeLimited;

  @NonNull
  public final RadioButton priceModeMarket;

  @NonNull
  public final EditText quoteToken;

  /**
   * Called only by bind, after all twelve views were found.
   */
  private IncludeDialogFilterOrderLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull EditText baseToken, @NonNull Button btnComplete, @NonNull Button btnReset,
      @NonNull RadioButton orderStatusAll, @NonNull RadioButton orderStatusBuy,
      @NonNull RadioGroup orderStatusGroup, @NonNull RadioButton orderStatusSell,
      @NonNull RadioButton priceModeAll, @NonNull RadioGroup priceModeGroup,
      @NonNull RadioButton priceModeLimited, @NonNull RadioButton priceModeMarket,
      @NonNull EditText quoteToken) {
    this.rootView = rootView;
    this.baseToken = baseToken;
    this.btnComplete = btnComplete;
    this.btnReset = btnReset;
    this.orderStatusAll = orderStatusAll;
    this.orderStatusBuy = orderStatusBuy;
    this.orderStatusGroup = orderStatusGroup;
    this.orderStatusSell = orderStatusSell;
    this.priceModeAll = priceModeAll;
    this.priceModeGroup = priceModeGroup;
    this.priceModeLimited = priceModeLimited;
    this.priceModeMarket = priceModeMarket;
    this.quoteToken = quoteToken;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDialogFilterOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDialogFilterOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it always returns the layout root. Attaching, when
    // asked, happens on the next line with addView.
    View root = inflater.inflate(R.layout.include_dialog_filter_order_layout, parent, false);
    // Callers passing true must supply a parent, since a null one fails here with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a view tree inflated from this layout. Only the root's descendants are searched, and the
   * first missing id ends the search with an exception.
   */
  @NonNull
  public static IncludeDialogFilterOrderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return, so control reaches the exception code only with
    // id set to the id that failed.
    missingId: {
      // Lookups follow this fixed order, so if baseToken and quoteToken were both missing, the
      // exception would name baseToken only.
      id = R.id.baseToken;
      EditText baseToken = ViewBindings.findChildViewById(rootView, id);
      if (baseToken == null) {
        break missingId;
      }

      id = R.id.btn_complete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.order_status_all;
      RadioButton orderStatusAll = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusAll == null) {
        break missingId;
      }

      id = R.id.order_status_buy;
      RadioButton orderStatusBuy = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusBuy == null) {
        break missingId;
      }

      id = R.id.order_status_group;
      RadioGroup orderStatusGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusGroup == null) {
        break missingId;
      }

      id = R.id.order_status_sell;
      RadioButton orderStatusSell = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusSell == null) {
        break missingId;
      }

      id = R.id.price_mode_all;
      RadioButton priceModeAll = ViewBindings.findChildViewById(rootView, id);
      if (priceModeAll == null) {
        break missingId;
      }

      id = R.id.price_mode_group;
      RadioGroup priceModeGroup = ViewBindings.findChildViewById(rootView, id);
      if (priceModeGroup == null) {
        break missingId;
      }

      id = R.id.price_mode_limited;
      RadioButton priceModeLimited = ViewBindings.findChildViewById(rootView, id);
      if (priceModeLimited == null) {
        break missingId;
      }

      id = R.id.price_mode_market;
      RadioButton priceModeMarket = ViewBindings.findChildViewById(rootView, id);
      if (priceModeMarket == null) {
        break missingId;
      }

      id = R.id.quoteToken;
      EditText quoteToken = ViewBindings.findChildViewById(rootView, id);
      if (quoteToken == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root class throws
      // ClassCastException here.
      return new IncludeDialogFilterOrderLayoutBinding((FrameLayout) rootView, baseToken,
          btnComplete, btnReset, orderStatusAll, orderStatusBuy, orderStatusGroup, orderStatusSell,
          priceModeAll, priceModeGroup, priceModeLimited, priceModeMarket, quoteToken);
    }
    // Full resource name of the missing id, in package:type/entry form, so the message tells which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
