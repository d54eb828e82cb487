/*
 * Binds the views of the fragment_contract_create_order_confirm layout to typed final fields, so
 * callers can reach each child without doing their own lookups. Callers use one of the two inflate
 * methods, or call bind on a view they already inflated. Both inflate methods end in bind, and
 * bind is the only caller of the private constructor, so every instance holds all its views. bind
 * looks up twenty-four child IDs in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException that names that ID.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class FragmentContractCreateOrderConfirmBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept apart from the child fields and handed out only through
   * getRoot; bind casts it to ConstraintLayout, so a layout whose root is another class fails
   * there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once in the constructor, and bind only reaches the
   * constructor after each lookup returned non-null, which is what backs the NonNull annotations.
   */
  @NonNull
  public final Button btnSure;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rvTitle;

  @NonNull
  public final TextView textAmountTitle;

  @NonNull
  public final TextView textAmountValue;

  @NonNull
  public final TextView textContract;

  @NonNull
  public final TextView textCostTitle;

  @NonNull
  public final TextView textCostValue;

  @NonNull
  public final TextView textPriceTitle;

  @NonNull
  public final TextView textPriceValue;

  @NonNull
  public final TextView textSLTrigger;

  @NonNull
  public final TextView textSLTriggerValue;

  @NonNull
  public final TextView textStopLoss;

  @NonNull
  public final TextView textStopLossValue;

  @NonNull
  public final TextView textSymbol;

  @NonNull
  public final TextView textTPTriggerTitle;

  @NonNull
  public final TextView textTPTriggerValue;

  @NonNull
  public final TextView textTakeProfit;

  @NonNull
  public final TextView textTakeProfitValue;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTriggerPriceTitle;

  @NonNull
  public final TextView textTriggerPriceValue;

  /**
   * A ConstraintLayout nested inside the root, separate from the root itself; bind finds it by ID
   * like the other children.
   */
  @NonNull
  public final ConstraintLayout wrapTPSL;

  /**
   * Private, so instances come only from bind. Arguments are positional and many share the type
   * TextView, so reordering a parameter without reordering bind's call would silently swap views
   * with no compile error.
   */
  private FragmentContractCreateOrderConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSure, @NonNull CheckBox checkBox, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rvTitle, @NonNull TextView textAmountTitle,
      @NonNull TextView textAmountValue, @NonNull TextView textContract,
      @NonNull TextView textCostTitle, @NonNull TextView textCostValue,
      @NonNull TextView textPriceTitle, @NonNull TextView textPriceValue,
      @NonNull TextView textSLTrigger, @NonNull TextView textSLTriggerValue,
      @NonNull TextView textStopLoss, @NonNull TextView textStopLossValue,
      @NonNull TextView textSymbol, @NonNull TextView textTPTriggerTitle,
      @NonNull TextView textTPTriggerValue, @NonNull TextView textTakeProfit,
      @NonNull TextView textTakeProfitValue, @NonNull TextView textTitle,
      @NonNull TextView textTriggerPriceTitle, @NonNull TextView textTriggerPriceValue,
      @NonNull ConstraintLayout wrapTPSL) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.checkBox = checkBox;
    this.ivClose = ivClose;
    this.rvTitle = rvTitle;
    this.textAmountTitle = textAmountTitle;
    this.textAmountValue = textAmountValue;
    this.textContract = textContract;
    this.textCostTitle = textCostTitle;
    this.textCostValue = textCostValue;
    this.textPriceTitle = textPriceTitle;
    this.textPriceValue = textPriceValue;
    this.textSLTrigger = textSLTrigger;
    this.textSLTriggerValue = textSLTriggerValue;
    this.textStopLoss = textStopLoss;
    this.textStopLossValue = textStopLossValue;
    this.textSymbol = textSymbol;
    this.textTPTriggerTitle = textTPTriggerTitle;
    this.textTPTriggerValue = textTPTriggerValue;
    this.textTakeProfit = textTakeProfit;
    this.textTakeProfitValue = textTakeProfitValue;
    this.textTitle = textTitle;
    this.textTriggerPriceTitle = textTriggerPriceTitle;
    this.textTriggerPriceValue = textTriggerPriceValue;
    this.wrapTPSL = wrapTPSL;
  }

  /**
   * Returns the same root object bind received, narrowed to ConstraintLayout so callers need no
   * cast of their own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractCreateOrderConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the inflated root gets no layout params from
    // any parent and is not added anywhere; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractCreateOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false, even when attaching is requested. The parent is
    // still used to build the root's layout params, and the manual addView below does the
    // attaching, so bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_contract_create_order_confirm, parent, false);
    // A true attachToParent with a null parent reaches parent.addView and throws a
    // NullPointerException; callers must pair attachToParent with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding happen in one step, so a layout without one of the required IDs fails
    // here, before the caller gets a binding.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view whose descendants carry the IDs below. It returns a new
   * binding each call and does not cache one on the view.
   */
  @NonNull
  public static FragmentContractCreateOrderConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives a single exit for every failed lookup: each null result breaks out
    // to the code after the block, and only the path where all lookups succeed reaches the return
    // inside it.
    missingId: {
      // id is overwritten just before each lookup, so when a break happens it still holds the ID
      // that failed. If btn_sure is present but checkBox is absent, id ends as R.id.checkBox and
      // the error names checkBox, not btn_sure.
      id = R.id.btn_sure;
      // findChildViewById is generic and its result is assigned to the declared type. A view with
      // this ID but of another class fails with a ClassCastException here rather than returning
      // null.
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RelativeLayout rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.textAmountTitle;
      TextView textAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAmountTitle == null) {
        break missingId;
      }

      id = R.id.textAmountValue;
      TextView textAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (textAmountValue == null) {
        break missingId;
      }

      id = R.id.textContract;
      TextView textContract = ViewBindings.findChildViewById(rootView, id);
      if (textContract == null) {
        break missingId;
      }

      id = R.id.textCostTitle;
      TextView textCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCostTitle == null) {
        break missingId;
      }

      id = R.id.textCostValue;
      TextView textCostValue = ViewBindings.findChildViewById(rootView, id);
      if (textCostValue == null) {
        break missingId;
      }

      id = R.id.textPriceTitle;
      TextView textPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPriceTitle == null) {
        break missingId;
      }

      id = R.id.textPriceValue;
      TextView textPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textPriceValue == null) {
        break missingId;
      }

      id = R.id.textSLTrigger;
      TextView textSLTrigger = ViewBindings.findChildViewById(rootView, id);
      if (textSLTrigger == null) {
        break missingId;
      }

      id = R.id.textSLTriggerValue;
      TextView textSLTriggerValue = ViewBindings.findChildViewById(rootView, id);
      if (textSLTriggerValue == null) {
        break missingId;
      }

      id = R.id.textStopLoss;
      TextView textStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (textStopLoss == null) {
        break missingId;
      }

      id = R.id.textStopLossValue;
      TextView textStopLossValue = ViewBindings.findChildViewById(rootView, id);
      if (textStopLossValue == null) {
        break missingId;
      }

      id = R.id.textSymbol;
      TextView textSymbol = ViewBindings.findChildViewById(rootView, id);
      if (textSymbol == null) {
        break missingId;
      }

      id = R.id.textTPTriggerTitle;
      TextView textTPTriggerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTPTriggerTitle == null) {
        break missingId;
      }

      id = R.id.textTPTriggerValue;
      TextView textTPTriggerValue = ViewBindings.findChildViewById(rootView, id);
      if (textTPTriggerValue == null) {
        break missingId;
      }

      id = R.id.textTakeProfit;
      TextView textTakeProfit = ViewBindings.findChildViewById(rootView, id);
      if (textTakeProfit == null) {
        break missingId;
      }

      id = R.id.textTakeProfitValue;
      TextView textTakeProfitValue = ViewBindings.findChildViewById(rootView, id);
      if (textTakeProfitValue == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textTriggerPriceTitle;
      TextView textTriggerPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTriggerPriceTitle == null) {
        break missingId;
      }

      id = R.id.textTriggerPriceValue;
      TextView textTriggerPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (textTriggerPriceValue == null) {
        break missingId;
      }

      // Last lookup; the order of these checks only decides which absent ID gets reported when
      // several are absent, since the first in this sequence wins.
      id = R.id.wrapTPSL;
      ConstraintLayout wrapTPSL = ViewBindings.findChildViewById(rootView, id);
      if (wrapTPSL == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null; the arguments follow the
      // constructor's parameter order.
      return new FragmentContractCreateOrderConfirmBinding((ConstraintLayout) rootView, btnSure,
          checkBox, ivClose, rvTitle, textAmountTitle, textAmountValue, textContract, textCostTitle,
          textCostValue, textPriceTitle, textPriceValue, textSLTrigger, textSLTriggerValue,
          textStopLoss, textStopLossValue, textSymbol, textTPTriggerTitle, textTPTriggerValue,
          textTakeProfit, textTakeProfitValue, textTitle, textTriggerPriceTitle,
          textTriggerPriceValue, wrapTPSL);
    }
    // Turns the numeric ID that failed into its resource name, of the form package:id/entry, so
    // the message shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, not a null binding, so callers cannot get
    // a half-filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
