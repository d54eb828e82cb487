/*
 * Inflates fragment_contarctitem_layout and exposes its LinearLayout root, a SmartRefreshLayout, a
 * RecyclerViewAtViewPager2, and a nested HeaderMarketListContractLayoutBinding built from an
 * included header view. bind finds the three children in order and builds the nested binding
 * before looking further. It throws a NullPointerException naming the first id it cannot find.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.bhex.app.R;
import io.bhex.baselib.view.RecyclerViewAtViewPager2;

public final class FragmentContarctitemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as the nested binding returned by HeaderMarketListContractLayoutBinding.bind, not as a
   * plain View.
   */
  @NonNull
  public final HeaderMarketListContractLayoutBinding headerMarketListContractLayout;

  @NonNull
  public final SmartRefreshLayout nvScorll;

  @NonNull
  public final RecyclerViewAtViewPager2 recyclerView;

  private FragmentContarctitemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderMarketListContractLayoutBinding headerMarketListContractLayout,
      @NonNull SmartRefreshLayout nvScorll, @NonNull RecyclerViewAtViewPager2 recyclerView) {
    this.rootView = rootView;
    this.headerMarketListContractLayout = headerMarketListContractLayout;
    this.nvScorll = nvScorll;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContarctitemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContarctitemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate overloads, the view is inflated with false and then attached by
    // addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contarctitem_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContarctitemLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.header_market_list_contract_layout;
      // The header is looked up as a plain View and only then passed to its own binding; if it is
      // absent, the error names header_market_list_contract_layout.
      View headerMarketListContractLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerMarketListContractLayout == null) {
        break missingId;
      }
      // This call runs before nv_scorll and recyclerView are looked up, so any failure it raises
      // comes before a missing-id error for either of them.
      HeaderMarketListContractLayoutBinding binding_headerMarketListContractLayout = HeaderMarketListContractLayoutBinding.bind(headerMarketListContractLayout);

      id = R.id.nv_scorll;
      SmartRefreshLayout nvScorll = ViewBindings.findChildViewById(rootView, id);
      if (nvScorll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerViewAtViewPager2 recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the passed view must be a LinearLayout, or this
      // throws ClassCastException.
      return new FragmentContarctitemLayoutBinding((LinearLayout) rootView,
          binding_headerMarketListContractLayout, nvScorll, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
