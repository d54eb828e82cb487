/*
 * Binds item_bot_history_detail, a LinearLayout holding twenty TextViews: nine label and Value
 * pairs such as textGrids and textGridsValue, plus the single views textCoinPain and textCopy.
 * inflate loads the layout and hands its root to bind. bind looks up all twenty children in
 * alphabetical field order and constructs the binding only once every one is found. A missing
 * child stops the lookups at once and raises a NullPointerException naming it, so a partial
 * binding is never returned.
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

public final class ItemBotHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each label field, such as textClosePrice, has a matching field with a Value suffix; they are
   * separate views in the layout, and bind requires both.
   */
  @NonNull
  public final TextView textClosePrice;

  @NonNull
  public final TextView textClosePriceValue;

  /**
   * textCoinPain and textCopy are the only two views with no Value partner.
   */
  @NonNull
  public final TextView textCoinPain;

  @NonNull
  public final TextView textCopy;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textDurationValue;

  @NonNull
  public final TextView textGrids;

  @NonNull
  public final TextView textGridsValue;

  @NonNull
  public final TextView textHighestPrice;

  @NonNull
  public final TextView textHighestPriceValue;

  @NonNull
  public final TextView textLowestPrice;

  @NonNull
  public final TextView textLowestPriceValue;

  @NonNull
  public final TextView textProfitGrid;

  @NonNull
  public final TextView textProfitGridValue;

  @NonNull
  public final TextView textStopLossPrice;

  @NonNull
  public final TextView textStopLossPriceValue;

  @NonNull
  public final TextView textTriggerPrice;

  @NonNull
  public final TextView textTriggerPriceValue;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView textTypeValue;

  /**
   * The private constructor is reached only from bind, after every lookup has succeeded, so no
   * field can hold null.
   */
  private ItemBotHistoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textClosePrice, @NonNull TextView textClosePriceValue,
      @NonNull TextView textCoinPain, @NonNull TextView textCopy, @NonNull TextView textDuration,
      @NonNull TextView textDurationValue, @NonNull TextView textGrids,
      @NonNull TextView textGridsValue, @NonNull TextView textHighestPrice,
      @NonNull TextView textHighestPriceValue, @NonNull TextView textLowestPrice,
      @NonNull TextView textLowestPriceValue, @NonNull TextView textProfitGrid,
      @NonNull TextView textProfitGridValue, @NonNull TextView textStopLossPrice,
      @NonNull TextView textStopLossPriceValue, @NonNull TextView textTriggerPrice,
      @NonNull TextView textTriggerPriceValue, @NonNull TextView textType,
      @NonNull TextView textTypeValue) {
    this.rootView = rootView;
    this.textClosePrice = textClosePrice;
    this.textClosePriceValue = textClosePriceValue;
    this.textCoinPain = textCoinPain;
    this.textCopy = textCopy;
    this.textDuration = textDuration;
    this.textDurationValue = textDurationValue;
    this.textGrids = textGrids;
    this.textGridsValue = textGridsValue;
    this.textHighestPrice = textHighestPrice;
    this.textHighestPriceValue = textHighestPriceValue;
    this.textLowestPrice = textLowestPrice;
    this.textLowestPriceValue = textLowestPriceValue;
    this.textProfitGrid = textProfitGrid;
    this.textProfitGridValue = textProfitGridValue;
    this.textStopLossPrice = textStopLossPrice;
    this.textStopLossPriceValue = textStopLossPriceValue;
    this.textTriggerPrice = textTriggerPrice;
    this.textTriggerPriceValue = textTriggerPriceValue;
    this.textType = textType;
    this.textTypeValue = textTypeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from the given root view, which is the view to place
    // on a screen or in a list item.
    return rootView;
  }

  @NonNull
  public static ItemBotHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBotHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself rather than the
    // parent; the manual addView below attaches it when requested and throws if parent is null.
    View root = inflater.inflate(R.layout.item_bot_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBotHistoryDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the first missing view for the error message.
    int id;
    // Every failed lookup sets id and breaks out of this block; success falls through to the
    // return at its end, so the code after the block runs only with id assigned.
    missingId: {
      // findChildViewById searches rootView's children for the ID and casts the result to
      // TextView, so a view of another class under that ID throws ClassCastException.
      TextView textClosePrice = ViewBindings.findChildViewById(rootView, R.id.textClosePrice);
      if (textClosePrice == null) {
        id = R.id.textClosePrice;
        break missingId;
      }

      TextView textClosePriceValue = ViewBindings.findChildViewById(rootView, R.id.textClosePriceValue);
      if (textClosePriceValue == null) {
        id = R.id.textClosePriceValue;
        break missingId;
      }

      TextView textCoinPain = ViewBindings.findChildViewById(rootView, R.id.textCoinPain);
      if (textCoinPain == null) {
        id = R.id.textCoinPain;
        break missingId;
      }

      TextView textCopy = ViewBindings.findChildViewById(rootView, R.id.textCopy);
      if (textCopy == null) {
        id = R.id.textCopy;
        break missingId;
      }

      TextView textDuration = ViewBindings.findChildViewById(rootView, R.id.textDuration);
      if (textDuration == null) {
        id = R.id.textDuration;
        break missingId;
      }

      TextView textDurationValue = ViewBindings.findChildViewById(rootView, R.id.textDurationValue);
      if (textDurationValue == null) {
        id = R.id.textDurationValue;
        break missingId;
      }

      TextView textGrids = ViewBindings.findChildViewById(rootView, R.id.textGrids);
      if (textGrids == null) {
        id = R.id.textGrids;
        break missingId;
      }

      TextView textGridsValue = ViewBindings.findChildViewById(rootView, R.id.textGridsValue);
      if (textGridsValue == null) {
        id = R.id.textGridsValue;
        break missingId;
      }

      TextView textHighestPrice = ViewBindings.findChildViewById(rootView, R.id.textHighestPrice);
      if (textHighestPrice == null) {
        id = R.id.textHighestPrice;
        break missingId;
      }

      // Lookup order decides which ID is reported: if textHighestPriceValue and textTypeValue were
      // both absent, this tenth check breaks first and only textHighestPriceValue is named.
      TextView textHighestPriceValue = ViewBindings.findChildViewById(rootView, R.id.textHighestPriceValue);
      if (textHighestPriceValue == null) {
        id = R.id.textHighestPriceValue;
        break missingId;
      }

      TextView textLowestPrice = ViewBindings.findChildViewById(rootView, R.id.textLowestPrice);
      if (textLowestPrice == null) {
        id = R.id.textLowestPrice;
        break missingId;
      }

      TextView textLowestPriceValue = ViewBindings.findChildViewById(rootView, R.id.textLowestPriceValue);
      if (textLowestPriceValue == null) {
        id = R.id.textLowestPriceValue;
        break missingId;
      }

      TextView textProfitGrid = ViewBindings.findChildViewById(rootView, R.id.textProfitGrid);
      if (textProfitGrid == null) {
        id = R.id.textProfitGrid;
        break missingId;
      }

      TextView textProfitGridValue = ViewBindings.findChildViewById(rootView, R.id.textProfitGridValue);
      if (textProfitGridValue == null) {
        id = R.id.textProfitGridValue;
        break missingId;
      }

      TextView textStopLossPrice = ViewBindings.findChildViewById(rootView, R.id.textStopLossPrice);
      if (textStopLossPrice == null) {
        id = R.id.textStopLossPrice;
        break missingId;
      }

      TextView textStopLossPriceValue = ViewBindings.findChildViewById(rootView, R.id.textStopLossPriceValue);
      if (textStopLossPriceValue == null) {
        id = R.id.textStopLossPriceValue;
        break missingId;
      }

      TextView textTriggerPrice = ViewBindings.findChildViewById(rootView, R.id.textTriggerPrice);
      if (textTriggerPrice == null) {
        id = R.id.textTriggerPrice;
        break missingId;
      }

      TextView textTriggerPriceValue = ViewBindings.findChildViewById(rootView, R.id.textTriggerPriceValue);
      if (textTriggerPriceValue == null) {
        id = R.id.textTriggerPriceValue;
        break missingId;
      }

      TextView textType = ViewBindings.findChildViewById(rootView, R.id.textType);
      if (textType == null) {
        id = R.id.textType;
        break missingId;
      }

      // This is the last lookup; once it passes, all twenty views exist and construction cannot
      // fail for a missing child.
      TextView textTypeValue = ViewBindings.findChildViewById(rootView, R.id.textTypeValue);
      if (textTypeValue == null) {
        id = R.id.textTypeValue;
        break missingId;
      }

      // All twenty arguments are TextView, so a swapped pair would still compile; the order here
      // alone ties each field to its view, and it must match the constructor's parameter order.
      return new ItemBotHistoryDetailBinding((LinearLayout) rootView, textClosePrice,
          textClosePriceValue, textCoinPain, textCopy, textDuration, textDurationValue, textGrids,
          textGridsValue, textHighestPrice, textHighestPriceValue, textLowestPrice,
          textLowestPriceValue, textProfitGrid, textProfitGridValue, textStopLossPrice,
          textStopLossPriceValue, textTriggerPrice, textTriggerPriceValue, textType, textTypeValue);
    }
    // getResourceName converts the int ID into its package:type/entry name, so the message is
    // "Missing required view with ID: " followed by, for instance, a name ending in
    // id/textTypeValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
