/*
 * Inflates the fragment_confirm_tp_ls layout and exposes its ConstraintLayout root plus 13 views
 * inside it as final fields. Both inflate overloads hand the inflated view to bind, which is the
 * only caller of the private constructor. bind looks up each view once, in a fixed order, and the
 * first absent id ends the lookups and is reported in a NullPointerException. The steps match the
 * close-position binding; only the layout and the set of views differ.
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

public final class FragmentConfirmTpLsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rvTitle;

  @NonNull
  public final TextView textContract;

  @NonNull
  public final TextView textCross;

  @NonNull
  public final TextView textEntryPrice;

  @NonNull
  public final TextView textSLPrice;

  @NonNull
  public final TextView textSLValue;

  @NonNull
  public final TextView textSide;

  @NonNull
  public final TextView textSymbol;

  @NonNull
  public final TextView textTPValue;

  @NonNull
  public final TextView textTitle;

  /**
   * Stores the references without checking them. Non-null values are guaranteed only because bind
   * returns early when any lookup is null.
   */
  private FragmentConfirmTpLsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSure,
      @NonNull CheckBox checkBox, @NonNull ImageView ivClose, @NonNull RelativeLayout rvTitle,
      @NonNull TextView textContract, @NonNull TextView textCross, @NonNull TextView textEntryPrice,
      @NonNull TextView textSLPrice, @NonNull TextView textSLValue, @NonNull TextView textSide,
      @NonNull TextView textSymbol, @NonNull TextView textTPValue, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.checkBox = checkBox;
    this.ivClose = ivClose;
    this.rvTitle = rvTitle;
    this.textContract = textContract;
    this.textCross = textCross;
    this.textEntryPrice = textEntryPrice;
    this.textSLPrice = textSLPrice;
    this.textSLValue = textSLValue;
    this.textSide = textSide;
    this.textSymbol = textSymbol;
    this.textTPValue = textTPValue;
    this.textTitle = textTitle;
  }

  /**
   * Returns the same root that bind cast to ConstraintLayout, typed narrowly so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmTpLsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmTpLsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which bind expects; parent
    // here only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_confirm_tp_ls, parent, false);
    // Passing true with a null parent fails at addView, and the root is added before bind checks
    // its views.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only beneath rootView, so the root itself is never matched as one of the 13 views. A
   * view with a matching id but another class throws ClassCastException at its assignment.
   */
  @NonNull
  public static FragmentConfirmTpLsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // R.id values are shared across layouts, so btn_sure here is the same int as in the
      // close-position binding; the lookup stays correct because it is limited to this rootView.
      id = R.id.btn_sure;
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

      id = R.id.textSLPrice;
      TextView textSLPrice = ViewBindings.findChildViewById(rootView, id);
      if (textSLPrice == null) {
        break missingId;
      }

      id = R.id.textSLValue;
      TextView textSLValue = ViewBindings.findChildViewById(rootView, id);
      if (textSLValue == null) {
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

      id = R.id.textTPValue;
      TextView textTPValue = ViewBindings.findChildViewById(rootView, id);
      if (textTPValue == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Runs only after all 13 lookups succeed. The cast throws ClassCastException if the passed
      // view is not a ConstraintLayout.
      return new FragmentConfirmTpLsBinding((ConstraintLayout) rootView, btnSure, checkBox,
          ivClose, rvTitle, textContract, textCross, textEntryPrice, textSLPrice, textSLValue,
          textSide, textSymbol, textTPValue, textTitle);
    }
    // For example, a layout that lacks textTPValue leaves id equal to R.id.textTPValue. The
    // message then ends with that id's package:id/textTPValue name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
