/*
 * Binds a layout with a LinearLayout root and two text views. The binding is created either
 * through inflate, which makes the root and may attach it to a parent, or through bind on an
 * existing view such as an include's root. bind looks up the two text views in order and throws
 * with the resource name of the first one missing.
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

public final class FragmentHomeTradeElseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textGridTrading;

  @NonNull
  public final TextView textThirdParty;

  private FragmentHomeTradeElseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textGridTrading, @NonNull TextView textThirdParty) {
    this.rootView = rootView;
    this.textGridTrading = textGridTrading;
    this.textThirdParty = textThirdParty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTradeElseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTradeElseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind gets this layout's root and not the parent.
    View root = inflater.inflate(R.layout.fragment_home_trade_else_layout, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTradeElseLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.textGridTrading;
      // Checked first, so if both text views are missing, this id is the one reported.
      TextView textGridTrading = ViewBindings.findChildViewById(rootView, id);
      if (textGridTrading == null) {
        break missingId;
      }

      id = R.id.textThirdParty;
      TextView textThirdParty = ViewBindings.findChildViewById(rootView, id);
      if (textThirdParty == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentHomeTradeElseLayoutBinding((LinearLayout) rootView, textGridTrading,
          textThirdParty);
    }
    // Reached only on a missing view; id holds the failed lookup, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
