/*
 * Inflates the fragment_close_position layout and holds final, typed references to its
 * ConstraintLayout root and to 24 views inside it, so callers use fields instead of looking views
 * up by id. Both inflate overloads end in bind, which is the only caller of the private
 * constructor; bind can also be called on a view that was inflated elsewhere. bind looks up each
 * view once, in a fixed order, and throws a NullPointerException naming the first id it cannot
 * find, so a built binding never holds a null field. The binding keeps no state beyond these final
 * references.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.view.StepViewNew;
import io.bhex.app.view.textinput.InputViewPriceS;

import skin.support.widget.SkinCompatCheckBox;

public final class FragmentClosePositionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot. Its type comes
   * from the cast in bind, so a layout whose root is not a ConstraintLayout fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final SkinCompatCheckBox checkBoxMarket;

  /**
   * inputAmount and inputPrice have the same type, so bind tells them apart only by id; if the two
   * ids were swapped in the layout, this binding would not notice.
   */
  @NonNull
  public final InputViewPriceS inputAmount;

  @NonNull
  public final InputViewPriceS inputPrice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout rvTitle;

  @NonNull
  public final StepViewNew stepView;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textAmountValue1;

  @NonNull
  public final TextView textContract;

  @NonNull
  public final TextView textCross;

  @NonNull
  public final TextView textEntryPrice;

  @NonNull
  public final TextView textEntryPriceValue;

  @NonNull
  public final TextView textEstimatedPNL;

  @NonNull
  public final TextView textEstimatedPNLValue;

  @NonNull
  public final TextView textLastPrice;

  @NonNull
  public final TextView textLastPriceValue;

  @NonNull
  public final TextView textMarketPrice;

  @NonNull
  public final TextView textMarketPriceValue;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textSide;

  @NonNull
  public final TextView textSymbol;

  @NonNull
  public final TextView textTitle;

  /**
   * Stores the references without checking them. They are non-null only because bind returns
   * before reaching this call when any lookup comes back null.
   */
  private FragmentClosePositionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSure,
      @NonNull SkinCompatCheckBox checkBoxMarket, @NonNull InputViewPriceS inputAmount,
      @NonNull InputViewPriceS inputPrice, @NonNull ImageView ivClose, @NonNull LinearLayout llPrice,
      @NonNull RelativeLayout rvTitle, @NonNull StepViewNew stepView, @NonNull TextView textAmount,
      @NonNull TextView textAmountValue1, @NonNull TextView textContract, @NonNull TextView textCross,
      @NonNull TextView textEntryPrice, @NonNull TextView textEntryPriceValue,
      @NonNull TextView textEstimatedPNL, @NonNull TextView textEstimatedPNLValue,
      @NonNull TextView textLastPrice, @NonNull TextView textLastPriceValue,
      @NonNull TextView textMarketPrice, @NonNull TextView textMarketPriceValue,
      @NonNull TextView textPrice, @NonNull TextView textSide, @NonNull TextView textSymbol,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.checkBoxMarket = checkBoxMarket;
    this.inputAmount = inputAmount;
    this.inputPrice = inputPrice;
    this.ivClose = ivClose;
    this.llPrice = llPrice;
    this.rvTitle = rvTitle;
    this.stepView = stepView;
    this.textAmount = textAmount;
    this.textAmountValue1 = textAmountValue1;
    this.textContract = textContract;
    this.textCross = textCross;
    this.textEntryPrice = textEntryPrice;
    this.textEntryPriceValue = textEntryPriceValue;
    this.textEstimatedPNL = textEstimatedPNL;
    this.textEstimatedPNLValue = textEstimatedPNLValue;
    this.textLastPrice = textLastPrice;
    this.textLastPriceValue = textLastPriceValue;
    this.textMarketPrice = textMarketPrice;
    this.textMarketPriceValue = textMarketPriceValue;
    this.textPrice = textPrice;
    this.textSide = textSide;
    this.textSymbol = textSymbol;
    this.textTitle = textTitle;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * calls on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout_ attributes are not turned into
   * LayoutParams, and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentClosePositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClosePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent instead of the layout root that bind needs. The parent is still passed so the
    // root gets LayoutParams suited to it.
    View root = inflater.inflate(R.layout.fragment_close_position, parent, false);
    // Attaching is done by hand. parent must be non-null whenever attachToParent is true, or
    // addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the views beneath rootView.
   * Each result is cast to its declared type by assignment, so a view whose id matches but whose
   * class differs throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static FragmentClosePositionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error below.
    int id;
    // Lookups follow the constructor's parameter order. For example, if btn_sure is found but
    // checkBoxMarket is not, the block exits with id equal to R.id.checkBoxMarket, and none of the
    // remaining 22 views is looked up.
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.checkBoxMarket;
      SkinCompatCheckBox checkBoxMarket = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxMarket == null) {
        break missingId;
      }

      id = R.id.inputAmount;
      InputViewPriceS inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.inputPrice;
      InputViewPriceS inputPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputPrice == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RelativeLayout rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.stepView;
      StepViewNew stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.textAmount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.textAmountValue1;
      TextView textAmountValue1 = ViewBindings.findChildViewById(rootView, id);
      if (textAmountValue1 == null) {
        break missingId;
      }

      id = R.id.textContract;
      TextView textContract = ViewBindings.findChildViewById(rootView, id);
      if (textContract == null) {
        break missingId;
      }

      id = R.id.textCross;
      TextView textCross = ViewBindings.findChildViewById(rootView, id);
      if (textCross == null) {
        break missingId;
      }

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

      id = R.id.textEstimatedPNL;
      TextView textEstimatedPNL = ViewBindings.findChildViewById(rootView, id);
      if (textEstimatedPNL == null) {
        break missingId;
      }

      id = R.id.textEstimatedPNLValue;
      TextView textEstimatedPNLValue = ViewBindings.findChildViewById(rootView, id);
      if (textEstimatedPNLValue == null) {
        break missingId;
      }

      id = R.id.textLastPrice;
      TextView textLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (textLastPrice == null) {
        break missingId;
      }

      id = R.id.textLastPriceValue;
      TextView textLastPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textLastPriceValue == null) {
        break missingId;
      }

      id = R.id.textMarketPrice;
      TextView textMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (textMarketPrice == null) {
        break missingId;
      }

      id = R.id.textMarketPriceValue;
      TextView textMarketPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textMarketPriceValue == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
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

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned views, which is what makes the @NonNull on every
      // field hold.
      return new FragmentClosePositionBinding((ConstraintLayout) rootView, btnSure,
          checkBoxMarket, inputAmount, inputPrice, ivClose, llPrice, rvTitle, stepView,
          textAmount, textAmountValue1, textContract, textCross, textEntryPrice,
          textEntryPriceValue, textEstimatedPNL, textEstimatedPNLValue, textLastPrice,
          textLastPriceValue, textMarketPrice, textMarketPriceValue, textPrice, textSide,
          textSymbol, textTitle);
    }
    // getResourceName turns the int id into a package:type/entry string, so the message for a
    // missing textTitle ends in id/textTitle instead of a bare number. An id unknown to these
    // resources would make this call itself throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
