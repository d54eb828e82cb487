/*
 * Binds the fragment_balance_overview_layout_t resource, a ConstraintLayout holding five included
 * rows and three TextViews. The five rows share one binding type, ItemBalancePortfolioBinding, and
 * are told apart only by the ID of the view each was built from. bind checks the children in a
 * fixed order and stops at the first one missing. inflate builds the tree and passes it straight
 * to bind.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class FragmentBalanceOverviewLayoutTBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by binding the view with ID itemContract; each of the five row fields follows this
   * pattern with its own ID.
   */
  @NonNull
  public final ItemBalancePortfolioBinding itemContract;

  @NonNull
  public final ItemBalancePortfolioBinding itemEarn;

  @NonNull
  public final ItemBalancePortfolioBinding itemGrid;

  @NonNull
  public final ItemBalancePortfolioBinding itemSpot;

  @NonNull
  public final ItemBalancePortfolioBinding itemSubAccount;

  /**
   * Plain TextView children are stored as found, with no nested binding.
   */
  @NonNull
  public final TextView textBuy;

  @NonNull
  public final TextView textDeposit;

  @NonNull
  public final TextView textPortfolio;

  private FragmentBalanceOverviewLayoutTBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemBalancePortfolioBinding itemContract,
      @NonNull ItemBalancePortfolioBinding itemEarn,
      @NonNull ItemBalancePortfolioBinding itemGrid, @NonNull ItemBalancePortfolioBinding itemSpot,
      @NonNull ItemBalancePortfolioBinding itemSubAccount, @NonNull TextView textBuy,
      @NonNull TextView textDeposit, @NonNull TextView textPortfolio) {
    this.rootView = rootView;
    this.itemContract = itemContract;
    this.itemEarn = itemEarn;
    this.itemGrid = itemGrid;
    this.itemSpot = itemSpot;
    this.itemSubAccount = itemSubAccount;
    this.textBuy = textBuy;
    this.textDeposit = textDeposit;
    this.textPortfolio = textPortfolio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceOverviewLayoutTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceOverviewLayoutTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when the caller asks to attach, because adding is
    // done by hand below; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_balance_overview_layout_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceOverviewLayoutTBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      View itemContract = ViewBindings.findChildViewById(rootView, R.id.itemContract);
      if (itemContract == null) {
        id = R.id.itemContract;
        break missingId;
      }
      // The nested bind runs before the next lookup, so an ID missing inside this row is reported
      // ahead of a missing later sibling such as itemEarn.
      ItemBalancePortfolioBinding binding_itemContract = ItemBalancePortfolioBinding.bind(itemContract);

      View itemEarn = ViewBindings.findChildViewById(rootView, R.id.itemEarn);
      if (itemEarn == null) {
        id = R.id.itemEarn;
        break missingId;
      }
      ItemBalancePortfolioBinding binding_itemEarn = ItemBalancePortfolioBinding.bind(itemEarn);

      View itemGrid = ViewBindings.findChildViewById(rootView, R.id.itemGrid);
      if (itemGrid == null) {
        id = R.id.itemGrid;
        break missingId;
      }
      ItemBalancePortfolioBinding binding_itemGrid = ItemBalancePortfolioBinding.bind(itemGrid);

      View itemSpot = ViewBindings.findChildViewById(rootView, R.id.itemSpot);
      if (itemSpot == null) {
        id = R.id.itemSpot;
        break missingId;
      }
      ItemBalancePortfolioBinding binding_itemSpot = ItemBalancePortfolioBinding.bind(itemSpot);

      View itemSubAccount = ViewBindings.findChildViewById(rootView, R.id.itemSubAccount);
      if (itemSubAccount == null) {
        id = R.id.itemSubAccount;
        break missingId;
      }
      ItemBalancePortfolioBinding binding_itemSubAccount = ItemBalancePortfolioBinding.bind(itemSubAccount);

      // findChildViewById is generic, so the TextView type comes from the assignment and a view of
      // another class with this ID fails with a ClassCastException here, not with the missing-view
      // message.
      TextView textBuy = ViewBindings.findChildViewById(rootView, R.id.textBuy);
      if (textBuy == null) {
        id = R.id.textBuy;
        break missingId;
      }

      TextView textDeposit = ViewBindings.findChildViewById(rootView, R.id.textDeposit);
      if (textDeposit == null) {
        id = R.id.textDeposit;
        break missingId;
      }

      TextView textPortfolio = ViewBindings.findChildViewById(rootView, R.id.textPortfolio);
      if (textPortfolio == null) {
        id = R.id.textPortfolio;
        break missingId;
      }

      // The root is cast, not checked; it must be a ConstraintLayout or this call fails.
      return new FragmentBalanceOverviewLayoutTBinding((ConstraintLayout) rootView,
          binding_itemContract, binding_itemEarn, binding_itemGrid, binding_itemSpot,
          binding_itemSubAccount, textBuy, textDeposit, textPortfolio);
    }
    // Example: if textDeposit is absent but every earlier child exists, id is R.id.textDeposit and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
