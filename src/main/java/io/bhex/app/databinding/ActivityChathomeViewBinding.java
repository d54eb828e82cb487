/*
 * Wraps the inflated activity_chathome_view layout in an object that hands back its
 * ConstraintLayout root, with no child views looked up. Callers get an instance from inflate,
 * which builds the view tree and then delegates to bind, or from bind on a view tree that already
 * exists.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.bhex.app.R;

public final class ActivityChathomeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityChathomeViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChathomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChathomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chathome_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChathomeViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException.
    return new ActivityChathomeViewBinding((ConstraintLayout) rootView);
  }
}
