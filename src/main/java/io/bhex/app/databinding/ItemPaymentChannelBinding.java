/*
 * Binds the item_payment_channel row, a LinearLayout root holding a skinnable text input layout
 * and an edit text, to typed final fields. The inflate overloads inflate the row detached and pass
 * it to bind, which also accepts an existing row. bind looks up input before wrap and throws a
 * NullPointerException naming the first one it cannot find.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

import skin.support.design.widget.SkinMaterialTextInputEditText;
import skin.support.design.widget.SkinMaterialTextInputLayout;

public final class ItemPaymentChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * input and wrap are found by separate lookups under the root. bind does not check how the two
   * are nested inside each other.
   */
  @NonNull
  public final SkinMaterialTextInputEditText input;

  @NonNull
  public final SkinMaterialTextInputLayout wrap;

  private ItemPaymentChannelBinding(@NonNull LinearLayout rootView,
      @NonNull SkinMaterialTextInputEditText input, @NonNull SkinMaterialTextInputLayout wrap) {
    this.rootView = rootView;
    this.input = input;
    this.wrap = wrap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row root. Attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_payment_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentChannelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because input is checked first, a row missing both views reports input.
    missingId: {
      id = R.id.input;
      SkinMaterialTextInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.wrap;
      SkinMaterialTextInputLayout wrap = ViewBindings.findChildViewById(rootView, id);
      if (wrap == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view passed to bind is not a
      // LinearLayout.
      return new ItemPaymentChannelBinding((LinearLayout) rootView, input, wrap);
    }
    // The resource name of the id held at the break becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
