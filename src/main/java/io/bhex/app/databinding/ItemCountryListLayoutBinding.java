/*
 * Gives typed access to a row layout whose root is a LinearLayout holding a logo image, a check
 * box and a country text view. inflate creates the layout and passes its root to bind. bind looks
 * up the three children by id and builds the instance only if all exist; otherwise it throws a
 * NullPointerException naming the first missing id. llWrap is not looked up: it is the root view
 * itself.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemCountryListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final CheckBox itemCheck;

  @NonNull
  public final TextView itemCountry;

  @NonNull
  public final LinearLayout llWrap;

  private ItemCountryListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageLogo, @NonNull CheckBox itemCheck, @NonNull TextView itemCountry,
      @NonNull LinearLayout llWrap) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.itemCheck = itemCheck;
    this.itemCountry = itemCountry;
    this.llWrap = llWrap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params, and attaching is left to addView, so
    // bind gets the row's root rather than the parent.
    View root = inflater.inflate(R.layout.item_country_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id of the lookup in progress, so a break reports the view that was absent. The
    // order is imageLogo, item_check, then item_country.
    missingId: {
      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.item_check;
      CheckBox itemCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemCheck == null) {
        break missingId;
      }

      id = R.id.item_country;
      TextView itemCountry = ViewBindings.findChildViewById(rootView, id);
      if (itemCountry == null) {
        break missingId;
      }

      // llWrap is the root cast to LinearLayout, so it is the same object that getRoot returns. No
      // lookup or null check applies to it, and it can never be the missing view.
      LinearLayout llWrap = (LinearLayout) rootView;

      return new ItemCountryListLayoutBinding((LinearLayout) rootView, imageLogo, itemCheck,
          itemCountry, llWrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
