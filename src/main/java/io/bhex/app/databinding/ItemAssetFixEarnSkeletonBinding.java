/*
 * Binds the item_asset_fix_earn_skeleton layout. inflate builds the view tree and hands its root
 * to bind, which looks up nine children by id and wraps them, with the ConstraintLayout root, in a
 * holder whose fields never change. Every child is typed as plain View, so the layout may use any
 * view class for these ids, and callers must cast to reach methods of a specific widget. The same
 * ids appear in the fix-earn list binding, which also binds imageLogo.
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

public final class ItemAssetFixEarnSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View rather than ImageView. bind checks only for non-null, so it accepts any view
   * carrying this id.
   */
  @NonNull
  public final View imageArrow;

  @NonNull
  public final View textAccumulatedEarn;

  @NonNull
  public final View textAmountTitle;

  @NonNull
  public final View textAnnual;

  @NonNull
  public final View textAssetBalanceTitle;

  @NonNull
  public final View textAssetBalanceValue;

  @NonNull
  public final View textEstPay;

  @NonNull
  public final View textProductName;

  @NonNull
  public final View wrapCoinIcon;

  /**
   * Private, so instances come only from bind, and only once all nine lookups have returned
   * non-null.
   */
  private ItemAssetFixEarnSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View imageArrow, @NonNull View textAccumulatedEarn, @NonNull View textAmountTitle,
      @NonNull View textAnnual, @NonNull View textAssetBalanceTitle,
      @NonNull View textAssetBalanceValue, @NonNull View textEstPay, @NonNull View textProductName,
      @NonNull View wrapCoinIcon) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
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
  public static ItemAssetFixEarnSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it gets no LayoutParams from its layout_ attributes
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetFixEarnSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams that suit that
    // parent. The manual addView keeps the returned view as the layout root, which bind needs.
    // Passing attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_asset_fix_earn_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetFixEarnSkeletonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      id = R.id.imageArrow;
      // Lookups run in field order and stop at the first null, so only one missing id is reported
      // even when several are absent.
      View imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.textAccumulatedEarn;
      View textAccumulatedEarn = ViewBindings.findChildViewById(rootView, id);
      if (textAccumulatedEarn == null) {
        break missingId;
      }

      id = R.id.textAmountTitle;
      View textAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAmountTitle == null) {
        break missingId;
      }

      id = R.id.textAnnual;
      View textAnnual = ViewBindings.findChildViewById(rootView, id);
      if (textAnnual == null) {
        break missingId;
      }

      id = R.id.textAssetBalanceTitle;
      View textAssetBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAssetBalanceTitle == null) {
        break missingId;
      }

      id = R.id.textAssetBalanceValue;
      View textAssetBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (textAssetBalanceValue == null) {
        break missingId;
      }

      id = R.id.textEstPay;
      View textEstPay = ViewBindings.findChildViewById(rootView, id);
      if (textEstPay == null) {
        break missingId;
      }

      id = R.id.textProductName;
      View textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      id = R.id.wrapCoinIcon;
      View wrapCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (wrapCoinIcon == null) {
        break missingId;
      }

      // Throws ClassCastException when the bound tree's root is not a ConstraintLayout.
      return new ItemAssetFixEarnSkeletonBinding((ConstraintLayout) rootView, imageArrow,
          textAccumulatedEarn, textAmountTitle, textAnnual, textAssetBalanceTitle,
          textAssetBalanceValue, textEstPay, textProductName, wrapCoinIcon);
    }
    // Turns the numeric id into its resource name, for example one ending in id/wrapCoinIcon, so
    // the exception names the child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
