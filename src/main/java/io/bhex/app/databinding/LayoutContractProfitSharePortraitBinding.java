/*
 * Binds the portrait profit-share layout to typed fields for its logo, QR image and labelled
 * price, profit, side and symbol texts. inflate loads the portrait resource and hands its root to
 * bind. bind checks every required child in declaration order and stops with NullPointerException
 * at the first one missing. No instance exists unless every view was found, and shareView is the
 * root layout itself rather than a nested child.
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

public final class LayoutContractProfitSharePortraitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconLogo;

  @NonNull
  public final ImageView imageQrcode;

  /**
   * Assigned from the root in bind, so it is the same ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout shareView;

  @NonNull
  public final TextView textEntryPrice;

  @NonNull
  public final TextView textEntryPriceValue;

  @NonNull
  public final TextView textInviteCode;

  @NonNull
  public final TextView textLever;

  @NonNull
  public final TextView textMarkPrice;

  @NonNull
  public final TextView textMarkPriceValue;

  @NonNull
  public final TextView textProfit;

  @NonNull
  public final TextView textProfitValue;

  @NonNull
  public final TextView textRefer;

  @NonNull
  public final TextView textSide;

  @NonNull
  public final TextView textSymbol;

  /**
   * Reachable only through bind, after all lookups succeeded; it just keeps each reference.
   */
  private LayoutContractProfitSharePortraitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconLogo, @NonNull ImageView imageQrcode,
      @NonNull ConstraintLayout shareView, @NonNull TextView textEntryPrice,
      @NonNull TextView textEntryPriceValue, @NonNull TextView textInviteCode,
      @NonNull TextView textLever, @NonNull TextView textMarkPrice,
      @NonNull TextView textMarkPriceValue, @NonNull TextView textProfit,
      @NonNull TextView textProfitValue, @NonNull TextView textRefer, @NonNull TextView textSide,
      @NonNull TextView textSymbol) {
    this.rootView = rootView;
    this.iconLogo = iconLogo;
    this.imageQrcode = imageQrcode;
    this.shareView = shareView;
    this.textEntryPrice = textEntryPrice;
    this.textEntryPriceValue = textEntryPriceValue;
    this.textInviteCode = textInviteCode;
    this.textLever = textLever;
    this.textMarkPrice = textMarkPrice;
    this.textMarkPriceValue = textMarkPriceValue;
    this.textProfit = textProfit;
    this.textProfitValue = textProfitValue;
    this.textRefer = textRefer;
    this.textSide = textSide;
    this.textSymbol = textSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller places the returned root.
   */
  @NonNull
  public static LayoutContractProfitSharePortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractProfitSharePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false for attach yields parent-appropriate layout params and
    // returns the inflated view itself, which bind requires.
    View root = inflater.inflate(R.layout.layout_contract_profit_share_portrait, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run one by one, and any null result jumps out of the missingId block with id still
   * holding that view's id. For example, if imageQrcode is missing, iconLogo is found, id is
   * R.id.imageQrcode, none of the text views are searched, and the exception names the imageQrcode
   * resource.
   */
  @NonNull
  public static LayoutContractProfitSharePortraitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iconLogo;
      ImageView iconLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconLogo == null) {
        break missingId;
      }

      id = R.id.imageQrcode;
      ImageView imageQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imageQrcode == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a ConstraintLayout throws
      // ClassCastException before any text view is looked up.
      ConstraintLayout shareView = (ConstraintLayout) rootView;

      id = R.id.textEntryPrice;
      TextView textEntryPrice = ViewBindings.findChildViewById(rootView, id);
      if (textEntryPrice == null) {
        break missingId;
      }

      id = R.id.textEntryPriceValue;
      TextView textEntryPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textEntryPriceValue == null) {
        break missingId;
      }

      id = R.id.textInviteCode;
      TextView textInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (textInviteCode == null) {
        break missingId;
      }

      id = R.id.textLever;
      TextView textLever = ViewBindings.findChildViewById(rootView, id);
      if (textLever == null) {
        break missingId;
      }

      id = R.id.textMarkPrice;
      TextView textMarkPrice = ViewBindings.findChildViewById(rootView, id);
      if (textMarkPrice == null) {
        break missingId;
      }

      id = R.id.textMarkPriceValue;
      TextView textMarkPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textMarkPriceValue == null) {
        break missingId;
      }

      id = R.id.textProfit;
      TextView textProfit = ViewBindings.findChildViewById(rootView, id);
      if (textProfit == null) {
        break missingId;
      }

      id = R.id.textProfitValue;
      TextView textProfitValue = ViewBindings.findChildViewById(rootView, id);
      if (textProfitValue == null) {
        break missingId;
      }

      id = R.id.textRefer;
      TextView textRefer = ViewBindings.findChildViewById(rootView, id);
      if (textRefer == null) {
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

      // Only reached with every child non-null; rootView and shareView end up referencing one
      // object.
      return new LayoutContractProfitSharePortraitBinding((ConstraintLayout) rootView, iconLogo,
          imageQrcode, shareView, textEntryPrice, textEntryPriceValue, textInviteCode, textLever,
          textMarkPrice, textMarkPriceValue, textProfit, textProfitValue, textRefer, textSide,
          textSymbol);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
