/*
 * Binds the activity_mobile_code_list_layout layout: a LinearLayout root exposed both through
 * getRoot and as llWrap, plus a RecyclerView, the searchCancel TextView and the searchEdit
 * EditText. inflate creates the layout and passes its root to bind. bind fills every field or
 * throws a NullPointerException naming the first view it could not find.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ActivityMobileCodeListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot(), not a separate child view.
   */
  @NonNull
  public final LinearLayout llWrap;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searchCancel;

  @NonNull
  public final EditText searchEdit;

  private ActivityMobileCodeListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWrap, @NonNull RecyclerView recyclerView,
      @NonNull TextView searchCancel, @NonNull EditText searchEdit) {
    this.rootView = rootView;
    this.llWrap = llWrap;
    this.recyclerView = recyclerView;
    this.searchCancel = searchCancel;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileCodeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileCodeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mobile_code_list_layout, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileCodeListLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root carries this id itself. findChildViewById searches below the root and would not
      // match it, so the root is cast directly instead. A non-LinearLayout root throws
      // ClassCastException here, before any lookup runs.
      LinearLayout llWrap = (LinearLayout) rootView;

      // Lookups run in this order, so when several views are missing only the first is named in
      // the exception.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_cancel;
      TextView searchCancel = ViewBindings.findChildViewById(rootView, id);
      if (searchCancel == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      return new ActivityMobileCodeListLayoutBinding((LinearLayout) rootView, llWrap, recyclerView,
          searchCancel, searchEdit);
    }
    // id holds whichever lookup failed last, never R.id for llWrap, since that view is not looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
