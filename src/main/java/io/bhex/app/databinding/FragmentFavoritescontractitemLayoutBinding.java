/*
 * Gives typed access to the views of the fragment_favoritescontractitem_layout layout: an
 * IconButton, a TextView, a header, a LinearLayout and two RecyclerViews. inflate builds the tree
 * and calls bind, which finds each child by ID in a fixed order. bind wraps the header view in a
 * HeaderMarketListContractLayoutBinding instead of storing it as a plain view. If any child is
 * absent, bind throws NullPointerException naming the first missing ID.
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

/**
 * Instances come only from bind, so every field, including the nested header binding, is set.
 */
public final class FragmentFavoritescontractitemLayoutBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IconButton btnAddFavorites;

    @NonNull
    public final TextView btnMore;

    /**
     * Holds a nested binding rather than a View; reach the header's own children through this
     * object.
     */
    @NonNull
    public final HeaderMarketListContractLayoutBinding headerMarketListContractLayout;

    @NonNull
    public final LinearLayout llRecommend;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewRecommend;

    private FragmentFavoritescontractitemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull IconButton btnAddFavorites, @NonNull TextView btnMore,
            @NonNull HeaderMarketListContractLayoutBinding headerMarketListContractLayout,
            @NonNull LinearLayout llRecommend, @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView recyclerViewRecommend) {
        this.rootView = rootView;
        this.btnAddFavorites = btnAddFavorites;
        this.btnMore = btnMore;
        this.headerMarketListContractLayout = headerMarketListContractLayout;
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
    public static FragmentFavoritescontractitemLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent: the root is neither given container layout params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFavoritescontractitemLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach, so it returns the layout root that bind expects.
        // Attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_favoritescontractitem_layout, parent, false);
        // attachToParent set to true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFavoritescontractitemLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // Breaking out leaves id set to the lookup that failed, for the message after the block.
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

            id = R.id.header_market_list_contract_layout;
            // The header is first found as a plain View, so its absence is reported through the
            // same missing-ID path as the other children.
            View headerMarketListContractLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerMarketListContractLayout == null) {
                break missingId;
            }
            // Runs before llRecommend is looked up, so anything thrown while binding the header
            // surfaces before the remaining IDs are checked.
            HeaderMarketListContractLayoutBinding binding_headerMarketListContractLayout = HeaderMarketListContractLayoutBinding.bind(headerMarketListContractLayout);

            id = R.id.llRecommend;
            LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
            if (llRecommend == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // This ID is distinct from recyclerView, so the layout must contain two separate
            // RecyclerViews for bind to succeed.
            id = R.id.recyclerViewRecommend;
            RecyclerView recyclerViewRecommend = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewRecommend == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the bound root is not a LinearLayout.
            return new FragmentFavoritescontractitemLayoutBinding((LinearLayout) rootView,
                    btnAddFavorites, btnMore, binding_headerMarketListContractLayout, llRecommend,
                    recyclerView, recyclerViewRecommend);
        }
        // Example: with the header present but llRecommend absent, id is R.id.llRecommend and the
        // message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
