/*
 * Exposes the views of fragment_search_new_all_item_contract_layout: four text views located by id
 * and the LinearLayout root. The root is stored twice, as rootView and as lvContract. inflate
 * creates the tree and passes its root to bind. bind searches cv_contract, tv_contract_total,
 * tv_contract_unit and tv_contract_usr in that order and stops at the first one that is absent.
 * The binding is constructed only when all four exist, so every field is non-null afterwards.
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

public final class FragmentSearchNewAllItemContractLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cvContract;

  /**
   * Refers to the root itself rather than a child; bind assigns it by casting the root.
   */
  @NonNull
  public final LinearLayout lvContract;

  @NonNull
  public final TextView tvContractTotal;

  @NonNull
  public final TextView tvContractUnit;

  @NonNull
  public final TextView tvContractUsr;

  private FragmentSearchNewAllItemContractLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cvContract, @NonNull LinearLayout lvContract,
      @NonNull TextView tvContractTotal, @NonNull TextView tvContractUnit,
      @NonNull TextView tvContractUsr) {
    this.rootView = rootView;
    this.cvContract = cvContract;
    this.lvContract = lvContract;
    this.tvContractTotal = tvContractTotal;
    this.tvContractUnit = tvContractUnit;
    this.tvContractUsr = tvContractUsr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchNewAllItemContractLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflate; the caller is responsible for adding getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchNewAllItemContractLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching happens below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_new_all_item_contract_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchNewAllItemContractLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // A break here leaves id at the first missing view. For instance, if tv_contract_unit and
    // tv_contract_usr are both absent, the message names tv_contract_unit.
    missingId: {
      id = R.id.cv_contract;
      TextView cvContract = ViewBindings.findChildViewById(rootView, id);
      if (cvContract == null) {
        break missingId;
      }

      // No lookup is needed because the root carries this id; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout lvContract = (LinearLayout) rootView;

      id = R.id.tv_contract_total;
      TextView tvContractTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvContractTotal == null) {
        break missingId;
      }

      id = R.id.tv_contract_unit;
      TextView tvContractUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvContractUnit == null) {
        break missingId;
      }

      id = R.id.tv_contract_usr;
      TextView tvContractUsr = ViewBindings.findChildViewById(rootView, id);
      if (tvContractUsr == null) {
        break missingId;
      }

      return new FragmentSearchNewAllItemContractLayoutBinding((LinearLayout) rootView, cvContract,
          lvContract, tvContractTotal, tvContractUnit, tvContractUsr);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
