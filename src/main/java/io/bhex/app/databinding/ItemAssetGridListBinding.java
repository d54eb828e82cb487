/*
 * Binds the item_asset_grid_list layout, a LinearLayout root that holds five TextViews. inflate
 * creates the tree and passes its root to bind. bind looks up each TextView by id in order and
 * gives up at the first absent one with a NullPointerException naming it. Otherwise it returns a
 * holder whose public fields are all non-null.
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

public final class ItemAssetGridListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textSymbol;

  @NonNull
  public final TextView textTransferTime;

  @NonNull
  public final TextView textTransferType;

  @NonNull
  public final TextView textUpdateTime;

  private ItemAssetGridListBinding(@NonNull LinearLayout rootView, @NonNull TextView textAmount,
      @NonNull TextView textSymbol, @NonNull TextView textTransferTime,
      @NonNull TextView textTransferType, @NonNull TextView textUpdateTime) {
    this.rootView = rootView;
    this.textAmount = textAmount;
    this.textSymbol = textSymbol;
    this.textTransferTime = textTransferTime;
    this.textTransferType = textTransferType;
    this.textUpdateTime = textUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetGridListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetGridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching sizes the root for that parent and keeps the
    // returned view as the root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_asset_grid_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetGridListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      id = R.id.textAmount;
      // A root that is not a ViewGroup makes this return null. So binding a lone TextView fails
      // with textAmount reported as the missing id.
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.textSymbol;
      TextView textSymbol = ViewBindings.findChildViewById(rootView, id);
      if (textSymbol == null) {
        break missingId;
      }

      id = R.id.textTransferTime;
      TextView textTransferTime = ViewBindings.findChildViewById(rootView, id);
      if (textTransferTime == null) {
        break missingId;
      }

      id = R.id.textTransferType;
      TextView textTransferType = ViewBindings.findChildViewById(rootView, id);
      if (textTransferType == null) {
        break missingId;
      }

      id = R.id.textUpdateTime;
      TextView textUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateTime == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type.
      return new ItemAssetGridListBinding((LinearLayout) rootView, textAmount, textSymbol,
          textTransferTime, textTransferType, textUpdateTime);
    }
    // For example, the name ends in id/textUpdateTime when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
