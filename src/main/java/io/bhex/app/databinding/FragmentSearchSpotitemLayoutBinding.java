/*
 * Binds a LinearLayout-rooted layout that includes a header layout, a SmartRefreshLayout and two
 * RecyclerViews. bind first finds the included header's root and wraps it in its own
 * HeaderMarketListLayoutBinding, then looks up the remaining views in order. inflate creates the
 * tree from the layout resource and passes it to bind.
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

public final class FragmentSearchSpotitemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included header, so the header's views are reached through this field
   * rather than directly.
   */
  @NonNull
  public final HeaderMarketListLayoutBinding headerMarketListLayout;

  @NonNull
  public final SmartRefreshLayout nvScorll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvTop;

  private FragmentSearchSpotitemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderMarketListLayoutBinding headerMarketListLayout,
      @NonNull SmartRefreshLayout nvScorll, @NonNull RecyclerView recyclerView,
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
  public static FragmentSearchSpotitemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchSpotitemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, supplies layout params only; attaching is done by addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_spotitem_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchSpotitemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_market_list_layout;
      View headerMarketListLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerMarketListLayout == null) {
        break missingId;
      }
      // The nested binding is built before the later lookups, so it is created even if nvScorll or
      // a RecyclerView turns out to be missing. If this call throws, the exception leaves this
      // method directly, not through the message below.
      HeaderMarketListLayoutBinding binding_headerMarketListLayout = HeaderMarketListLayoutBinding.bind(headerMarketListLayout);

      id = R.id.nv_scorll;
      SmartRefreshLayout nvScorll = ViewBindings.findChildViewById(rootView, id);
      if (nvScorll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return means all four views were found.
      id = R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      return new FragmentSearchSpotitemLayoutBinding((LinearLayout) rootView,
          binding_headerMarketListLayout, nvScorll, recyclerView, rvTop);
    }
    // id holds whichever of the four lookups failed; for example, it is R.id.rv_top when only
    // rv_top is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
