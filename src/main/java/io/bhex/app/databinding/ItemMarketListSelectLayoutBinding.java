/*
 * Holds typed references to one row layout whose root is a RelativeLayout: an inner LinearLayout,
 * five TextViews, and the root again as itemView. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each required child by ID and stops at the first one that is
 * absent, so callers never get a holder with a null field. getRoot and itemView return the same
 * inflated root.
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

public final class ItemMarketListSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout Linear;

  @NonNull
  public final TextView itemCoinpair;

  @NonNull
  public final TextView itemCoinpairQuote;

  @NonNull
  public final TextView itemPrice1;

  @NonNull
  public final TextView itemRangeRatio;

  /**
   * Same object as rootView. bind casts the root itself instead of searching for it, so this view
   * can never be the one reported as missing.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final TextView symbolTag;

  private ItemMarketListSelectLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout Linear, @NonNull TextView itemCoinpair,
      @NonNull TextView itemCoinpairQuote, @NonNull TextView itemPrice1,
      @NonNull TextView itemRangeRatio, @NonNull RelativeLayout itemView,
      @NonNull TextView symbolTag) {
    this.rootView = rootView;
    this.Linear = Linear;
    this.itemCoinpair = itemCoinpair;
    this.itemCoinpairQuote = itemCoinpairQuote;
    this.itemPrice1 = itemPrice1;
    this.itemRangeRatio = itemRangeRatio;
    this.itemView = itemView;
    this.symbolTag = symbolTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketListSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketListSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params for the
    // root; attaching is done by hand below. Calling with attachToParent true and a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_market_list_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketListSelectLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.Linear;
      LinearLayout Linear = ViewBindings.findChildViewById(rootView, id);
      if (Linear == null) {
        break missingId;
      }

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

      id = R.id.item_range_ratio;
      TextView itemRangeRatio = ViewBindings.findChildViewById(rootView, id);
      if (itemRangeRatio == null) {
        break missingId;
      }

      // Casting the root happens between lookups. A root that is not a RelativeLayout throws
      // ClassCastException here, so symbolTag is never checked.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.symbolTag;
      TextView symbolTag = ViewBindings.findChildViewById(rootView, id);
      if (symbolTag == null) {
        break missingId;
      }

      return new ItemMarketListSelectLayoutBinding((RelativeLayout) rootView, Linear, itemCoinpair,
          itemCoinpairQuote, itemPrice1, itemRangeRatio, itemView, symbolTag);
    }
    // Example: if Linear is found but item_coinpair is not, id still holds R.id.item_coinpair, and
    // the message reads "Missing required view with ID: <package>:id/item_coinpair".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
