/*
 * Binds fragment_balance_contract_layout, whose root is a SmartRefreshLayout, together with two
 * included sub-layouts. bind finds each include's root view by id and passes it to that
 * sub-layout's own binding class. The include fields therefore hold nested bindings rather than
 * raw views, and smartRefresh is the root itself.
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

public final class FragmentBalanceContractLayoutBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    /**
     * Nested binding for the view found at R.id.include. Its inner views are reached through this
     * object, not through fields of this class.
     */
    @NonNull
    public final FragmentBalanceContractLayoutTBinding include;

    @NonNull
    public final FragmentBalanceContractSkeletonLayoutTBinding includeSkeleton;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    private FragmentBalanceContractLayoutBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull FragmentBalanceContractLayoutTBinding include,
            @NonNull FragmentBalanceContractSkeletonLayoutTBinding includeSkeleton,
            @NonNull SmartRefreshLayout smartRefresh) {
        this.rootView = rootView;
        this.include = include;
        this.includeSkeleton = includeSkeleton;
        this.smartRefresh = smartRefresh;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBalanceContractLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBalanceContractLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_balance_contract_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBalanceContractLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId: {
            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // This runs before includeSkeleton is looked up, so anything thrown by the nested bind
            // stops this method before the second include is checked.
            FragmentBalanceContractLayoutTBinding binding_include = FragmentBalanceContractLayoutTBinding.bind(include);

            id = R.id.includeSkeleton;
            View includeSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (includeSkeleton == null) {
                break missingId;
            }
            FragmentBalanceContractSkeletonLayoutTBinding binding_includeSkeleton = FragmentBalanceContractSkeletonLayoutTBinding.bind(includeSkeleton);

            // The root doubles as the refresh container, so smartRefresh and getRoot() return one
            // object. A root of another type throws ClassCastException here.
            SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

            return new FragmentBalanceContractLayoutBinding((SmartRefreshLayout) rootView,
                    binding_include, binding_includeSkeleton, smartRefresh);
        }
        // Only ids tried in this method reach this message, so include and includeSkeleton are the
        // only names it can report.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
