/*
 * Binds the dialog_grid_confirm_layout layout, rooted in a LinearLayout, to twenty child views: an
 * ImageView, a Button and eighteen TextViews, most of them in pairs named X and XValue. inflate
 * builds the tree, and bind resolves each child by id in a fixed order, creating the binding only
 * when none is missing. The private constructor receives the views in that same order and stores
 * them in final fields. Callers therefore get either a fully populated object or an exception,
 * never a partial one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class DialogGridConfirmLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns this LinearLayout as the ViewBinding root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, not Button, so callers get only ImageView and View members here, such as
   * setOnClickListener.
   */
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final Button btnConfirm;

  /**
   * Each view like this one has a sibling field ending in Value. The two are separate views, and
   * bind checks both independently.
   */
  @NonNull
  public final TextView textCloseBotAt;

  @NonNull
  public final TextView textCloseBotAtValue;

  /**
   * Along with title, one of the two TextViews that has no Value counterpart.
   */
  @NonNull
  public final TextView textGridConfirmInfo;

  @NonNull
  public final TextView textGrids;

  @NonNull
  public final TextView textGridsValue;

  @NonNull
  public final TextView textInvestment;

  @NonNull
  public final TextView textInvestmentValue;

  @NonNull
  public final TextView textPriceRange;

  @NonNull
  public final TextView textPriceRangeValue;

  @NonNull
  public final TextView textProfitGrid;

  @NonNull
  public final TextView textProfitGridValue;

  @NonNull
  public final TextView textStopLossPrice;

  @NonNull
  public final TextView textStopLossPriceValue;

  @NonNull
  public final TextView textTriggerPrice;

  @NonNull
  public final TextView textTriggerPriceValue;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView textTypeValue;

  @NonNull
  public final TextView title;

  /**
   * Takes the twenty views in alphabetical order, matching the lookups in bind. Adding a view to
   * the layout means extending this list, the fields and bind together.
   */
  private DialogGridConfirmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCancel, @NonNull Button btnConfirm, @NonNull TextView textCloseBotAt,
      @NonNull TextView textCloseBotAtValue, @NonNull TextView textGridConfirmInfo,
      @NonNull TextView textGrids, @NonNull TextView textGridsValue,
      @NonNull TextView textInvestment, @NonNull TextView textInvestmentValue,
      @NonNull TextView textPriceRange, @NonNull TextView textPriceRangeValue,
      @NonNull TextView textProfitGrid, @NonNull TextView textProfitGridValue,
      @NonNull TextView textStopLossPrice, @NonNull TextView textStopLossPriceValue,
      @NonNull TextView textTriggerPrice, @NonNull TextView textTriggerPriceValue,
      @NonNull TextView textType, @NonNull TextView textTypeValue, @NonNull TextView title) {
    // Assignments only; no checks are needed because bind has already verified every argument.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.textCloseBotAt = textCloseBotAt;
    this.textCloseBotAtValue = textCloseBotAtValue;
    this.textGridConfirmInfo = textGridConfirmInfo;
    this.textGrids = textGrids;
    this.textGridsValue = textGridsValue;
    this.textInvestment = textInvestment;
    this.textInvestmentValue = textInvestmentValue;
    this.textPriceRange = textPriceRange;
    this.textPriceRangeValue = textPriceRangeValue;
    this.textProfitGrid = textProfitGrid;
    this.textProfitGridValue = textProfitGridValue;
    this.textStopLossPrice = textStopLossPrice;
    this.textStopLossPriceValue = textStopLossPriceValue;
    this.textTriggerPrice = textTriggerPrice;
    this.textTriggerPriceValue = textTriggerPriceValue;
    this.textType = textType;
    this.textTypeValue = textTypeValue;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGridConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGridConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout root itself, which bind casts. Attaching
    // happens afterwards only when asked, and then parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_grid_confirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGridConfirmLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that when one returns null and the break leaves the labeled
    // block, id still names that view. Across the twenty checks, the first absent view in the
    // order below is the one reported.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null.
      id = R.id.btnCancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // If a view exists under this id but belongs to another class, the implicit cast at
      // assignment throws ClassCastException instead of taking the missing-id path.
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.textCloseBotAt;
      TextView textCloseBotAt = ViewBindings.findChildViewById(rootView, id);
      if (textCloseBotAt == null) {
        break missingId;
      }

      id = R.id.textCloseBotAtValue;
      TextView textCloseBotAtValue = ViewBindings.findChildViewById(rootView, id);
      if (textCloseBotAtValue == null) {
        break missingId;
      }

      id = R.id.textGridConfirmInfo;
      TextView textGridConfirmInfo = ViewBindings.findChildViewById(rootView, id);
      if (textGridConfirmInfo == null) {
        break missingId;
      }

      id = R.id.textGrids;
      TextView textGrids = ViewBindings.findChildViewById(rootView, id);
      if (textGrids == null) {
        break missingId;
      }

      id = R.id.textGridsValue;
      TextView textGridsValue = ViewBindings.findChildViewById(rootView, id);
      if (textGridsValue == null) {
        break missingId;
      }

      id = R.id.textInvestment;
      TextView textInvestment = ViewBindings.findChildViewById(rootView, id);
      if (textInvestment == null) {
        break missingId;
      }

      id = R.id.textInvestmentValue;
      TextView textInvestmentValue = ViewBindings.findChildViewById(rootView, id);
      if (textInvestmentValue == null) {
        break missingId;
      }

      id = R.id.textPriceRange;
      TextView textPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (textPriceRange == null) {
        break missingId;
      }

      id = R.id.textPriceRangeValue;
      TextView textPriceRangeValue = ViewBindings.findChildViewById(rootView, id);
      if (textPriceRangeValue == null) {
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

      id = R.id.textStopLossPrice;
      TextView textStopLossPrice = ViewBindings.findChildViewById(rootView, id);
      if (textStopLossPrice == null) {
        break missingId;
      }

      id = R.id.textStopLossPriceValue;
      TextView textStopLossPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textStopLossPriceValue == null) {
        break missingId;
      }

      id = R.id.textTriggerPrice;
      TextView textTriggerPrice = ViewBindings.findChildViewById(rootView, id);
      if (textTriggerPrice == null) {
        break missingId;
      }

      id = R.id.textTriggerPriceValue;
      TextView textTriggerPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textTriggerPriceValue == null) {
        break missingId;
      }

      id = R.id.textType;
      TextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.textTypeValue;
      TextView textTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (textTypeValue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is any other type fails here.
      return new DialogGridConfirmLayoutBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          textCloseBotAt, textCloseBotAtValue, textGridConfirmInfo, textGrids, textGridsValue,
          textInvestment, textInvestmentValue, textPriceRange, textPriceRangeValue, textProfitGrid,
          textProfitGridValue, textStopLossPrice, textStopLossPriceValue, textTriggerPrice,
          textTriggerPriceValue, textType, textTypeValue, title);
    }
    // Reached only by a break. getResourceName gives the full package:type/entry name, so the
    // message shows the resource name rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
