/*
 * Binds the fragment_balance_overview_skeleton_layout_t resource, a ShimmerFrameLayout root whose
 * children reuse the content layout's IDs. It reuses the five row IDs and textBuy, textDeposit and
 * textPortfolio, and adds cbAssetShow and three estimate views. Apart from the rows, every child
 * is held as a plain View, so no widget class is required of it. The rows are bound through
 * ItemBalancePortfolioSkeletonBinding, and the root also serves as the shimmerViewContainer field.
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

public final class FragmentBalanceOverviewSkeletonLayoutTBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Typed only as View; any view class carrying the ID cbAssetShow satisfies bind.
   */
  @NonNull
  public final View cbAssetShow;

  /**
   * Same ID as the row in the content layout but bound with the skeleton row binding; each lookup
   * only searches under the root it is given, so the two IDs resolve to different views in the two
   * subtrees.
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
   * Same object as rootView, cast from the root rather than found by ID.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final View textBuy;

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

  private FragmentBalanceOverviewSkeletonLayoutTBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View cbAssetShow, @NonNull ItemBalancePortfolioSkeletonBinding itemContract,
      @NonNull ItemBalancePortfolioSkeletonBinding itemEarn,
      @NonNull ItemBalancePortfolioSkeletonBinding itemGrid,
      @NonNull ItemBalancePortfolioSkeletonBinding itemSpot,
      @NonNull ItemBalancePortfolioSkeletonBinding itemSubAccount,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull View textBuy,
      @NonNull View textDeposit, @NonNull View textEstimatedFiatValue,
      @NonNull View textEstimatedTitle, @NonNull View textEstimatedValue,
      @NonNull View textPortfolio) {
    this.rootView = rootView;
    this.cbAssetShow = cbAssetShow;
    this.itemContract = itemContract;
    this.itemEarn = itemEarn;
    this.itemGrid = itemGrid;
    this.itemSpot = itemSpot;
    this.itemSubAccount = itemSubAccount;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textBuy = textBuy;
    this.textDeposit = textDeposit;
    this.textEstimatedFiatValue = textEstimatedFiatValue;
    this.textEstimatedTitle = textEstimatedTitle;
    this.textEstimatedValue = textEstimatedValue;
    this.textPortfolio = textPortfolio;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceOverviewSkeletonLayoutTBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceOverviewSkeletonLayoutTBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root element of this resource must be a ShimmerFrameLayout, because bind casts it twice.
    View root = inflater.inflate(R.layout.fragment_balance_overview_skeleton_layout_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceOverviewSkeletonLayoutTBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Checked first, so when several children are missing the message names cbAssetShow ahead of
      // the rows.
      View cbAssetShow = ViewBindings.findChildViewById(rootView, R.id.cbAssetShow);
      if (cbAssetShow == null) {
        id = R.id.cbAssetShow;
        break missingId;
      }

      View itemContract = ViewBindings.findChildViewById(rootView, R.id.itemContract);
      if (itemContract == null) {
        id = R.id.itemContract;
        break missingId;
      }
      ItemBalancePortfolioSkeletonBinding binding_itemContract = ItemBalancePortfolioSkeletonBinding.bind(itemContract);

      View itemEarn = ViewBindings.findChildViewById(rootView, R.id.itemEarn);
      if (itemEarn == null) {
        id = R.id.itemEarn;
        break missingId;
      }
      ItemBalancePortfolioSkeletonBinding binding_itemEarn = ItemBalancePortfolioSkeletonBinding.bind(itemEarn);

      View itemGrid = ViewBindings.findChildViewById(rootView, R.id.itemGrid);
      if (itemGrid == null) {
        id = R.id.itemGrid;
        break missingId;
      }
      ItemBalancePortfolioSkeletonBinding binding_itemGrid = ItemBalancePortfolioSkeletonBinding.bind(itemGrid);

      View itemSpot = ViewBindings.findChildViewById(rootView, R.id.itemSpot);
      if (itemSpot == null) {
        id = R.id.itemSpot;
        break missingId;
      }
      ItemBalancePortfolioSkeletonBinding binding_itemSpot = ItemBalancePortfolioSkeletonBinding.bind(itemSpot);

      View itemSubAccount = ViewBindings.findChildViewById(rootView, R.id.itemSubAccount);
      if (itemSubAccount == null) {
        id = R.id.itemSubAccount;
        break missingId;
      }
      ItemBalancePortfolioSkeletonBinding binding_itemSubAccount = ItemBalancePortfolioSkeletonBinding.bind(itemSubAccount);

      // Sits between the lookups but has no null check; a root of another type throws
      // ClassCastException here, before textBuy is looked up.
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

      // For this and the remaining placeholders only presence is checked; their widget classes are
      // not.
      View textBuy = ViewBindings.findChildViewById(rootView, R.id.textBuy);
      if (textBuy == null) {
        id = R.id.textBuy;
        break missingId;
      }

      View textDeposit = ViewBindings.findChildViewById(rootView, R.id.textDeposit);
      if (textDeposit == null) {
        id = R.id.textDeposit;
        break missingId;
      }

      View textEstimatedFiatValue = ViewBindings.findChildViewById(rootView, R.id.textEstimatedFiatValue);
      if (textEstimatedFiatValue == null) {
        id = R.id.textEstimatedFiatValue;
        break missingId;
      }

      View textEstimatedTitle = ViewBindings.findChildViewById(rootView, R.id.textEstimatedTitle);
      if (textEstimatedTitle == null) {
        id = R.id.textEstimatedTitle;
        break missingId;
      }

      View textEstimatedValue = ViewBindings.findChildViewById(rootView, R.id.textEstimatedValue);
      if (textEstimatedValue == null) {
        id = R.id.textEstimatedValue;
        break missingId;
      }

      View textPortfolio = ViewBindings.findChildViewById(rootView, R.id.textPortfolio);
      if (textPortfolio == null) {
        id = R.id.textPortfolio;
        break missingId;
      }

      // rootView is passed both as root and as shimmerViewContainer, so getRoot and
      // shimmerViewContainer return the same instance.
      return new FragmentBalanceOverviewSkeletonLayoutTBinding((ShimmerFrameLayout) rootView,
          cbAssetShow, binding_itemContract, binding_itemEarn, binding_itemGrid, binding_itemSpot,
          binding_itemSubAccount, shimmerViewContainer, textBuy, textDeposit,
          textEstimatedFiatValue, textEstimatedTitle, textEstimatedValue, textPortfolio);
    }
    // Example: with all rows present but textEstimatedTitle missing, the lookups from textBuy
    // through textEstimatedFiatValue pass and the message names textEstimatedTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
