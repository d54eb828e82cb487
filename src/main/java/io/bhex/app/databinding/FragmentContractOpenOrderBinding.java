/*
 * Binds the fragment_contract_open_order tree to a CheckBox, a RecyclerView and a TextView found
 * by ID under a LinearLayout root. inflate creates the tree and delegates to bind, which checks
 * each ID in turn and either returns a fully populated binding or throws.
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

public final class FragmentContractOpenOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxAllContract;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textCancelAll;

  /**
   * Private so that every instance comes from bind, which has already rejected null for each of
   * the three views.
   */
  private FragmentContractOpenOrderBinding(@NonNull LinearLayout rootView,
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
  public static FragmentContractOpenOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractOpenOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the returned view the layout's own root, not parent. The
    // LinearLayout cast in bind depends on that.
    View root = inflater.inflate(R.layout.fragment_contract_open_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractOpenOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkBoxAllContract;
      // findChildViewById is generic, so the type of the CheckBox variable decides the cast. A
      // view of another type under this ID fails with ClassCastException rather than being
      // reported as missing.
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

      return new FragmentContractOpenOrderBinding((LinearLayout) rootView, checkBoxAllContract,
          recyclerView, textCancelAll);
    }
    // getResourceName turns the failing int ID into its full resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
