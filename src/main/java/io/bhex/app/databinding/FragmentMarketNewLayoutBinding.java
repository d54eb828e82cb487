/*
 * Wraps the fragment_market_new_layout view tree and exposes its tab strip and its ViewPager2 as
 * fields. inflate builds the tree and hands it to bind. bind checks for tab, then for viewPager,
 * and throws naming the first one that is absent.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import io.bhex.app.R;
import io.bhex.app.view.SlidingTabLayout3;

public final class FragmentMarketNewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SlidingTabLayout3 tab;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMarketNewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SlidingTabLayout3 tab, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand only when asked. attachToParent true with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_market_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketNewLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // A break out of this block skips construction and falls through to the error below, with id
    // still set to the view that was not found.
    missingId: {
      id = R.id.tab;
      SlidingTabLayout3 tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root passed in must be a RelativeLayout; any other type fails the cast.
      return new FragmentMarketNewLayoutBinding((RelativeLayout) rootView, tab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
