/*
 * Wraps the item_payment_image_s layout, holding its root LinearLayout together with one ImageView
 * and one TextView. The inflate overloads inflate the layout unattached, optionally add it to the
 * parent, and then call bind. bind looks up imageValue first and then textName, and stops at the
 * first one that is absent.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemPaymentImageSBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageValue;

  @NonNull
  public final TextView textName;

  private ItemPaymentImageSBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageValue,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.imageValue = imageValue;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentImageSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentImageSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's own root, which
    // bind needs; attaching, when requested, happens only through addView.
    View root = inflater.inflate(R.layout.item_payment_image_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentImageSBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each lookup, a missing imageValue reports R.id.imageValue and a
    // missing textName reports R.id.textName.
    missingId: {
      id = R.id.imageValue;
      ImageView imageValue = ViewBindings.findChildViewById(rootView, id);
      if (imageValue == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both
      // children resolve.
      return new ItemPaymentImageSBinding((LinearLayout) rootView, imageValue, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
