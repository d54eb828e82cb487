/*
 * Binds the item_sub_account_select_layout resource, whose LinearLayout root holds a coin icon and
 * a coin name. Either inflate overload inflates the layout and calls bind. bind looks up the two
 * children by id and uses the root itself as itemView, so getRoot() and itemView return the same
 * object.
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

public final class ItemSubAccountSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCoinIcon;

  /**
   * Alias of the private root. bind sets it by casting the root, not by finding an id.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView textCoinName;

  private ItemSubAccountSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCoinIcon, @NonNull LinearLayout itemView,
      @NonNull TextView textCoinName) {
    this.rootView = rootView;
    this.imageCoinIcon = imageCoinIcon;
    this.itemView = itemView;
    this.textCoinName = textCoinName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubAccountSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubAccountSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted here only for layout params. Attaching, if requested, happens on the
    // next lines, so the method still returns this layout's root.
    View root = inflater.inflate(R.layout.item_sub_account_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubAccountSelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageCoinIcon;
      ImageView imageCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageCoinIcon == null) {
        break missingId;
      }

      // This cast sits between the two lookups and needs no id. A failed textCoinName lookup still
      // reports textCoinName, because id is reassigned just before it.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.textCoinName;
      TextView textCoinName = ViewBindings.findChildViewById(rootView, id);
      if (textCoinName == null) {
        break missingId;
      }

      return new ItemSubAccountSelectLayoutBinding((LinearLayout) rootView, imageCoinIcon, itemView,
          textCoinName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
