/*
 * Binds the grid skeleton layout, a placeholder screen whose root is a ShimmerFrameLayout. bind
 * finds nine children by id in a fixed order and wraps the four item includes in
 * ItemBalanceGridSkeletonBinding objects. It exposes the root both through getRoot and as
 * shimmerViewContainer. If a child is missing, bind throws a NullPointerException naming it.
 * FragmentBalanceGridLayoutBinding calls bind on its includeSkeleton view.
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

/**
 * Has the same shape as the earn skeleton binding, but without the textPortfolio and textYesInter
 * fields, and its item rows use ItemBalanceGridSkeletonBinding.
 */
public final class FragmentBalanceGridSkeletonLayoutTBinding implements ViewBinding {
    @NonNull
    public final View cbAssetShow;
    @NonNull
    public final ItemBalanceGridSkeletonBinding itemContract;
    @NonNull
    public final ItemBalanceGridSkeletonBinding itemEarn;
    @NonNull
    public final ItemBalanceGridSkeletonBinding itemGrid;
    @NonNull
    public final ItemBalanceGridSkeletonBinding itemSpot;
    /**
     * Returned by getRoot and identical to shimmerViewContainer.
     */
    @NonNull
    private final ShimmerFrameLayout rootView;
    /**
     * Assigned from the root cast in bind, not from an id lookup, so it can never be the cause of
     * a missing-view exception.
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

    /**
     * Private, so instances come only through bind, after every argument has been checked for
     * null.
     */
    private FragmentBalanceGridSkeletonLayoutTBinding(@NonNull ShimmerFrameLayout root, @NonNull View cbAssetShow, @NonNull ItemBalanceGridSkeletonBinding itemContract, @NonNull ItemBalanceGridSkeletonBinding itemEarn, @NonNull ItemBalanceGridSkeletonBinding itemGrid, @NonNull ItemBalanceGridSkeletonBinding itemSpot, @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull View textDeposit, @NonNull View textEstimatedFiatValue, @NonNull View textEstimatedTitle, @NonNull View textEstimatedValue) {
        this.rootView = root;
        this.cbAssetShow = cbAssetShow;
        this.itemContract = itemContract;
        this.itemEarn = itemEarn;
        this.itemGrid = itemGrid;
        this.itemSpot = itemSpot;
        this.shimmerViewContainer = shimmerViewContainer;
        this.textDeposit = textDeposit;
        this.textEstimatedFiatValue = textEstimatedFiatValue;
        this.textEstimatedTitle = textEstimatedTitle;
        this.textEstimatedValue = textEstimatedValue;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentBalanceGridSkeletonLayoutTBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are ignored until the caller
        // adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBalanceGridSkeletonLayoutTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses parent for layout params without attaching, so the returned view is this layout's
        // root, as bind needs.
        View root = inflater.inflate(R.layout.fragment_balance_grid_skeleton_layout_t, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBalanceGridSkeletonLayoutTBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so a failed lookup leaves the matching id for the
        // message. Example: with the four items present but textDeposit missing, the throw names
        // textDeposit.
        int id = R.id.cbAssetShow;
        // The search covers the root's descendants, not the root itself.
        View viewCbAssetShow = ViewBindings.findChildViewById(rootView, R.id.cbAssetShow);
        if (viewCbAssetShow != null) {
            id = R.id.itemContract;
            View viewItemContract = ViewBindings.findChildViewById(rootView, R.id.itemContract);
            if (viewItemContract != null) {
                ItemBalanceGridSkeletonBinding binditemContract = ItemBalanceGridSkeletonBinding.bind(viewItemContract);
                id = R.id.itemEarn;
                View viewItemEarn = ViewBindings.findChildViewById(rootView, R.id.itemEarn);
                if (viewItemEarn != null) {
                    ItemBalanceGridSkeletonBinding binditemEarn = ItemBalanceGridSkeletonBinding.bind(viewItemEarn);
                    id = R.id.itemGrid;
                    View viewItemGrid = ViewBindings.findChildViewById(rootView, R.id.itemGrid);
                    if (viewItemGrid != null) {
                        ItemBalanceGridSkeletonBinding binditemGrid = ItemBalanceGridSkeletonBinding.bind(viewItemGrid);
                        id = R.id.itemSpot;
                        View viewItemSpot = ViewBindings.findChildViewById(rootView, R.id.itemSpot);
                        if (viewItemSpot != null) {
                            ItemBalanceGridSkeletonBinding binditemSpot = ItemBalanceGridSkeletonBinding.bind(viewItemSpot);
                            // Cast happens before the text lookups, so a wrong root type fails
                            // here even if the text views are missing.
                            ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;
                            id = R.id.textDeposit;
                            View viewTextDeposit = ViewBindings.findChildViewById(rootView, R.id.textDeposit);
                            if (viewTextDeposit != null) {
                                id = R.id.textEstimatedFiatValue;
                                View viewTextEstimatedFiatValue = ViewBindings.findChildViewById(rootView, R.id.textEstimatedFiatValue);
                                if (viewTextEstimatedFiatValue != null) {
                                    id = R.id.textEstimatedTitle;
                                    View viewTextEstimatedTitle = ViewBindings.findChildViewById(rootView, R.id.textEstimatedTitle);
                                    if (viewTextEstimatedTitle != null) {
                                        id = R.id.textEstimatedValue;
                                        View viewTextEstimatedValue = ViewBindings.findChildViewById(rootView, R.id.textEstimatedValue);
                                        if (viewTextEstimatedValue != null) {
                                            // Reached only when all nine lookups succeed; rootView
                                            // is passed as both root and shimmerViewContainer.
                                            return new FragmentBalanceGridSkeletonLayoutTBinding((ShimmerFrameLayout) rootView, viewCbAssetShow, binditemContract, binditemEarn, binditemGrid, binditemSpot, shimmerViewContainer, viewTextDeposit, viewTextEstimatedFiatValue, viewTextEstimatedTitle, viewTextEstimatedValue);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing id in lookup order is reported, in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
