/*
 * Holds typed references to a bot orders view tree rooted in a LinearLayout: two progress views, a
 * RecyclerView and fourteen text views. Either inflate overload builds the tree and hands it to
 * bind. bind looks up all seventeen children by id in a fixed sequence and only then calls the
 * private constructor. The first child that cannot be found stops the sequence and raises a
 * NullPointerException carrying its resource name, so every field of a returned binding is
 * non-null.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class FragmentBotOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so whatever widget carries this id is accepted without a narrowing cast.
   */
  @NonNull
  public final View progressBuy;

  @NonNull
  public final View progressSell;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textCoinPain;

  @NonNull
  public final TextView textCurrentPrice;

  @NonNull
  public final TextView textCurrentPriceValue;

  @NonNull
  public final TextView textGridProfit;

  @NonNull
  public final TextView textGridProfitValue;

  @NonNull
  public final TextView textInvestment;

  @NonNull
  public final TextView textInvestmentValue;

  @NonNull
  public final TextView textProfit;

  @NonNull
  public final TextView textQuantityGrid;

  @NonNull
  public final TextView textQuantityGridValue;

  @NonNull
  public final TextView textTotalProfit;

  @NonNull
  public final TextView textTotalProfitValue;

  @NonNull
  public final TextView textUnrealizedProfit;

  @NonNull
  public final TextView textUnrealizedProfitValue;

  /**
   * Private and reached only from bind, after all seventeen lookups have returned non-null views,
   * so the NonNull annotations hold for every field.
   */
  private FragmentBotOrdersBinding(@NonNull LinearLayout rootView, @NonNull View progressBuy,
      @NonNull View progressSell, @NonNull RecyclerView recyclerView,
      @NonNull TextView textCoinPain, @NonNull TextView textCurrentPrice,
      @NonNull TextView textCurrentPriceValue, @NonNull TextView textGridProfit,
      @NonNull TextView textGridProfitValue, @NonNull TextView textInvestment,
      @NonNull TextView textInvestmentValue, @NonNull TextView textProfit,
      @NonNull TextView textQuantityGrid, @NonNull TextView textQuantityGridValue,
      @NonNull TextView textTotalProfit, @NonNull TextView textTotalProfitValue,
      @NonNull TextView textUnrealizedProfit, @NonNull TextView textUnrealizedProfitValue) {
    this.rootView = rootView;
    this.progressBuy = progressBuy;
    this.progressSell = progressSell;
    this.recyclerView = recyclerView;
    this.textCoinPain = textCoinPain;
    this.textCurrentPrice = textCurrentPrice;
    this.textCurrentPriceValue = textCurrentPriceValue;
    this.textGridProfit = textGridProfit;
    this.textGridProfitValue = textGridProfitValue;
    this.textInvestment = textInvestment;
    this.textInvestmentValue = textInvestmentValue;
    this.textProfit = textProfit;
    this.textQuantityGrid = textQuantityGrid;
    this.textQuantityGridValue = textQuantityGridValue;
    this.textTotalProfit = textTotalProfit;
    this.textTotalProfitValue = textTotalProfitValue;
    this.textUnrealizedProfit = textUnrealizedProfit;
    this.textUnrealizedProfitValue = textUnrealizedProfitValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentBotOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that attach the root themselves; with no parent, the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBotOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params while the inflated
    // root is still returned. Attaching is then done by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bot_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBotOrdersBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup and read only after the labeled block, where it is the
    // id of the lookup that failed.
    int id;
    missingId: {
      // Lookups run in field order, so if several views are absent, only the first one in this
      // order, starting here with progressBuy, is reported.
      id = R.id.progressBuy;
      View progressBuy = ViewBindings.findChildViewById(rootView, id);
      if (progressBuy == null) {
        break missingId;
      }

      id = R.id.progressSell;
      View progressSell = ViewBindings.findChildViewById(rootView, id);
      if (progressSell == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Unlike the two progress views, this field's type forces a cast at lookup, so a view of
      // another class under this id fails with ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textCoinPain;
      TextView textCoinPain = ViewBindings.findChildViewById(rootView, id);
      if (textCoinPain == null) {
        break missingId;
      }

      id = R.id.textCurrentPrice;
      TextView textCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentPrice == null) {
        break missingId;
      }

      id = R.id.textCurrentPriceValue;
      TextView textCurrentPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentPriceValue == null) {
        break missingId;
      }

      id = R.id.textGridProfit;
      TextView textGridProfit = ViewBindings.findChildViewById(rootView, id);
      if (textGridProfit == null) {
        break missingId;
      }

      id = R.id.textGridProfitValue;
      TextView textGridProfitValue = ViewBindings.findChildViewById(rootView, id);
      if (textGridProfitValue == null) {
        break missingId;
      }

      id = R.id.textInvestment;
      TextView textInvestment = ViewBindings.findChildViewById(rootView, id);
      if (textInvestment == null) {
        break missingId;
      }

      id = R.id.textInvestmentValue;
      TextView textInvestmentValue = ViewBindings.findChildViewById(rootView, id);
      if (textInvestmentValue == null) {
        break missingId;
      }

      id = R.id.textProfit;
      TextView textProfit = ViewBindings.findChildViewById(rootView, id);
      if (textProfit == null) {
        break missingId;
      }

      id = R.id.textQuantityGrid;
      TextView textQuantityGrid = ViewBindings.findChildViewById(rootView, id);
      if (textQuantityGrid == null) {
        break missingId;
      }

      id = R.id.textQuantityGridValue;
      TextView textQuantityGridValue = ViewBindings.findChildViewById(rootView, id);
      if (textQuantityGridValue == null) {
        break missingId;
      }

      id = R.id.textTotalProfit;
      TextView textTotalProfit = ViewBindings.findChildViewById(rootView, id);
      if (textTotalProfit == null) {
        break missingId;
      }

      id = R.id.textTotalProfitValue;
      TextView textTotalProfitValue = ViewBindings.findChildViewById(rootView, id);
      if (textTotalProfitValue == null) {
        break missingId;
      }

      id = R.id.textUnrealizedProfit;
      TextView textUnrealizedProfit = ViewBindings.findChildViewById(rootView, id);
      if (textUnrealizedProfit == null) {
        break missingId;
      }

      id = R.id.textUnrealizedProfitValue;
      TextView textUnrealizedProfitValue = ViewBindings.findChildViewById(rootView, id);
      if (textUnrealizedProfitValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all children were found, so a layout
      // whose root has another type fails with ClassCastException rather than the missing-view
      // exception.
      return new FragmentBotOrdersBinding((LinearLayout) rootView, progressBuy, progressSell,
          recyclerView, textCoinPain, textCurrentPrice, textCurrentPriceValue, textGridProfit,
          textGridProfitValue, textInvestment, textInvestmentValue, textProfit, textQuantityGrid,
          textQuantityGridValue, textTotalProfit, textTotalProfitValue, textUnrealizedProfit,
          textUnrealizedProfitValue);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a caller never receives a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
