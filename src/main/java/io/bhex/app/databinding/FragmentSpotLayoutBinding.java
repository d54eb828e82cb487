/*
 * Holds typed references to the five required children of a RelativeLayout-rooted layout, among
 * them a SlidingTabLayout2 and a ViewPager2. inflate creates the tree and passes it to bind, which
 * looks up each child in a fixed order and constructs the binding only when none is missing.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;
import com.google.android.flexbox.FlexboxLayout;

import io.bhex.app.R;

public final class FragmentSpotLayoutBinding implements ViewBinding {
  /**
   * No public field aliases the root here; getRoot is the only way to reach it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout flex;

  /**
   * Typed as plain View, so any view class placed at item_divider satisfies the lookup.
   */
  @NonNull
  public final View itemDivider;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SlidingTabLayout2 tab;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentSpotLayoutBinding(@NonNull RelativeLayout rootView, @NonNull FlexboxLayout flex,
      @NonNull View itemDivider, @NonNull ImageView search, @NonNull SlidingTabLayout2 tab,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.flex = flex;
    this.itemDivider = itemDivider;
    this.search = search;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_spot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpotLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run flex, item_divider, search, tab, viewPager, and the first null stops the rest;
    // with both tab and viewPager absent, the error names only tab.
    missingId: {
      id = R.id.flex;
      FlexboxLayout flex = ViewBindings.findChildViewById(rootView, id);
      if (flex == null) {
        break missingId;
      }

      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tab;
      SlidingTabLayout2 tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The generic lookup applies the declared ViewPager2 type at this assignment, so a view of
      // another class at this id throws ClassCastException rather than the missing-view error.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentSpotLayoutBinding((RelativeLayout) rootView, flex, itemDivider, search,
          tab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
