/*
 * Gives typed access to the views of the dialog_buy_method_layout layout, whose root is a
 * LinearLayout: a close ImageView, three LinearLayout rows, a RelativeLayout title bar and two
 * TextViews. The inflate methods build the tree and call bind. bind finds the seven children in
 * field order and returns a binding holding them, or throws a NullPointerException naming the
 * first missing id.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

/**
 * Holds only final references set once by the private constructor, so a re-inflated layout needs a
 * new binding.
 */
public final class DialogBuyMethodLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBuySell;

  @NonNull
  public final LinearLayout llP2P;

  @NonNull
  public final LinearLayout llThirdPartyPayment;

  @NonNull
  public final RelativeLayout rvTitle;

  @NonNull
  public final TextView textBuySellTitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Private; instances are created only by bind, after each of the seven views has been found.
   */
  private DialogBuyMethodLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBuySell, @NonNull LinearLayout llP2P,
      @NonNull LinearLayout llThirdPartyPayment, @NonNull RelativeLayout rvTitle,
      @NonNull TextView textBuySellTitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBuySell = llBuySell;
    this.llP2P = llP2P;
    this.llThirdPartyPayment = llThirdPartyPayment;
    this.rvTitle = rvTitle;
    this.textBuySellTitle = textBuySellTitle;
    this.textTitle = textTitle;
  }

  /**
   * Narrows the return type to LinearLayout so callers can use the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to add the root to a
   * container.
   */
  @NonNull
  public static DialogBuyMethodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyMethodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root; the parent only shapes
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_buy_method_layout, parent, false);
    // A true attachToParent needs a real parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyMethodLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Each lookup searches rootView's descendants for the id. A missing view sends control past
      // the return to the throw, with id still set to the absent view.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llBuySell;
      LinearLayout llBuySell = ViewBindings.findChildViewById(rootView, id);
      if (llBuySell == null) {
        break missingId;
      }

      id = R.id.llP2P;
      LinearLayout llP2P = ViewBindings.findChildViewById(rootView, id);
      if (llP2P == null) {
        break missingId;
      }

      id = R.id.llThirdPartyPayment;
      LinearLayout llThirdPartyPayment = ViewBindings.findChildViewById(rootView, id);
      if (llThirdPartyPayment == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RelativeLayout rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.textBuySellTitle;
      TextView textBuySellTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBuySellTitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast requires the layout's top element
      // to be a LinearLayout.
      return new DialogBuyMethodLayoutBinding((LinearLayout) rootView, ivClose, llBuySell, llP2P,
          llThirdPartyPayment, rvTitle, textBuySellTitle, textTitle);
    }
    // Converts the int id into a readable package:id/entry resource name, so the failure names the
    // first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
