/*
 * Binds the fragment_book_list_layout layout to typed fields: a LinearLayout root with an included
 * entrust header, an inner LinearLayout and a RecyclerView. bind looks up these three children in
 * that order and throws a NullPointerException naming the first one absent.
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

public final class FragmentBookListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built by IncludeEntrustHeaderBinding.bind, so the header's own views are
   * reached through it.
   */
  @NonNull
  public final IncludeEntrustHeaderBinding entrustHeader;

  @NonNull
  public final LinearLayout layoutOrder;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentBookListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeEntrustHeaderBinding entrustHeader, @NonNull LinearLayout layoutOrder,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.entrustHeader = entrustHeader;
    this.layoutOrder = layoutOrder;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_book_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.entrust_header;
      View entrustHeader = ViewBindings.findChildViewById(rootView, id);
      if (entrustHeader == null) {
        break missingId;
      }
      IncludeEntrustHeaderBinding binding_entrustHeader = IncludeEntrustHeaderBinding.bind(entrustHeader);

      // The resource entry layout_order maps to the field layoutOrder, and the assignment casts to
      // LinearLayout, throwing ClassCastException if the view has another type.
      id = R.id.layout_order;
      LinearLayout layoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrder == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout for getRoot, so a layout with another root type fails
      // here, after all lookups have succeeded.
      return new FragmentBookListLayoutBinding((LinearLayout) rootView, binding_entrustHeader,
          layoutOrder, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
