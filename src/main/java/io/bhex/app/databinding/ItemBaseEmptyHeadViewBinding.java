/*
 * Wraps a layout that exposes no child views, only its LinearLayout root. inflate builds the view,
 * attaches it if asked, then binds it; bind checks for null and casts the root.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.bhex.app.R;

public final class ItemBaseEmptyHeadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemBaseEmptyHeadViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseEmptyHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseEmptyHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so root is the layout root even when a parent is given.
    // Attaching happens on the next lines.
    View root = inflater.inflate(R.layout.item_base_empty_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nothing is looked up here. The only failures are a null root, which throws a
   * NullPointerException with the message rootView, and a root that is not a LinearLayout, which
   * the cast rejects.
   */
  @NonNull
  public static ItemBaseEmptyHeadViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBaseEmptyHeadViewBinding((LinearLayout) rootView);
  }
}
