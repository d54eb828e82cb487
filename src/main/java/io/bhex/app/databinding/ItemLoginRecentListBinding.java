/*
 * Holds the views of one inflated login-record row: the root ConstraintLayout and six TextViews,
 * fixed once the constructor runs. Both inflate overloads end in bind, and bind can also be called
 * on a row view that already exists. bind checks the six children by id and builds the object only
 * when all of them are present, so a finished instance never holds a null field.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemLoginRecentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textIp;

  @NonNull
  public final TextView textIpValue;

  @NonNull
  public final TextView textLoginTime;

  @NonNull
  public final TextView textLoginTimeValue;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textStatusValue;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked each
   * argument against null.
   */
  private ItemLoginRecentListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textIp,
      @NonNull TextView textIpValue, @NonNull TextView textLoginTime,
      @NonNull TextView textLoginTimeValue, @NonNull TextView textStatus,
      @NonNull TextView textStatusValue) {
    this.rootView = rootView;
    this.textIp = textIp;
    this.textIpValue = textIpValue;
    this.textLoginTime = textLoginTime;
    this.textLoginTimeValue = textLoginTimeValue;
    this.textStatus = textStatus;
    this.textStatusValue = textStatusValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginRecentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row has no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginRecentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the view itself below. A
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_login_recent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginRecentListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if several views are missing only the first is named.
      // For example, with textIp present and both value views absent, id ends as R.id.textIpValue.
      id = R.id.textIp;
      TextView textIp = ViewBindings.findChildViewById(rootView, id);
      if (textIp == null) {
        break missingId;
      }

      id = R.id.textIpValue;
      TextView textIpValue = ViewBindings.findChildViewById(rootView, id);
      if (textIpValue == null) {
        break missingId;
      }

      id = R.id.textLoginTime;
      TextView textLoginTime = ViewBindings.findChildViewById(rootView, id);
      if (textLoginTime == null) {
        break missingId;
      }

      id = R.id.textLoginTimeValue;
      TextView textLoginTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (textLoginTimeValue == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.textStatusValue;
      TextView textStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (textStatusValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemLoginRecentListBinding((ConstraintLayout) rootView, textIp, textIpValue,
          textLoginTime, textLoginTimeValue, textStatus, textStatusValue);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
