/*
 * Binds the views of the fragment_balance_spot_skeleton_layout_t layout to typed fields so callers
 * do not repeat id lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind resolves thirteen child ids in a fixed order, wraps item1 through item5 in
 * ItemBalancePortfolioSkeletonBinding, and builds one instance whose fields never change. The root
 * must be a ShimmerFrameLayout, and it is held both as the private rootView that getRoot returns
 * and as the public shimmerViewContainer. If any id is missing, binding stops with a
 * NullPointerException that names that id.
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

public final class FragmentBalanceSpotSkeletonLayoutTBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Typed as a plain View, like the text fields below, so any widget-specific API needs a cast.
   */
  @NonNull
  public final View cbAssetShow;

  /**
   * Each itemN is a nested binding that ItemBalancePortfolioSkeletonBinding.bind builds on the
   * child with the matching id, so that child's own views are reached through it rather than
   * through this class.
   */
  @NonNull
  public final ItemBalancePortfolioSkeletonBinding item1;

  @NonNull
  public final ItemBalancePortfolioSkeletonBinding item2;

  @NonNull
  public final ItemBalancePortfolioSkeletonBinding item3;

  @NonNull
  public final ItemBalancePortfolioSkeletonBinding item4;

  @NonNull
  public final ItemBalancePortfolioSkeletonBinding item5;

  /**
   * Same object as rootView: bind sets it by casting the root, not by looking up a child id.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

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
  public final View textTransfer;

  @NonNull
  public final View textWithdraw;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentBalanceSpotSkeletonLayoutTBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View cbAssetShow, @NonNull ItemBalancePortfolioSkeletonBinding item1,
      @NonNull ItemBalancePortfolioSkeletonBinding item2,
      @NonNull ItemBalancePortfolioSkeletonBinding item3,
      @NonNull ItemBalancePortfolioSkeletonBinding item4,
      @NonNull ItemBalancePortfolioSkeletonBinding item5,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull View textDeposit,
      @NonNull View textEstimatedFiatValue, @NonNull View textEstimatedTitle,
      @NonNull View textEstimatedValue, @NonNull View textPortfolio, @NonNull View textTransfer,
      @NonNull View textWithdraw) {
    this.rootView = rootView;
    this.cbAssetShow = cbAssetShow;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textDeposit = textDeposit;
    this.textEstimatedFiatValue = textEstimatedFiatValue;
    this.textEstimatedTitle = textEstimatedTitle;
    this.textEstimatedValue = textEstimatedValue;
    this.textPortfolio = textPortfolio;
    this.textTransfer = textTransfer;
    this.textWithdraw = textWithdraw;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout attributes are not resolved against any container and
   * nothing is attached.
   */
  @NonNull
  public static FragmentBalanceSpotSkeletonLayoutTBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceSpotSkeletonLayoutTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies the root's layout params
    // and addView below does the attaching; if attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_balance_spot_skeleton_layout_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceSpotSkeletonLayoutTBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before every lookup, so after any break it
    // still holds the id that was not found, which the message below reports.
    int id;
    // A break is the only way to reach the throw, because a full pass returns from inside the
    // block. Lookups run in field order, so when several ids are missing only the first is
    // reported, cbAssetShow before item1 and so on.
    missingId: {
      id = R.id.cbAssetShow;
      View cbAssetShow = ViewBindings.findChildViewById(rootView, id);
      if (cbAssetShow == null) {
        break missingId;
      }

      id = R.id.item1;
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      // The nested bind repeats this lookup pattern inside item1 and throws its own
      // NullPointerException if one of that layout's required children is missing, so the error
      // can name an id from the item layout.
      ItemBalancePortfolioSkeletonBinding binding_item1 = ItemBalancePortfolioSkeletonBinding.bind(item1);

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      ItemBalancePortfolioSkeletonBinding binding_item2 = ItemBalancePortfolioSkeletonBinding.bind(item2);

      id = R.id.item3;
      View item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }
      ItemBalancePortfolioSkeletonBinding binding_item3 = ItemBalancePortfolioSkeletonBinding.bind(item3);

      id = R.id.item4;
      View item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }
      ItemBalancePortfolioSkeletonBinding binding_item4 = ItemBalancePortfolioSkeletonBinding.bind(item4);

      id = R.id.item5;
      View item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }
      ItemBalancePortfolioSkeletonBinding binding_item5 = ItemBalancePortfolioSkeletonBinding.bind(item5);

      // No lookup here: the root is the container itself, and the cast throws ClassCastException
      // if the layout's root is another view type.
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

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

      id = R.id.textTransfer;
      View textTransfer = ViewBindings.findChildViewById(rootView, id);
      if (textTransfer == null) {
        break missingId;
      }

      id = R.id.textWithdraw;
      View textWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (textWithdraw == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so rootView and shimmerViewContainer end up
      // as the same ShimmerFrameLayout.
      return new FragmentBalanceSpotSkeletonLayoutTBinding((ShimmerFrameLayout) rootView,
          cbAssetShow, binding_item1, binding_item2, binding_item3, binding_item4, binding_item5,
          shimmerViewContainer, textDeposit, textEstimatedFiatValue, textEstimatedTitle,
          textEstimatedValue, textPortfolio, textTransfer, textWithdraw);
    }
    // getResourceName turns the numeric id into its full resource name for a readable message, for
    // example one ending in id/textDeposit when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
