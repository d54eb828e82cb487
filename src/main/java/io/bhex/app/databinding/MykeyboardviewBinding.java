/*
 * Binds a layout whose root is itself a MyKeyboardView, with no child views to resolve; getRoot
 * returns that keyboard view.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.bhex.app.R;
import io.bhex.app.view.keyboard.MyKeyboardView;

public final class MykeyboardviewBinding implements ViewBinding {
  @NonNull
  private final MyKeyboardView rootView;

  private MykeyboardviewBinding(@NonNull MyKeyboardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MyKeyboardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MykeyboardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MykeyboardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached, so bind receives the keyboard
    // view rather than the parent.
    View root = inflater.inflate(R.layout.mykeyboardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MykeyboardviewBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the child lookups other bindings perform; a root
    // that is not a MyKeyboardView instead fails with ClassCastException in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MykeyboardviewBinding((MyKeyboardView) rootView);
  }
}
