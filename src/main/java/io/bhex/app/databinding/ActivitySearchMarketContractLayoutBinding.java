/*
 * Gives typed access to the views of the contract market search layout, so callers don't look each
 * one up by id. A caller either inflates the layout through an inflate method, which builds the
 * view tree and passes it to bind, or hands an existing tree straight to bind. bind looks up the
 * eight required children by id in a fixed order and builds the holder only when all are found;
 * otherwise it throws, naming the first id that failed. All fields are final and set once in the
 * private constructor, so a binding always matches the tree it was built from.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.bhex.app.R;

public final class ActivitySearchMarketContractLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child. The layout's root must therefore be a LinearLayout.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final SmartRefreshLayout nvScorll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rvBack;

  @NonNull
  public final LinearLayout rvSearch;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView sv;

  @NonNull
  public final SlidingTabLayout2 tabSearch;

  @NonNull
  public final ViewPager2 viewPagerSearch;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found
   * non-null.
   */
  private ActivitySearchMarketContractLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linear, @NonNull SmartRefreshLayout nvScorll,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rvBack,
      @NonNull LinearLayout rvSearch, @NonNull EditText searchEdit, @NonNull TextView sv,
      @NonNull SlidingTabLayout2 tabSearch, @NonNull ViewPager2 viewPagerSearch) {
    this.rootView = rootView;
    this.linear = linear;
    this.nvScorll = nvScorll;
    this.recyclerView = recyclerView;
    this.rvBack = rvBack;
    this.rvSearch = rvSearch;
    this.searchEdit = searchEdit;
    this.sv = sv;
    this.tabSearch = tabSearch;
    this.viewPagerSearch = viewPagerSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMarketContractLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMarketContractLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the parent only supplies layout params
    // during inflation and the attaching is left to addView below. parent must be non-null
    // whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_search_market_contract_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMarketContractLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block, which skips the return and reaches the
    // throw with id still holding the view that was not found.
    missingId: {
      // If the root is not a LinearLayout, this cast throws ClassCastException before any id is
      // checked.
      LinearLayout linear = (LinearLayout) rootView;

      id = R.id.nv_scorll;
      // findChildViewById searches the root's descendants. If the view under this id is not a
      // SmartRefreshLayout, the assignment throws ClassCastException instead of breaking.
      SmartRefreshLayout nvScorll = ViewBindings.findChildViewById(rootView, id);
      if (nvScorll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_back;
      LinearLayout rvBack = ViewBindings.findChildViewById(rootView, id);
      if (rvBack == null) {
        break missingId;
      }

      id = R.id.rv_search;
      LinearLayout rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.sv;
      TextView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tab_search;
      SlidingTabLayout2 tabSearch = ViewBindings.findChildViewById(rootView, id);
      if (tabSearch == null) {
        break missingId;
      }

      id = R.id.view_pager_search;
      ViewPager2 viewPagerSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSearch == null) {
        break missingId;
      }

      return new ActivitySearchMarketContractLayoutBinding((LinearLayout) rootView, linear,
          nvScorll, recyclerView, rvBack, rvSearch, searchEdit, sv, tabSearch,
          viewPagerSearch);
    }
    // For example, when rv_back is absent, id was last set to R.id.rv_back, so the message ends
    // with its full name in the form package:id/rv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
