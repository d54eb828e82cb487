/*
 * Binds a layout that is inflated straight into a caller-supplied parent. There is no separate
 * root, so the parent becomes rootView and the two children are found inside it.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

public final class MetamapFragmentLoginButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivImageClose;

  @NonNull
  public final TextView tvLabelText;

  private MetamapFragmentLoginButtonBinding(@NonNull View rootView,
      @NonNull ImageView ivImageClose, @NonNull TextView tvLabelText) {
    this.rootView = rootView;
    this.ivImageClose = ivImageClose;
    this.tvLabelText = tvLabelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is mandatory because the inflated children go directly into it, and it then serves as
    // the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so bind is given the parent rather than a
    // freshly inflated root.
    inflater.inflate(R.layout.metamap_fragment_login_button, parent);
    return bind(parent);
  }

  @NonNull
  public static MetamapFragmentLoginButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivImageClose;
      ImageView ivImageClose = ViewBindings.findChildViewById(rootView, id);
      if (ivImageClose == null) {
        break missingId;
      }

      id = R.id.tvLabelText;
      TextView tvLabelText = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelText == null) {
        break missingId;
      }

      // rootView is stored as a plain View, so getRoot() returns whatever container bind was
      // given.
      return new MetamapFragmentLoginButtonBinding(rootView, ivImageClose, tvLabelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
