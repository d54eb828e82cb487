/*
 * Gives typed access to the views of the fragment_grid_trade_layout layout, whose root is a
 * SmartRefreshLayout. inflate builds the tree and passes its root to bind. bind finds ten
 * descendants by ID in a fixed order and uses the root itself as the refresh layout. The binding
 * is created only when every lookup succeeds; otherwise bind throws NullPointerException naming
 * the first absent ID.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.bhex.app.R;
import io.bhex.app.skin.view.SkinTabLayout;

/**
 * Instances come only from bind, so every field is non-null and fixed from then on.
 */
public final class FragmentGridTradeLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to SmartRefreshLayout; getRoot returns it, typed as that class.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentKline;

  @NonNull
  public final ImageView imageHideAndShow;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final LinearLayout llHideAndShow;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Refers to the same object as rootView, since bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SkinTabLayout tab;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textSymbol;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes rootView and refreshLayout separately, though bind always passes the same object for
   * both.
   */
  private FragmentGridTradeLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FragmentContainerView fragmentKline, @NonNull ImageView imageHideAndShow,
      @NonNull ImageView imgSwitch, @NonNull LinearLayout llHideAndShow,
      @NonNull LinearLayout llTitle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull SkinTabLayout tab,
      @NonNull TextView textPrice, @NonNull TextView textSymbol, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.fragmentKline = fragmentKline;
    this.imageHideAndShow = imageHideAndShow;
    this.imgSwitch = imgSwitch;
    this.llHideAndShow = llHideAndShow;
    this.llTitle = llTitle;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tab = tab;
    this.textPrice = textPrice;
    this.textSymbol = textSymbol;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridTradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridTradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the SmartRefreshLayout root itself, not the parent, so bind
    // can cast it.
    View root = inflater.inflate(R.layout.fragment_grid_trade_layout, parent, false);
    // attachToParent set to true with a null parent fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridTradeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id holding that view's ID; the throw after the block runs
    // only then.
    missingId: {
      id = R.id.fragmentKline;
      FragmentContainerView fragmentKline = ViewBindings.findChildViewById(rootView, id);
      if (fragmentKline == null) {
        break missingId;
      }

      id = R.id.imageHideAndShow;
      ImageView imageHideAndShow = ViewBindings.findChildViewById(rootView, id);
      if (imageHideAndShow == null) {
        break missingId;
      }

      id = R.id.imgSwitch;
      ImageView imgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.llHideAndShow;
      LinearLayout llHideAndShow = ViewBindings.findChildViewById(rootView, id);
      if (llHideAndShow == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The refresh layout is the root itself, which findChildViewById does not search, so it is
      // taken from rootView directly. The cast throws ClassCastException if the root is not a
      // SmartRefreshLayout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // The search order sets which ID gets reported. If both scrollView and tab are missing,
      // scrollView is named.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab;
      SkinTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textSymbol;
      TextView textSymbol = ViewBindings.findChildViewById(rootView, id);
      if (textSymbol == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Passes the same root object twice, once as rootView and once as refreshLayout.
      return new FragmentGridTradeLayoutBinding((SmartRefreshLayout) rootView, fragmentKline,
          imageHideAndShow, imgSwitch, llHideAndShow, llTitle, refreshLayout, scrollView, tab,
          textPrice, textSymbol, viewPager);
    }
    // Example: with textPrice found but textSymbol missing, id holds R.id.textSymbol and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
