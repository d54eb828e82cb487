/*
 * Holds typed references to a bot transactions view tree whose root is a SkinCompatScrollView,
 * with one RecyclerView and ten text views below it. The inflate overloads create the tree and
 * feed it to bind, which searches the root's descendants for each id in turn. The binding is
 * constructed only once all eleven views are found. A missing id ends the search with a
 * NullPointerException naming the resource, and a root of another class fails with
 * ClassCastException at the final cast.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

import skin.support.widget.SkinCompatScrollView;

public final class FragmentBotTransactionsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which overrides ViewBinding's View return type with
   * the narrower scroll view type.
   */
  @NonNull
  private final SkinCompatScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textCoinPain;

  @NonNull
  public final TextView textEndTime;

  @NonNull
  public final TextView textEndTimeValue;

  @NonNull
  public final TextView textExchangeFeeValue;

  @NonNull
  public final TextView textInvestment;

  @NonNull
  public final TextView textStartTime;

  @NonNull
  public final TextView textTimeValue;

  @NonNull
  public final TextView textTotalProfit;

  @NonNull
  public final TextView textTotalProfitValue;

  @NonNull
  public final TextView textTotalTransactionValue;

  /**
   * Only bind calls this, so each argument has already passed its null check.
   */
  private FragmentBotTransactionsBinding(@NonNull SkinCompatScrollView rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textCoinPain,
      @NonNull TextView textEndTime, @NonNull TextView textEndTimeValue,
      @NonNull TextView textExchangeFeeValue, @NonNull TextView textInvestment,
      @NonNull TextView textStartTime, @NonNull TextView textTimeValue,
      @NonNull TextView textTotalProfit, @NonNull TextView textTotalProfitValue,
      @NonNull TextView textTotalTransactionValue) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textCoinPain = textCoinPain;
    this.textEndTime = textEndTime;
    this.textEndTimeValue = textEndTimeValue;
    this.textExchangeFeeValue = textExchangeFeeValue;
    this.textInvestment = textInvestment;
    this.textStartTime = textStartTime;
    this.textTimeValue = textTimeValue;
    this.textTotalProfit = textTotalProfit;
    this.textTotalProfitValue = textTotalProfitValue;
    this.textTotalTransactionValue = textTotalTransactionValue;
  }

  @Override
  @NonNull
  public SkinCompatScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBotTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBotTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params while attachToRoot stays false, so the inflated
    // root itself is returned. attachToParent true requires a non-null parent for the addView
    // call.
    View root = inflater.inflate(R.layout.fragment_bot_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBotTransactionsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id, from recyclerView through textTotalTransactionValue.
    // Breaking out of this labeled block skips the constructor and leaves id set to the first view
    // not found.
    missingId: {
      id = R.id.recyclerView;
      // Assigning to a RecyclerView casts the found view, so another widget class under this id
      // throws ClassCastException instead of breaking out.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textCoinPain;
      TextView textCoinPain = ViewBindings.findChildViewById(rootView, id);
      if (textCoinPain == null) {
        break missingId;
      }

      id = R.id.textEndTime;
      TextView textEndTime = ViewBindings.findChildViewById(rootView, id);
      if (textEndTime == null) {
        break missingId;
      }

      id = R.id.textEndTimeValue;
      TextView textEndTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (textEndTimeValue == null) {
        break missingId;
      }

      id = R.id.textExchangeFeeValue;
      TextView textExchangeFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (textExchangeFeeValue == null) {
        break missingId;
      }

      id = R.id.textInvestment;
      TextView textInvestment = ViewBindings.findChildViewById(rootView, id);
      if (textInvestment == null) {
        break missingId;
      }

      id = R.id.textStartTime;
      TextView textStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textStartTime == null) {
        break missingId;
      }

      id = R.id.textTimeValue;
      TextView textTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (textTimeValue == null) {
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

      id = R.id.textTotalTransactionValue;
      TextView textTotalTransactionValue = ViewBindings.findChildViewById(rootView, id);
      if (textTotalTransactionValue == null) {
        break missingId;
      }

      return new FragmentBotTransactionsBinding((SkinCompatScrollView) rootView, recyclerView,
          textCoinPain, textEndTime, textEndTimeValue, textExchangeFeeValue, textInvestment,
          textStartTime, textTimeValue, textTotalProfit, textTotalProfitValue,
          textTotalTransactionValue);
    }
    // The id is resolved to its resource name so the message shows which view is absent. An id the
    // resources do not know raises Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
