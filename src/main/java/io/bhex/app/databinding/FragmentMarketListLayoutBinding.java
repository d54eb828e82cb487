/*
 * Holds typed references to the views of the fragment_market_list_layout layout, so callers need
 * not look them up by id. Either inflate creates the layout and passes its root to bind, or a
 * caller hands an existing root straight to bind. bind finds each required child in a fixed order
 * and builds the object only when all of them are present. The included header is wrapped in its
 * own binding object rather than kept as a plain view.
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

public final class FragmentMarketListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included header layout, made by passing the view found under
   * header_aigrid_list_layout to that binding's bind.
   */
  @NonNull
  public final HeaderAigridListLayoutBinding headerAigridListLayout;

  @NonNull
  public final SmartRefreshLayout nvScorll;

  @NonNull
  public final RecyclerViewAtViewPager2 recyclerView;

  private FragmentMarketListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderAigridListLayoutBinding headerAigridListLayout,
      @NonNull SmartRefreshLayout nvScorll, @NonNull RecyclerViewAtViewPager2 recyclerView) {
    this.rootView = rootView;
    this.headerAigridListLayout = headerAigridListLayout;
    this.nvScorll = nvScorll;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets no layout params from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the root's layout params can be resolved against it, but attaching is
    // done by hand below. With attachToParent true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_market_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketListLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // Each lookup sets id first, so a break leaves id at the first missing view and later views
    // are not checked. For example, if both nv_scorll and recyclerView are absent, the error names
    // nv_scorll.
    missingId: {
      id = R.id.header_aigrid_list_layout;
      View headerAigridListLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerAigridListLayout == null) {
        break missingId;
      }
      HeaderAigridListLayoutBinding binding_headerAigridListLayout = HeaderAigridListLayoutBinding.bind(headerAigridListLayout);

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

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new FragmentMarketListLayoutBinding((LinearLayout) rootView,
          binding_headerAigridListLayout, nvScorll, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
