/*
 * Binds the views of the item_earn_order_list row layout, whose root is a LinearLayout, to typed
 * final fields so a row can be filled without repeated lookups. Callers either inflate the layout
 * through one of the two inflate overloads, which both end in bind, or pass an already inflated
 * row straight to bind. bind looks up each required child by id in a fixed order and builds the
 * binding only when all fifteen are found. The first missing id stops the search and is reported
 * by resource name in a NullPointerException, so no partly filled binding is ever returned.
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

/**
 * The constructor is private, so every instance comes from bind with all fifteen children already
 * checked to be non-null.
 */
public final class ItemEarnOrderListBinding implements ViewBinding {
  /**
   * Root of the row. getRoot returns it, and bind casts the passed view to LinearLayout, so a root
   * of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imageIcon;

  /**
   * Each value view and its Title label are separate required lookups, so removing a label from
   * the layout breaks bind even if no code ever touches that label.
   */
  @NonNull
  public final TextView textAnnual;

  @NonNull
  public final TextView textAnnualTitle;

  @NonNull
  public final TextView textCreateTime;

  @NonNull
  public final TextView textCreateTimeTitle;

  @NonNull
  public final TextView textHold;

  @NonNull
  public final TextView textHoldValue;

  @NonNull
  public final TextView textOrderId;

  @NonNull
  public final TextView textOrderIdTitle;

  @NonNull
  public final TextView textProductName;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textStatusTitle;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView textTypeValue;

  private ItemEarnOrderListBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView imageIcon, @NonNull TextView textAnnual, @NonNull TextView textAnnualTitle,
      @NonNull TextView textCreateTime, @NonNull TextView textCreateTimeTitle,
      @NonNull TextView textHold, @NonNull TextView textHoldValue, @NonNull TextView textOrderId,
      @NonNull TextView textOrderIdTitle, @NonNull TextView textProductName,
      @NonNull TextView textStatus, @NonNull TextView textStatusTitle, @NonNull TextView textType,
      @NonNull TextView textTypeValue) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imageIcon = imageIcon;
    this.textAnnual = textAnnual;
    this.textAnnualTitle = textAnnualTitle;
    this.textCreateTime = textCreateTime;
    this.textCreateTimeTitle = textCreateTimeTitle;
    this.textHold = textHold;
    this.textHoldValue = textHoldValue;
    this.textOrderId = textOrderId;
    this.textOrderIdTitle = textOrderIdTitle;
    this.textProductName = textProductName;
    this.textStatus = textStatus;
    this.textStatusTitle = textStatusTitle;
    this.textType = textType;
    this.textTypeValue = textTypeValue;
  }

  /**
   * The return type is narrowed from the interface's View to LinearLayout, so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the row is not attached to anything and gets no layout
   * params from a parent.
   */
  @NonNull
  public static ItemEarnOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView on it directly.
   */
  @NonNull
  public static ItemEarnOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so LayoutInflater returns the row root itself rather than
    // the parent. The parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_earn_order_list, parent, false);
    if (attachToParent) {
      // Attaching by hand afterwards keeps root pointing at the row view, which bind needs.
      // addView appends the row after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, for example a recycled row, and throws
   * instead of returning null when a child is missing.
   */
  @NonNull
  public static ItemEarnOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup sets id before it searches. When several views are absent, only the earliest in
    // this order is reported, for example btnConfirm before textTypeValue.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.textAnnual;
      TextView textAnnual = ViewBindings.findChildViewById(rootView, id);
      if (textAnnual == null) {
        break missingId;
      }

      id = R.id.textAnnualTitle;
      TextView textAnnualTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAnnualTitle == null) {
        break missingId;
      }

      id = R.id.textCreateTime;
      TextView textCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (textCreateTime == null) {
        break missingId;
      }

      id = R.id.textCreateTimeTitle;
      TextView textCreateTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCreateTimeTitle == null) {
        break missingId;
      }

      id = R.id.textHold;
      TextView textHold = ViewBindings.findChildViewById(rootView, id);
      if (textHold == null) {
        break missingId;
      }

      id = R.id.textHoldValue;
      TextView textHoldValue = ViewBindings.findChildViewById(rootView, id);
      if (textHoldValue == null) {
        break missingId;
      }

      id = R.id.textOrderId;
      TextView textOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textOrderId == null) {
        break missingId;
      }

      id = R.id.textOrderIdTitle;
      TextView textOrderIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (textOrderIdTitle == null) {
        break missingId;
      }

      id = R.id.textProductName;
      TextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.textStatusTitle;
      TextView textStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (textStatusTitle == null) {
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

      // Reached only when all fifteen lookups succeeded. The cast still requires the row's root to
      // be a LinearLayout.
      return new ItemEarnOrderListBinding((LinearLayout) rootView, btnConfirm, imageIcon,
          textAnnual, textAnnualTitle, textCreateTime, textCreateTimeTitle, textHold,
          textHoldValue, textOrderId, textOrderIdTitle, textProductName, textStatus,
          textStatusTitle, textType, textTypeValue);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message. If the id has no resource entry, that call itself throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
