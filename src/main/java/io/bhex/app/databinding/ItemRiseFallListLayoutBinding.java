/*
 * Holds typed references to the five TextViews of one rise/fall list row, under a RelativeLayout
 * root. inflate builds the tree from item_rise_fall_list_layout, optionally adds it to a parent,
 * and passes it to bind. bind looks up each TextView by id under the root and builds the binding
 * only if all five resolve. If any is missing, it throws a NullPointerException whose message
 * carries that id's resource name. Holders can keep the binding and write text through its fields
 * for each row.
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

import io.bhex.app.R;

public final class ItemRiseFallListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemAmount;

  @NonNull
  public final TextView itemCoinpair;

  @NonNull
  public final TextView itemPrice1;

  @NonNull
  public final TextView itemPrice2;

  @NonNull
  public final TextView itemRangeRatio;

  private ItemRiseFallListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemAmount, @NonNull TextView itemCoinpair, @NonNull TextView itemPrice1,
      @NonNull TextView itemPrice2, @NonNull TextView itemRangeRatio) {
    this.rootView = rootView;
    this.itemAmount = itemAmount;
    this.itemCoinpair = itemCoinpair;
    this.itemPrice1 = itemPrice1;
    this.itemPrice2 = itemPrice2;
    this.itemRangeRatio = itemRangeRatio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiseFallListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiseFallListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the parent only shapes the root's layout
    // params, and the explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rise_fall_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiseFallListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Checks run in declaration order; for example, if item_price2 is missing, the first three
    // lookups succeed and the fourth breaks out with id still set to R.id.item_price2.
    missingId: {
      id = R.id.item_amount;
      TextView itemAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.item_coinpair;
      TextView itemCoinpair = ViewBindings.findChildViewById(rootView, id);
      if (itemCoinpair == null) {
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
      // Each lookup assigns to a TextView, so a view with this id of a non-TextView type fails
      // with ClassCastException rather than being reported as missing.
      TextView itemRangeRatio = ViewBindings.findChildViewById(rootView, id);
      if (itemRangeRatio == null) {
        break missingId;
      }

      // The binding is built only after all five lookups succeed, so every field is non-null; the
      // root cast requires a RelativeLayout.
      return new ItemRiseFallListLayoutBinding((RelativeLayout) rootView, itemAmount, itemCoinpair,
          itemPrice1, itemPrice2, itemRangeRatio);
    }
    // getResourceName maps the recorded id back to its package:id/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
