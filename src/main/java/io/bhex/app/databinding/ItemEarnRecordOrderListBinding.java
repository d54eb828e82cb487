/*
 * Binds the item_earn_record_order_list row, a LinearLayout root holding a ConstraintLayout and
 * five text views, to typed final fields. Both inflate overloads inflate the row detached and then
 * hand it to bind, which also accepts an already inflated row. bind checks the six required
 * children in declaration order. It throws a NullPointerException naming the first missing id
 * instead of building a partial binding.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemEarnRecordOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An inner container found by id under the root, not the root itself, so the root must still be
   * a LinearLayout for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView textAmountValue;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTimeTitle;

  @NonNull
  public final TextView textToken;

  @NonNull
  public final TextView textType;

  /**
   * Private, so every instance comes from bind with all six children already found.
   */
  private ItemEarnRecordOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView textAmountValue,
      @NonNull TextView textTime, @NonNull TextView textTimeTitle, @NonNull TextView textToken,
      @NonNull TextView textType) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.textAmountValue = textAmountValue;
    this.textTime = textTime;
    this.textTimeTitle = textTimeTitle;
    this.textToken = textToken;
    this.textType = textType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarnRecordOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarnRecordOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row root. The parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.item_earn_record_order_list, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarnRecordOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup. With constraintLayout and textType both absent, only
    // constraintLayout is reported, because it is checked first.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.textAmountValue;
      TextView textAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (textAmountValue == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textTimeTitle;
      TextView textTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTimeTitle == null) {
        break missingId;
      }

      id = R.id.textToken;
      TextView textToken = ViewBindings.findChildViewById(rootView, id);
      if (textToken == null) {
        break missingId;
      }

      id = R.id.textType;
      TextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind receives a view that is not a LinearLayout,
      // even after every child was found.
      return new ItemEarnRecordOrderListBinding((LinearLayout) rootView, constraintLayout,
          textAmountValue, textTime, textTimeTitle, textToken, textType);
    }
    // The message uses the resource name of the id held at the break, not its raw integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
