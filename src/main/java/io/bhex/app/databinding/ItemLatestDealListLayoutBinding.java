/*
 * Gives typed access to the four text views of an item_latest_deal_list_layout row, a LinearLayout
 * holding amount, price, time and type. Both inflate overloads end in bind, which resolves the
 * four IDs in order and builds the binding, or throws naming the first missing view; getRoot
 * returns the row for display.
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

public final class ItemLatestDealListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDealAmount;

  @NonNull
  public final TextView itemDealPrice;

  @NonNull
  public final TextView itemDealTime;

  @NonNull
  public final TextView itemDealType;

  private ItemLatestDealListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemDealAmount, @NonNull TextView itemDealPrice,
      @NonNull TextView itemDealTime, @NonNull TextView itemDealType) {
    this.rootView = rootView;
    this.itemDealAmount = itemDealAmount;
    this.itemDealPrice = itemDealPrice;
    this.itemDealTime = itemDealTime;
    this.itemDealType = itemDealType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLatestDealListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached row with no LayoutParams from a parent; the caller places getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLatestDealListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does when asked, and with a null parent that call
    // throws.
    View root = inflater.inflate(R.layout.item_latest_deal_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLatestDealListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go amount, price, time, type, and each sets id first; if item_deal_time is missing,
    // id is R.id.item_deal_time at the break and item_deal_type is not looked up.
    missingId: {
      id = R.id.item_deal_amount;
      TextView itemDealAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemDealAmount == null) {
        break missingId;
      }

      id = R.id.item_deal_price;
      TextView itemDealPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemDealPrice == null) {
        break missingId;
      }

      id = R.id.item_deal_time;
      TextView itemDealTime = ViewBindings.findChildViewById(rootView, id);
      if (itemDealTime == null) {
        break missingId;
      }

      id = R.id.item_deal_type;
      TextView itemDealType = ViewBindings.findChildViewById(rootView, id);
      if (itemDealType == null) {
        break missingId;
      }

      // Reached only when all four views were found, so every field is non-null.
      return new ItemLatestDealListLayoutBinding((LinearLayout) rootView, itemDealAmount,
          itemDealPrice, itemDealTime, itemDealType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the integer ID into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
