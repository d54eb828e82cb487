/*
 * Holds typed references to the views of the item_home_grid_list_layout layout, whose root must be
 * a LinearLayout. Both inflate methods end in bind, which looks up six child views in a fixed
 * order and throws on the first one missing, naming its resource id. itemView is the root itself,
 * cast rather than looked up.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemHomeGridListLayoutBinding implements ViewBinding {
  /**
   * Same object as itemView, kept private behind getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCoinpair;

  @NonNull
  public final TextView itemCoinpairQuote;

  @NonNull
  public final TextView itemPrice1;

  @NonNull
  public final TextView itemPrice2;

  @NonNull
  public final TextView itemRangeRatio;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final LinearLayout linear1;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ItemHomeGridListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCoinpair, @NonNull TextView itemCoinpairQuote,
      @NonNull TextView itemPrice1, @NonNull TextView itemPrice2, @NonNull TextView itemRangeRatio,
      @NonNull LinearLayout itemView, @NonNull LinearLayout linear1) {
    this.rootView = rootView;
    this.itemCoinpair = itemCoinpair;
    this.itemCoinpairQuote = itemCoinpairQuote;
    this.itemPrice1 = itemPrice1;
    this.itemPrice2 = itemPrice2;
    this.itemRangeRatio = itemRangeRatio;
    this.itemView = itemView;
    this.linear1 = linear1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGridListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGridListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is always false here and done below, so
    // root is the inflated layout.
    View root = inflater.inflate(R.layout.item_home_grid_list_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGridListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below with id still set to that lookup's id.
    missingId: {
      id = R.id.item_coinpair;
      TextView itemCoinpair = ViewBindings.findChildViewById(rootView, id);
      if (itemCoinpair == null) {
        break missingId;
      }

      id = R.id.item_coinpair_quote;
      TextView itemCoinpairQuote = ViewBindings.findChildViewById(rootView, id);
      if (itemCoinpairQuote == null) {
        break missingId;
      }

      id = R.id.item_price1;
      TextView itemPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice1 == null) {
        break missingId;
      }

      id = R.id.item_price2;
      TextView itemPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice2 == null) {
        break missingId;
      }

      id = R.id.item_range_ratio;
      TextView itemRangeRatio = ViewBindings.findChildViewById(rootView, id);
      if (itemRangeRatio == null) {
        break missingId;
      }

      // Cast after the first five lookups, so a root that is not a LinearLayout but has those
      // children throws ClassCastException here, before linear1 is checked.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      return new ItemHomeGridListLayoutBinding((LinearLayout) rootView, itemCoinpair,
          itemCoinpairQuote, itemPrice1, itemPrice2, itemRangeRatio, itemView, linear1);
    }
    // For example, if only item_price2 is missing, id is R.id.item_price2 and the lookups after it
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
