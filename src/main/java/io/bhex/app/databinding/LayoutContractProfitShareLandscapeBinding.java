/*
 * Gives the landscape profit-share layout typed fields, so callers can fill its texts and images
 * without repeated lookups. Both inflate overloads load the layout and pass its root to bind. bind
 * resolves each required child by id in a fixed order and throws as soon as one is absent. The
 * root ConstraintLayout also serves as shareView, so that field and getRoot refer to the same
 * view.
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

public final class LayoutContractProfitShareLandscapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconLogo;

  @NonNull
  public final ImageView imageQrcode;

  /**
   * Not a child lookup: bind stores the root view itself here, so changes made through shareView
   * apply to the whole layout.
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
   * Private so that bind is the only way to build an instance, which guarantees every argument was
   * found; it only stores the references.
   */
  private LayoutContractProfitShareLandscapeBinding(@NonNull ConstraintLayout rootView,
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
   * Produces a detached view with no parent, so the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static LayoutContractProfitShareLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContractProfitShareLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets LayoutInflater build layout params suited
    // to that parent, and it returns the inflated root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.layout_contract_profit_share_landscape, parent, false);
    // Attaching needs a non-null parent; with a null parent and attachToParent true, the addView
    // call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child comes from ViewBindings.findChildViewById, which returns null when no view with
   * that id exists under rootView. id is set just before each lookup, so an early exit from the
   * labelled block leaves it on the first missing view. For example, if textLever is absent,
   * iconLogo through textInviteCode are found, id stays at R.id.textLever, and the message names
   * that resource.
   */
  @NonNull
  public static LayoutContractProfitShareLandscapeBinding bind(@NonNull View rootView) {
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

      // The root must be a ConstraintLayout; any other root type fails here with
      // ClassCastException, before the text lookups run.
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

      // Reached only when every lookup found a view; the root is cast again for the rootView
      // field, giving the same object as shareView.
      return new LayoutContractProfitShareLandscapeBinding((ConstraintLayout) rootView, iconLogo,
          imageQrcode, shareView, textEntryPrice, textEntryPriceValue, textInviteCode, textLever,
          textMarkPrice, textMarkPriceValue, textProfit, textProfitValue, textRefer, textSide,
          textSymbol);
    }
    // Turns the numeric id into its package-qualified resource name, so the error says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
