/*
 * Binds footer_trade_layout: a LinearLayout root holding an account assets name text and a
 * RelativeLayout for the look_all_order row. Both inflate overloads end in bind, which requires
 * both children and throws, naming the first one missing.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class FooterTradeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountAssetsName;

  /**
   * Typed as RelativeLayout. A view with this id of another class makes bind throw
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RelativeLayout lookAllOrder;

  private FooterTradeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountAssetsName, @NonNull RelativeLayout lookAllOrder) {
    this.rootView = rootView;
    this.accountAssetsName = accountAssetsName;
    this.lookAllOrder = lookAllOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterTradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterTradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching is left to addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.footer_trade_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterTradeLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the exception below.
    int id;
    missingId: {
      id = R.id.account_assets_name;
      TextView accountAssetsName = ViewBindings.findChildViewById(rootView, id);
      if (accountAssetsName == null) {
        break missingId;
      }

      id = R.id.look_all_order;
      RelativeLayout lookAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (lookAllOrder == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found.
      return new FooterTradeLayoutBinding((LinearLayout) rootView, accountAssetsName, lookAllOrder);
    }
    // Example: with account_assets_name present and look_all_order absent, id is
    // R.id.look_all_order when the block breaks, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
