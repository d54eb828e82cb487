/*
 * Binds a layout whose LinearLayout root holds a RecyclerView and two filter TextViews, giving
 * typed fields in place of repeated view lookups. Both inflate overloads end in bind, and bind can
 * also be called on an existing tree, so every path gets the same null checks and the same failure
 * when a child is absent.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class FragmentAiGridTransferListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textSymbolFilter;

  @NonNull
  public final TextView textTimeFilter;

  private FragmentAiGridTransferListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textSymbolFilter,
      @NonNull TextView textTimeFilter) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textSymbolFilter = textSymbolFilter;
    this.textTimeFilter = textTimeFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiGridTransferListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the root's XML are not turned into layout params,
    // and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiGridTransferListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this call returns the layout root rather than the parent,
    // while the parent still shapes its layout params; attachToParent is honoured by addView below
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ai_grid_transfer_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiGridTransferListLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // The first lookup that returns null ends the block, with id still naming that view.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textSymbolFilter;
      TextView textSymbolFilter = ViewBindings.findChildViewById(rootView, id);
      if (textSymbolFilter == null) {
        break missingId;
      }

      id = R.id.textTimeFilter;
      TextView textTimeFilter = ViewBindings.findChildViewById(rootView, id);
      if (textTimeFilter == null) {
        break missingId;
      }

      // The cast is checked only at run time, so a root of another type throws ClassCastException.
      return new FragmentAiGridTransferListLayoutBinding((LinearLayout) rootView, recyclerView,
          textSymbolFilter, textTimeFilter);
    }
    // This is reached only by a break: if textSymbolFilter were absent, id is
    // R.id.textSymbolFilter and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
