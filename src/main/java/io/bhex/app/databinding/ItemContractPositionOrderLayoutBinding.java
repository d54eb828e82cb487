/*
 * Binds the item_contract_position_order_layout layout to typed references for a ConstraintLayout
 * root and twenty-nine children: eighteen TextViews, eight views typed as DashTextView, two
 * ImageViews and one plain View. inflate loads the layout and delegates to bind. bind walks the
 * ids in declaration order and stops at the first one not found, throwing a NullPointerException
 * that names it. The private constructor is called only when all lookups succeed, so every public
 * field of a returned binding is non-null. Many ids come in name pairs such as textMargin and
 * textMarginValue, and each pair is resolved back to back.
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

public final class ItemContractPositionOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnTPSL;

  /**
   * The ImageView fields expose the images only; bind registers no click handling, so any action
   * on them must be wired by the caller.
   */
  @NonNull
  public final ImageView imageMarginEdit;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textAmountValue;

  @NonNull
  public final TextView textCross;

  /**
   * textEntryPrice is the first of eight fields typed DashTextView rather than TextView. Callers
   * can use that class's own methods on these fields without a cast, and the layout must declare
   * that class for these ids.
   */
  @NonNull
  public final DashTextView textEntryPrice;

  @NonNull
  public final TextView textEntryPriceValue;

  @NonNull
  public final DashTextView textLipPrice;

  @NonNull
  public final TextView textLipPriceValue;

  @NonNull
  public final DashTextView textMargin;

  @NonNull
  public final TextView textMarginValue;

  @NonNull
  public final DashTextView textMarketPrice;

  @NonNull
  public final TextView textMarketPriceValue;

  @NonNull
  public final DashTextView textRealised;

  @NonNull
  public final TextView textRealisedValue;

  /**
   * textRemainder and textRemainderValue, like textAmount and its value, are both plain TextViews,
   * unlike the Dash-typed pairs.
   */
  @NonNull
  public final TextView textRemainder;

  @NonNull
  public final TextView textRemainderValue;

  /**
   * textRoe has no paired value field; it is a single TextView.
   */
  @NonNull
  public final TextView textRoe;

  @NonNull
  public final TextView textSide;

  @NonNull
  public final TextView textSymbol;

  @NonNull
  public final DashTextView textTPSL;

  @NonNull
  public final TextView textTPSLValue;

  @NonNull
  public final DashTextView textUnrealizedPNL;

  @NonNull
  public final TextView textUnrealizedPNLValue;

  @NonNull
  public final DashTextView textValue;

  @NonNull
  public final TextView textValueValue;

  /**
   * viewLine is a plain View, so any element with this id passes bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * The constructor is private, so bindings come only from bind, which checks that each argument
   * is non-null. The arguments follow the same order as the lookups in bind.
   */
  private ItemContractPositionOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnClose, @NonNull TextView btnTPSL, @NonNull ImageView imageMarginEdit,
      @NonNull ImageView imageShare, @NonNull TextView textAmount,
      @NonNull TextView textAmountValue, @NonNull TextView textCross,
      @NonNull DashTextView textEntryPrice, @NonNull TextView textEntryPriceValue,
      @NonNull DashTextView textLipPrice, @NonNull TextView textLipPriceValue,
      @NonNull DashTextView textMargin, @NonNull TextView textMarginValue,
      @NonNull DashTextView textMarketPrice, @NonNull TextView textMarketPriceValue,
      @NonNull DashTextView textRealised, @NonNull TextView textRealisedValue,
      @NonNull TextView textRemainder, @NonNull TextView textRemainderValue,
      @NonNull TextView textRoe, @NonNull TextView textSide, @NonNull TextView textSymbol,
      @NonNull DashTextView textTPSL, @NonNull TextView textTPSLValue,
      @NonNull DashTextView textUnrealizedPNL, @NonNull TextView textUnrealizedPNLValue,
      @NonNull DashTextView textValue, @NonNull TextView textValueValue, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnTPSL = btnTPSL;
    this.imageMarginEdit = imageMarginEdit;
    this.imageShare = imageShare;
    this.textAmount = textAmount;
    this.textAmountValue = textAmountValue;
    this.textCross = textCross;
    this.textEntryPrice = textEntryPrice;
    this.textEntryPriceValue = textEntryPriceValue;
    this.textLipPrice = textLipPrice;
    this.textLipPriceValue = textLipPriceValue;
    this.textMargin = textMargin;
    this.textMarginValue = textMarginValue;
    this.textMarketPrice = textMarketPrice;
    this.textMarketPriceValue = textMarketPriceValue;
    this.textRealised = textRealised;
    this.textRealisedValue = textRealisedValue;
    this.textRemainder = textRemainder;
    this.textRemainderValue = textRemainderValue;
    this.textRoe = textRoe;
    this.textSide = textSide;
    this.textSymbol = textSymbol;
    this.textTPSL = textTPSL;
    this.textTPSLValue = textTPSLValue;
    this.textUnrealizedPNL = textUnrealizedPNL;
    this.textUnrealizedPNLValue = textUnrealizedPNLValue;
    this.textValue = textValue;
    this.textValueValue = textValueValue;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root cast once at construction. This is the view to attach to a container, since
   * every field is one of its descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractPositionOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root's layout_ attributes are not
    // converted to LayoutParams, and attachment is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractPositionOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so that LayoutParams are generated, but attachToRoot stays false. Otherwise
    // inflate would return parent and bind would search the wrong root; attachment happens just
    // below instead.
    View root = inflater.inflate(R.layout.item_contract_position_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractPositionOrderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break leaves the block with id still set to the failed lookup. For example, if
    // textCross is missing, six lookups have passed, the error names textCross and no later id is
    // examined.
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnTPSL;
      TextView btnTPSL = ViewBindings.findChildViewById(rootView, id);
      if (btnTPSL == null) {
        break missingId;
      }

      id = R.id.imageMarginEdit;
      ImageView imageMarginEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageMarginEdit == null) {
        break missingId;
      }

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

      // Assigning the generic lookup result to a DashTextView local inserts a cast. A plain
      // TextView with this id therefore fails here with ClassCastException instead of reaching the
      // missing-id path.
      id = R.id.textEntryPrice;
      DashTextView textEntryPrice = ViewBindings.findChildViewById(rootView, id);
      if (textEntryPrice == null) {
        break missingId;
      }

      id = R.id.textEntryPriceValue;
      TextView textEntryPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textEntryPriceValue == null) {
        break missingId;
      }

      id = R.id.textLipPrice;
      DashTextView textLipPrice = ViewBindings.findChildViewById(rootView, id);
      if (textLipPrice == null) {
        break missingId;
      }

      id = R.id.textLipPriceValue;
      TextView textLipPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textLipPriceValue == null) {
        break missingId;
      }

      id = R.id.textMargin;
      DashTextView textMargin = ViewBindings.findChildViewById(rootView, id);
      if (textMargin == null) {
        break missingId;
      }

      id = R.id.textMarginValue;
      TextView textMarginValue = ViewBindings.findChildViewById(rootView, id);
      if (textMarginValue == null) {
        break missingId;
      }

      id = R.id.textMarketPrice;
      DashTextView textMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (textMarketPrice == null) {
        break missingId;
      }

      id = R.id.textMarketPriceValue;
      TextView textMarketPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textMarketPriceValue == null) {
        break missingId;
      }

      id = R.id.textRealised;
      DashTextView textRealised = ViewBindings.findChildViewById(rootView, id);
      if (textRealised == null) {
        break missingId;
      }

      id = R.id.textRealisedValue;
      TextView textRealisedValue = ViewBindings.findChildViewById(rootView, id);
      if (textRealisedValue == null) {
        break missingId;
      }

      id = R.id.textRemainder;
      TextView textRemainder = ViewBindings.findChildViewById(rootView, id);
      if (textRemainder == null) {
        break missingId;
      }

      id = R.id.textRemainderValue;
      TextView textRemainderValue = ViewBindings.findChildViewById(rootView, id);
      if (textRemainderValue == null) {
        break missingId;
      }

      id = R.id.textRoe;
      TextView textRoe = ViewBindings.findChildViewById(rootView, id);
      if (textRoe == null) {
        break missingId;
      }

      // textSide and textSymbol come after most of the label pairs here, while the open-order
      // binding looks them up earlier. Order only decides which id is reported when several are
      // missing.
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

      id = R.id.textTPSL;
      DashTextView textTPSL = ViewBindings.findChildViewById(rootView, id);
      if (textTPSL == null) {
        break missingId;
      }

      id = R.id.textTPSLValue;
      TextView textTPSLValue = ViewBindings.findChildViewById(rootView, id);
      if (textTPSLValue == null) {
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

      id = R.id.textValue;
      DashTextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      id = R.id.textValueValue;
      TextView textValueValue = ViewBindings.findChildViewById(rootView, id);
      if (textValueValue == null) {
        break missingId;
      }

      // viewLine is the last lookup, so a missing viewLine is reported only after all twenty-eight
      // earlier children were found.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All twenty-nine lookups succeeded. The cast requires the layout's root to be a
      // ConstraintLayout; otherwise ClassCastException is thrown here rather than the missing-view
      // error.
      return new ItemContractPositionOrderLayoutBinding((ConstraintLayout) rootView, btnClose,
          btnTPSL, imageMarginEdit, imageShare, textAmount, textAmountValue, textCross,
          textEntryPrice, textEntryPriceValue, textLipPrice, textLipPriceValue, textMargin,
          textMarginValue, textMarketPrice, textMarketPriceValue, textRealised, textRealisedValue,
          textRemainder, textRemainderValue, textRoe, textSide, textSymbol, textTPSL,
          textTPSLValue, textUnrealizedPNL, textUnrealizedPNLValue, textValue, textValueValue,
          viewLine);
    }
    // getResourceName turns the numeric id into its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so code
    // that catches inflation failures must expect it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
