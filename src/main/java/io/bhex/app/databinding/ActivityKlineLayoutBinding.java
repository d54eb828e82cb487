/*
 * Binds the activity_kline_layout view tree, rooted at a RelativeLayout, to typed fields for buy
 * and sell buttons, tab and pager views, scroll and container layouts, and four nested bindings
 * for included sub-layouts. inflate builds the tree from the layout and delegates to bind. bind
 * looks up each required child in a fixed order and wraps included views with their own binding
 * classes. It then either returns a complete binding or throws a NullPointerException naming the
 * first view it could not find. rootKlineView and the root returned by getRoot are the same
 * object.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import io.bhex.app.R;
import io.bhex.app.skin.view.SkinTabLayout;
import io.bhex.app.view.TopBar;
import io.bhex.app.view.VerticalScrollExtView;
import io.bhex.app.view.viewpage.WrapContentHeightViewPager;

public final class ActivityKlineLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnSell;

  @NonNull
  public final LinearLayout buysellLinear;

  @NonNull
  public final RelativeLayout klineLinear;

  @NonNull
  public final RelativeLayout layoutKlineContent;

  /**
   * Nested binding built by IncludeIndexLandLayoutBinding.bind over the included view, so the
   * children of that sub-layout are reached through this field.
   */
  @NonNull
  public final IncludeIndexLandLayoutBinding layoutLandIndex;

  @NonNull
  public final KlineTabLand2LayoutBinding layoutLandTabKind;

  /**
   * Kept as a plain View because bind only checks that it exists and never casts it to a narrower
   * type.
   */
  @NonNull
  public final View layoutLine1;

  @NonNull
  public final VerticalScrollExtView layoutMain;

  @NonNull
  public final RelativeLayout layoutPortInfoTab;

  @NonNull
  public final KlineTabVertical2LayoutBinding layoutPortKind;

  @NonNull
  public final View layoutPortKindDivider;

  @NonNull
  public final RelativeLayout rootKlineView;

  @NonNull
  public final SkinTabLayout tab;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final IncludeLatestMarketHeaderLayoutBinding topMarketData;

  @NonNull
  public final WrapContentHeightViewPager viewPager;

  @NonNull
  public final ViewPager2 viewPagerKline;

  private ActivityKlineLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBuy,
      @NonNull Button btnSell, @NonNull LinearLayout buysellLinear,
      @NonNull RelativeLayout klineLinear, @NonNull RelativeLayout layoutKlineContent,
      @NonNull IncludeIndexLandLayoutBinding layoutLandIndex,
      @NonNull KlineTabLand2LayoutBinding layoutLandTabKind, @NonNull View layoutLine1,
      @NonNull VerticalScrollExtView layoutMain, @NonNull RelativeLayout layoutPortInfoTab,
      @NonNull KlineTabVertical2LayoutBinding layoutPortKind,
      @NonNull View layoutPortKindDivider, @NonNull RelativeLayout rootKlineView,
      @NonNull SkinTabLayout tab, @NonNull TopBar topBar,
      @NonNull IncludeLatestMarketHeaderLayoutBinding topMarketData,
      @NonNull WrapContentHeightViewPager viewPager, @NonNull ViewPager2 viewPagerKline) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnSell = btnSell;
    this.buysellLinear = buysellLinear;
    this.klineLinear = klineLinear;
    this.layoutKlineContent = layoutKlineContent;
    this.layoutLandIndex = layoutLandIndex;
    this.layoutLandTabKind = layoutLandTabKind;
    this.layoutLine1 = layoutLine1;
    this.layoutMain = layoutMain;
    this.layoutPortInfoTab = layoutPortInfoTab;
    this.layoutPortKind = layoutPortKind;
    this.layoutPortKindDivider = layoutPortKindDivider;
    this.rootKlineView = rootKlineView;
    this.tab = tab;
    this.topBar = topBar;
    this.topMarketData = topMarketData;
    this.viewPager = viewPager;
    this.viewPagerKline = viewPagerKline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKlineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKlineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while attaching is forced off here. When the
    // caller asks to attach, addView does it below, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_kline_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKlineLayoutBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it names the view that was missing. For
    // example, if btn_buy is found but btn_sell is not, the message names btn_sell and nothing
    // after it is looked up.
    int id;
    missingId: {
      id = R.id.btn_buy;
      Button btnBuy = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_buy);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_sell;
      Button btnSell = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_sell);
      if (btnSell == null) {
        break missingId;
      }

      id = R.id.buysell_linear;
      LinearLayout buysellLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.buysell_linear);
      if (buysellLinear == null) {
        break missingId;
      }

      id = R.id.kline_linear;
      RelativeLayout klineLinear = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.kline_linear);
      if (klineLinear == null) {
        break missingId;
      }

      id = R.id.layout_kline_content;
      RelativeLayout layoutKlineContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.layout_kline_content);
      if (layoutKlineContent == null) {
        break missingId;
      }

      id = R.id.layout_land_index;
      // Looked up as a plain View because it is an included layout, and after the null check it is
      // handed to that layout's own bind.
      View layoutLandIndex = ViewBindings.findChildViewById(rootView, R.id.layout_land_index);
      if (layoutLandIndex == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind never receives null from
      // this method.
      IncludeIndexLandLayoutBinding binding_layoutLandIndex = IncludeIndexLandLayoutBinding.bind(layoutLandIndex);

      id = R.id.layout_land_tab_kind;
      View layoutLandTabKind = ViewBindings.findChildViewById(rootView, R.id.layout_land_tab_kind);
      if (layoutLandTabKind == null) {
        break missingId;
      }
      // Same pattern as layout_land_index: locate the included root, then wrap it in its own
      // binding.
      KlineTabLand2LayoutBinding binding_layoutLandTabKind = KlineTabLand2LayoutBinding.bind(layoutLandTabKind);

      id = R.id.layout_line_1;
      View layoutLine1 = ViewBindings.findChildViewById(rootView, R.id.layout_line_1);
      if (layoutLine1 == null) {
        break missingId;
      }

      id = R.id.layout_main;
      VerticalScrollExtView layoutMain = (VerticalScrollExtView) ViewBindings.findChildViewById(rootView, R.id.layout_main);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layout_port_info_tab;
      RelativeLayout layoutPortInfoTab = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.layout_port_info_tab);
      if (layoutPortInfoTab == null) {
        break missingId;
      }

      id = R.id.layout_port_kind;
      View layoutPortKind = ViewBindings.findChildViewById(rootView, R.id.layout_port_kind);
      if (layoutPortKind == null) {
        break missingId;
      }
      // Wrapped the same way, so the field holds the nested binding, not the raw view.
      KlineTabVertical2LayoutBinding binding_layoutPortKind = KlineTabVertical2LayoutBinding.bind(layoutPortKind);

      id = R.id.layout_port_kind_divider;
      View layoutPortKindDivider = ViewBindings.findChildViewById(rootView, R.id.layout_port_kind_divider);
      if (layoutPortKindDivider == null) {
        break missingId;
      }

      // There is no lookup and no id update here, because the root itself fills this field. It
      // cannot be missing, and a later failure still reports a real child id.
      RelativeLayout rootKlineView = (RelativeLayout) rootView;

      id = R.id.tab;
      SkinTabLayout tab = (SkinTabLayout) ViewBindings.findChildViewById(rootView, R.id.tab);
      if (tab == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = (TopBar) ViewBindings.findChildViewById(rootView, R.id.topBar);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.top_market_data;
      View topMarketData = ViewBindings.findChildViewById(rootView, R.id.top_market_data);
      if (topMarketData == null) {
        break missingId;
      }
      // Fourth and last nested binding, and only this wrapper is stored, not the raw topMarketData
      // view.
      IncludeLatestMarketHeaderLayoutBinding binding_topMarketData = IncludeLatestMarketHeaderLayoutBinding.bind(topMarketData);

      id = R.id.viewPager;
      WrapContentHeightViewPager viewPager = (WrapContentHeightViewPager) ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerKline;
      ViewPager2 viewPagerKline = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewPagerKline);
      if (viewPagerKline == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new ActivityKlineLayoutBinding((RelativeLayout) rootView, btnBuy, btnSell,
          buysellLinear, klineLinear, layoutKlineContent, binding_layoutLandIndex,
          binding_layoutLandTabKind, layoutLine1, layoutMain, layoutPortInfoTab,
          binding_layoutPortKind, layoutPortKindDivider, rootKlineView, tab, topBar,
          binding_topMarketData, viewPager, viewPagerKline);
    }
    // getResourceName gives the package:type/entry form of the last id set, which is the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
