/*
 * Binds the fragment_balance_sub_account_skeleton_layout_t layout, a ShimmerFrameLayout root
 * holding placeholder views, to typed fields. bind resolves ten child ids in order, wraps
 * itemContract, itemEarn, itemGrid and itemSpot in ItemAssetSubAccountSkeletonBinding, and aliases
 * the root as shimmerViewContainer. Inflation, lookup order and the NullPointerException on a
 * missing id follow the same pattern as the other bindings. FragmentBalanceSubAccountLayoutBinding
 * binds this class through its includeSkeleton field.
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

public final class FragmentBalanceSubAccountSkeletonLayoutTBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Typed as View, like the text fields, so only View methods are available without a cast.
   */
  @NonNull
  public final View cbAssetShow;

  /**
   * All four item fields share one binding type, and each wraps a different child chosen by its
   * own id in bind.
   */
  @NonNull
  public final ItemAssetSubAccountSkeletonBinding itemContract;

  @NonNull
  public final ItemAssetSubAccountSkeletonBinding itemEarn;

  @NonNull
  public final ItemAssetSubAccountSkeletonBinding itemGrid;

  @NonNull
  public final ItemAssetSubAccountSkeletonBinding itemSpot;

  /**
   * Same instance as rootView.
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

  /**
   * Private, because bind is the only caller and calls it only after every lookup has succeeded.
   */
  private FragmentBalanceSubAccountSkeletonLayoutTBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View cbAssetShow, @NonNull ItemAssetSubAccountSkeletonBinding itemContract,
      @NonNull ItemAssetSubAccountSkeletonBinding itemEarn,
      @NonNull ItemAssetSubAccountSkeletonBinding itemGrid,
      @NonNull ItemAssetSubAccountSkeletonBinding itemSpot,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull View textBuy,
      @NonNull View textDeposit, @NonNull View textEstimatedFiatValue,
      @NonNull View textEstimatedTitle, @NonNull View textEstimatedValue) {
    this.rootView = rootView;
    this.cbAssetShow = cbAssetShow;
    this.itemContract = itemContract;
    this.itemEarn = itemEarn;
    this.itemGrid = itemGrid;
    this.itemSpot = itemSpot;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textBuy = textBuy;
    this.textDeposit = textDeposit;
    this.textEstimatedFiatValue = textEstimatedFiatValue;
    this.textEstimatedTitle = textEstimatedTitle;
    this.textEstimatedValue = textEstimatedValue;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceSubAccountSkeletonLayoutTBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceSubAccountSkeletonLayoutTBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives the layout's own root; if
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_balance_sub_account_skeleton_layout_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceSubAccountSkeletonLayoutTBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported when several are missing: cbAssetShow first, then
    // the four items, then the text views.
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
      // ItemAssetSubAccountSkeletonBinding.bind checks the item's own children and can throw for
      // an id from that item layout before later ids here are tried.
      ItemAssetSubAccountSkeletonBinding binding_itemContract = ItemAssetSubAccountSkeletonBinding.bind(itemContract);

      id = R.id.itemEarn;
      View itemEarn = ViewBindings.findChildViewById(rootView, id);
      if (itemEarn == null) {
        break missingId;
      }
      ItemAssetSubAccountSkeletonBinding binding_itemEarn = ItemAssetSubAccountSkeletonBinding.bind(itemEarn);

      id = R.id.itemGrid;
      View itemGrid = ViewBindings.findChildViewById(rootView, id);
      if (itemGrid == null) {
        break missingId;
      }
      ItemAssetSubAccountSkeletonBinding binding_itemGrid = ItemAssetSubAccountSkeletonBinding.bind(itemGrid);

      id = R.id.itemSpot;
      View itemSpot = ViewBindings.findChildViewById(rootView, id);
      if (itemSpot == null) {
        break missingId;
      }
      ItemAssetSubAccountSkeletonBinding binding_itemSpot = ItemAssetSubAccountSkeletonBinding.bind(itemSpot);

      // Taken from the root by a cast rather than a lookup, so it cannot lead to the missing-id
      // path; a root that is not a ShimmerFrameLayout throws ClassCastException.
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

      id = R.id.textBuy;
      View textBuy = ViewBindings.findChildViewById(rootView, id);
      if (textBuy == null) {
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

      return new FragmentBalanceSubAccountSkeletonLayoutTBinding((ShimmerFrameLayout) rootView,
          cbAssetShow, binding_itemContract, binding_itemEarn, binding_itemGrid, binding_itemSpot,
          shimmerViewContainer, textBuy, textDeposit, textEstimatedFiatValue, textEstimatedTitle,
          textEstimatedValue);
    }
    // Converts the remembered id to its resource name, for example one ending in id/textBuy when
    // textBuy is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
