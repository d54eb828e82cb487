/*
 * Binds the activity_edit_optional_new_layout layout to seven typed view fields and its
 * RelativeLayout root, among them a SlidingTabLayout2 and a ViewPager2. The inflate overloads
 * inflate the layout and pass the root to bind, which looks the views up in a fixed order and
 * throws a NullPointerException naming the first absent id; only a fully resolved set reaches the
 * private constructor.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;

import io.bhex.app.R;

public final class ActivityEditOptionalNewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final TextView sv;

  @NonNull
  public final SlidingTabLayout2 tabLayout;

  @NonNull
  public final RelativeLayout titleRela;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Called only from bind once every view is found; the values are stored unchanged.
   */
  private ActivityEditOptionalNewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAdd, @NonNull TextView btnFinish, @NonNull View itemDivider,
      @NonNull TextView sv, @NonNull SlidingTabLayout2 tabLayout, @NonNull RelativeLayout titleRela,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnFinish = btnFinish;
    this.itemDivider = itemDivider;
    this.sv = sv;
    this.tabLayout = tabLayout;
    this.titleRela = titleRela;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditOptionalNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditOptionalNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; attaching is done by the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_optional_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditOptionalNewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is recorded before its lookup, so the break leaves id pointing at the first
      // missing view in this order.
      id = R.id.btnAdd;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      // The item_divider id maps to the itemDivider field, and the view is kept only as a plain
      // View.
      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.sv;
      TextView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout2 tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleRela;
      RelativeLayout titleRela = ViewBindings.findChildViewById(rootView, id);
      if (titleRela == null) {
        break missingId;
      }

      // Likewise view_pager maps to viewPager; a view of another type under this id would fail
      // with ClassCastException at this assignment.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast assumes the layout's outermost element is a RelativeLayout.
      return new ActivityEditOptionalNewLayoutBinding((RelativeLayout) rootView, btnAdd, btnFinish,
          itemDivider, sv, tabLayout, titleRela, viewPager);
    }
    // Builds the message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
