/*
 * Gives typed access to the views of the fragment_entrust_order_layout layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up a RecyclerView, a
 * SmartRefreshLayout, a SegmentTabLayout and a LinearLayout by ID and stores them with the root.
 * The first view it cannot find makes bind throw a NullPointerException naming that ID.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.bhex.app.R;

/**
 * Instances come only from bind, after every lookup has succeeded, so a caller never sees a null
 * field.
 */
public final class FragmentEntrustOrderLayoutBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout swipeRefresh;

    @NonNull
    public final SegmentTabLayout tabEntrust;

    @NonNull
    public final LinearLayout tabLl;

    private FragmentEntrustOrderLayoutBinding(@NonNull LinearLayout rootView,
                                              @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout swipeRefresh,
                                              @NonNull SegmentTabLayout tabEntrust, @NonNull LinearLayout tabLl) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.tabEntrust = tabEntrust;
        this.tabLl = tabLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEntrustOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEntrustOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, so bind
        // always receives that root. A given parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_entrust_order_layout, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEntrustOrderLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // Each failed lookup breaks out of this block with id still holding the ID that was not
        // found. The code after the block therefore runs only on failure.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.tabEntrust;
            SegmentTabLayout tabEntrust = ViewBindings.findChildViewById(rootView, id);
            if (tabEntrust == null) {
                break missingId;
            }

            id = R.id.tab_ll;
            LinearLayout tabLl = ViewBindings.findChildViewById(rootView, id);
            if (tabLl == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
            return new FragmentEntrustOrderLayoutBinding((LinearLayout) rootView, recyclerView,
                    swipeRefresh, tabEntrust, tabLl);
        }
        // Example: if the first three views are found but tab_ll is not, id holds R.id.tab_ll and
        // the message ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
