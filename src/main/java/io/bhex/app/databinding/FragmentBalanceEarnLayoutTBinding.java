/*
 * Binds fragment_balance_earn_layout_t, a CoordinatorLayout tree with an app bar, a collapsing
 * toolbar, a tab layout, a recycler view and several text views, to typed final fields. Both
 * inflate overloads end in bind. FragmentBalanceEarnLayoutBinding also calls bind directly on the
 * view it includes. bind resolves each child once by id and hands the results to the private
 * constructor.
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

public final class FragmentBalanceEarnLayoutTBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerViewAtViewPager2 recyclerView;

  @NonNull
  public final SkinTabLayout tabEarn;

  @NonNull
  public final TextView textGetEarn;

  @NonNull
  public final TextView textYesterdayPnl;

  @NonNull
  public final TextView textYesterdayPnlValue;

  @NonNull
  public final ConstraintLayout wrap;

  /**
   * Private, so every instance comes from bind with all views already found.
   */
  private FragmentBalanceEarnLayoutTBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RecyclerViewAtViewPager2 recyclerView, @NonNull SkinTabLayout tabEarn,
      @NonNull TextView textGetEarn, @NonNull TextView textYesterdayPnl,
      @NonNull TextView textYesterdayPnlValue, @NonNull ConstraintLayout wrap) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.recyclerView = recyclerView;
    this.tabEarn = tabEarn;
    this.textGetEarn = textGetEarn;
    this.textYesterdayPnl = textYesterdayPnl;
    this.textYesterdayPnlValue = textYesterdayPnlValue;
    this.wrap = wrap;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceEarnLayoutTBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceEarnLayoutTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent only supplies layout parameters, and
    // the view is added afterwards only when asked. Passing attachToParent as true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_balance_earn_layout_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When FragmentBalanceEarnLayoutBinding calls this, rootView is the included view, so the
   * lookups search only inside that subtree. id tracks the current lookup; for example, if
   * textGetEarn is missing, the break leaves id equal to R.id.textGetEarn, and that name appears
   * in the exception message. Only the first missing view in this order is reported.
   */
  @NonNull
  public static FragmentBalanceEarnLayoutTBinding bind(@NonNull View rootView) {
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

      id = R.id.tabEarn;
      SkinTabLayout tabEarn = ViewBindings.findChildViewById(rootView, id);
      if (tabEarn == null) {
        break missingId;
      }

      id = R.id.textGetEarn;
      TextView textGetEarn = ViewBindings.findChildViewById(rootView, id);
      if (textGetEarn == null) {
        break missingId;
      }

      id = R.id.textYesterdayPnl;
      TextView textYesterdayPnl = ViewBindings.findChildViewById(rootView, id);
      if (textYesterdayPnl == null) {
        break missingId;
      }

      id = R.id.textYesterdayPnlValue;
      TextView textYesterdayPnlValue = ViewBindings.findChildViewById(rootView, id);
      if (textYesterdayPnlValue == null) {
        break missingId;
      }

      id = R.id.wrap;
      ConstraintLayout wrap = ViewBindings.findChildViewById(rootView, id);
      if (wrap == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a CoordinatorLayout throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentBalanceEarnLayoutTBinding((CoordinatorLayout) rootView, appBar,
          collapsingToolbar, recyclerView, tabEarn, textGetEarn, textYesterdayPnl,
          textYesterdayPnlValue, wrap);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
