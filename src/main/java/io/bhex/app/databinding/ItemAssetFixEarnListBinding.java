/*
 * Holds typed references to the ten child views of the item_asset_fix_earn_list layout and to its
 * ConstraintLayout root, so callers use fields instead of looking each view up by id. Both inflate
 * overloads build the view tree from the layout resource and pass its root to bind. bind finds
 * each child by id in a fixed order and builds the binding only when every one is present. The
 * constructor is private, so inflate and bind are the only ways to get an instance, and its fields
 * never change once built.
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

public final class ItemAssetFixEarnListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView textAccumulatedEarn;

  @NonNull
  public final TextView textAmountTitle;

  @NonNull
  public final TextView textAnnual;

  @NonNull
  public final TextView textAssetBalanceTitle;

  @NonNull
  public final TextView textAssetBalanceValue;

  @NonNull
  public final TextView textEstPay;

  @NonNull
  public final TextView textProductName;

  @NonNull
  public final LinearLayout wrapCoinIcon;

  /**
   * Called only from bind after every lookup has succeeded, so each argument is non-null as the
   * annotations state.
   */
  private ItemAssetFixEarnListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageArrow, @NonNull ImageView imageLogo,
      @NonNull TextView textAccumulatedEarn, @NonNull TextView textAmountTitle,
      @NonNull TextView textAnnual, @NonNull TextView textAssetBalanceTitle,
      @NonNull TextView textAssetBalanceValue, @NonNull TextView textEstPay,
      @NonNull TextView textProductName, @NonNull LinearLayout wrapCoinIcon) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.imageLogo = imageLogo;
    this.textAccumulatedEarn = textAccumulatedEarn;
    this.textAmountTitle = textAmountTitle;
    this.textAnnual = textAnnual;
    this.textAssetBalanceTitle = textAssetBalanceTitle;
    this.textAssetBalanceValue = textAssetBalanceValue;
    this.textEstPay = textEstPay;
    this.textProductName = textProductName;
    this.wrapCoinIcon = wrapCoinIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetFixEarnListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no LayoutParams for the root from its layout_
    // attributes, and the root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetFixEarnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root LayoutParams that suit that
    // parent. The manual addView then keeps the returned view as the layout root, which bind
    // needs, rather than the parent. If attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_asset_fix_earn_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetFixEarnListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      id = R.id.imageArrow;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has this id. The order of these checks decides which id is reported: with
      // imageArrow and textEstPay both absent, the message names imageArrow.
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.textAccumulatedEarn;
      TextView textAccumulatedEarn = ViewBindings.findChildViewById(rootView, id);
      if (textAccumulatedEarn == null) {
        break missingId;
      }

      id = R.id.textAmountTitle;
      TextView textAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAmountTitle == null) {
        break missingId;
      }

      id = R.id.textAnnual;
      TextView textAnnual = ViewBindings.findChildViewById(rootView, id);
      if (textAnnual == null) {
        break missingId;
      }

      id = R.id.textAssetBalanceTitle;
      TextView textAssetBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAssetBalanceTitle == null) {
        break missingId;
      }

      id = R.id.textAssetBalanceValue;
      TextView textAssetBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (textAssetBalanceValue == null) {
        break missingId;
      }

      id = R.id.textEstPay;
      TextView textEstPay = ViewBindings.findChildViewById(rootView, id);
      if (textEstPay == null) {
        break missingId;
      }

      id = R.id.textProductName;
      TextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      id = R.id.wrapCoinIcon;
      LinearLayout wrapCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (wrapCoinIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound tree's root is not a ConstraintLayout.
      return new ItemAssetFixEarnListBinding((ConstraintLayout) rootView, imageArrow, imageLogo,
          textAccumulatedEarn, textAmountTitle, textAnnual, textAssetBalanceTitle,
          textAssetBalanceValue, textEstPay, textProductName, wrapCoinIcon);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in id/
    // followed by the missing view's name, for example id/textEstPay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
