/*
 * Holds typed references to the eight child views of the spot kline layout: buy and sell buttons
 * with their row, a fragment container, a plain View, a tab layout, a top bar and a ViewPager2.
 * Callers either inflate through an inflate overload or bind an existing tree, and both paths
 * reach bind. bind resolves every view by ID in declaration order and throws on the first one
 * absent. The root must be a RelativeLayout because bind casts it to that type.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import io.bhex.app.R;
import io.bhex.app.skin.view.SkinTabLayout;
import io.bhex.app.view.TopBar;

public final class ActivitySpotKlineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnSell;

  @NonNull
  public final LinearLayout buySellLinear;

  /**
   * bind resolves only the container view, not any fragment placed inside it.
   */
  @NonNull
  public final FragmentContainerView fragmentKline;

  /**
   * Typed as plain View, so bind accepts any widget class under this ID.
   */
  @NonNull
  public final View layoutLine;

  @NonNull
  public final SkinTabLayout tab;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivitySpotKlineBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBuy,
      @NonNull Button btnSell, @NonNull LinearLayout buySellLinear,
      @NonNull FragmentContainerView fragmentKline, @NonNull View layoutLine,
      @NonNull SkinTabLayout tab, @NonNull TopBar topBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnSell = btnSell;
    this.buySellLinear = buySellLinear;
    this.fragmentKline = fragmentKline;
    this.layoutLine = layoutLine;
    this.tab = tab;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpotKlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpotKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_spot_kline, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpotKlineBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a lookup returns null the break carries that ID
    // out. For example, with btnBuy and btnSell present but buySellLinear absent, id holds
    // R.id.buySellLinear and the five later views are never searched.
    missingId: {
      id = R.id.btnBuy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnSell;
      Button btnSell = ViewBindings.findChildViewById(rootView, id);
      if (btnSell == null) {
        break missingId;
      }

      id = R.id.buySellLinear;
      LinearLayout buySellLinear = ViewBindings.findChildViewById(rootView, id);
      if (buySellLinear == null) {
        break missingId;
      }

      id = R.id.fragmentKline;
      FragmentContainerView fragmentKline = ViewBindings.findChildViewById(rootView, id);
      if (fragmentKline == null) {
        break missingId;
      }

      id = R.id.layoutLine;
      View layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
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

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views; the RelativeLayout cast throws
      // ClassCastException for any other root type.
      return new ActivitySpotKlineBinding((RelativeLayout) rootView, btnBuy, btnSell, buySellLinear,
          fragmentKline, layoutLine, tab, topBar, viewPager);
    }
    // Turns the numeric ID into its package:id/name form, so the exception names the view instead
    // of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
