/*
 * Binds an asset list row with a ConstraintLayout root: coin name, available and frozen amounts
 * with their title texts, and a total-asset text. Both inflate overloads end in bind. bind
 * resolves six TextViews by id in order and builds a holder whose fields are final. It also
 * exposes the root as itemView.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemAssetListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The available amount is kept separate from titleAvailable, which is the label beside it. Both
   * must exist for bind to succeed.
   */
  @NonNull
  public final TextView itemAssetAvailable;

  @NonNull
  public final TextView itemAssetCoinName;

  @NonNull
  public final TextView itemAssetFrozen;

  @NonNull
  public final TextView itemAssetTotalAssetAbout;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView titleAvailable;

  @NonNull
  public final TextView titleFrozen;

  private ItemAssetListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAssetAvailable, @NonNull TextView itemAssetCoinName,
      @NonNull TextView itemAssetFrozen, @NonNull TextView itemAssetTotalAssetAbout,
      @NonNull ConstraintLayout itemView, @NonNull TextView titleAvailable,
      @NonNull TextView titleFrozen) {
    this.rootView = rootView;
    this.itemAssetAvailable = itemAssetAvailable;
    this.itemAssetCoinName = itemAssetCoinName;
    this.itemAssetFrozen = itemAssetFrozen;
    this.itemAssetTotalAssetAbout = itemAssetTotalAssetAbout;
    this.itemView = itemView;
    this.titleAvailable = titleAvailable;
    this.titleFrozen = titleFrozen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The lookups run in the same order as the fields. The first null result jumps past the
   * constructor call, and none of the views found before it are returned.
   */
  @NonNull
  public static ItemAssetListLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_asset_available;
      TextView itemAssetAvailable = ViewBindings.findChildViewById(rootView, id);
      if (itemAssetAvailable == null) {
        break missingId;
      }

      id = R.id.item_asset_coin_name;
      TextView itemAssetCoinName = ViewBindings.findChildViewById(rootView, id);
      if (itemAssetCoinName == null) {
        break missingId;
      }

      id = R.id.item_asset_frozen;
      TextView itemAssetFrozen = ViewBindings.findChildViewById(rootView, id);
      if (itemAssetFrozen == null) {
        break missingId;
      }

      id = R.id.item_asset_total_asset_about;
      TextView itemAssetTotalAssetAbout = ViewBindings.findChildViewById(rootView, id);
      if (itemAssetTotalAssetAbout == null) {
        break missingId;
      }

      // itemView is the root cast to ConstraintLayout rather than a searched child, so it and
      // getRoot refer to the same object. A root of another type throws ClassCastException here.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.title_available;
      TextView titleAvailable = ViewBindings.findChildViewById(rootView, id);
      if (titleAvailable == null) {
        break missingId;
      }

      id = R.id.title_frozen;
      TextView titleFrozen = ViewBindings.findChildViewById(rootView, id);
      if (titleFrozen == null) {
        break missingId;
      }

      // This is reached only when all six lookups have returned non-null views.
      return new ItemAssetListLayoutBinding((ConstraintLayout) rootView, itemAssetAvailable,
          itemAssetCoinName, itemAssetFrozen, itemAssetTotalAssetAbout, itemView, titleAvailable,
          titleFrozen);
    }
    // Example: if item_asset_total_asset_about is absent, the three earlier lookups succeed, the
    // fourth breaks, and the message names item_asset_total_asset_about.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemAssetListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the row is not attached and its root layout_
    // attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout root. The parent, if given, only supplies
    // layout params until it is added below.
    View root = inflater.inflate(R.layout.item_asset_list_layout, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
