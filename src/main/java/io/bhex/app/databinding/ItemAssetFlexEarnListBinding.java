/*
 * Gives typed field access to the thirteen child views of item_asset_flex_earn_list and to its
 * ConstraintLayout root. Either inflate overload builds the tree from the layout resource and
 * passes the root to bind. bind looks up each child by id in a fixed sequence and calls the
 * private constructor only when all are found, so every public field of a built binding is
 * non-null. The first absent id ends the lookups and is reported in a NullPointerException that
 * carries its resource name.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemAssetFlexEarnListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReOrder;

  @NonNull
  public final Button btnRedeem;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageLogo;

  /**
   * Bound from the layout id ll_button_two, whose spelling differs from this field's name. Any
   * lookup of this view by id must use R.id.ll_button_two.
   */
  @NonNull
  public final LinearLayout llButtonTwo;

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
  public final TextView textYesInter;

  @NonNull
  public final TextView textYesInterValue;

  @NonNull
  public final LinearLayout wrapCoinIcon;

  /**
   * Private and reached only from bind once all thirteen lookups succeed. The argument order must
   * match bind's call: several parameters share a type, so a swap would still compile but put
   * views in the wrong fields.
   */
  private ItemAssetFlexEarnListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnReOrder, @NonNull Button btnRedeem, @NonNull ImageView imageArrow,
      @NonNull ImageView imageLogo, @NonNull LinearLayout llButtonTwo, @NonNull TextView textAnnual,
      @NonNull TextView textAssetBalanceTitle, @NonNull TextView textAssetBalanceValue,
      @NonNull TextView textEstPay, @NonNull TextView textProductName,
      @NonNull TextView textYesInter, @NonNull TextView textYesInterValue,
      @NonNull LinearLayout wrapCoinIcon) {
    this.rootView = rootView;
    this.btnReOrder = btnReOrder;
    this.btnRedeem = btnRedeem;
    this.imageArrow = imageArrow;
    this.imageLogo = imageLogo;
    this.llButtonTwo = llButtonTwo;
    this.textAnnual = textAnnual;
    this.textAssetBalanceTitle = textAssetBalanceTitle;
    this.textAssetBalanceValue = textAssetBalanceValue;
    this.textEstPay = textEstPay;
    this.textProductName = textProductName;
    this.textYesInter = textYesInter;
    this.textYesInterValue = textYesInterValue;
    this.wrapCoinIcon = wrapCoinIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetFlexEarnListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from its layout_ attributes and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetFlexEarnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false sizes the root's LayoutParams for that parent. The
    // manual addView keeps the returned view as the layout root for bind. attachToParent true
    // requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_asset_flex_earn_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetFlexEarnListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      id = R.id.btnReOrder;
      // findChildViewById searches below rootView and returns null for an absent id, or when
      // rootView is not a ViewGroup. Either case leaves the block here with id set to btnReOrder.
      Button btnReOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnReOrder == null) {
        break missingId;
      }

      id = R.id.btnRedeem;
      Button btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.imageArrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      // The R.id constant uses the layout's underscored id, while the local variable and the field
      // use the camel-case name.
      id = R.id.ll_button_two;
      LinearLayout llButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (llButtonTwo == null) {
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

      id = R.id.textYesInter;
      TextView textYesInter = ViewBindings.findChildViewById(rootView, id);
      if (textYesInter == null) {
        break missingId;
      }

      id = R.id.textYesInterValue;
      TextView textYesInterValue = ViewBindings.findChildViewById(rootView, id);
      if (textYesInterValue == null) {
        break missingId;
      }

      id = R.id.wrapCoinIcon;
      LinearLayout wrapCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (wrapCoinIcon == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root. Any other root type throws ClassCastException
      // here, after all the lookups have passed.
      return new ItemAssetFlexEarnListBinding((ConstraintLayout) rootView, btnReOrder, btnRedeem,
          imageArrow, imageLogo, llButtonTwo, textAnnual, textAssetBalanceTitle,
          textAssetBalanceValue, textEstPay, textProductName, textYesInter, textYesInterValue,
          wrapCoinIcon);
    }
    // The resource name has package:type/entry form. For example, it ends in id/ll_button_two when
    // that child is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
