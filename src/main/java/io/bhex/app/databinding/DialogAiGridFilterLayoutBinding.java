/*
 * Gives typed access to the views of the dialog_ai_grid_filter_layout layout, whose root is a
 * CoordinatorLayout: five TextViews, a TimePickerView and a LinearLayout. The inflate methods
 * build the tree and pass its root to bind. bind looks up all seven children in field order and
 * either returns a binding holding them or throws a NullPointerException naming the first id it
 * could not find.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.view.timepick.TimePickerView;

public final class DialogAiGridFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textTimeEnd;

  @NonNull
  public final TextView textTimeStart;

  @NonNull
  public final TextView textTitle;

  /**
   * Declared as the app's own TimePickerView, so the view under timePicker must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TimePickerView timePicker;

  @NonNull
  public final LinearLayout wrap;

  /**
   * Private; instances come only from bind, after every view has been found.
   */
  private DialogAiGridFilterLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView textCancel, @NonNull TextView textConfirm, @NonNull TextView textTimeEnd,
      @NonNull TextView textTimeStart, @NonNull TextView textTitle,
      @NonNull TimePickerView timePicker, @NonNull LinearLayout wrap) {
    this.rootView = rootView;
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
    this.textTimeEnd = textTimeEnd;
    this.textTimeStart = textTimeStart;
    this.textTitle = textTitle;
    this.timePicker = timePicker;
    this.wrap = wrap;
  }

  /**
   * Narrows the interface's View return type to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiGridFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiGridFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout's own root, the view bind
    // expects, whatever parent is given.
    View root = inflater.inflate(R.layout.dialog_ai_grid_filter_layout, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and a null parent, addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiGridFilterLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order, so a layout missing both textCancel and wrap reports only
      // textCancel.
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

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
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

      // Reached only after all seven lookups succeed. The cast then requires the layout's top
      // element to be a CoordinatorLayout.
      return new DialogAiGridFilterLayoutBinding((CoordinatorLayout) rootView, textCancel,
          textConfirm, textTimeEnd, textTimeStart, textTitle, timePicker, wrap);
    }
    // The int id is turned into its package:id/entry resource name, so the message names the
    // absent view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
