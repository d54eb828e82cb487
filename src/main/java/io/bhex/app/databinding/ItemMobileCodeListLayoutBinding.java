/*
 * Gives typed access to a list row with a logo ImageView and two TextViews inside a LinearLayout
 * root, which is also exposed as itemView. inflate builds the tree and delegates to bind. bind
 * resolves the three children in order and throws a NullPointerException naming the first absent
 * one, so a constructed instance never holds a null view.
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

public final class ItemMobileCodeListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView itemCode;

  @NonNull
  public final TextView itemCountry;

  /**
   * Same LinearLayout as rootView, taken by casting the root rather than by ID lookup.
   */
  @NonNull
  public final LinearLayout itemView;

  private ItemMobileCodeListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageLogo, @NonNull TextView itemCode, @NonNull TextView itemCountry,
      @NonNull LinearLayout itemView) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.itemCode = itemCode;
    this.itemCountry = itemCountry;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMobileCodeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMobileCodeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only shapes the root's layout params.
    // Attachment happens through addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_mobile_code_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMobileCodeListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.item_code;
      TextView itemCode = ViewBindings.findChildViewById(rootView, id);
      if (itemCode == null) {
        break missingId;
      }

      id = R.id.item_country;
      TextView itemCountry = ViewBindings.findChildViewById(rootView, id);
      if (itemCountry == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so only the root's type is checked here. A root of
      // another type throws ClassCastException, not the missing-view error.
      LinearLayout itemView = (LinearLayout) rootView;

      return new ItemMobileCodeListLayoutBinding((LinearLayout) rootView, imageLogo, itemCode,
          itemCountry, itemView);
    }
    // Example: if image_logo's lookup succeeds but item_code fails, id holds R.id.item_code, and
    // the message ends with "<package>:id/item_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
