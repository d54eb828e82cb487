/*
 * Wraps the view tree of the view_create_bot_individual layout in one object whose 24 public final
 * fields hold its child views, so callers reach them without repeated findViewById calls. Either
 * inflate overload builds the tree and hands its root to bind. Callers may also call bind directly
 * on a tree inflated elsewhere. bind looks up each child by its R.id in a fixed order, then either
 * passes every view to the private constructor or throws on the first one it cannot find. The root
 * must be a ConstraintLayout, because bind casts it to that type.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.view.GrideTradeInputView;
import io.bhex.app.view.StepView;

/**
 * Instances come only from bind, since the constructor is private; once built, every field refers
 * to a view found under the same root, and none is null.
 */
public final class ViewCreateBotIndividualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSureIndividual;

  @NonNull
  public final Button buttonCopyAi;

  @NonNull
  public final CheckBox checkboxAdvanced;

  @NonNull
  public final CheckBox checkboxUserBTC;

  @NonNull
  public final GrideTradeInputView inputCloseAt;

  @NonNull
  public final GrideTradeInputView inputGrids;

  @NonNull
  public final GrideTradeInputView inputHigh;

  @NonNull
  public final GrideTradeInputView inputInvestment;

  @NonNull
  public final GrideTradeInputView inputLow;

  @NonNull
  public final GrideTradeInputView inputStopLossPrice;

  @NonNull
  public final GrideTradeInputView inputTriggerPrice;

  @NonNull
  public final LinearLayout llStepViewText;

  @NonNull
  public final RadioButton rbArithmetic;

  @NonNull
  public final RadioButton rbGeometric;

  /**
   * The group is found by its own ID, separately from rbArithmetic and rbGeometric, so the binding
   * does not check how the buttons and group are nested in the layout.
   */
  @NonNull
  public final RadioGroup rgGridTradeStrategy;

  @NonNull
  public final StepView stepViewIndividual;

  @NonNull
  public final TextView textAdvanced;

  @NonNull
  public final TextView textAvailableIndividual;

  @NonNull
  public final TextView textAvailableTitle;

  @NonNull
  public final TextView textGridInfoIndividual;

  @NonNull
  public final TextView textProfitGrid;

  @NonNull
  public final TextView textProfitGridValue;

  @NonNull
  public final TextView textTransferAssetIndividual;

  @NonNull
  public final TextView textUseBtc;

  /**
   * Only bind calls this constructor; it stores each view as given, with no checks, so every
   * argument must already be a non-null view found under rootView.
   */
  private ViewCreateBotIndividualBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSureIndividual, @NonNull Button buttonCopyAi,
      @NonNull CheckBox checkboxAdvanced, @NonNull CheckBox checkboxUserBTC,
      @NonNull GrideTradeInputView inputCloseAt, @NonNull GrideTradeInputView inputGrids,
      @NonNull GrideTradeInputView inputHigh, @NonNull GrideTradeInputView inputInvestment,
      @NonNull GrideTradeInputView inputLow, @NonNull GrideTradeInputView inputStopLossPrice,
      @NonNull GrideTradeInputView inputTriggerPrice, @NonNull LinearLayout llStepViewText,
      @NonNull RadioButton rbArithmetic, @NonNull RadioButton rbGeometric,
      @NonNull RadioGroup rgGridTradeStrategy, @NonNull StepView stepViewIndividual,
      @NonNull TextView textAdvanced, @NonNull TextView textAvailableIndividual,
      @NonNull TextView textAvailableTitle, @NonNull TextView textGridInfoIndividual,
      @NonNull TextView textProfitGrid, @NonNull TextView textProfitGridValue,
      @NonNull TextView textTransferAssetIndividual, @NonNull TextView textUseBtc) {
    this.rootView = rootView;
    this.btnSureIndividual = btnSureIndividual;
    this.buttonCopyAi = buttonCopyAi;
    this.checkboxAdvanced = checkboxAdvanced;
    this.checkboxUserBTC = checkboxUserBTC;
    this.inputCloseAt = inputCloseAt;
    this.inputGrids = inputGrids;
    this.inputHigh = inputHigh;
    this.inputInvestment = inputInvestment;
    this.inputLow = inputLow;
    this.inputStopLossPrice = inputStopLossPrice;
    this.inputTriggerPrice = inputTriggerPrice;
    this.llStepViewText = llStepViewText;
    this.rbArithmetic = rbArithmetic;
    this.rbGeometric = rbGeometric;
    this.rgGridTradeStrategy = rgGridTradeStrategy;
    this.stepViewIndividual = stepViewIndividual;
    this.textAdvanced = textAdvanced;
    this.textAvailableIndividual = textAvailableIndividual;
    this.textAvailableTitle = textAvailableTitle;
    this.textGridInfoIndividual = textGridInfoIndividual;
    this.textProfitGrid = textProfitGrid;
    this.textProfitGridValue = textProfitGridValue;
    this.textTransferAssetIndividual = textTransferAssetIndividual;
    this.textUseBtc = textUseBtc;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, which is the view to add to a
   * parent or set as content; the narrowed return type spares callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root comes back detached, with
   * no layout params from a parent, and the caller must add it to a hierarchy.
   */
  @NonNull
  public static ViewCreateBotIndividualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static ViewCreateBotIndividualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params from the root's layout_ attributes, but
    // attachment is false here so the inflater returns the layout's own root rather than the
    // parent, which is the view bind needs to cast.
    View root = inflater.inflate(R.layout.view_create_bot_individual, parent, false);
    // Attachment is done by hand; with a null parent and attachToParent true, this throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing ID still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all 24 IDs below; ViewBindings.findChildViewById
   * searches only the subtrees of rootView's children, so the root itself never matches.
   */
  @NonNull
  public static ViewCreateBotIndividualBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it identifies the view that was not
    // found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, and only a run in
    // which every lookup succeeds reaches the return inside it.
    missingId: {
      // Lookups stop at the first miss. For example, if inputLow were absent, the eight lookups
      // before it would succeed and id would become R.id.inputLow. The error would then name that
      // ID even if later views were also missing.
      id = R.id.btnSureIndividual;
      Button btnSureIndividual = ViewBindings.findChildViewById(rootView, id);
      if (btnSureIndividual == null) {
        break missingId;
      }

      id = R.id.buttonCopyAi;
      Button buttonCopyAi = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopyAi == null) {
        break missingId;
      }

      id = R.id.checkboxAdvanced;
      CheckBox checkboxAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAdvanced == null) {
        break missingId;
      }

      id = R.id.checkboxUserBTC;
      CheckBox checkboxUserBTC = ViewBindings.findChildViewById(rootView, id);
      if (checkboxUserBTC == null) {
        break missingId;
      }

      id = R.id.inputCloseAt;
      GrideTradeInputView inputCloseAt = ViewBindings.findChildViewById(rootView, id);
      if (inputCloseAt == null) {
        break missingId;
      }

      id = R.id.inputGrids;
      GrideTradeInputView inputGrids = ViewBindings.findChildViewById(rootView, id);
      if (inputGrids == null) {
        break missingId;
      }

      id = R.id.inputHigh;
      GrideTradeInputView inputHigh = ViewBindings.findChildViewById(rootView, id);
      if (inputHigh == null) {
        break missingId;
      }

      id = R.id.inputInvestment;
      GrideTradeInputView inputInvestment = ViewBindings.findChildViewById(rootView, id);
      if (inputInvestment == null) {
        break missingId;
      }

      id = R.id.inputLow;
      GrideTradeInputView inputLow = ViewBindings.findChildViewById(rootView, id);
      if (inputLow == null) {
        break missingId;
      }

      id = R.id.inputStopLossPrice;
      GrideTradeInputView inputStopLossPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputStopLossPrice == null) {
        break missingId;
      }

      id = R.id.inputTriggerPrice;
      GrideTradeInputView inputTriggerPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputTriggerPrice == null) {
        break missingId;
      }

      id = R.id.llStepViewText;
      LinearLayout llStepViewText = ViewBindings.findChildViewById(rootView, id);
      if (llStepViewText == null) {
        break missingId;
      }

      id = R.id.rbArithmetic;
      RadioButton rbArithmetic = ViewBindings.findChildViewById(rootView, id);
      if (rbArithmetic == null) {
        break missingId;
      }

      id = R.id.rbGeometric;
      RadioButton rbGeometric = ViewBindings.findChildViewById(rootView, id);
      if (rbGeometric == null) {
        break missingId;
      }

      id = R.id.rgGridTradeStrategy;
      RadioGroup rgGridTradeStrategy = ViewBindings.findChildViewById(rootView, id);
      if (rgGridTradeStrategy == null) {
        break missingId;
      }

      // The lookup is cast to the type of the local variable, so a view that has this ID but a
      // different class fails with ClassCastException rather than with the missing-ID error.
      id = R.id.stepViewIndividual;
      StepView stepViewIndividual = ViewBindings.findChildViewById(rootView, id);
      if (stepViewIndividual == null) {
        break missingId;
      }

      id = R.id.textAdvanced;
      TextView textAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (textAdvanced == null) {
        break missingId;
      }

      id = R.id.textAvailableIndividual;
      TextView textAvailableIndividual = ViewBindings.findChildViewById(rootView, id);
      if (textAvailableIndividual == null) {
        break missingId;
      }

      id = R.id.textAvailableTitle;
      TextView textAvailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAvailableTitle == null) {
        break missingId;
      }

      id = R.id.textGridInfoIndividual;
      TextView textGridInfoIndividual = ViewBindings.findChildViewById(rootView, id);
      if (textGridInfoIndividual == null) {
        break missingId;
      }

      id = R.id.textProfitGrid;
      TextView textProfitGrid = ViewBindings.findChildViewById(rootView, id);
      if (textProfitGrid == null) {
        break missingId;
      }

      id = R.id.textProfitGridValue;
      TextView textProfitGridValue = ViewBindings.findChildViewById(rootView, id);
      if (textProfitGridValue == null) {
        break missingId;
      }

      id = R.id.textTransferAssetIndividual;
      TextView textTransferAssetIndividual = ViewBindings.findChildViewById(rootView, id);
      if (textTransferAssetIndividual == null) {
        break missingId;
      }

      id = R.id.textUseBtc;
      TextView textUseBtc = ViewBindings.findChildViewById(rootView, id);
      if (textUseBtc == null) {
        break missingId;
      }

      // Reached only when all 24 lookups return views; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ViewCreateBotIndividualBinding((ConstraintLayout) rootView, btnSureIndividual,
          buttonCopyAi, checkboxAdvanced, checkboxUserBTC, inputCloseAt, inputGrids, inputHigh,
          inputInvestment, inputLow, inputStopLossPrice, inputTriggerPrice, llStepViewText,
          rbArithmetic, rbGeometric, rgGridTradeStrategy, stepViewIndividual, textAdvanced,
          textAvailableIndividual, textAvailableTitle, textGridInfoIndividual, textProfitGrid,
          textProfitGridValue, textTransferAssetIndividual, textUseBtc);
    }
    // Converts the numeric ID into its resource name, in package:type/entry form, so the message
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an exception instead of returning a partly filled object,
    // so a caller that catches it gets no binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
