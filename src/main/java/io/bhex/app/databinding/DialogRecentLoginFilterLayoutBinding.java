/*
 * Binds dialog_recent_login_filter_layout, a CoordinatorLayout root with five text views, a
 * TimePickerView and a LinearLayout with id wrap, to final public fields. Every path to an
 * instance goes through bind, which looks up the seven children in a set order and throws on the
 * first missing one, so a binding never carries a null view.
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

public final class DialogRecentLoginFilterLayoutBinding implements ViewBinding {
  /**
   * Held privately and returned unchanged by getRoot; it is the same view that was passed to bind.
   */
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

  @NonNull
  public final TimePickerView timePicker;

  @NonNull
  public final LinearLayout wrap;

  private DialogRecentLoginFilterLayoutBinding(@NonNull CoordinatorLayout rootView,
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

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecentLoginFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload always inflates unattached, leaving the caller to add the root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecentLoginFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so that attaching goes through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_recent_login_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecentLoginFilterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip straight past the constructor call to the
    // exception code.
    missingId: {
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

      // Reached only after all seven lookups succeed; the cast fails with ClassCastException
      // unless the root is a CoordinatorLayout.
      return new DialogRecentLoginFilterLayoutBinding((CoordinatorLayout) rootView, textCancel,
          textConfirm, textTimeEnd, textTimeStart, textTitle, timePicker, wrap);
    }
    // If textTitle is the only view not found, id equals R.id.textTitle at the break and that name
    // is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
