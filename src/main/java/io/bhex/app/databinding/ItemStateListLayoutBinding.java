/*
 * Binds the item_state_list_layout resource: a RelativeLayout root holding a check ImageView and a
 * country TextView. inflate hands the inflated root to bind. bind resolves the two children by id
 * and reuses the root itself as itemView.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemStateListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemCheck;

  @NonNull
  public final TextView itemCountry;

  /**
   * Same object as rootView. It is never looked up by id; bind only casts it from the root.
   */
  @NonNull
  public final RelativeLayout itemView;

  private ItemStateListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemCheck, @NonNull TextView itemCountry,
      @NonNull RelativeLayout itemView) {
    this.rootView = rootView;
    this.itemCheck = itemCheck;
    this.itemCountry = itemCountry;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStateListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStateListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_state_list_layout, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStateListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_check;
      ImageView itemCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCheck == null) {
        break missingId;
      }

      id = R.id.item_country;
      TextView itemCountry = ViewBindings.findChildViewById(rootView, id);
      if (itemCountry == null) {
        break missingId;
      }

      // This step sets no id. A wrong root type therefore surfaces as ClassCastException, not as
      // the missing-view message.
      RelativeLayout itemView = (RelativeLayout) rootView;

      return new ItemStateListLayoutBinding((RelativeLayout) rootView, itemCheck, itemCountry,
          itemView);
    }
    // Reached only through a break. id then holds the first of item_check or item_country that was
    // not found, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
