/*
 * Binds the shimmer placeholder layout fragment_balance_contract_skeleton_layout_t, whose root is
 * a ShimmerFrameLayout. Most placeholders are held as plain View, so callers get only View methods
 * on them without a cast. The five item entries are instead wrapped in
 * ItemBalancePortfolioSkeletonBinding objects. Both inflate overloads end in bind, which resolves
 * every child once by id and stores the results in final fields. The root can be reached through
 * getRoot and through shimmerViewContainer, which refer to the same object.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import io.bhex.app.R;

public final class FragmentBalanceContractSkeletonLayoutTBinding implements ViewBinding {
  /**
   * Holds the same instance as shimmerViewContainer, since bind fills both from the same root
   * view.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View cbAssetShow;

  /**
   * Holds a nested binding built from the found item view rather than the view itself; itemEarn,
   * itemGrid, itemSpot and itemSubAccount follow the same pattern.
   */
  @NonNull
  public final ItemBalancePortfolioSkeletonBinding itemContract;

  @NonNull
  public final ItemBalancePortfolioSkeletonBinding itemEarn;

  @NonNull
  public final ItemBalancePortfolioSkeletonBinding itemGrid;

  @NonNull
  public final ItemBalancePortfolioSkeletonBinding itemSpot;

  @NonNull
  public final ItemBalancePortfolioSkeletonBinding itemSubAccount;

  /**
   * Refers to the root view itself, not to a child found by id.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final View textBuy;

  @NonNull
  public final View textContractTotalBalance;

  @NonNull
  public final View textContractTotalBalanceValue;

  @NonNull
  public final View textContractUnrealizedPNL;

  @NonNull
  public final View textContractUnrealizedPNLValue;

  @NonNull
  public final View textDeposit;

  @NonNull
  public final View textEstimatedFiatValue;

  @NonNull
  public final View textEstimatedTitle;

  @NonNull
  public final View textEstimatedValue;

  @NonNull
  public final View textPortfolio;

  @NonNull
  public final View textPortfolio1;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentBalanceContractSkeletonLayoutTBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View cbAssetShow, @NonNull ItemBalancePortfolioSkeletonBinding itemContract,
      @NonNull ItemBalancePortfolioSkeletonBinding itemEarn,
      @NonNull ItemBalancePortfolioSkeletonBinding itemGrid,
      @NonNull ItemBalancePortfolioSkeletonBinding itemSpot,
      @NonNull ItemBalancePortfolioSkeletonBinding itemSubAccount,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull View textBuy,
      @NonNull View textContractTotalBalance, @NonNull View textContractTotalBalanceValue,
      @NonNull View textContractUnrealizedPNL, @NonNull View textContractUnrealizedPNLValue,
      @NonNull View textDeposit, @NonNull View textEstimatedFiatValue,
      @NonNull View textEstimatedTitle, @NonNull View textEstimatedValue,
      @NonNull View textPortfolio, @NonNull View textPortfolio1) {
    this.rootView = rootView;
    this.cbAssetShow = cbAssetShow;
    this.itemContract = itemContract;
    this.itemEarn = itemEarn;
    this.itemGrid = itemGrid;
    this.itemSpot = itemSpot;
    this.itemSubAccount = itemSubAccount;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textBuy = textBuy;
    this.textContractTotalBalance = textContractTotalBalance;
    this.textContractTotalBalanceValue = textContractTotalBalanceValue;
    this.textContractUnrealizedPNL = textContractUnrealizedPNL;
    this.textContractUnrealizedPNLValue = textContractUnrealizedPNLValue;
    this.textDeposit = textDeposit;
    this.textEstimatedFiatValue = textEstimatedFiatValue;
    this.textEstimatedTitle = textEstimatedTitle;
    this.textEstimatedValue = textEstimatedValue;
    this.textPortfolio = textPortfolio;
    this.textPortfolio1 = textPortfolio1;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentBalanceContractSkeletonLayoutTBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceContractSkeletonLayoutTBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent only supplies layout parameters, and
    // the view is added afterwards only when requested. Passing attachToParent as true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_balance_contract_skeleton_layout_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so a null result that breaks out of the labeled block leaves id
   * naming the missing view. Lookups run in a fixed order and only the first failure is reported;
   * for example, if itemEarn and textBuy are both absent, the message names itemEarn, because it
   * is checked first.
   */
  @NonNull
  public static FragmentBalanceContractSkeletonLayoutTBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbAssetShow;
      View cbAssetShow = ViewBindings.findChildViewById(rootView, id);
      if (cbAssetShow == null) {
        break missingId;
      }

      id = R.id.itemContract;
      View itemContract = ViewBindings.findChildViewById(rootView, id);
      if (itemContract == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found and before the next lookup, so anything
      // it throws leaves this method before the later ids are checked.
      ItemBalancePortfolioSkeletonBinding binditemContract = ItemBalancePortfolioSkeletonBinding.bind(itemContract);

      id = R.id.itemEarn;
      View itemEarn = ViewBindings.findChildViewById(rootView, id);
      if (itemEarn == null) {
        break missingId;
      }
      ItemBalancePortfolioSkeletonBinding binditemEarn = ItemBalancePortfolioSkeletonBinding.bind(itemEarn);

      id = R.id.itemGrid;
      View itemGrid = ViewBindings.findChildViewById(rootView, id);
      if (itemGrid == null) {
        break missingId;
      }
      ItemBalancePortfolioSkeletonBinding binditemGrid = ItemBalancePortfolioSkeletonBinding.bind(itemGrid);

      id = R.id.itemSpot;
      View itemSpot = ViewBindings.findChildViewById(rootView, id);
      if (itemSpot == null) {
        break missingId;
      }
      ItemBalancePortfolioSkeletonBinding binditemSpot = ItemBalancePortfolioSkeletonBinding.bind(itemSpot);

      id = R.id.itemSubAccount;
      View itemSubAccount = ViewBindings.findChildViewById(rootView, id);
      if (itemSubAccount == null) {
        break missingId;
      }
      ItemBalancePortfolioSkeletonBinding binditemSubAccount = ItemBalancePortfolioSkeletonBinding.bind(itemSubAccount);

      // The container is the root itself, so it is cast instead of searched for. If the layout's
      // root is not a ShimmerFrameLayout, the cast throws ClassCastException, and it does so
      // before the remaining text lookups run.
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

      id = R.id.textBuy;
      View textBuy = ViewBindings.findChildViewById(rootView, id);
      if (textBuy == null) {
        break missingId;
      }

      id = R.id.textContractTotalBalance;
      View textContractTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (textContractTotalBalance == null) {
        break missingId;
      }

      id = R.id.textContractTotalBalanceValue;
      View textContractTotalBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (textContractTotalBalanceValue == null) {
        break missingId;
      }

      id = R.id.textContractUnrealizedPNL;
      View textContractUnrealizedPNL = ViewBindings.findChildViewById(rootView, id);
      if (textContractUnrealizedPNL == null) {
        break missingId;
      }

      id = R.id.textContractUnrealizedPNLValue;
      View textContractUnrealizedPNLValue = ViewBindings.findChildViewById(rootView, id);
      if (textContractUnrealizedPNLValue == null) {
        break missingId;
      }

      id = R.id.textDeposit;
      View textDeposit = ViewBindings.findChildViewById(rootView, id);
      if (textDeposit == null) {
        break missingId;
      }

      id = R.id.textEstimatedFiatValue;
      View textEstimatedFiatValue = ViewBindings.findChildViewById(rootView, id);
      if (textEstimatedFiatValue == null) {
        break missingId;
      }

      id = R.id.textEstimatedTitle;
      View textEstimatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textEstimatedTitle == null) {
        break missingId;
      }

      id = R.id.textEstimatedValue;
      View textEstimatedValue = ViewBindings.findChildViewById(rootView, id);
      if (textEstimatedValue == null) {
        break missingId;
      }

      id = R.id.textPortfolio;
      View textPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (textPortfolio == null) {
        break missingId;
      }

      id = R.id.textPortfolio1;
      View textPortfolio1 = ViewBindings.findChildViewById(rootView, id);
      if (textPortfolio1 == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field, so that field and
      // shimmerViewContainer end up as one object.
      return new FragmentBalanceContractSkeletonLayoutTBinding((ShimmerFrameLayout) rootView,
          cbAssetShow, binditemContract, binditemEarn, binditemGrid, binditemSpot, binditemSubAccount,
          shimmerViewContainer, textBuy, textContractTotalBalance, textContractTotalBalanceValue,
          textContractUnrealizedPNL, textContractUnrealizedPNLValue, textDeposit,
          textEstimatedFiatValue, textEstimatedTitle, textEstimatedValue, textPortfolio,
          textPortfolio1);
    }
    // getResourceName converts the numeric id into its full resource name, so the exception
    // message names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
