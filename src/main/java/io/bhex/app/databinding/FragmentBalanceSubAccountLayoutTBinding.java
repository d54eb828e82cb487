/*
 * Binds the fragment_balance_sub_account_layout_t layout to typed fields: a CoordinatorLayout root
 * with an app bar, a collapsing toolbar, a list, two text actions and a ConstraintLayout wrapper.
 * bind looks up six child ids in order and casts each result to its field type.
 * FragmentBalanceSubAccountLayoutBinding reaches this class through its include field.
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

public final class FragmentBalanceSubAccountLayoutTBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerViewAtViewPager2 recyclerView;

  @NonNull
  public final TextView textCreate;

  @NonNull
  public final TextView textTransfer;

  @NonNull
  public final ConstraintLayout wrap;

  private FragmentBalanceSubAccountLayoutTBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RecyclerViewAtViewPager2 recyclerView, @NonNull TextView textCreate,
      @NonNull TextView textTransfer, @NonNull ConstraintLayout wrap) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.recyclerView = recyclerView;
    this.textCreate = textCreate;
    this.textTransfer = textTransfer;
    this.wrap = wrap;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceSubAccountLayoutTBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceSubAccountLayoutTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root for bind;
    // addView does any attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_balance_sub_account_layout_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceSubAccountLayoutTBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      // findChildViewById is generic, so the assignment casts to AppBarLayout; a view with this id
      // but another type throws ClassCastException here and does not reach the missing-id error.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The resource entry is collapsing_toolbar while the field is collapsingToolbar; if the view
      // is absent, the message reports the entry name.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerViewAtViewPager2 recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textCreate;
      TextView textCreate = ViewBindings.findChildViewById(rootView, id);
      if (textCreate == null) {
        break missingId;
      }

      id = R.id.textTransfer;
      TextView textTransfer = ViewBindings.findChildViewById(rootView, id);
      if (textTransfer == null) {
        break missingId;
      }

      id = R.id.wrap;
      ConstraintLayout wrap = ViewBindings.findChildViewById(rootView, id);
      if (wrap == null) {
        break missingId;
      }

      // Unlike the skeleton and sub-account bindings, no field here aliases the root, so rootView
      // is reachable only through getRoot.
      return new FragmentBalanceSubAccountLayoutTBinding((CoordinatorLayout) rootView, appBar,
          collapsingToolbar, recyclerView, textCreate, textTransfer, wrap);
    }
    // The same failure path as the other bindings: id holds the last id tried, which is the
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
