/*
 * Holds typed references to the views of the activity_login_recent_list_layout layout: a
 * LinearLayout root with an app bar, collapsing toolbar, toolbar, RecyclerView, SmartRefreshLayout
 * and the textTimeStart and textTimeEnd labels. inflate builds the layout and passes its root to
 * bind; bind can also be called on a root that was inflated elsewhere. bind resolves each view
 * once and throws if any is absent, so every public field of a returned instance is non-null.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.bhex.app.R;

public final class ActivityLoginRecentListLayoutBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, which narrows the interface's View return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textTimeEnd;

  @NonNull
  public final TextView textTimeStart;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so an instance can only come from bind after every view has been found.
   */
  private ActivityLoginRecentListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout swipeRefresh,
      @NonNull TextView textTimeEnd, @NonNull TextView textTimeStart, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.textTimeEnd = textTimeEnd;
    this.textTimeStart = textTimeStart;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout attributes are not resolved against any container.
   */
  @NonNull
  public static ActivityLoginRecentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginRecentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent, which is what bind expects. When attaching, the root is added to the parent on the
    // next lines.
    View root = inflater.inflate(R.layout.activity_login_recent_list_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are searched beneath rootView in the order below, and the search stops at the first
   * missing one. If both appBar and toolbar are absent, only appBar is reported. rootView must
   * itself be a LinearLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityLoginRecentListLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.textTimeEnd;
      TextView textTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (textTimeEnd == null) {
        break missingId;
      }

      id = R.id.textTimeStart;
      TextView textTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (textTimeStart == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityLoginRecentListLayoutBinding((LinearLayout) rootView, appBar,
          collapsingToolbar, recyclerView, swipeRefresh, textTimeEnd, textTimeStart, toolbar);
    }
    // id still holds the id that failed. getResourceName gives it in package:type/entry form, so a
    // missing toolbar produces a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
