/*
 * Binds a row layout rooted at a LinearLayout to typed fields: a CheckBoxImageView, four
 * TextViews, and itemView, which is the root again. inflate creates the view tree and hands it to
 * bind. bind checks the children in declaration order and throws on the first absent ID, so a
 * returned instance has every field non-null.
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
import io.bhex.app.view.CheckBoxImageView;

public final class ItemMarketNotFavoritesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBoxImageView checkBoxItem;

  /**
   * Refers to the same LinearLayout as rootView. It is public, whereas rootView can only be
   * reached through getRoot.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView tvIncrease;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUite;

  private ItemMarketNotFavoritesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBoxImageView checkBoxItem, @NonNull LinearLayout itemView,
      @NonNull TextView tvIncrease, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvUite) {
    this.rootView = rootView;
    this.checkBoxItem = checkBoxItem;
    this.itemView = itemView;
    this.tvIncrease = tvIncrease;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvUite = tvUite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketNotFavoritesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketNotFavoritesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached and attached by hand afterwards, so the parent only
    // contributes layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_market_not_favorites_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketNotFavoritesLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.checkBox_item;
      // findChildViewById searches the root's children, so an ID that sits only on the root itself
      // would not satisfy this check.
      CheckBoxImageView checkBoxItem = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxItem == null) {
        break missingId;
      }

      // The root is taken directly instead of being searched for. The cast runs before the
      // remaining lookups, so a root of another type throws ClassCastException even when a later
      // child is also missing.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.tv_increase;
      TextView tvIncrease = ViewBindings.findChildViewById(rootView, id);
      if (tvIncrease == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_uite;
      TextView tvUite = ViewBindings.findChildViewById(rootView, id);
      if (tvUite == null) {
        break missingId;
      }

      return new ItemMarketNotFavoritesLayoutBinding((LinearLayout) rootView, checkBoxItem,
          itemView, tvIncrease, tvName, tvPrice, tvUite);
    }
    // Turns the numeric ID of the failed lookup into its resource name for the message. For
    // example, a missing tv_price gives "<package>:id/tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
