/*
 * Binds the item_contract_book_price_layout layout to typed references for its root LinearLayout,
 * one ImageView and two text views. Both inflate overloads route to bind. bind looks up each child
 * by id in a fixed order and builds the binding only if all three are found; otherwise it throws
 * an exception naming the first missing id. The fields hold the same view objects as the inflated
 * hierarchy, so writes through them change what is shown.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.view.textinput.DashTextView;

public final class ItemContractBookPriceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView isHasOrder;

  @NonNull
  public final DashTextView textMarkPrice;

  @NonNull
  public final TextView textPrice;

  private ItemContractBookPriceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView isHasOrder, @NonNull DashTextView textMarkPrice,
      @NonNull TextView textPrice) {
    this.rootView = rootView;
    this.isHasOrder = isHasOrder;
    this.textMarkPrice = textMarkPrice;
    this.textPrice = textPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractBookPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractBookPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would then return parent instead of the layout
    // root, and bind needs the root. Parent still supplies LayoutParams for the root, and it must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_contract_book_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractBookPriceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.isHasOrder;
      ImageView isHasOrder = ViewBindings.findChildViewById(rootView, id);
      if (isHasOrder == null) {
        break missingId;
      }

      id = R.id.textMarkPrice;
      DashTextView textMarkPrice = ViewBindings.findChildViewById(rootView, id);
      if (textMarkPrice == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemContractBookPriceLayoutBinding((LinearLayout) rootView, isHasOrder,
          textMarkPrice, textPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
