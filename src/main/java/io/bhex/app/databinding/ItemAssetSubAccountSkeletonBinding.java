/*
 * Binds a skeleton form of the sub-account asset row, whose children use the same ids as the real
 * row but are typed only as View. No cast to ImageView or TextView is made, so the layout may use
 * any view class for these slots, and callers get only plain View references. inflate creates the
 * layout and passes its root to bind, which requires all five ids to be present.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemAssetSubAccountSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View type: bind only requires that a view with this id exists, whatever its class.
   */
  @NonNull
  public final View imageCoinIcon;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final View textAccountType;

  @NonNull
  public final View textAssetTotal;

  @NonNull
  public final View textCoinName;

  @NonNull
  public final View textFaitAssetTotal;

  private ItemAssetSubAccountSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View imageCoinIcon, @NonNull ConstraintLayout itemView,
      @NonNull View textAccountType, @NonNull View textAssetTotal, @NonNull View textCoinName,
      @NonNull View textFaitAssetTotal) {
    this.rootView = rootView;
    this.imageCoinIcon = imageCoinIcon;
    this.itemView = itemView;
    this.textAccountType = textAccountType;
    this.textAssetTotal = textAssetTotal;
    this.textCoinName = textCoinName;
    this.textFaitAssetTotal = textFaitAssetTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetSubAccountSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetSubAccountSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, the root is added below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_asset_sub_account_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetSubAccountSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageCoinIcon;
      View imageCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageCoinIcon == null) {
        break missingId;
      }

      // The root is reused as itemView; a root of another ViewGroup type fails this cast.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.textAccountType;
      View textAccountType = ViewBindings.findChildViewById(rootView, id);
      if (textAccountType == null) {
        break missingId;
      }

      id = R.id.textAssetTotal;
      View textAssetTotal = ViewBindings.findChildViewById(rootView, id);
      if (textAssetTotal == null) {
        break missingId;
      }

      id = R.id.textCoinName;
      View textCoinName = ViewBindings.findChildViewById(rootView, id);
      if (textCoinName == null) {
        break missingId;
      }

      id = R.id.textFaitAssetTotal;
      View textFaitAssetTotal = ViewBindings.findChildViewById(rootView, id);
      if (textFaitAssetTotal == null) {
        break missingId;
      }

      return new ItemAssetSubAccountSkeletonBinding((ConstraintLayout) rootView, imageCoinIcon,
          itemView, textAccountType, textAssetTotal, textCoinName, textFaitAssetTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Same failure path as the real row: the first absent id, in lookup order, becomes the message
    // of a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
