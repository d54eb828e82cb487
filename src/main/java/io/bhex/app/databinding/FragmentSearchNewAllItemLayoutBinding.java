/*
 * Binds a list-item layout whose LinearLayout root holds a separator view, a RelativeLayout and a
 * name TextView. inflate builds the tree and passes it to bind, which checks those three children
 * in order and throws on the first one absent. rvRoot is not looked up; it is the root itself, so
 * rvRoot and getRoot() return the same object.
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

public final class FragmentSearchNewAllItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View rvLine;

  @NonNull
  public final LinearLayout rvRoot;

  @NonNull
  public final RelativeLayout rvVi;

  @NonNull
  public final TextView tvName;

  private FragmentSearchNewAllItemLayoutBinding(@NonNull LinearLayout rootView,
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
  public static FragmentSearchNewAllItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes are not applied and the caller must
    // place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchNewAllItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so the parent can still supply layout params without
    // becoming the returned view; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_new_all_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchNewAllItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_line;
      View rvLine = ViewBindings.findChildViewById(rootView, id);
      if (rvLine == null) {
        break missingId;
      }

      // rvRoot needs no lookup or null check because it is the root cast to LinearLayout; a root
      // of another type throws ClassCastException here, before rv_vi is searched.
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

      return new FragmentSearchNewAllItemLayoutBinding((LinearLayout) rootView, rvLine, rvRoot,
          rvVi, tvName);
    }
    // This is reached only by a break: if rv_line exists but rv_vi does not, id is R.id.rv_vi and
    // that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
