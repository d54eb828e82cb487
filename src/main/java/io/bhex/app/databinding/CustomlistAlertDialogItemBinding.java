/*
 * Binds customlist_alert_dialog_item, whose root is itself a TextView. bind does no child lookup
 * and can never report a missing id.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.bhex.app.R;

public final class CustomlistAlertDialogItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView name;

  private CustomlistAlertDialogItemBinding(@NonNull TextView rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomlistAlertDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomlistAlertDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customlist_alert_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomlistAlertDialogItemBinding bind(@NonNull View rootView) {
    // This explicit check replaces the per-id lookup path. A null root throws at once with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // name and rootView are the same view object. A root that is not a TextView throws
    // ClassCastException here.
    TextView name = (TextView) rootView;

    return new CustomlistAlertDialogItemBinding((TextView) rootView, name);
  }
}
