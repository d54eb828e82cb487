/*
 * Wraps a ConstraintLayout-rooted settings layout in a typed holder with nine child views: a
 * button, two checkboxes, an image, a RelativeLayout and four text views. Either inflate overload
 * builds the view tree and passes it to bind. bind looks up the nine ids in a fixed order and
 * stops at the first one it cannot find. It builds the holder only when all nine are found, so
 * every public field of a returned instance is non-null; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class FragmentKlineSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final CheckBox checkOpenOrders;

  @NonNull
  public final CheckBox checkPositions;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rvTitle;

  @NonNull
  public final TextView textOpenOrders;

  @NonNull
  public final TextView textOrderDisplay;

  @NonNull
  public final TextView textPositions;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so instances come only from bind, after each of the nine lookups has returned a
   * non-null view.
   */
  private FragmentKlineSettingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSure,
      @NonNull CheckBox checkOpenOrders, @NonNull CheckBox checkPositions,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rvTitle,
      @NonNull TextView textOpenOrders, @NonNull TextView textOrderDisplay,
      @NonNull TextView textPositions, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.checkOpenOrders = checkOpenOrders;
    this.checkPositions = checkPositions;
    this.ivClose = ivClose;
    this.rvTitle = rvTitle;
    this.textOpenOrders = textOpenOrders;
    this.textOrderDisplay = textOrderDisplay;
    this.textPositions = textPositions;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKlineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKlineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attaching is requested the view is added
    // by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_kline_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKlineSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on a break it still holds the id that failed.
      // Example: if btn_sure and both checkboxes are found but ivClose is not, id equals
      // R.id.ivClose and the five later ids are never looked up.
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.checkOpenOrders;
      CheckBox checkOpenOrders = ViewBindings.findChildViewById(rootView, id);
      if (checkOpenOrders == null) {
        break missingId;
      }

      id = R.id.checkPositions;
      CheckBox checkPositions = ViewBindings.findChildViewById(rootView, id);
      if (checkPositions == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RelativeLayout rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.textOpenOrders;
      TextView textOpenOrders = ViewBindings.findChildViewById(rootView, id);
      if (textOpenOrders == null) {
        break missingId;
      }

      id = R.id.textOrderDisplay;
      TextView textOrderDisplay = ViewBindings.findChildViewById(rootView, id);
      if (textOrderDisplay == null) {
        break missingId;
      }

      id = R.id.textPositions;
      TextView textPositions = ViewBindings.findChildViewById(rootView, id);
      if (textPositions == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new FragmentKlineSettingBinding((ConstraintLayout) rootView, btnSure, checkOpenOrders,
          checkPositions, ivClose, rvTitle, textOpenOrders, textOrderDisplay, textPositions,
          textTitle);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message says
    // which view is absent rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
