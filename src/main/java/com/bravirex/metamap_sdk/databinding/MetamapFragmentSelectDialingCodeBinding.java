/*
 * Binds the dialing-code picker layout, metamap_fragment_select_dialing_code, to typed references.
 * inflate builds the tree and passes its root to bind, which checks for the list, the search field
 * and the title by id before constructing the holder. The root LinearLayout doubles as
 * llSelectDialogCodeParentLayout, so both fields refer to one view.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

public final class MetamapFragmentSelectDialingCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set to the root view itself, not looked up among its children.
   */
  @NonNull
  public final LinearLayout llSelectDialogCodeParentLayout;

  @NonNull
  public final RecyclerView rvPhoneCode;

  @NonNull
  public final SearchView svSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after rvPhoneCode, svSearch and tvTitle were all found.
   */
  private MetamapFragmentSelectDialingCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelectDialogCodeParentLayout, @NonNull RecyclerView rvPhoneCode,
      @NonNull SearchView svSearch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llSelectDialogCodeParentLayout = llSelectDialogCodeParentLayout;
    this.rvPhoneCode = rvPhoneCode;
    this.svSearch = svSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentSelectDialingCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container-derived LayoutParams and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentSelectDialingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.metamap_fragment_select_dialing_code, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    // Attaching happens before bind, so a missing child throws after the view is already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentSelectDialingCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    missingId: {
      // The cast comes first and outside any null check, since the root is always present. A root
      // that is not a LinearLayout throws ClassCastException before any lookup runs.
      LinearLayout llSelectDialogCodeParentLayout = (LinearLayout) rootView;

      id = R.id.rvPhoneCode;
      RecyclerView rvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoneCode == null) {
        break missingId;
      }

      id = R.id.svSearch;
      SearchView svSearch = ViewBindings.findChildViewById(rootView, id);
      if (svSearch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MetamapFragmentSelectDialingCodeBinding((LinearLayout) rootView,
          llSelectDialogCodeParentLayout, rvPhoneCode, svSearch, tvTitle);
    }
    // id holds the first id whose lookup failed. For example, a layout without svSearch yields a
    // message ending in id/svSearch, even though rvPhoneCode was found earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
