/*
 * Binds the three text views (amount, price, time) of the item_kline_trdes_layout row, whose root
 * is a RelativeLayout. Both inflate overloads inflate the layout without attaching and pass the
 * root to bind, which looks up each child among its descendants; a missing child stops binding
 * with an exception naming it.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemKlineTrdesLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textTime;

  private ItemKlineTrdesLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textAmount, @NonNull TextView textPrice, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.textAmount = textAmount;
    this.textPrice = textPrice;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKlineTrdesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams come from the layout's root attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKlineTrdesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets LayoutParams match the parent while addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.item_kline_trdes_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKlineTrdesLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The three lookups run in field order; when one returns null the break skips the constructor,
    // and id still holds that lookup's ID, e.g. R.id.textPrice if only the amount view was found.
    missingId: {
      id = R.id.textAmount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; another root type throws
      // ClassCastException.
      return new ItemKlineTrdesLayoutBinding((RelativeLayout) rootView, textAmount, textPrice,
          textTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
