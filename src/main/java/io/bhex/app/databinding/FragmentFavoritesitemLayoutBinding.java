/*
 * Gives typed access to the views of the fragment_favoritesitem_layout layout: two buttons, a
 * header, a LinearLayout and two lists. inflate builds the tree and hands its root to bind. bind
 * finds each child by ID and wraps the header view in a HeaderMarketListLayoutBinding. The main
 * list is typed as RecyclerViewAtViewPager2 and the recommendation list as a plain RecyclerView. A
 * missing child makes bind throw NullPointerException naming the first absent ID.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.phillipcalvin.iconbutton.IconButton;

import io.bhex.app.R;
import io.bhex.baselib.view.RecyclerViewAtViewPager2;

/**
 * Built only by bind once all six children are found; the fields never change afterwards.
 */
public final class FragmentFavoritesitemLayoutBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IconButton btnAddFavorites;

    @NonNull
    public final TextView btnMore;

    /**
     * A nested binding for the included header; its views are reached through it rather than
     * through this class.
     */
    @NonNull
    public final HeaderMarketListLayoutBinding headerMarketListLayout;

    @NonNull
    public final LinearLayout llRecommend;

    /**
     * The view with this ID must be a RecyclerViewAtViewPager2 or a subclass. The lookup result is
     * assigned to this type, so any other class throws ClassCastException in bind.
     */
    @NonNull
    public final RecyclerViewAtViewPager2 recyclerView;

    @NonNull
    public final RecyclerView recyclerViewRecommend;

    private FragmentFavoritesitemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull IconButton btnAddFavorites, @NonNull TextView btnMore,
            @NonNull HeaderMarketListLayoutBinding headerMarketListLayout,
            @NonNull LinearLayout llRecommend, @NonNull RecyclerViewAtViewPager2 recyclerView,
            @NonNull RecyclerView recyclerViewRecommend) {
        this.rootView = rootView;
        this.btnAddFavorites = btnAddFavorites;
        this.btnMore = btnMore;
        this.headerMarketListLayout = headerMarketListLayout;
        this.llRecommend = llRecommend;
        this.recyclerView = recyclerView;
        this.recyclerViewRecommend = recyclerViewRecommend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFavoritesitemLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root is left detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFavoritesitemLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root rather than the parent; a given parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.fragment_favoritesitem_layout, parent, false);
        // A null parent here with attachToParent true fails on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFavoritesitemLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // id is reassigned before every lookup, so when the block is left early it names the view
        // that failed.
        missingId: {
            id = R.id.btnAddFavorites;
            IconButton btnAddFavorites = ViewBindings.findChildViewById(rootView, id);
            if (btnAddFavorites == null) {
                break missingId;
            }

            id = R.id.btnMore;
            TextView btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.header_market_list_layout;
            // Found as a plain View first, so a missing header is reported like any other missing
            // child.
            View headerMarketListLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerMarketListLayout == null) {
                break missingId;
            }
            // Binding the header happens before llRecommend is checked, so an exception from it
            // comes ahead of later lookups.
            HeaderMarketListLayoutBinding binding_headerMarketListLayout = HeaderMarketListLayoutBinding.bind(headerMarketListLayout);

            id = R.id.llRecommend;
            LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
            if (llRecommend == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerViewAtViewPager2 recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recyclerViewRecommend;
            RecyclerView recyclerViewRecommend = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewRecommend == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a LinearLayout.
            return new FragmentFavoritesitemLayoutBinding((LinearLayout) rootView,
                    btnAddFavorites, btnMore, binding_headerMarketListLayout, llRecommend,
                    recyclerView, recyclerViewRecommend);
        }
        // Example: if recyclerView is found but recyclerViewRecommend is not, id is
        // R.id.recyclerViewRecommend and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
