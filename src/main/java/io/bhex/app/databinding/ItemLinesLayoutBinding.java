/*
 * Binds the item_lines_layout row, a ConstraintLayout root holding one image view and three text
 * views, to typed final fields. The inflate overloads inflate the row detached and pass it to
 * bind, which can also be called on an existing row. bind requires the four children and exposes
 * the root twice, through getRoot and as the wrap field. A missing child stops binding with a
 * NullPointerException naming its id.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemLinesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemApiCostTime;

  @NonNull
  public final ImageView itemSelected;

  @NonNull
  public final TextView itemValue;

  @NonNull
  public final TextView itemWsCostTime;

  /**
   * The same object as rootView, not a child: bind assigns the cast root to both, so changes made
   * through wrap and through getRoot affect one view.
   */
  @NonNull
  public final ConstraintLayout wrap;

  private ItemLinesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemApiCostTime, @NonNull ImageView itemSelected,
      @NonNull TextView itemValue, @NonNull TextView itemWsCostTime,
      @NonNull ConstraintLayout wrap) {
    this.rootView = rootView;
    this.itemApiCostTime = itemApiCostTime;
    this.itemSelected = itemSelected;
    this.itemValue = itemValue;
    this.itemWsCostTime = itemWsCostTime;
    this.wrap = wrap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the row root is returned. parent, when given, only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.item_lines_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinesLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only the four children are searched. wrap is never looked up, so it can never be the id
    // reported as missing.
    missingId: {
      id = R.id.item_api_cost_time;
      TextView itemApiCostTime = ViewBindings.findChildViewById(rootView, id);
      if (itemApiCostTime == null) {
        break missingId;
      }

      id = R.id.item_selected;
      ImageView itemSelected = ViewBindings.findChildViewById(rootView, id);
      if (itemSelected == null) {
        break missingId;
      }

      id = R.id.item_value;
      TextView itemValue = ViewBindings.findChildViewById(rootView, id);
      if (itemValue == null) {
        break missingId;
      }

      id = R.id.item_ws_cost_time;
      TextView itemWsCostTime = ViewBindings.findChildViewById(rootView, id);
      if (itemWsCostTime == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by search. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      ConstraintLayout wrap = (ConstraintLayout) rootView;

      return new ItemLinesLayoutBinding((ConstraintLayout) rootView, itemApiCostTime, itemSelected,
          itemValue, itemWsCostTime, wrap);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
