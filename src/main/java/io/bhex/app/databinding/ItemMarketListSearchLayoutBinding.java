/*
 * Binds the item_market_list_search_layout row, a LinearLayout root with one text view and one
 * image view, to typed final fields. The inflate overloads inflate the row detached and pass it to
 * bind, which may also be called on an existing row. The root is exposed both through getRoot and
 * as the itemView field. A missing child leads to a NullPointerException that names its id.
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

public final class ItemMarketListSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCoinpair;

  @NonNull
  public final ImageView itemFavorite;

  /**
   * The same object as the root, assigned in bind rather than looked up.
   */
  @NonNull
  public final LinearLayout itemView;

  private ItemMarketListSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCoinpair, @NonNull ImageView itemFavorite,
      @NonNull LinearLayout itemView) {
    this.rootView = rootView;
    this.itemCoinpair = itemCoinpair;
    this.itemFavorite = itemFavorite;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketListSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketListSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the row root as the returned view. addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_market_list_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketListSearchLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks itemCoinpair first, then itemFavorite. If both are missing, only itemCoinpair is
    // reported.
    missingId: {
      id = R.id.item_coinpair;
      TextView itemCoinpair = ViewBindings.findChildViewById(rootView, id);
      if (itemCoinpair == null) {
        break missingId;
      }

      id = R.id.item_favorite;
      ImageView itemFavorite = ViewBindings.findChildViewById(rootView, id);
      if (itemFavorite == null) {
        break missingId;
      }

      // Taken by cast instead of by search, so itemView is never reported missing. A root that is
      // not a LinearLayout fails here with ClassCastException.
      LinearLayout itemView = (LinearLayout) rootView;

      return new ItemMarketListSearchLayoutBinding((LinearLayout) rootView, itemCoinpair,
          itemFavorite, itemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
