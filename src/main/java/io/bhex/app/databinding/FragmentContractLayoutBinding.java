/*
 * Binds the fragment_contract_layout tree, whose root is a RelativeLayout, to five typed fields: a
 * nested RelativeLayout, a divider View, an ImageView, a SlidingTabLayout2 tab strip and a
 * ViewPager2. Code reaches it either through inflate, which builds the tree and then calls bind,
 * or by calling bind directly on a tree that already exists.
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

import io.bhex.app.R;

public final class FragmentContractLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout flex;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SlidingTabLayout2 tabContract;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentContractLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flex, @NonNull View itemDivider, @NonNull ImageView search,
      @NonNull SlidingTabLayout2 tabContract, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.flex = flex;
    this.itemDivider = itemDivider;
    this.search = search;
    this.tabContract = tabContract;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it. Otherwise
   * the inflater uses parent to shape the root's layout parameters.
   */
  @NonNull
  public static FragmentContractLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contract_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order flex, item_divider, search, tab_contract, viewPager. The first null
    // ends the block with id still set to that view's ID.
    missingId: {
      id = R.id.flex;
      RelativeLayout flex = ViewBindings.findChildViewById(rootView, id);
      if (flex == null) {
        break missingId;
      }

      id = R.id.item_divider;
      // Declared as a plain View, so whatever widget carries item_divider is accepted here.
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tab_contract;
      SlidingTabLayout2 tabContract = ViewBindings.findChildViewById(rootView, id);
      if (tabContract == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout. Passing any other root to bind throws
      // ClassCastException here, even when all five children are found.
      return new FragmentContractLayoutBinding((RelativeLayout) rootView, flex, itemDivider, search,
          tabContract, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
