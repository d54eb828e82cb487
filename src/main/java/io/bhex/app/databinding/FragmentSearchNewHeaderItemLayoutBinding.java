/*
 * Gives typed access to a LinearLayout-rooted layout with a plain View, a RelativeLayout and a
 * TextView found by id. bind checks them in a fixed order and constructs the binding only when all
 * three exist. inflate creates the tree from the layout resource and hands its root to bind.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class FragmentSearchNewHeaderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View rvLine;

  /**
   * Alias of rootView, taken from the root cast rather than from a lookup.
   */
  @NonNull
  public final LinearLayout rvRoot;

  @NonNull
  public final RelativeLayout rvVi;

  @NonNull
  public final TextView tvName;

  private FragmentSearchNewHeaderItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View rvLine, @NonNull LinearLayout rvRoot, @NonNull RelativeLayout rvVi,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rvLine = rvLine;
    this.rvRoot = rvRoot;
    this.rvVi = rvVi;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchNewHeaderItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchNewHeaderItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation even when attachToParent is true; addView below
    // does that step, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_search_new_header_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchNewHeaderItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the return to the shared error code, with id
    // identifying the failed view; if rv_vi is absent, rv_line has already been found and the
    // thrown message names rv_vi.
    missingId: {
      id = R.id.rv_line;
      View rvLine = ViewBindings.findChildViewById(rootView, id);
      if (rvLine == null) {
        break missingId;
      }

      LinearLayout rvRoot = (LinearLayout) rootView;

      id = R.id.rv_vi;
      RelativeLayout rvVi = ViewBindings.findChildViewById(rootView, id);
      if (rvVi == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new FragmentSearchNewHeaderItemLayoutBinding((LinearLayout) rootView, rvLine, rvRoot,
          rvVi, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
