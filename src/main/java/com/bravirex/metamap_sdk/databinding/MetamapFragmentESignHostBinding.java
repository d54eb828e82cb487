/*
 * Wraps the e-sign host layout, whose root is a single FrameLayout exposed both by getRoot and as
 * fragmentContainer. Both inflate overloads defer to bind, which looks up no children, so a
 * missing view is never reported here.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravirex.metamap_sdk.R;

public final class MetamapFragmentESignHostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private MetamapFragmentESignHostBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentESignHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentESignHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params; attaching happens below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.metamap_fragment_e_sign_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentESignHostBinding bind(@NonNull View rootView) {
    // Checked explicitly, since no child lookup touches rootView before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so rootView must be a FrameLayout or this cast throws
    // ClassCastException.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new MetamapFragmentESignHostBinding((FrameLayout) rootView, fragmentContainer);
  }
}
