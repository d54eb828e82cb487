/*
 * Binds a small LinearLayout-rooted layout with one required TextView. bind casts the root, looks
 * up tv_name, and throws a NullPointerException naming that id if it is absent.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class FragmentSearchNewHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private rootView, exposed publicly.
   */
  @NonNull
  public final LinearLayout rvRoot;

  @NonNull
  public final TextView tvName;

  private FragmentSearchNewHistoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rvRoot, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rvRoot = rvRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchNewHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchNewHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_new_history_layout, parent, false);
    // Requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchNewHistoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast happens first, so a root of another type fails with ClassCastException
      // before tv_name is checked.
      LinearLayout rvRoot = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new FragmentSearchNewHistoryLayoutBinding((LinearLayout) rootView, rvRoot, tvName);
    }
    // tv_name is the only lookup, so the message always names it: "Missing required view with ID:
    // " followed by the package-qualified tv_name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
