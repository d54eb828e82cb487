/*
 * Wraps a layout whose only view is a FragmentContainerView in a typed holder. The inflate
 * overloads build that view, optionally add it to a parent, and pass it to bind. bind needs no id
 * lookups, because the root itself is the one exposed view and fills both fields.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import io.bhex.app.R;

public final class FragmentKlineLandBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Same object as rootView; bind casts the root once for each field.
   */
  @NonNull
  public final FragmentContainerView fragmentKlineLand;

  private FragmentKlineLandBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentKlineLand) {
    this.rootView = rootView;
    this.fragmentKlineLand = fragmentKlineLand;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKlineLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKlineLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_kline_land, parent, false);
    // Attaching is done by hand after inflating with false, so attachToParent true requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKlineLandBinding bind(@NonNull View rootView) {
    // With no child lookup in this method, this explicit check is what rejects a null root, and
    // the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView fragmentKlineLand = (FragmentContainerView) rootView;

    return new FragmentKlineLandBinding((FragmentContainerView) rootView, fragmentKlineLand);
  }
}
