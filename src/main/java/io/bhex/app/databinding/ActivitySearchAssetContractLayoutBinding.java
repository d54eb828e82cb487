/*
 * Binds activity_search_asset_contract_layout, a LinearLayout root with a finish text button, a
 * search EditText and a results RecyclerView. The inflate overloads converge on bind, which finds
 * the three children in the order btnFinish, rvSearch, searchEdit. All three must exist for a
 * binding to be made; otherwise a NullPointerException is thrown instead, naming the first absent
 * one.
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

public final class ActivitySearchAssetContractLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final EditText searchEdit;

  private ActivitySearchAssetContractLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFinish, @NonNull RecyclerView rvSearch, @NonNull EditText searchEdit) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.rvSearch = rvSearch;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchAssetContractLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAssetContractLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_asset_contract_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchAssetContractLayoutBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it identifies the view that failed. For
    // example, with btnFinish present but rvSearch absent, the message names rvSearch.
    int id;
    missingId: {
      id = R.id.btnFinish;
      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      // The fields are final and set only here, after every null check has passed, so a binding
      // never holds a null view.
      return new ActivitySearchAssetContractLayoutBinding((LinearLayout) rootView, btnFinish, rvSearch, searchEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
