/*
 * Binds the view_create_order layout. Either inflate overload inflates it and passes the root to
 * bind. bind looks up the five child views by ID in a fixed order and builds the binding, or
 * throws on the first ID it cannot find. The root must be a ConstraintLayout, and textCost must be
 * the project's DashTextView class, or the casts fail.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.view.textinput.DashTextView;

public final class ViewCreateOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCreateOrder;

  @NonNull
  public final DashTextView textCost;

  @NonNull
  public final TextView textCostValue;

  @NonNull
  public final TextView textMax;

  @NonNull
  public final TextView textMaxValue;

  private ViewCreateOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCreateOrder, @NonNull DashTextView textCost,
      @NonNull TextView textCostValue, @NonNull TextView textMax, @NonNull TextView textMaxValue) {
    this.rootView = rootView;
    this.btnCreateOrder = btnCreateOrder;
    this.textCost = textCost;
    this.textCostValue = textCostValue;
    this.textMax = textMax;
    this.textMaxValue = textMaxValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment is kept false so the returned view is the
    // layout's own root, which bind casts.
    View root = inflater.inflate(R.layout.view_create_order, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreateOrderBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so the error path names the view that failed. For example, if
    // only textMax is missing, the first three lookups pass and the message names textMax.
    int id;
    missingId: {
      id = R.id.btnCreateOrder;
      Button btnCreateOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateOrder == null) {
        break missingId;
      }

      id = R.id.textCost;
      DashTextView textCost = ViewBindings.findChildViewById(rootView, id);
      if (textCost == null) {
        break missingId;
      }

      id = R.id.textCostValue;
      TextView textCostValue = ViewBindings.findChildViewById(rootView, id);
      if (textCostValue == null) {
        break missingId;
      }

      id = R.id.textMax;
      TextView textMax = ViewBindings.findChildViewById(rootView, id);
      if (textMax == null) {
        break missingId;
      }

      id = R.id.textMaxValue;
      TextView textMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (textMaxValue == null) {
        break missingId;
      }

      // Reached only when all five views were found; throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new ViewCreateOrderBinding((ConstraintLayout) rootView, btnCreateOrder, textCost,
          textCostValue, textMax, textMaxValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
