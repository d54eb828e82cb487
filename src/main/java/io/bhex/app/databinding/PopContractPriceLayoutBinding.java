/*
 * Wraps the pop-up price chooser layout, a bubble-shaped LinearLayout root holding a RadioGroup
 * and three RadioButtons, so callers get typed view references. Both inflate overloads end in
 * bind. bind resolves every child once and either returns a binding with all fields set or throws.
 * The constructor is private, so bind is the only way to build one, and every field is final after
 * that.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cpiz.android.bubbleview.BubbleLinearLayout;

import io.bhex.app.R;

public final class PopContractPriceLayoutBinding implements ViewBinding {
  @NonNull
  private final BubbleLinearLayout rootView;

  @NonNull
  public final BubbleLinearLayout bubbleLinerLayout;

  @NonNull
  public final RadioButton rbIndexPrice;

  @NonNull
  public final RadioButton rbLastPrice;

  @NonNull
  public final RadioButton rbMarkPrice;

  @NonNull
  public final RadioGroup rgPrice;

  private PopContractPriceLayoutBinding(@NonNull BubbleLinearLayout rootView,
      @NonNull BubbleLinearLayout bubbleLinerLayout, @NonNull RadioButton rbIndexPrice,
      @NonNull RadioButton rbLastPrice, @NonNull RadioButton rbMarkPrice,
      @NonNull RadioGroup rgPrice) {
    this.rootView = rootView;
    this.bubbleLinerLayout = bubbleLinerLayout;
    this.rbIndexPrice = rbIndexPrice;
    this.rbLastPrice = rbLastPrice;
    this.rbMarkPrice = rbMarkPrice;
    this.rgPrice = rgPrice;
  }

  @Override
  @NonNull
  public BubbleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopContractPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopContractPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the parent can still supply
    // layout params while the add happens on the next lines; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pop_contract_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopContractPriceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the missing view's ID in id.
    int id;
    missingId: {
      // The root itself fills this field; a root that is not a BubbleLinearLayout fails here with
      // ClassCastException before any lookup.
      BubbleLinearLayout bubbleLinerLayout  = (BubbleLinearLayout) rootView;

      // id is set before each lookup so the failure path names the view actually missing; if only
      // rbLastPrice is absent, the message names rbLastPrice, not rbIndexPrice.
      id = R.id.rbIndexPrice;
      RadioButton rbIndexPrice = ViewBindings.findChildViewById(rootView, id);
      if (rbIndexPrice == null) {
        break missingId;
      }

      id = R.id.rbLastPrice;
      RadioButton rbLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (rbLastPrice == null) {
        break missingId;
      }

      id = R.id.rbMarkPrice;
      RadioButton rbMarkPrice = ViewBindings.findChildViewById(rootView, id);
      if (rbMarkPrice == null) {
        break missingId;
      }

      id = R.id.rgPrice;
      RadioGroup rgPrice = ViewBindings.findChildViewById(rootView, id);
      if (rgPrice == null) {
        break missingId;
      }

      return new PopContractPriceLayoutBinding((BubbleLinearLayout) rootView, bubbleLinerLayout,
          rbIndexPrice, rbLastPrice, rbMarkPrice, rgPrice);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
