/*
 * Binds the sub-account asset row, whose ConstraintLayout root holds a coin icon, an account type
 * label, a coin name and two totals. Inflation goes through inflate, which always ends in bind on
 * the fresh root, and bind may also take a root inflated elsewhere. The fields are final and set
 * once in the private constructor, which is reached only after bind finds all five child views.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemAssetSubAccountLayoutBinding implements ViewBinding {
  /**
   * Refers to the same view as itemView; getRoot hands it back with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCoinIcon;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView textAccountType;

  @NonNull
  public final TextView textAssetTotal;

  @NonNull
  public final TextView textCoinName;

  @NonNull
  public final TextView textFaitAssetTotal;

  private ItemAssetSubAccountLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCoinIcon, @NonNull ConstraintLayout itemView,
      @NonNull TextView textAccountType, @NonNull TextView textAssetTotal,
      @NonNull TextView textCoinName, @NonNull TextView textFaitAssetTotal) {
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
  public static ItemAssetSubAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetSubAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in this call so the root is added to parent once, by
    // addView below. The parent still supplies layout params when it is not null.
    View root = inflater.inflate(R.layout.item_asset_sub_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetSubAccountLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out to the error path after the block instead of
    // reaching the constructor call. Lookups run in the listed order, so only the first absent id
    // is reported.
    missingId: {
      id = R.id.imageCoinIcon;
      ImageView imageCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageCoinIcon == null) {
        break missingId;
      }

      // There is no lookup for the item view, because it is the root cast to ConstraintLayout.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.textAccountType;
      TextView textAccountType = ViewBindings.findChildViewById(rootView, id);
      if (textAccountType == null) {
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

      return new ItemAssetSubAccountLayoutBinding((ConstraintLayout) rootView, imageCoinIcon,
          itemView, textAccountType, textAssetTotal, textCoinName, textFaitAssetTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying its resource name. For
    // example, an absent textAccountType stops binding before the three later lookups run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
