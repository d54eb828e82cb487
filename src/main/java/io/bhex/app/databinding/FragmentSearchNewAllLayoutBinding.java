/*
 * Binds a layout whose root is a SmartRefreshLayout holding a RecyclerView with id rv_view.
 * inflate creates the tree and binds it, and bind throws a NullPointerException naming rv_view
 * when that child is absent.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.bhex.app.R;

public final class FragmentSearchNewAllLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * The root view itself under a second name; bind casts it rather than looking it up.
   */
  @NonNull
  public final SmartRefreshLayout nvScorll;

  @NonNull
  public final RecyclerView rvView;

  private FragmentSearchNewAllLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout nvScorll, @NonNull RecyclerView rvView) {
    this.rootView = rootView;
    this.nvScorll = nvScorll;
    this.rvView = rvView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchNewAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchNewAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_new_all_layout, parent, false);
    // attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchNewAllLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any id is set, but a wrong root type throws ClassCastException and
      // never reaches the message code that reads id.
      SmartRefreshLayout nvScorll = (SmartRefreshLayout) rootView;

      id = R.id.rv_view;
      RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      return new FragmentSearchNewAllLayoutBinding((SmartRefreshLayout) rootView, nvScorll, rvView);
    }
    // Only reached after the rv_view lookup fails, so id always holds R.id.rv_view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
