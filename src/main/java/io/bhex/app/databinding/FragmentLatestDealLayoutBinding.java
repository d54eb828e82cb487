/*
 * Wraps a LinearLayout-rooted layout holding an included header and a RecyclerView in a typed
 * holder. Either inflate overload builds the view tree and passes it to bind. bind finds the
 * header view, hands it to IncludeLatestHeaderBinding.bind to get a nested holder, and then finds
 * the list. The first id that is not found ends in a NullPointerException naming it.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class FragmentLatestDealLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A holder object rather than a View, built in bind from the child found under
   * R.id.latest_header.
   */
  @NonNull
  public final IncludeLatestHeaderBinding latestHeader;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentLatestDealLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeLatestHeaderBinding latestHeader, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.latestHeader = latestHeader;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLatestDealLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLatestDealLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_latest_deal_layout, parent, false);
    // The inflater attaches nothing, so this manual addView is the only attach step and needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLatestDealLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.latest_header;
      View latestHeader = ViewBindings.findChildViewById(rootView, id);
      if (latestHeader == null) {
        break missingId;
      }
      // Runs before the recyclerView lookup, so this nested binding is built even when the list
      // then turns out to be missing and bind throws.
      IncludeLatestHeaderBinding binding_latestHeader = IncludeLatestHeaderBinding.bind(latestHeader);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only the root is cast; it must be a LinearLayout or this throws ClassCastException.
      return new FragmentLatestDealLayoutBinding((LinearLayout) rootView, binding_latestHeader,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
