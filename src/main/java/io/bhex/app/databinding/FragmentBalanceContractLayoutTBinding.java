/*
 * Holds typed references to the views of the fragment_balance_contract_layout_t layout, whose root
 * is a CoordinatorLayout. Callers either inflate the layout through one of the inflate overloads
 * or pass an already inflated tree to bind, and both paths end in bind. bind looks up every
 * required child by id once and passes the results to the private constructor, which stores them
 * in final fields. Because the fields never change after construction, the binding stays valid for
 * as long as the view tree it was built from.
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
import io.bhex.app.skin.view.SkinTabLayout;
import io.bhex.baselib.view.RecyclerViewAtViewPager2;

public final class FragmentBalanceContractLayoutTBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerViewAtViewPager2 recyclerView;

  @NonNull
  public final SkinTabLayout tabContract;

  @NonNull
  public final TextView textContractTotalBalance;

  @NonNull
  public final TextView textContractTotalBalanceValue;

  @NonNull
  public final TextView textContractUnrealizedPNL;

  @NonNull
  public final TextView textContractUnrealizedPNLValue;

  @NonNull
  public final TextView textTrade;

  @NonNull
  public final TextView textTransfer;

  @NonNull
  public final ConstraintLayout wrap;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentBalanceContractLayoutTBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RecyclerViewAtViewPager2 recyclerView, @NonNull SkinTabLayout tabContract,
      @NonNull TextView textContractTotalBalance,
      @NonNull TextView textContractTotalBalanceValue,
      @NonNull TextView textContractUnrealizedPNL,
      @NonNull TextView textContractUnrealizedPNLValue, @NonNull TextView textTrade,
      @NonNull TextView textTransfer, @NonNull ConstraintLayout wrap) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.recyclerView = recyclerView;
    this.tabContract = tabContract;
    this.textContractTotalBalance = textContractTotalBalance;
    this.textContractTotalBalanceValue = textContractTotalBalanceValue;
    this.textContractUnrealizedPNL = textContractUnrealizedPNL;
    this.textContractUnrealizedPNLValue = textContractUnrealizedPNLValue;
    this.textTrade = textTrade;
    this.textTransfer = textTransfer;
    this.wrap = wrap;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container; use the three-argument overload when the parent is known.
   */
  @NonNull
  public static FragmentBalanceContractLayoutTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceContractLayoutTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters
    // here; the view is added afterwards only when asked. Passing attachToParent as true with a
    // null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_balance_contract_layout_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, so when a lookup returns null and breaks out
   * of the labeled block, id names the view that was missing. Views are checked in a fixed order
   * and only the first missing one is reported; for example, if both collapsing_toolbar and wrap
   * are absent, the error names collapsing_toolbar.
   */
  @NonNull
  public static FragmentBalanceContractLayoutTBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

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

      id = R.id.tabContract;
      SkinTabLayout tabContract = ViewBindings.findChildViewById(rootView, id);
      if (tabContract == null) {
        break missingId;
      }

      id = R.id.textContractTotalBalance;
      TextView textContractTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (textContractTotalBalance == null) {
        break missingId;
      }

      id = R.id.textContractTotalBalanceValue;
      TextView textContractTotalBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (textContractTotalBalanceValue == null) {
        break missingId;
      }

      id = R.id.textContractUnrealizedPNL;
      TextView textContractUnrealizedPNL = ViewBindings.findChildViewById(rootView, id);
      if (textContractUnrealizedPNL == null) {
        break missingId;
      }

      id = R.id.textContractUnrealizedPNLValue;
      TextView textContractUnrealizedPNLValue = ViewBindings.findChildViewById(rootView, id);
      if (textContractUnrealizedPNLValue == null) {
        break missingId;
      }

      id = R.id.textTrade;
      TextView textTrade = ViewBindings.findChildViewById(rootView, id);
      if (textTrade == null) {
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

      // The root is cast rather than looked up; a root that is not a CoordinatorLayout throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentBalanceContractLayoutTBinding((CoordinatorLayout) rootView, appBar,
          collapsingToolbar, recyclerView, tabContract, textContractTotalBalance,
          textContractTotalBalanceValue, textContractUnrealizedPNL, textContractUnrealizedPNLValue,
          textTrade, textTransfer, wrap);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
