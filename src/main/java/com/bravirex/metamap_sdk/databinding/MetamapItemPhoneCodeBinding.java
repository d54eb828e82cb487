/*
 * Binds a layout made of a single TextView that serves as both the root and the one public field.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravirex.metamap_sdk.R;

public final class MetamapItemPhoneCodeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPhoneCode;

  /**
   * Both arguments are the same view, passed once as the root and once as the field.
   */
  private MetamapItemPhoneCodeBinding(@NonNull TextView rootView, @NonNull TextView tvPhoneCode) {
    this.rootView = rootView;
    this.tvPhoneCode = tvPhoneCode;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapItemPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapItemPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.metamap_item_phone_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapItemPhoneCodeBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, this check is the only guard against a null root; the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast, not found by id: a root of any other view type throws ClassCastException.
    TextView tvPhoneCode = (TextView) rootView;

    return new MetamapItemPhoneCodeBinding((TextView) rootView, tvPhoneCode);
  }
}
