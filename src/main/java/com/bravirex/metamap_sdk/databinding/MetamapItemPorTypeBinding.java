/*
 * Wraps a layout whose root is a lone TextView, exposed both through getRoot and as tvItemPortype.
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

public final class MetamapItemPorTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Not a child: bind assigns the root view itself here.
   */
  @NonNull
  public final TextView tvItemPortype;

  private MetamapItemPorTypeBinding(@NonNull TextView rootView, @NonNull TextView tvItemPortype) {
    this.rootView = rootView;
    this.tvItemPortype = tvItemPortype;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapItemPorTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapItemPorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false during inflation so the TextView root is what bind receives;
    // adding it to parent is done separately.
    View root = inflater.inflate(R.layout.metamap_item_por_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapItemPorTypeBinding bind(@NonNull View rootView) {
    // A null root fails here with the parameter name rather than being stored in the holder.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvItemPortype = (TextView) rootView;

    return new MetamapItemPorTypeBinding((TextView) rootView, tvItemPortype);
  }
}
