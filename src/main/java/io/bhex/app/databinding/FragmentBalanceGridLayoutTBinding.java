/*
 * Binds the grid content layout. Its CoordinatorLayout root holds an AppBarLayout with a
 * CollapsingToolbarLayout, a RecyclerViewAtViewPager2 list, the textCreateBot TextView and a
 * ConstraintLayout named wrap. bind looks up the five children in order, casting each to its
 * widget type, and builds the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id. FragmentBalanceGridLayoutBinding calls bind on
 * its include view.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.bhex.app.R;
import io.bhex.baselib.view.RecyclerViewAtViewPager2;

public final class FragmentBalanceGridLayoutTBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final RecyclerViewAtViewPager2 recyclerView;
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final TextView textCreateBot;
    @NonNull
    public final ConstraintLayout wrap;

    private FragmentBalanceGridLayoutTBinding(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RecyclerViewAtViewPager2 recyclerView, @NonNull TextView textCreateBot, @NonNull ConstraintLayout wrap) {
        this.rootView = root;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.recyclerView = recyclerView;
        this.textCreateBot = textCreateBot;
        this.wrap = wrap;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentBalanceGridLayoutTBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBalanceGridLayoutTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params while the inflated root itself is returned for bind.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_balance_grid_layout_t, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBalanceGridLayoutTBinding bind(@NonNull View rootView) {
        // Lookup order is appBar, collapsing_toolbar, recyclerView, textCreateBot, wrap. If the
        // app bar and toolbar exist but the list does not, id is R.id.recyclerView at the throw.
        int id = R.id.appBar;
        // A null result passes through the cast, so absence goes to the throw path, while a view
        // of the wrong type throws ClassCastException here.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appBar);
        if (appBarLayout != null) {
            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, R.id.collapsing_toolbar);
            if (collapsingToolbarLayout != null) {
                id = R.id.recyclerView;
                RecyclerViewAtViewPager2 recyclerViewAtViewPager2 = (RecyclerViewAtViewPager2) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                if (recyclerViewAtViewPager2 != null) {
                    id = R.id.textCreateBot;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textCreateBot);
                    if (textView != null) {
                        id = R.id.wrap;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.wrap);
                        if (constraintLayout != null) {
                            // The root is cast to CoordinatorLayout only after all five lookups,
                            // so a root of another type throws ClassCastException at this point.
                            return new FragmentBalanceGridLayoutTBinding((CoordinatorLayout) rootView, appBarLayout, collapsingToolbarLayout, recyclerViewAtViewPager2, textView, constraintLayout);
                        }
                    }
                }
            }
        }
        // Names the first missing child in package:type/entry form; later missing children go
        // unreported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
