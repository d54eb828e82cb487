/*
 * Binds dialog_earn_order_filter_layout, a CoordinatorLayout tree with a sort radio group and
 * three radio buttons, cancel and confirm texts, start and end time texts, a time picker and a
 * wrapping LinearLayout. inflate creates the tree and hands it to bind. bind resolves all ten
 * views one after another and builds the binding only when every one is present. The fields are
 * final and set once in the private constructor, so the binding reflects exactly the views found
 * at bind time.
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

public final class DialogEarnOrderFilterLayoutBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, so callers that need that type get it from getRoot without a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RadioGroup radioSort;

  /**
   * The three radio buttons are each looked up from rootView directly, not read from radioSort, so
   * bind requires every one of them.
   */
  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbFix;

  @NonNull
  public final RadioButton rbFlex;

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

  /**
   * Private, so instances come only from bind, which passes each view only after checking it is
   * non-null.
   */
  private DialogEarnOrderFilterLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RadioGroup radioSort, @NonNull RadioButton rbAll, @NonNull RadioButton rbFix,
      @NonNull RadioButton rbFlex, @NonNull TextView textCancel, @NonNull TextView textConfirm,
      @NonNull TextView textTimeEnd, @NonNull TextView textTimeStart,
      @NonNull TimePickerView timePicker, @NonNull LinearLayout wrap) {
    this.rootView = rootView;
    this.radioSort = radioSort;
    this.rbAll = rbAll;
    this.rbFix = rbFix;
    this.rbFlex = rbFlex;
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
    this.textTimeEnd = textTimeEnd;
    this.textTimeStart = textTimeStart;
    this.timePicker = timePicker;
    this.wrap = wrap;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEarnOrderFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEarnOrderFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, the root is added once by addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_earn_order_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEarnOrderFilterLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the exception below.
    int id;
    missingId: {
      // Checks run in field order. A layout missing both textCancel and timePicker reports
      // textCancel, as its check comes first.
      id = R.id.radioSort;
      RadioGroup radioSort = ViewBindings.findChildViewById(rootView, id);
      if (radioSort == null) {
        break missingId;
      }

      id = R.id.rbAll;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rbFix;
      RadioButton rbFix = ViewBindings.findChildViewById(rootView, id);
      if (rbFix == null) {
        break missingId;
      }

      id = R.id.rbFlex;
      RadioButton rbFlex = ViewBindings.findChildViewById(rootView, id);
      if (rbFlex == null) {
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
      // A view with this id that is not a TimePickerView throws ClassCastException at this
      // assignment rather than taking the missing-view path.
      TimePickerView timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.wrap;
      LinearLayout wrap = ViewBindings.findChildViewById(rootView, id);
      if (wrap == null) {
        break missingId;
      }

      // Built only after all ten lookups pass. The CoordinatorLayout cast on the root is the last
      // check made.
      return new DialogEarnOrderFilterLayoutBinding((CoordinatorLayout) rootView, radioSort, rbAll,
          rbFix, rbFlex, textCancel, textConfirm, textTimeEnd, textTimeStart, timePicker, wrap);
    }
    // id holds the last id assigned before the break, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
