/*
 * Binds fragment_search_contract_layout, a LinearLayout root holding an included header and a
 * recycler view. bind first finds the header's view and turns it into a
 * HeaderMarketDialogContractLayoutBinding, so the header's own children are reached through that
 * object. It then finds the recycler view. If either lookup fails, construction is skipped and an
 * exception names the missing id.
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

public final class FragmentSearchContractLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding built from the view with id header_market_list_contract_layout; the field name follows
   * that id, not the binding class name.
   */
  @NonNull
  public final HeaderMarketDialogContractLayoutBinding headerMarketListContractLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSearchContractLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderMarketDialogContractLayoutBinding headerMarketListContractLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerMarketListContractLayout = headerMarketListContractLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchContractLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchContractLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets layout params be read from it. Attaching is done by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_contract_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchContractLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      id = R.id.header_market_list_contract_layout;
      View headerMarketListContractLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerMarketListContractLayout == null) {
        break missingId;
      }
      // The header's binding is built before recyclerView is checked, so it is created even when
      // the later lookup fails and an exception follows.
      HeaderMarketDialogContractLayoutBinding binding_headerMarketListContractLayout = HeaderMarketDialogContractLayoutBinding.bind(headerMarketListContractLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new FragmentSearchContractLayoutBinding((LinearLayout) rootView,
          binding_headerMarketListContractLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
