/*
 * Binds the grid balance screen: a SmartRefreshLayout root holding two included layouts, the grid
 * content and its skeleton placeholder. bind finds each include by id, wraps it in its own
 * binding, and exposes the root a second time as smartRefresh. A missing include throws a
 * NullPointerException naming its id.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.bhex.app.R;

public final class FragmentBalanceGridLayoutBinding implements ViewBinding {
    @NonNull
    public final FragmentBalanceGridLayoutTBinding include;
    @NonNull
    public final FragmentBalanceGridSkeletonLayoutTBinding includeSkeleton;
    @NonNull
    private final SmartRefreshLayout rootView;
    /**
     * Same object as rootView, because bind casts the root instead of searching for it.
     */
    @NonNull
    public final SmartRefreshLayout smartRefresh;

    private FragmentBalanceGridLayoutBinding(@NonNull SmartRefreshLayout root, @NonNull FragmentBalanceGridLayoutTBinding include, @NonNull FragmentBalanceGridSkeletonLayoutTBinding includeSkeleton, @NonNull SmartRefreshLayout smartRefresh) {
        this.rootView = root;
        this.include = include;
        this.includeSkeleton = includeSkeleton;
        this.smartRefresh = smartRefresh;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public SmartRefreshLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentBalanceGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBalanceGridLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params without attaching, so bind receives the inflated root
        // itself. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_balance_grid_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBalanceGridLayoutBinding bind(@NonNull View rootView) {
        // id tracks the current lookup. If include is found but includeSkeleton is missing, the
        // message names includeSkeleton.
        int id = R.id.include;
        View viewInclude = ViewBindings.findChildViewById(rootView, R.id.include);
        if (viewInclude != null) {
            // FragmentBalanceGridLayoutTBinding.bind casts this view to CoordinatorLayout and
            // throws if its own children are missing. Any such failure happens before
            // includeSkeleton is looked up.
            FragmentBalanceGridLayoutTBinding bindinclude = FragmentBalanceGridLayoutTBinding.bind(viewInclude);
            id = R.id.includeSkeleton;
            View viewIncludeSkeleton = ViewBindings.findChildViewById(rootView, R.id.includeSkeleton);
            if (viewIncludeSkeleton != null) {
                // FragmentBalanceGridSkeletonLayoutTBinding.bind requires this view to be a
                // ShimmerFrameLayout with all nine of its children present.
                FragmentBalanceGridSkeletonLayoutTBinding bindincludeSkeleton = FragmentBalanceGridSkeletonLayoutTBinding.bind(viewIncludeSkeleton);
                SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;
                return new FragmentBalanceGridLayoutBinding((SmartRefreshLayout) rootView, bindinclude, bindincludeSkeleton, smartRefresh);
            }
        }
        // Reports the id of the first missing include, in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
