/*
 * Inflates or wraps the activity_network_line_layout view tree and resolves nine child views,
 * including a RecyclerView and a Toolbar, into typed public fields under a LinearLayout root. Both
 * inflate methods hand the inflated root to bind, which looks up each id in turn and builds the
 * binding only when all nine are present. Otherwise it throws a NullPointerException naming the
 * first missing id.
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

import io.bhex.app.R;

public final class ActivityNetworkLineLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so a tree whose root is another
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView itemApiCostTime;

  @NonNull
  public final TextView itemSelected;

  @NonNull
  public final TextView itemValue;

  @NonNull
  public final TextView itemWsCostTime;

  @NonNull
  public final LinearLayout linear;

  /**
   * Bound only as a reference; this binding sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; only bind calls it, after every argument has been checked against null.
   */
  private ActivityNetworkLineLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView itemApiCostTime, @NonNull TextView itemSelected,
      @NonNull TextView itemValue, @NonNull TextView itemWsCostTime, @NonNull LinearLayout linear,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.itemApiCostTime = itemApiCostTime;
    this.itemSelected = itemSelected;
    this.itemValue = itemValue;
    this.itemWsCostTime = itemWsCostTime;
    this.linear = linear;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static ActivityNetworkLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout root instead of parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.activity_network_line_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkLineLayoutBinding bind(@NonNull View rootView) {
    // After a failed lookup this still holds the id that returned null, e.g. R.id.item_value when
    // the first four lookups succeed and the fifth does not.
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

      id = R.id.item_api_cost_time;
      TextView itemApiCostTime = ViewBindings.findChildViewById(rootView, id);
      if (itemApiCostTime == null) {
        break missingId;
      }

      id = R.id.item_selected;
      TextView itemSelected = ViewBindings.findChildViewById(rootView, id);
      if (itemSelected == null) {
        break missingId;
      }

      id = R.id.item_value;
      TextView itemValue = ViewBindings.findChildViewById(rootView, id);
      if (itemValue == null) {
        break missingId;
      }

      id = R.id.item_ws_cost_time;
      TextView itemWsCostTime = ViewBindings.findChildViewById(rootView, id);
      if (itemWsCostTime == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Last lookup; only if toolbar is found too does control reach the constructor call.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityNetworkLineLayoutBinding((LinearLayout) rootView, appBar,
          collapsingToolbar, itemApiCostTime, itemSelected, itemValue, itemWsCostTime, linear,
          recyclerView, toolbar);
    }
    // Reached only via break; getResourceName turns the numeric id into a readable name such as
    // package:id/item_value for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
