/*
 * Binds the kline_tab_land_2_layout resource: a RelativeLayout root, a right-hand LinearLayout, an
 * AppCompatTextView and an icon ImageView. inflate passes the inflated root to bind. bind reuses
 * the root as layoutBottom and looks up the other three views by id in order, throwing on the
 * first one that is missing.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class KlineTabLand2LayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the private rootView, so getRoot() and layoutBottom are interchangeable.
   */
  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final AppCompatTextView tabLandIndex;

  @NonNull
  public final ImageView tabLandIndexIcon;

  private KlineTabLand2LayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutBottom, @NonNull LinearLayout layoutRight,
      @NonNull AppCompatTextView tabLandIndex, @NonNull ImageView tabLandIndexIcon) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.layoutRight = layoutRight;
    this.tabLandIndex = tabLandIndex;
    this.tabLandIndexIcon = tabLandIndexIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KlineTabLand2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlineTabLand2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind always receives the layout's own root and never the
    // parent container.
    View root = inflater.inflate(R.layout.kline_tab_land_2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlineTabLand2LayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout doubles as the bottom layout
      RelativeLayout layoutBottom = (RelativeLayout) rootView;

      // id is first assigned here, after the root cast. If that cast fails, the error is a
      // ClassCastException, not the missing-view message.
      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.tab_land_index;
      AppCompatTextView tabLandIndex = ViewBindings.findChildViewById(rootView, id);
      if (tabLandIndex == null) {
        break missingId;
      }

      id = R.id.tab_land_index_icon;
      ImageView tabLandIndexIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabLandIndexIcon == null) {
        break missingId;
      }

      return new KlineTabLand2LayoutBinding((RelativeLayout) rootView, layoutBottom, layoutRight,
          tabLandIndex, tabLandIndexIcon);
    }
    // Example: if tab_land_index is absent, layoutRight has already been found and id holds
    // R.id.tab_land_index, whose resource name goes into the message. tab_land_index_icon is never
    // checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
