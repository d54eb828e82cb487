/*
 * Holds typed references to the views of one rate-list row, whose root is a LinearLayout
 * containing two ImageViews, a TextView and an inner LinearLayout. Both inflate overloads build
 * the tree from item_rate_list_layout and pass it to bind. bind resolves the four children by id
 * and creates the binding only when all four exist; otherwise it throws with the first missing
 * id's name. Callers then use the public fields instead of looking views up themselves.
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

public final class ItemRateListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCountry;

  @NonNull
  public final ImageView itemSelected;

  @NonNull
  public final TextView itemValue;

  @NonNull
  public final LinearLayout wrapCoinIcon;

  private ItemRateListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCountry, @NonNull ImageView itemSelected,
      @NonNull TextView itemValue, @NonNull LinearLayout wrapCoinIcon) {
    this.rootView = rootView;
    this.imageCountry = imageCountry;
    this.itemSelected = itemSelected;
    this.itemValue = itemValue;
    this.wrapCoinIcon = wrapCoinIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRateListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRateListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params;
    // attaching is done below, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rate_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRateListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null, so only the earliest missing view is
    // reported even when several are absent.
    missingId: {
      id = R.id.imageCountry;
      ImageView imageCountry = ViewBindings.findChildViewById(rootView, id);
      if (imageCountry == null) {
        break missingId;
      }

      id = R.id.item_selected;
      ImageView itemSelected = ViewBindings.findChildViewById(rootView, id);
      if (itemSelected == null) {
        break missingId;
      }

      id = R.id.item_value;
      TextView itemValue = ViewBindings.findChildViewById(rootView, id);
      if (itemValue == null) {
        break missingId;
      }

      id = R.id.wrapCoinIcon;
      LinearLayout wrapCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (wrapCoinIcon == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // here with ClassCastException instead of the missing-view message.
      return new ItemRateListLayoutBinding((LinearLayout) rootView, imageCountry, itemSelected,
          itemValue, wrapCoinIcon);
    }
    // Only a break reaches this line, so id is the failing lookup's id: with item_value absent, it
    // turns into a name of the form package:id/item_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
