/*
 * Binds item_asset_grid_layout, whose ConstraintLayout root is also exposed as the itemView field,
 * along with nine child views found by id. inflate builds the tree and hands its root to bind.
 * bind resolves the children in order and stops at the first absent one, reporting it by resource
 * name. Otherwise it builds the holder through the private constructor. getRoot and itemView
 * return the same object, so a change made through either affects one view.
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

public final class ItemAssetGridLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCoinIcon;

  /**
   * The same instance as rootView. No id lookup backs it, so bind can never report it as the
   * missing view.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView textAssetTitle;

  @NonNull
  public final TextView textAssetTotal;

  @NonNull
  public final TextView textCoinName;

  @NonNull
  public final TextView textFaitAssetTotal;

  @NonNull
  public final TextView textFaitAssetTotalTitle;

  @NonNull
  public final TextView textFrozenTitle;

  @NonNull
  public final TextView textFrozenValue;

  @NonNull
  public final LinearLayout wrapCoinIcon;

  /**
   * Receives the root twice, once as rootView and once as itemView. Both come from casts of the
   * same view in bind.
   */
  private ItemAssetGridLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCoinIcon, @NonNull ConstraintLayout itemView,
      @NonNull TextView textAssetTitle, @NonNull TextView textAssetTotal,
      @NonNull TextView textCoinName, @NonNull TextView textFaitAssetTotal,
      @NonNull TextView textFaitAssetTotalTitle, @NonNull TextView textFrozenTitle,
      @NonNull TextView textFrozenValue, @NonNull LinearLayout wrapCoinIcon) {
    this.rootView = rootView;
    this.imageCoinIcon = imageCoinIcon;
    this.itemView = itemView;
    this.textAssetTitle = textAssetTitle;
    this.textAssetTotal = textAssetTotal;
    this.textCoinName = textCoinName;
    this.textFaitAssetTotal = textFaitAssetTotal;
    this.textFaitAssetTotalTitle = textFaitAssetTotalTitle;
    this.textFrozenTitle = textFrozenTitle;
    this.textFrozenValue = textFrozenValue;
    this.wrapCoinIcon = wrapCoinIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from its layout_ attributes and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams for that parent while
    // keeping the returned view as the layout root. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_asset_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetGridLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      id = R.id.imageCoinIcon;
      // The search covers only views under rootView. A null result leaves the block with id still
      // set to imageCoinIcon.
      ImageView imageCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageCoinIcon == null) {
        break missingId;
      }

      // itemView is the root layout itself.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.textAssetTitle;
      TextView textAssetTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAssetTitle == null) {
        break missingId;
      }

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

      id = R.id.textFaitAssetTotalTitle;
      TextView textFaitAssetTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFaitAssetTotalTitle == null) {
        break missingId;
      }

      id = R.id.textFrozenTitle;
      TextView textFrozenTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFrozenTitle == null) {
        break missingId;
      }

      id = R.id.textFrozenValue;
      TextView textFrozenValue = ViewBindings.findChildViewById(rootView, id);
      if (textFrozenValue == null) {
        break missingId;
      }

      id = R.id.wrapCoinIcon;
      LinearLayout wrapCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (wrapCoinIcon == null) {
        break missingId;
      }

      // The root was already cast for itemView right after imageCoinIcon was found. So a root that
      // is not a ConstraintLayout throws ClassCastException at that earlier point, before the
      // remaining lookups run.
      return new ItemAssetGridLayoutBinding((ConstraintLayout) rootView, imageCoinIcon, itemView,
          textAssetTitle, textAssetTotal, textCoinName, textFaitAssetTotal,
          textFaitAssetTotalTitle, textFrozenTitle, textFrozenValue, wrapCoinIcon);
    }
    // For example, the name ends in id/textFrozenValue when that is the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
