/*
 * Typed view binding for activity_asset_detail_layout. bind looks up ten child views by id in a
 * fixed order, wraps the header view in HeaderAssetDetailLayoutBinding, and stores everything in
 * public final fields. The root view must be a RelativeLayout. It fills both the private rootView_
 * returned by getRoot and the public rootView field. inflate builds the tree, optionally adds it
 * to a parent, then calls bind. The first missing id stops bind with a NullPointerException naming
 * that id.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.bhex.app.R;
import io.bhex.app.skin.view.SkinTabLayout;
import io.bhex.app.view.TopBar;

public final class ActivityAssetDetailLayoutBinding implements ViewBinding {
  /**
   * Backing field for getRoot. It holds the same object as the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final LinearLayout btnRela;

  @NonNull
  public final TextView deposit;

  @NonNull
  public final TextView goTrade;

  /**
   * Nested binding over the view with id header_asset_detail. It is built during bind, before the
   * remaining lookups.
   */
  @NonNull
  public final HeaderAssetDetailLayoutBinding headerAssetDetail;

  /**
   * The same RelativeLayout that getRoot returns. bind passes the cast root for both fields.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final SkinTabLayout tab;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView transfer;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView withdraw;

  private ActivityAssetDetailLayoutBinding(@NonNull RelativeLayout rootView_,
      @NonNull LinearLayout btnRela, @NonNull TextView deposit, @NonNull TextView goTrade,
      @NonNull HeaderAssetDetailLayoutBinding headerAssetDetail, @NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout swipeRefresh, @NonNull SkinTabLayout tab,
      @NonNull TopBar topBar, @NonNull TextView transfer, @NonNull ViewPager viewPager,
      @NonNull TextView withdraw) {
    this.rootView_ = rootView_;
    this.btnRela = btnRela;
    this.deposit = deposit;
    this.goTrade = goTrade;
    this.headerAssetDetail = headerAssetDetail;
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.tab = tab;
    this.topBar = topBar;
    this.transfer = transfer;
    this.viewPager = viewPager;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityAssetDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_asset_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run btn_rela, deposit, goTrade, header_asset_detail, then swipeRefresh through
      // withdraw. id keeps the current one, so the error names the first that is absent.
      id = R.id.btn_rela;
      LinearLayout btnRela = ViewBindings.findChildViewById(rootView, id);
      if (btnRela == null) {
        break missingId;
      }

      id = R.id.deposit;
      TextView deposit = ViewBindings.findChildViewById(rootView, id);
      if (deposit == null) {
        break missingId;
      }

      id = R.id.goTrade;
      TextView goTrade = ViewBindings.findChildViewById(rootView, id);
      if (goTrade == null) {
        break missingId;
      }

      id = R.id.header_asset_detail;
      View headerAssetDetail = ViewBindings.findChildViewById(rootView, id);
      if (headerAssetDetail == null) {
        break missingId;
      }
      // HeaderAssetDetailLayoutBinding.bind runs before swipeRefresh and the later ids are looked
      // up. Anything it throws comes before a later missing-id error.
      HeaderAssetDetailLayoutBinding headerAssetDetail_ = HeaderAssetDetailLayoutBinding.bind(headerAssetDetail);

      // The root is cast here, midway through the lookups. A root that is not a RelativeLayout
      // throws ClassCastException even when a later id is missing.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.swipeRefresh;
      SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tab;
      SkinTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.transfer;
      TextView transfer = ViewBindings.findChildViewById(rootView, id);
      if (transfer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.withdraw;
      TextView withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same object, so getRoot and rootView refer to one
      // view.
      return new ActivityAssetDetailLayoutBinding((RelativeLayout) rootView, btnRela, deposit,
          goTrade, headerAssetDetail_, rootView_, swipeRefresh, tab, topBar, transfer, viewPager,
          withdraw);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
