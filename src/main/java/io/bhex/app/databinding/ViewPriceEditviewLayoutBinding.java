/*
 * Holds typed references to the views of the price edit layout: two line views, minus and plus
 * button containers and an EditText inside a RelativeLayout root. inflate builds the layout and
 * passes its root to bind. bind can also be called on a root inflated elsewhere, and it fails on
 * the first child it cannot find.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ViewPriceEditviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View appLine1;

  @NonNull
  public final View appLine2;

  @NonNull
  public final LinearLayout btnMinusSign;

  @NonNull
  public final LinearLayout btnPlusSign;

  /**
   * This is not a child lookup: bind sets it to the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout editRela;

  @NonNull
  public final EditText editView;

  private ViewPriceEditviewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View appLine1,
      @NonNull View appLine2, @NonNull LinearLayout btnMinusSign,
      @NonNull LinearLayout btnPlusSign, @NonNull RelativeLayout editRela,
      @NonNull EditText editView) {
    this.rootView = rootView;
    this.appLine1 = appLine1;
    this.appLine2 = appLine2;
    this.btnMinusSign = btnMinusSign;
    this.btnPlusSign = btnPlusSign;
    this.editRela = editRela;
    this.editView = editView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPriceEditviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPriceEditviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater take layout params from it, while false stops it attaching;
    // attaching is done below instead.
    View root = inflater.inflate(R.layout.view_price_editview_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPriceEditviewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every lookup, so a break leaves the id of the view that failed; with both
    // line views present but btn_minus_sign absent, id is R.id.btn_minus_sign at the throw.
    missingId: {
      id = R.id.app_line1;
      View appLine1 = ViewBindings.findChildViewById(rootView, id);
      if (appLine1 == null) {
        break missingId;
      }

      id = R.id.app_line2;
      View appLine2 = ViewBindings.findChildViewById(rootView, id);
      if (appLine2 == null) {
        break missingId;
      }

      id = R.id.btn_minus_sign;
      LinearLayout btnMinusSign = ViewBindings.findChildViewById(rootView, id);
      if (btnMinusSign == null) {
        break missingId;
      }

      id = R.id.btn_plus_sign;
      LinearLayout btnPlusSign = ViewBindings.findChildViewById(rootView, id);
      if (btnPlusSign == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException, not the
      // missing-view error.
      RelativeLayout editRela = (RelativeLayout) rootView;

      id = R.id.editView;
      EditText editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      return new ViewPriceEditviewLayoutBinding((RelativeLayout) rootView, appLine1, appLine2,
          btnMinusSign, btnPlusSign, editRela, editView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
