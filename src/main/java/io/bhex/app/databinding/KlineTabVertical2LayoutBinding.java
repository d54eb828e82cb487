/*
 * Binds the kline_tab_vertical_2_layout resource: a RelativeLayout root with an ImageView and a
 * KLineTabLayout. inflate inflates the layout and calls bind, which finds both children by id
 * before building the binding.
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

import com.ralvevio.kline.widget.tab.KLineTabLayout;

import io.bhex.app.R;

public final class KlineTabVertical2LayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFull;

  /**
   * Typed as KLineTabLayout, so its own methods are available without a cast. If the view with id
   * tab_kline is of another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final KLineTabLayout tabKline;

  private KlineTabVertical2LayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFull, @NonNull KLineTabLayout tabKline) {
    this.rootView = rootView;
    this.ivFull = ivFull;
    this.tabKline = tabKline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KlineTabVertical2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlineTabVertical2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kline_tab_vertical_2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlineTabVertical2LayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when both views are missing, the message names iv_full.
      id = R.id.iv_full;
      ImageView ivFull = ViewBindings.findChildViewById(rootView, id);
      if (ivFull == null) {
        break missingId;
      }

      id = R.id.tab_kline;
      KLineTabLayout tabKline = ViewBindings.findChildViewById(rootView, id);
      if (tabKline == null) {
        break missingId;
      }

      // Built only after both lookups succeed, so neither field can hold null.
      return new KlineTabVertical2LayoutBinding((RelativeLayout) rootView, ivFull, tabKline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
