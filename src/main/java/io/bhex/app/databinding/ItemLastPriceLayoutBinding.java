/*
 * Binds six views of the item_last_price_layout, rooted in a RelativeLayout: averagePrice,
 * netValue and price2 text views, the btn_setting image, the DashTextView netValueTitle and the
 * price_linear ConstraintLayout. Inflation without attaching feeds bind, which resolves the six
 * IDs in field order and builds the binding only if all are found. Because lookups stop at the
 * first null, one missing view hides any later missing ones.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.view.textinput.DashTextView;

public final class ItemLastPriceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView averagePrice;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final TextView netValue;

  @NonNull
  public final DashTextView netValueTitle;

  @NonNull
  public final TextView price2;

  @NonNull
  public final ConstraintLayout priceLinear;

  private ItemLastPriceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView averagePrice, @NonNull ImageView btnSetting, @NonNull TextView netValue,
      @NonNull DashTextView netValueTitle, @NonNull TextView price2,
      @NonNull ConstraintLayout priceLinear) {
    this.rootView = rootView;
    this.averagePrice = averagePrice;
    this.btnSetting = btnSetting;
    this.netValue = netValue;
    this.netValueTitle = netValueTitle;
    this.price2 = price2;
    this.priceLinear = priceLinear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false builds matching LayoutParams while leaving attaching to
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_last_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastPriceLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup, so on a break it names the failing view; e.g. if
    // averagePrice and btn_setting exist but netValue does not, id is R.id.netValue and the later
    // lookups never run.
    missingId: {
      id = R.id.averagePrice;
      TextView averagePrice = ViewBindings.findChildViewById(rootView, id);
      if (averagePrice == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.netValue;
      TextView netValue = ViewBindings.findChildViewById(rootView, id);
      if (netValue == null) {
        break missingId;
      }

      id = R.id.netValueTitle;
      // The assignment casts the found view, so a view of another type under this ID throws
      // ClassCastException.
      DashTextView netValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (netValueTitle == null) {
        break missingId;
      }

      id = R.id.price2;
      TextView price2 = ViewBindings.findChildViewById(rootView, id);
      if (price2 == null) {
        break missingId;
      }

      id = R.id.price_linear;
      ConstraintLayout priceLinear = ViewBindings.findChildViewById(rootView, id);
      if (priceLinear == null) {
        break missingId;
      }

      // All six are non-null here; the root is cast to RelativeLayout.
      return new ItemLastPriceLayoutBinding((RelativeLayout) rootView, averagePrice, btnSetting,
          netValue, netValueTitle, price2, priceLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
