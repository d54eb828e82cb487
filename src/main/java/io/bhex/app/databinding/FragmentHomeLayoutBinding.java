/*
 * Binds the top-level layout, whose root is a LinearLayout. It exposes a scroll view, a refresh
 * layout, a banner, two recycler views, two indicator views and four bindings for included
 * sub-layouts. bind walks the ids in a fixed order. For an include, it finds the include's root
 * view and passes it to that layout's own bind, which checks that layout's children in turn. The
 * first missing top-level id stops the walk and is reported by resource name. mainLayout and
 * getRoot return the same root object.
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
import com.youth.banner.Banner;

import io.bhex.app.R;
import io.bhex.app.view.pagerlayoutmanager.IndicatorView;
import io.bhex.app.view.scrollview.ObservableNestedScrollView;

public final class FragmentHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView adsViewPager;

  @NonNull
  public final Banner banner;

  /**
   * A nested binding rather than a plain View, so callers reach the included layout's children
   * through it directly.
   */
  @NonNull
  public final FragmentHomeBuySellViewBinding homeBuySell;

  @NonNull
  public final FragmentHomeAppBarViewBinding homeHeaderAppBar;

  @NonNull
  public final FragmentHomeTradeElseLayoutBinding homeTradeElse;

  /**
   * The root view itself, not a separate child; see bind.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ObservableNestedScrollView nestedScrollView;

  @NonNull
  public final IndicatorView pagerIndicator;

  @NonNull
  public final IndicatorView pagerIndicatorSymbolsVp;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final RecyclerView symbolsVp;

  @NonNull
  public final FragmentHomeTextBannerLayoutBinding textBanner;

  private FragmentHomeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView adsViewPager, @NonNull Banner banner,
      @NonNull FragmentHomeBuySellViewBinding homeBuySell,
      @NonNull FragmentHomeAppBarViewBinding homeHeaderAppBar,
      @NonNull FragmentHomeTradeElseLayoutBinding homeTradeElse,
      @NonNull LinearLayout mainLayout, @NonNull ObservableNestedScrollView nestedScrollView,
      @NonNull IndicatorView pagerIndicator, @NonNull IndicatorView pagerIndicatorSymbolsVp,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull RecyclerView symbolsVp,
      @NonNull FragmentHomeTextBannerLayoutBinding textBanner) {
    this.rootView = rootView;
    this.adsViewPager = adsViewPager;
    this.banner = banner;
    this.homeBuySell = homeBuySell;
    this.homeHeaderAppBar = homeHeaderAppBar;
    this.homeTradeElse = homeTradeElse;
    this.mainLayout = mainLayout;
    this.nestedScrollView = nestedScrollView;
    this.pagerIndicator = pagerIndicator;
    this.pagerIndicatorSymbolsVp = pagerIndicatorSymbolsVp;
    this.smartRefresh = smartRefresh;
    this.symbolsVp = symbolsVp;
    this.textBanner = textBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is returned unattached so that bind receives it and not the parent.
    View root = inflater.inflate(R.layout.fragment_home_layout, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adsViewPager;
      RecyclerView adsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (adsViewPager == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.homeBuySell;
      // Only the include's root is found here; its children are checked by the nested bind on the
      // next step.
      View homeBuySell = ViewBindings.findChildViewById(rootView, id);
      if (homeBuySell == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked. If a view inside the included
      // layout is missing, the exception names that inner id, and the ids below are never looked
      // up.
      FragmentHomeBuySellViewBinding binding_homeBuySell = FragmentHomeBuySellViewBinding.bind(homeBuySell);

      id = R.id.home_header_app_bar;
      View homeHeaderAppBar = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderAppBar == null) {
        break missingId;
      }
      // Same two-step pattern as the previous include: find the include's root, then bind its
      // children.
      FragmentHomeAppBarViewBinding binding_homeHeaderAppBar = FragmentHomeAppBarViewBinding.bind(homeHeaderAppBar);

      id = R.id.homeTradeElse;
      View homeTradeElse = ViewBindings.findChildViewById(rootView, id);
      if (homeTradeElse == null) {
        break missingId;
      }
      // A failure inside this include's bind escapes straight from here and does not pass through
      // the missingId block below.
      FragmentHomeTradeElseLayoutBinding binding_homeTradeElse = FragmentHomeTradeElseLayoutBinding.bind(homeTradeElse);

      // mainLayout is the root view itself, so there is no lookup and no null check. A root that
      // is not a LinearLayout throws ClassCastException.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.nestedScrollView;
      ObservableNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pagerIndicator;
      IndicatorView pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.pagerIndicatorSymbolsVp;
      IndicatorView pagerIndicatorSymbolsVp = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicatorSymbolsVp == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.symbolsVp;
      RecyclerView symbolsVp = ViewBindings.findChildViewById(rootView, id);
      if (symbolsVp == null) {
        break missingId;
      }

      id = R.id.textBanner;
      View textBanner = ViewBindings.findChildViewById(rootView, id);
      if (textBanner == null) {
        break missingId;
      }
      // The last include is bound only after all plain views above were found.
      FragmentHomeTextBannerLayoutBinding binding_textBanner = FragmentHomeTextBannerLayoutBinding.bind(textBanner);

      // The root is passed twice, once as the root and once as mainLayout, so both fields hold one
      // object.
      return new FragmentHomeLayoutBinding((LinearLayout) rootView, adsViewPager, banner,
          binding_homeBuySell, binding_homeHeaderAppBar, binding_homeTradeElse, mainLayout,
          nestedScrollView, pagerIndicator, pagerIndicatorSymbolsVp, smartRefresh, symbolsVp,
          binding_textBanner);
    }
    // Reached only for a top-level id; ids missing inside includes were already reported by the
    // nested binds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
