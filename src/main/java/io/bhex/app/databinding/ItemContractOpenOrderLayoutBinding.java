/*
 * Binds the item_contract_open_order_layout layout to typed references: a ConstraintLayout root,
 * fifteen TextView children and one plain View. inflate loads the layout and hands the root to
 * bind. bind resolves the sixteen children by id in declaration order and constructs the binding
 * only when every lookup succeeds. A missing child aborts with a NullPointerException naming that
 * child's resource, so no partly filled binding is returned. The fields are final, so a binding
 * points at the views of one inflated layout for its whole life.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemContractOpenOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite the button-like name, the lookup only requires a TextView or subclass, and bind
   * attaches no listener to it.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView textAvgPrice;

  @NonNull
  public final TextView textAvgValue;

  @NonNull
  public final TextView textFilledTotal;

  @NonNull
  public final TextView textFilledValue;

  @NonNull
  public final TextView textPriceValue;

  @NonNull
  public final TextView textSide;

  @NonNull
  public final TextView textSymbol;

  @NonNull
  public final TextView textTPSL;

  @NonNull
  public final TextView textTPSLValue;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTimeValue;

  @NonNull
  public final TextView textTotalValue;

  @NonNull
  public final TextView textTrigger;

  @NonNull
  public final TextView textTriggerValue;

  /**
   * viewLine is held as a plain View, so any view type with this id satisfies bind.
   */
  @NonNull
  public final View viewLine;

  private ItemContractOpenOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnClose, @NonNull TextView textAvgPrice, @NonNull TextView textAvgValue,
      @NonNull TextView textFilledTotal, @NonNull TextView textFilledValue,
      @NonNull TextView textPriceValue, @NonNull TextView textSide, @NonNull TextView textSymbol,
      @NonNull TextView textTPSL, @NonNull TextView textTPSLValue, @NonNull TextView textTime,
      @NonNull TextView textTimeValue, @NonNull TextView textTotalValue,
      @NonNull TextView textTrigger, @NonNull TextView textTriggerValue, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.textAvgPrice = textAvgPrice;
    this.textAvgValue = textAvgValue;
    this.textFilledTotal = textFilledTotal;
    this.textFilledValue = textFilledValue;
    this.textPriceValue = textPriceValue;
    this.textSide = textSide;
    this.textSymbol = textSymbol;
    this.textTPSL = textTPSL;
    this.textTPSLValue = textTPSLValue;
    this.textTime = textTime;
    this.textTimeValue = textTimeValue;
    this.textTotalValue = textTotalValue;
    this.textTrigger = textTrigger;
    this.textTriggerValue = textTriggerValue;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same ConstraintLayout that bind received, cast once at construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractOpenOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes with no parent to generate
    // LayoutParams from, so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractOpenOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root rather than parent.
    // When attachToParent is true the root is added by hand afterwards, which needs a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.item_contract_open_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractOpenOrderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every failed lookup jumps past this block to the error path, with id still holding the view
    // that was not found. For example, if textSide is absent, the six earlier lookups succeed and
    // the message names textSide.
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.textAvgPrice;
      TextView textAvgPrice = ViewBindings.findChildViewById(rootView, id);
      if (textAvgPrice == null) {
        break missingId;
      }

      id = R.id.textAvgValue;
      TextView textAvgValue = ViewBindings.findChildViewById(rootView, id);
      if (textAvgValue == null) {
        break missingId;
      }

      id = R.id.textFilledTotal;
      TextView textFilledTotal = ViewBindings.findChildViewById(rootView, id);
      if (textFilledTotal == null) {
        break missingId;
      }

      id = R.id.textFilledValue;
      TextView textFilledValue = ViewBindings.findChildViewById(rootView, id);
      if (textFilledValue == null) {
        break missingId;
      }

      id = R.id.textPriceValue;
      TextView textPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textPriceValue == null) {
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

      id = R.id.textTPSL;
      TextView textTPSL = ViewBindings.findChildViewById(rootView, id);
      if (textTPSL == null) {
        break missingId;
      }

      id = R.id.textTPSLValue;
      TextView textTPSLValue = ViewBindings.findChildViewById(rootView, id);
      if (textTPSLValue == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textTimeValue;
      TextView textTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (textTimeValue == null) {
        break missingId;
      }

      id = R.id.textTotalValue;
      TextView textTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (textTotalValue == null) {
        break missingId;
      }

      id = R.id.textTrigger;
      TextView textTrigger = ViewBindings.findChildViewById(rootView, id);
      if (textTrigger == null) {
        break missingId;
      }

      id = R.id.textTriggerValue;
      TextView textTriggerValue = ViewBindings.findChildViewById(rootView, id);
      if (textTriggerValue == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return non-null. The cast requires the layout's
      // root to be a ConstraintLayout.
      return new ItemContractOpenOrderLayoutBinding((ConstraintLayout) rootView, btnClose,
          textAvgPrice, textAvgValue, textFilledTotal, textFilledValue, textPriceValue, textSide,
          textSymbol, textTPSL, textTPSLValue, textTime, textTimeValue, textTotalValue, textTrigger,
          textTriggerValue, viewLine);
    }
    // Resolves the numeric id to its package:type/name form so that the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
