/*
 * Binds the fragment_contract_position_order tree: after inflation, bind resolves
 * checkBoxAllContract, recyclerView and textCancelAll beneath a LinearLayout root and stores them
 * as public final fields. The object holds no other state, and a new one is built on every call.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class FragmentContractPositionOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxAllContract;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textCancelAll;

  private FragmentContractPositionOrderBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxAllContract, @NonNull RecyclerView recyclerView,
      @NonNull TextView textCancelAll) {
    this.rootView = rootView;
    this.checkBoxAllContract = checkBoxAllContract;
    this.recyclerView = recyclerView;
    this.textCancelAll = textCancelAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractPositionOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach, so the inflater has no parent to build layout
    // parameters from. The root's layout attributes from the resource are therefore not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractPositionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contract_position_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractPositionOrderBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each null lookup breaks to the throw below and skips the constructor,
    // so a binding with a missing view is never returned.
    missingId: {
      id = R.id.checkBoxAllContract;
      CheckBox checkBoxAllContract = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAllContract == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textCancelAll;
      TextView textCancelAll = ViewBindings.findChildViewById(rootView, id);
      if (textCancelAll == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast; it is the same view that getRoot later
      // returns.
      return new FragmentContractPositionOrderBinding((LinearLayout) rootView,
          checkBoxAllContract, recyclerView, textCancelAll);
    }
    // Only the first missing ID is reported. If checkBoxAllContract is absent, recyclerView and
    // textCancelAll are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
