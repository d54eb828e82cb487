/*
 * Holds typed references to the views of the item_history_option_delivery_layout layout, whose
 * root must be a RelativeLayout. Both inflate methods end in bind, and an already inflated root
 * can be passed to bind directly. bind looks up thirteen child views by id in a fixed order and
 * throws on the first one missing, naming its resource id. itemView is the root itself, cast
 * rather than looked up. A binding is built only when all lookups succeed, and its fields are
 * final.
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

public final class ItemHistoryOptionDeliveryLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as itemView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View itemDivider;

  /**
   * The root cast to RelativeLayout in bind, not a separate child view.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final TextView optionDeliveryPrice;

  @NonNull
  public final TextView optionDeliveryPriceTitle;

  @NonNull
  public final TextView optionName;

  @NonNull
  public final TextView optionPrice;

  @NonNull
  public final TextView optionPriceTitle;

  @NonNull
  public final TextView optionTime;

  @NonNull
  public final TextView optionTimeTitle;

  @NonNull
  public final TextView optionVol;

  @NonNull
  public final TextView optionVolTitle;

  @NonNull
  public final RelativeLayout rela1;

  /**
   * Private so that instances come only from bind, which has already null-checked each looked-up
   * argument.
   */
  private ItemHistoryOptionDeliveryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View itemDivider, @NonNull RelativeLayout itemView, @NonNull LinearLayout linear1,
      @NonNull LinearLayout linear2, @NonNull TextView optionDeliveryPrice,
      @NonNull TextView optionDeliveryPriceTitle, @NonNull TextView optionName,
      @NonNull TextView optionPrice, @NonNull TextView optionPriceTitle, @NonNull TextView optionTime,
      @NonNull TextView optionTimeTitle, @NonNull TextView optionVol, @NonNull TextView optionVolTitle,
      @NonNull RelativeLayout rela1) {
    this.rootView = rootView;
    this.itemDivider = itemDivider;
    this.itemView = itemView;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.optionDeliveryPrice = optionDeliveryPrice;
    this.optionDeliveryPriceTitle = optionDeliveryPriceTitle;
    this.optionName = optionName;
    this.optionPrice = optionPrice;
    this.optionPriceTitle = optionPriceTitle;
    this.optionTime = optionTime;
    this.optionTimeTitle = optionTimeTitle;
    this.optionVol = optionVol;
    this.optionVolTitle = optionVolTitle;
    this.rela1 = rela1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-based layout params and is left unattached
   * for the caller to add.
   */
  @NonNull
  public static ItemHistoryOptionDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryOptionDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching layout params; attaching is always false here and
    // done below, so root is the inflated layout, not the parent.
    View root = inflater.inflate(R.layout.item_history_option_delivery_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryOptionDeliveryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below with id holding that lookup's id; success returns
    // from inside the block, so the throw runs only on failure.
    missingId: {
      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      // Cast without a lookup, after only item_divider has been checked, so a root that is not a
      // RelativeLayout throws ClassCastException here instead of the named-id exception.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.option_delivery_price;
      TextView optionDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (optionDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.option_delivery_price_title;
      TextView optionDeliveryPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionDeliveryPriceTitle == null) {
        break missingId;
      }

      id = R.id.option_name;
      TextView optionName = ViewBindings.findChildViewById(rootView, id);
      if (optionName == null) {
        break missingId;
      }

      id = R.id.option_price;
      TextView optionPrice = ViewBindings.findChildViewById(rootView, id);
      if (optionPrice == null) {
        break missingId;
      }

      id = R.id.option_price_title;
      TextView optionPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionPriceTitle == null) {
        break missingId;
      }

      id = R.id.option_time;
      TextView optionTime = ViewBindings.findChildViewById(rootView, id);
      if (optionTime == null) {
        break missingId;
      }

      id = R.id.option_time_title;
      TextView optionTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionTimeTitle == null) {
        break missingId;
      }

      id = R.id.option_vol;
      TextView optionVol = ViewBindings.findChildViewById(rootView, id);
      if (optionVol == null) {
        break missingId;
      }

      id = R.id.option_vol_title;
      TextView optionVolTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionVolTitle == null) {
        break missingId;
      }

      id = R.id.rela1;
      RelativeLayout rela1 = ViewBindings.findChildViewById(rootView, id);
      if (rela1 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the same root object is passed as both
      // rootView and itemView.
      return new ItemHistoryOptionDeliveryLayoutBinding((RelativeLayout) rootView, itemDivider,
          itemView, linear1, linear2, optionDeliveryPrice, optionDeliveryPriceTitle, optionName,
          optionPrice, optionPriceTitle, optionTime, optionTimeTitle, optionVol, optionVolTitle,
          rela1);
    }
    // id is the last one assigned before the break; for example, if option_price is absent, id is
    // R.id.option_price and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing view by resource name, at bind time rather than on later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
