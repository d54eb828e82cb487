/*
 * Wraps dialog_order_filter_layout: a CoordinatorLayout holding a radio group with three radio
 * buttons, cancel and confirm texts, start and end time texts, a TimePickerView and a LinearLayout
 * with id wrap. inflate loads the layout and delegates to bind. bind resolves all ten children in
 * a fixed sequence and either returns a fully populated binding or throws naming the first missing
 * id. The fields are final and public, so callers read and configure the views directly but cannot
 * swap them.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.view.timepick.TimePickerView;

public final class DialogOrderFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RadioGroup radioSort;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbBuy;

  @NonNull
  public final RadioButton rbSell;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textTimeEnd;

  @NonNull
  public final TextView textTimeStart;

  @NonNull
  public final TimePickerView timePicker;

  @NonNull
  public final LinearLayout wrap;

  private DialogOrderFilterLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RadioGroup radioSort, @NonNull RadioButton rbAll, @NonNull RadioButton rbBuy,
      @NonNull RadioButton rbSell, @NonNull TextView textCancel, @NonNull TextView textConfirm,
      @NonNull TextView textTimeEnd, @NonNull TextView textTimeStart,
      @NonNull TimePickerView timePicker, @NonNull LinearLayout wrap) {
    this.rootView = rootView;
    this.radioSort = radioSort;
    this.rbAll = rbAll;
    this.rbBuy = rbBuy;
    this.rbSell = rbSell;
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
    this.textTimeEnd = textTimeEnd;
    this.textTimeStart = textTimeStart;
    this.timePicker = timePicker;
    this.wrap = wrap;
  }

  /**
   * Declared to return CoordinatorLayout, narrowing the View return type of ViewBinding so no cast
   * is needed.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach; the root's layout params are then
    // left to whoever adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps a single path into bind whether
    // or not the view is attached. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_order_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderFilterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.radioSort;
      // findChildViewById searches the views below the root, so rbAll, rbBuy and rbSell are found
      // regardless of how deeply they are nested.
      RadioGroup radioSort = ViewBindings.findChildViewById(rootView, id);
      if (radioSort == null) {
        break missingId;
      }

      id = R.id.rbAll;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rbBuy;
      RadioButton rbBuy = ViewBindings.findChildViewById(rootView, id);
      if (rbBuy == null) {
        break missingId;
      }

      id = R.id.rbSell;
      RadioButton rbSell = ViewBindings.findChildViewById(rootView, id);
      if (rbSell == null) {
        break missingId;
      }

      id = R.id.textCancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.textConfirm;
      TextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.textTimeEnd;
      TextView textTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (textTimeEnd == null) {
        break missingId;
      }

      id = R.id.textTimeStart;
      TextView textTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (textTimeStart == null) {
        break missingId;
      }

      id = R.id.timePicker;
      TimePickerView timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.wrap;
      LinearLayout wrap = ViewBindings.findChildViewById(rootView, id);
      if (wrap == null) {
        break missingId;
      }

      // Only reached after all ten lookups passed; the root itself must be a CoordinatorLayout or
      // this cast throws.
      return new DialogOrderFilterLayoutBinding((CoordinatorLayout) rootView, radioSort, rbAll,
          rbBuy, rbSell, textCancel, textConfirm, textTimeEnd, textTimeStart, timePicker, wrap);
    }
    // id is set by the last assignment before the break. A layout lacking only timePicker reports
    // R.id.timePicker, while one lacking both rbBuy and wrap reports rbBuy because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
