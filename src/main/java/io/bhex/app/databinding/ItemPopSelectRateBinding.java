/*
 * Binds the item_pop_select_rate layout, whose root is a RelativeLayout holding a currency
 * TextView, a flag ImageView and a plain View named line. inflate creates the layout detached,
 * attaches it through addView when asked, and calls bind. bind looks up the three children in
 * order, and the root itself also fills the wrap field.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemPopSelectRateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currency;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout wrap;

  private ItemPopSelectRateBinding(@NonNull RelativeLayout rootView, @NonNull TextView currency,
      @NonNull ImageView imgFlag, @NonNull View line, @NonNull RelativeLayout wrap) {
    this.rootView = rootView;
    this.currency = currency;
    this.imgFlag = imgFlag;
    this.line = line;
    this.wrap = wrap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopSelectRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopSelectRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent; bind
    // depends on receiving that root.
    View root = inflater.inflate(R.layout.item_pop_select_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopSelectRateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.img_flag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.line;
      // line is looked up as a plain View, so any view type carrying that ID is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root view itself is the "wrap" view
      RelativeLayout wrap = (RelativeLayout) rootView;

      // rootView and wrap are the same object, so getRoot() and wrap return one view. Changing the
      // root type in the layout breaks both casts.
      return new ItemPopSelectRateBinding((RelativeLayout) rootView, currency, imgFlag, line, wrap);
    }
    // id holds the last ID tried; it is never R.id.wrap, because wrap needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
