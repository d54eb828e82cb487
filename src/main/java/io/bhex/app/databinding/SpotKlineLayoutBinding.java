/*
 * Binds the spot K-line layout, whose ConstraintLayout root holds a FrameLayout, a ViewPager2 and
 * four included layouts. bind resolves children in field order. Each included layout is found as a
 * plain View and handed to its own binding class's bind, so the result is a tree of bindings
 * rather than flat views. Any missing view, here or inside an included layout, aborts with an
 * exception instead of producing a partial binding. The constructor is private and only bind calls
 * it.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import io.bhex.app.R;

public final class SpotKlineLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a View: its getRoot is the included layout's root, and its own fields
   * reach the views inside it.
   */
  @NonNull
  public final IncludeIndexLandLayoutBinding layoutLandIndex;

  @NonNull
  public final KlineTabLand2LayoutBinding layoutLandTabKind;

  @NonNull
  public final IncludeLatestMarketHeaderLandLayoutBinding layoutLandTop;

  @NonNull
  public final KlineTabVertical2LayoutBinding layoutPortKind;

  @NonNull
  public final FrameLayout tabViewPageTitle;

  @NonNull
  public final IncludeLatestMarketHeaderLayoutBinding topMarketData;

  @NonNull
  public final ViewPager2 viewPagerKline;

  private SpotKlineLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeIndexLandLayoutBinding layoutLandIndex,
      @NonNull KlineTabLand2LayoutBinding layoutLandTabKind,
      @NonNull IncludeLatestMarketHeaderLandLayoutBinding layoutLandTop,
      @NonNull KlineTabVertical2LayoutBinding layoutPortKind,
      @NonNull FrameLayout tabViewPageTitle,
      @NonNull IncludeLatestMarketHeaderLayoutBinding topMarketData,
      @NonNull ViewPager2 viewPagerKline) {
    this.rootView = rootView;
    this.layoutLandIndex = layoutLandIndex;
    this.layoutLandTabKind = layoutLandTabKind;
    this.layoutLandTop = layoutLandTop;
    this.layoutPortKind = layoutPortKind;
    this.tabViewPageTitle = tabViewPageTitle;
    this.topMarketData = topMarketData;
    this.viewPagerKline = viewPagerKline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotKlineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotKlineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it on request, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.spot_kline_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotKlineLayoutBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the missing view's ID in id.
    int id;
    missingId: {
      id = R.id.layoutLandIndex;
      // Included layouts are looked up by their include ID as plain Views; the typed binding is
      // created right after the null check.
      View layoutLandIndex = ViewBindings.findChildViewById(rootView, id);
      if (layoutLandIndex == null) {
        break missingId;
      }
      // Binds the included subtree at once, so if it lacks one of its own required views, its bind
      // throws before later IDs here are checked.
      IncludeIndexLandLayoutBinding binding_layoutLandIndex = IncludeIndexLandLayoutBinding.bind(layoutLandIndex);

      id = R.id.layoutLandTabKind;
      View layoutLandTabKind = ViewBindings.findChildViewById(rootView, id);
      if (layoutLandTabKind == null) {
        break missingId;
      }
      KlineTabLand2LayoutBinding binding_layoutLandTabKind = KlineTabLand2LayoutBinding.bind(layoutLandTabKind);

      id = R.id.layoutLandTop;
      View layoutLandTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutLandTop == null) {
        break missingId;
      }
      IncludeLatestMarketHeaderLandLayoutBinding binding_layoutLandTop = IncludeLatestMarketHeaderLandLayoutBinding.bind(layoutLandTop);

      id = R.id.layoutPortKind;
      View layoutPortKind = ViewBindings.findChildViewById(rootView, id);
      if (layoutPortKind == null) {
        break missingId;
      }
      KlineTabVertical2LayoutBinding binding_layoutPortKind = KlineTabVertical2LayoutBinding.bind(layoutPortKind);

      // A plain FrameLayout, used directly with no nested bind.
      id = R.id.tabViewPageTitle;
      FrameLayout tabViewPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabViewPageTitle == null) {
        break missingId;
      }

      id = R.id.topMarketData;
      // Another include: it passes the same null check first and is then wrapped by
      // IncludeLatestMarketHeaderLayoutBinding.bind.
      View topMarketData = ViewBindings.findChildViewById(rootView, id);
      if (topMarketData == null) {
        break missingId;
      }
      IncludeLatestMarketHeaderLayoutBinding binding_topMarketData = IncludeLatestMarketHeaderLayoutBinding.bind(topMarketData);

      id = R.id.viewPagerKline;
      ViewPager2 viewPagerKline = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerKline == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw include roots, so callers reach included views
      // through them; the root cast happens only after every lookup has succeeded.
      return new SpotKlineLayoutBinding((ConstraintLayout) rootView, binding_layoutLandIndex,
          binding_layoutLandTabKind, binding_layoutLandTop, binding_layoutPortKind, tabViewPageTitle,
          binding_topMarketData, viewPagerKline);
    }
    // Only failures at this level reach here; a nested bind that throws propagates its own
    // exception directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
