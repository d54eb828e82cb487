/*
 * Holds direct references to the views of one asset row: a coin icon inside its wrapper, the coin
 * name and two total texts. Either inflate overload creates the layout and passes its root to
 * bind, and bind can also be called on a root inflated elsewhere. bind checks every required child
 * in turn and throws on the first one that is absent, so a returned binding has every field
 * filled.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemAssetSpotLayoutBinding implements ViewBinding {
  /**
   * Same object as itemView, kept so getRoot can return it typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCoinIcon;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView textAssetTotal;

  @NonNull
  public final TextView textCoinName;

  @NonNull
  public final TextView textFaitAssetTotal;

  @NonNull
  public final LinearLayout wrapCoinIcon;

  private ItemAssetSpotLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCoinIcon, @NonNull ConstraintLayout itemView,
      @NonNull TextView textAssetTotal, @NonNull TextView textCoinName,
      @NonNull TextView textFaitAssetTotal, @NonNull LinearLayout wrapCoinIcon) {
    this.rootView = rootView;
    this.imageCoinIcon = imageCoinIcon;
    this.itemView = itemView;
    this.textAssetTotal = textAssetTotal;
    this.textCoinName = textCoinName;
    this.textFaitAssetTotal = textFaitAssetTotal;
    this.wrapCoinIcon = wrapCoinIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetSpotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetSpotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_asset_spot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetSpotLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.imageCoinIcon;
      ImageView imageCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageCoinIcon == null) {
        break missingId;
      }

      // The root itself serves as the item view, so no lookup is needed. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.textAssetTotal;
      TextView textAssetTotal = ViewBindings.findChildViewById(rootView, id);
      if (textAssetTotal == null) {
        break missingId;
      }

      id = R.id.textCoinName;
      TextView textCoinName = ViewBindings.findChildViewById(rootView, id);
      if (textCoinName == null) {
        break missingId;
      }

      id = R.id.textFaitAssetTotal;
      TextView textFaitAssetTotal = ViewBindings.findChildViewById(rootView, id);
      if (textFaitAssetTotal == null) {
        break missingId;
      }

      id = R.id.wrapCoinIcon;
      LinearLayout wrapCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (wrapCoinIcon == null) {
        break missingId;
      }

      return new ItemAssetSpotLayoutBinding((ConstraintLayout) rootView, imageCoinIcon, itemView,
          textAssetTotal, textCoinName, textFaitAssetTotal, wrapCoinIcon);
    }
    // The numeric id is turned into its resource name so the error message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
