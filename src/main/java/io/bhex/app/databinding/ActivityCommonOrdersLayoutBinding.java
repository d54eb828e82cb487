/*
 * Binds the activity_common_orders_layout screen, a tab layout above a ViewPager2 with a top bar,
 * to typed fields. bind first treats the root view itself as rvRoot, then looks up the three
 * children by id. It throws with the first missing id's name if any lookup fails.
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
import androidx.viewpager2.widget.ViewPager2;

import io.bhex.app.R;
import io.bhex.app.skin.view.SkinTabLayout;
import io.bhex.app.view.TopBar;

/**
 * A view binding for {@link android.widget.LinearLayout} backing layout <code>activity_common_orders_layout</code>.
 */
public final class ActivityCommonOrdersLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as the root returned by getRoot, since bind passes rootView for both.
   */
  @NonNull
  public final LinearLayout rvRoot;

  @NonNull
  public final SkinTabLayout tabLayout;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityCommonOrdersLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rvRoot, @NonNull SkinTabLayout tabLayout, @NonNull TopBar topBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.rvRoot = rvRoot;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView afterwards; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_common_orders_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonOrdersLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      // The root view itself carries the rvRoot id.
      LinearLayout rvRoot = (LinearLayout) rootView;

      id = R.id.tabLayout;
      SkinTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      // rootView appears twice here, once as the private root and once as rvRoot.
      return new ActivityCommonOrdersLayoutBinding((LinearLayout) rootView, rvRoot, tabLayout,
          topBar, viewPager);
    }
    // Reached only through a break; for example, if tabLayout is found but topBar is not, id holds
    // R.id.topBar, and its package:type/entry name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
