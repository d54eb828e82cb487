/*
 * Binds the views of the earn-balance skeleton layout into typed final fields. The layout is a
 * placeholder screen whose root is a ShimmerFrameLayout. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind finds each required child by id in a fixed
 * order, wraps the four item includes in their own binding objects, and passes everything to the
 * private constructor. If any required child is absent, bind throws a NullPointerException naming
 * the first missing id, so a returned binding has every field set.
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
 * Holds direct references to the skeleton's placeholder views, so callers avoid repeated
 * findViewById lookups.
 */
public final class FragmentBalanceEarnSkeletonLayoutTBinding implements ViewBinding {
    @NonNull
    public final View cbAssetShow;
    @NonNull
    public final ItemAssetFixEarnSkeletonBinding itemContract;
    @NonNull
    public final ItemAssetFixEarnSkeletonBinding itemEarn;
    @NonNull
    public final ItemAssetFixEarnSkeletonBinding itemGrid;
    @NonNull
    public final ItemAssetFixEarnSkeletonBinding itemSpot;
    @NonNull
    private final ShimmerFrameLayout rootView;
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
    public final View textPortfolio1;
    @NonNull
    public final View textYesInterTitle;
    @NonNull
    public final View textYesInterValue;

    /**
     * Private, so every instance comes from bind, which has already checked each argument for
     * null.
     */
    private FragmentBalanceEarnSkeletonLayoutTBinding(@NonNull ShimmerFrameLayout root, @NonNull View cbAssetShow, @NonNull ItemAssetFixEarnSkeletonBinding itemContract, @NonNull ItemAssetFixEarnSkeletonBinding itemEarn, @NonNull ItemAssetFixEarnSkeletonBinding itemGrid, @NonNull ItemAssetFixEarnSkeletonBinding itemSpot, @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull View textDeposit, @NonNull View textEstimatedFiatValue, @NonNull View textEstimatedTitle, @NonNull View textEstimatedValue, @NonNull View textPortfolio, @NonNull View textPortfolio1, @NonNull View textYesInterTitle, @NonNull View textYesInterValue) {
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
        this.textPortfolio = textPortfolio;
        this.textPortfolio1 = textPortfolio1;
        this.textYesInterTitle = textYesInterTitle;
        this.textYesInterValue = textYesInterValue;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentBalanceEarnSkeletonLayoutTBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBalanceEarnSkeletonLayoutTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent but attachToRoot false. The parent supplies layout params, and the call
        // returns the inflated root itself rather than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_balance_earn_skeleton_layout_t, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBalanceEarnSkeletonLayoutTBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so a null lookup falls out of the
        // nesting with that id ready to report. Example: if cbAssetShow exists but itemContract
        // does not, id is R.id.itemContract at the throw.
        int id = R.id.cbAssetShow;
        // ViewBindings.findChildViewById searches the root's children and their descendants but
        // not the root itself.
        View viewCbAssetShow = ViewBindings.findChildViewById(rootView, R.id.cbAssetShow);
        if (viewCbAssetShow != null) {
            id = R.id.itemContract;
            View viewItemContract = ViewBindings.findChildViewById(rootView, R.id.itemContract);
            if (viewItemContract != null) {
                ItemAssetFixEarnSkeletonBinding binditemContract = ItemAssetFixEarnSkeletonBinding.bind(viewItemContract);
                id = R.id.itemEarn;
                View viewItemEarn = ViewBindings.findChildViewById(rootView, R.id.itemEarn);
                if (viewItemEarn != null) {
                    ItemAssetFixEarnSkeletonBinding binditemEarn = ItemAssetFixEarnSkeletonBinding.bind(viewItemEarn);
                    id = R.id.itemGrid;
                    View viewItemGrid = ViewBindings.findChildViewById(rootView, R.id.itemGrid);
                    if (viewItemGrid != null) {
                        ItemAssetFixEarnSkeletonBinding binditemGrid = ItemAssetFixEarnSkeletonBinding.bind(viewItemGrid);
                        id = R.id.itemSpot;
                        View viewItemSpot = ViewBindings.findChildViewById(rootView, R.id.itemSpot);
                        if (viewItemSpot != null) {
                            ItemAssetFixEarnSkeletonBinding binditemSpot = ItemAssetFixEarnSkeletonBinding.bind(viewItemSpot);
                            // Taken from the root rather than found by id, so there is no null
                            // check and no missing-id case for this field.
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
                                            id = R.id.textPortfolio;
                                            View viewTextPortfolio = ViewBindings.findChildViewById(rootView, R.id.textPortfolio);
                                            if (viewTextPortfolio != null) {
                                                id = R.id.textPortfolio1;
                                                View viewTextPortfolio1 = ViewBindings.findChildViewById(rootView, R.id.textPortfolio1);
                                                if (viewTextPortfolio1 != null) {
                                                    id = R.id.textYesInterTitle;
                                                    View viewTextYesInterTitle = ViewBindings.findChildViewById(rootView, R.id.textYesInterTitle);
                                                    if (viewTextYesInterTitle != null) {
                                                        id = R.id.textYesInterValue;
                                                        View viewTextYesInterValue = ViewBindings.findChildViewById(rootView, R.id.textYesInterValue);
                                                        if (viewTextYesInterValue != null) {
                                                            // Reached only when all thirteen lookups succeed.
                                                            // rootView is passed twice, as root and as
                                                            // shimmerViewContainer.
                                                            return new FragmentBalanceEarnSkeletonLayoutTBinding((ShimmerFrameLayout) rootView, viewCbAssetShow, binditemContract, binditemEarn, binditemGrid, binditemSpot, shimmerViewContainer, viewTextDeposit, viewTextEstimatedFiatValue, viewTextEstimatedTitle, viewTextEstimatedValue, viewTextPortfolio, viewTextPortfolio1, viewTextYesInterTitle, viewTextYesInterValue);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name. Only the first missing id in
        // lookup order is reported, even if several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
