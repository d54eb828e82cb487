/*
 * Binds dialog_contract_position_mode_layout: a LinearLayout root with a title and tips text, a
 * RadioGroup, hedge and one-way RadioButtons, a close image and a confirm button. bind resolves
 * all seven children by id in declaration order and builds the binding only when every one exists.
 * At the first missing view it stops and throws a NullPointerException naming that id. The inflate
 * overloads inflate the layout and delegate to bind.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class DialogContractPositionModeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioButton rbHedge;

  @NonNull
  public final RadioButton rbOneWay;

  @NonNull
  public final RadioGroup rgPositionMode;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final TextView textTitle;

  private DialogContractPositionModeLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure, @NonNull ImageView ivClose, @NonNull RadioButton rbHedge, @NonNull RadioButton rbOneWay, @NonNull RadioGroup rgPositionMode, @NonNull TextView textTips, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.ivClose = ivClose;
    this.rbHedge = rbHedge;
    this.rbOneWay = rbOneWay;
    this.rgPositionMode = rgPositionMode;
    this.textTips = textTips;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContractPositionModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContractPositionModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. With attachToParent true it is added to
    // parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_contract_position_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContractPositionModeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block instead of nested ifs: every null lookup jumps past the constructor call to
    // the error path, carrying the failed id in id.
    missingId: {
      id = R.id.btnSure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The radio buttons and their group are looked up independently under rootView, so each must
      // carry its own id in the layout.
      id = R.id.rbHedge;
      RadioButton rbHedge = ViewBindings.findChildViewById(rootView, id);
      if (rbHedge == null) {
        break missingId;
      }

      id = R.id.rbOneWay;
      RadioButton rbOneWay = ViewBindings.findChildViewById(rootView, id);
      if (rbOneWay == null) {
        break missingId;
      }

      id = R.id.rgPositionMode;
      RadioGroup rgPositionMode = ViewBindings.findChildViewById(rootView, id);
      if (rgPositionMode == null) {
        break missingId;
      }

      id = R.id.textTips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A layout whose root is another type fails here with
      // ClassCastException rather than with the missing-view error.
      return new DialogContractPositionModeLayoutBinding((LinearLayout) rootView, btnSure, ivClose, rbHedge, rbOneWay, rgPositionMode, textTips, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
