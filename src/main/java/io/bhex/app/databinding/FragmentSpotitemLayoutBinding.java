/*
 * Binds a LinearLayout-rooted layout containing an included header, a SmartRefreshLayout and two
 * lists, one of them a RecyclerViewAtViewPager2. The header is wrapped in its own
 * HeaderMarketListLayoutBinding. inflate builds the tree from the layout resource, and bind
 * resolves each required child in order. It constructs the binding only when every child is
 * present and otherwise throws a NullPointerException naming the first missing id.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.bhex.app.R;
import io.bhex.baselib.view.RecyclerViewAtViewPager2;

public final class FragmentSpotitemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderMarketListLayoutBinding headerMarketListLayout;

  @NonNull
  public final SmartRefreshLayout nvScorll;

  /**
   * Typed as RecyclerViewAtViewPager2, not plain RecyclerView, so the view with id recyclerView
   * must be that class or bind fails with ClassCastException.
   */
  @NonNull
  public final RecyclerViewAtViewPager2 recyclerView;

  @NonNull
  public final RecyclerView rvTop;

  private FragmentSpotitemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderMarketListLayoutBinding headerMarketListLayout,
      @NonNull SmartRefreshLayout nvScorll, @NonNull RecyclerViewAtViewPager2 recyclerView,
      @NonNull RecyclerView rvTop) {
    this.rootView = rootView;
    this.headerMarketListLayout = headerMarketListLayout;
    this.nvScorll = nvScorll;
    this.recyclerView = recyclerView;
    this.rvTop = rvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpotitemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpotitemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_spotitem_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpotitemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_market_list_layout;
      View headerMarketListLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerMarketListLayout == null) {
        break missingId;
      }
      // Wrapping happens as soon as the header root is found, before nvScorll and the lists are
      // checked; if this nested bind throws, the exception escapes directly.
      HeaderMarketListLayoutBinding binding_headerMarketListLayout = HeaderMarketListLayoutBinding.bind(headerMarketListLayout);

      id = R.id.nv_scorll;
      SmartRefreshLayout nvScorll = ViewBindings.findChildViewById(rootView, id);
      if (nvScorll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The generic lookup casts to the declared type at this assignment.
      RecyclerViewAtViewPager2 recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      return new FragmentSpotitemLayoutBinding((LinearLayout) rootView,
          binding_headerMarketListLayout, nvScorll, recyclerView, rvTop);
    }
    // getResourceName maps the failed id back to its qualified name; for example, it returns the
    // rv_top entry when rv_top is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
