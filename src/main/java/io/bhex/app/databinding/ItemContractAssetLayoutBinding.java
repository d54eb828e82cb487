/*
 * Binds the item_contract_asset_layout layout, whose root is a ConstraintLayout, to thirteen typed
 * child fields: an ImageView, eleven TextViews and a LinearLayout. Creation always goes through
 * inflate, then bind, then the private constructor. bind resolves the ids in a fixed order and
 * throws with the resource name of the first one it cannot find, so an instance exists only when
 * every field is set. Nothing is cached between calls; each bind runs the full set of lookups on
 * the view it is given.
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

public final class ItemContractAssetLayoutBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the received view to that class. getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView textAvailable;

  @NonNull
  public final TextView textAvailableValue;

  /**
   * textBalance is the only label here without a matching Value field. Every other text label has
   * one, checked right after it in bind.
   */
  @NonNull
  public final TextView textBalance;

  @NonNull
  public final TextView textFrozen;

  @NonNull
  public final TextView textFrozenValue;

  @NonNull
  public final TextView textToken;

  @NonNull
  public final TextView textTokenValue;

  @NonNull
  public final TextView textTransferableBalance;

  @NonNull
  public final TextView textTransferableBalanceValue;

  @NonNull
  public final TextView textUnrealizedPNL;

  @NonNull
  public final TextView textUnrealizedPNLValue;

  /**
   * wrapCoinIcon is checked last in bind, so it is reported missing only when all twelve earlier
   * ids resolved.
   */
  @NonNull
  public final LinearLayout wrapCoinIcon;

  /**
   * Private. It takes the views in the order bind finds them and relies on bind having rejected
   * nulls.
   */
  private ItemContractAssetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageLogo, @NonNull TextView textAvailable,
      @NonNull TextView textAvailableValue, @NonNull TextView textBalance,
      @NonNull TextView textFrozen, @NonNull TextView textFrozenValue, @NonNull TextView textToken,
      @NonNull TextView textTokenValue, @NonNull TextView textTransferableBalance,
      @NonNull TextView textTransferableBalanceValue, @NonNull TextView textUnrealizedPNL,
      @NonNull TextView textUnrealizedPNLValue, @NonNull LinearLayout wrapCoinIcon) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.textAvailable = textAvailable;
    this.textAvailableValue = textAvailableValue;
    this.textBalance = textBalance;
    this.textFrozen = textFrozen;
    this.textFrozenValue = textFrozenValue;
    this.textToken = textToken;
    this.textTokenValue = textTokenValue;
    this.textTransferableBalance = textTransferableBalance;
    this.textTransferableBalanceValue = textTransferableBalanceValue;
    this.textUnrealizedPNL = textUnrealizedPNL;
    this.textUnrealizedPNLValue = textUnrealizedPNLValue;
    this.wrapCoinIcon = wrapCoinIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractAssetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached and has no
    // parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractAssetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which leaves addView below as the only attach step. A present
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_contract_asset_layout, parent, false);
    // attachToParent being true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractAssetLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: with every id present except textTokenValue, the lookups run through textToken. id
    // is then set to R.id.textTokenValue, the null result breaks out, and the exception message
    // carries that id's resource name.
    missingId: {
      id = R.id.imageLogo;
      // Assigning the generic result to ImageView inserts a cast. A different view class under
      // this id throws ClassCastException instead of being reported missing.
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.textAvailable;
      TextView textAvailable = ViewBindings.findChildViewById(rootView, id);
      if (textAvailable == null) {
        break missingId;
      }

      id = R.id.textAvailableValue;
      TextView textAvailableValue = ViewBindings.findChildViewById(rootView, id);
      if (textAvailableValue == null) {
        break missingId;
      }

      id = R.id.textBalance;
      TextView textBalance = ViewBindings.findChildViewById(rootView, id);
      if (textBalance == null) {
        break missingId;
      }

      id = R.id.textFrozen;
      TextView textFrozen = ViewBindings.findChildViewById(rootView, id);
      if (textFrozen == null) {
        break missingId;
      }

      id = R.id.textFrozenValue;
      TextView textFrozenValue = ViewBindings.findChildViewById(rootView, id);
      if (textFrozenValue == null) {
        break missingId;
      }

      id = R.id.textToken;
      TextView textToken = ViewBindings.findChildViewById(rootView, id);
      if (textToken == null) {
        break missingId;
      }

      id = R.id.textTokenValue;
      TextView textTokenValue = ViewBindings.findChildViewById(rootView, id);
      if (textTokenValue == null) {
        break missingId;
      }

      id = R.id.textTransferableBalance;
      TextView textTransferableBalance = ViewBindings.findChildViewById(rootView, id);
      if (textTransferableBalance == null) {
        break missingId;
      }

      id = R.id.textTransferableBalanceValue;
      TextView textTransferableBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (textTransferableBalanceValue == null) {
        break missingId;
      }

      id = R.id.textUnrealizedPNL;
      TextView textUnrealizedPNL = ViewBindings.findChildViewById(rootView, id);
      if (textUnrealizedPNL == null) {
        break missingId;
      }

      id = R.id.textUnrealizedPNLValue;
      TextView textUnrealizedPNLValue = ViewBindings.findChildViewById(rootView, id);
      if (textUnrealizedPNLValue == null) {
        break missingId;
      }

      id = R.id.wrapCoinIcon;
      LinearLayout wrapCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (wrapCoinIcon == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null. The cast fails if the layout
      // root is not a ConstraintLayout.
      return new ItemContractAssetLayoutBinding((ConstraintLayout) rootView, imageLogo,
          textAvailable, textAvailableValue, textBalance, textFrozen, textFrozenValue, textToken,
          textTokenValue, textTransferableBalance, textTransferableBalanceValue, textUnrealizedPNL,
          textUnrealizedPNLValue, wrapCoinIcon);
    }
    // getResourceName gives the package:type/entry name, which reads better than the raw integer
    // id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
