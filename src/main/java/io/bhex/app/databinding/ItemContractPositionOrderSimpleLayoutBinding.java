/*
 * Gives typed, final access to the fourteen child views of the
 * item_contract_position_order_simple_layout row, so callers can read them without repeated id
 * lookups. Either inflate overload creates the layout and hands its root to bind. bind looks up
 * every child by id in a fixed order and calls the private constructor only when all of them are
 * found. The first id that resolves to no view ends the lookup and is reported in a
 * NullPointerException, so the layout's ids and these fields must stay in step. The root is held
 * privately and returned by getRoot as a ConstraintLayout.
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
import io.bhex.app.view.textinput.DashTextView;

public final class ItemContractPositionOrderSimpleLayoutBinding implements ViewBinding {
  /**
   * The inflated top-level view, kept private so that it is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textAmountValue;

  @NonNull
  public final TextView textCross;

  @NonNull
  public final TextView textLipPrice;

  @NonNull
  public final TextView textLipPriceValue;

  @NonNull
  public final TextView textMargin;

  @NonNull
  public final TextView textMarginValue;

  @NonNull
  public final TextView textRoe;

  @NonNull
  public final TextView textSide;

  @NonNull
  public final TextView textSymbol;

  /**
   * Declared as DashTextView rather than TextView, so the view under R.id.textUnrealizedPNL must
   * be of that class; a view of another type there fails in bind with a ClassCastException, not
   * with the missing-id exception.
   */
  @NonNull
  public final DashTextView textUnrealizedPNL;

  @NonNull
  public final TextView textUnrealizedPNLValue;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ItemContractPositionOrderSimpleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageShare, @NonNull TextView textAmount,
      @NonNull TextView textAmountValue, @NonNull TextView textCross, @NonNull TextView textLipPrice,
      @NonNull TextView textLipPriceValue, @NonNull TextView textMargin,
      @NonNull TextView textMarginValue, @NonNull TextView textRoe, @NonNull TextView textSide,
      @NonNull TextView textSymbol, @NonNull DashTextView textUnrealizedPNL,
      @NonNull TextView textUnrealizedPNLValue, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imageShare = imageShare;
    this.textAmount = textAmount;
    this.textAmountValue = textAmountValue;
    this.textCross = textCross;
    this.textLipPrice = textLipPrice;
    this.textLipPriceValue = textLipPriceValue;
    this.textMargin = textMargin;
    this.textMarginValue = textMarginValue;
    this.textRoe = textRoe;
    this.textSide = textSide;
    this.textSymbol = textSymbol;
    this.textUnrealizedPNL = textUnrealizedPNL;
    this.textUnrealizedPNLValue = textUnrealizedPNLValue;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes are not resolved against any container and
   * the root stays detached until the caller adds it.
   */
  @NonNull
  public static ItemContractPositionOrderSimpleLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractPositionOrderSimpleLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params that suit
    // the parent's type, and it makes inflate return the layout's own root rather than the parent.
    // Any attaching is then done by addView below, so bind always receives this layout's root.
    View root = inflater.inflate(R.layout.item_contract_position_order_simple_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a ConstraintLayout; otherwise the cast at
   * construction throws ClassCastException.
   */
  @NonNull
  public static ItemContractPositionOrderSimpleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the id that
    // failed, and the message below uses it. Lookups run in field order: if textAmount and textRoe
    // were both absent, only textAmount would be reported.
    missingId: {
      id = R.id.imageShare;
      ImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.textAmount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.textAmountValue;
      TextView textAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (textAmountValue == null) {
        break missingId;
      }

      id = R.id.textCross;
      TextView textCross = ViewBindings.findChildViewById(rootView, id);
      if (textCross == null) {
        break missingId;
      }

      id = R.id.textLipPrice;
      TextView textLipPrice = ViewBindings.findChildViewById(rootView, id);
      if (textLipPrice == null) {
        break missingId;
      }

      id = R.id.textLipPriceValue;
      TextView textLipPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textLipPriceValue == null) {
        break missingId;
      }

      id = R.id.textMargin;
      TextView textMargin = ViewBindings.findChildViewById(rootView, id);
      if (textMargin == null) {
        break missingId;
      }

      id = R.id.textMarginValue;
      TextView textMarginValue = ViewBindings.findChildViewById(rootView, id);
      if (textMarginValue == null) {
        break missingId;
      }

      id = R.id.textRoe;
      TextView textRoe = ViewBindings.findChildViewById(rootView, id);
      if (textRoe == null) {
        break missingId;
      }

      id = R.id.textSide;
      TextView textSide = ViewBindings.findChildViewById(rootView, id);
      if (textSide == null) {
        break missingId;
      }

      id = R.id.textSymbol;
      TextView textSymbol = ViewBindings.findChildViewById(rootView, id);
      if (textSymbol == null) {
        break missingId;
      }

      id = R.id.textUnrealizedPNL;
      DashTextView textUnrealizedPNL = ViewBindings.findChildViewById(rootView, id);
      if (textUnrealizedPNL == null) {
        break missingId;
      }

      id = R.id.textUnrealizedPNLValue;
      TextView textUnrealizedPNLValue = ViewBindings.findChildViewById(rootView, id);
      if (textUnrealizedPNLValue == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new ItemContractPositionOrderSimpleLayoutBinding((ConstraintLayout) rootView,
          imageShare, textAmount, textAmountValue, textCross, textLipPrice, textLipPriceValue,
          textMargin, textMarginValue, textRoe, textSide, textSymbol, textUnrealizedPNL,
          textUnrealizedPNLValue, viewLine);
    }
    // getResourceName turns the numeric id into its full package:id/name form, for example one
    // ending in id/textMargin, so the message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
