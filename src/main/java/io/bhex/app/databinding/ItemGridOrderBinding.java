/*
 * Wraps an item_grid_order row whose LinearLayout root holds three TextViews, fetched once in bind
 * and kept as final fields. Both inflate overloads end in bind. If any of the three views is
 * absent, bind throws a NullPointerException naming the missing id.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemGridOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textBuy;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textSell;

  /**
   * Only bind calls this constructor, and only after every view has been found non-null.
   */
  private ItemGridOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView textBuy,
      @NonNull TextView textNumber, @NonNull TextView textSell) {
    this.rootView = rootView;
    this.textBuy = textBuy;
    this.textNumber = textNumber;
    this.textSell = textSell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root layout params suited to that parent
    // without adding it to the parent. The optional addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_grid_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id currently being searched for. A break therefore lands at the throw
    // with the first missing view among textBuy, textNumber and textSell.
    missingId: {
      id = R.id.textBuy;
      TextView textBuy = ViewBindings.findChildViewById(rootView, id);
      if (textBuy == null) {
        break missingId;
      }

      id = R.id.textNumber;
      TextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.textSell;
      TextView textSell = ViewBindings.findChildViewById(rootView, id);
      if (textSell == null) {
        break missingId;
      }

      return new ItemGridOrderBinding((LinearLayout) rootView, textBuy, textNumber, textSell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
