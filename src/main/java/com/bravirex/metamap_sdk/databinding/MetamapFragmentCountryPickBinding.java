/*
 * Binds metamap_fragment_country_pick, a ConstraintLayout containing a search EditText, a
 * RecyclerView and a title. Inflate creates the tree and passes it to bind. Bind casts the root,
 * then looks up the search field, list and title in that order, and returns a binding once all
 * three are found. The first missing one stops the lookup and is reported through a
 * NullPointerException naming its resource id.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

public final class MetamapFragmentCountryPickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout clSelectDocParentLayout;

  @NonNull
  public final EditText etSearchCountry;

  /**
   * The RecyclerView is stored as found; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final TextView tvTitle;

  private MetamapFragmentCountryPickBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectDocParentLayout, @NonNull EditText etSearchCountry,
      @NonNull RecyclerView rvCountries, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clSelectDocParentLayout = clSelectDocParentLayout;
    this.etSearchCountry = etSearchCountry;
    this.rvCountries = rvCountries;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentCountryPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentCountryPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. Attachment follows when asked and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.metamap_fragment_country_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentCountryPickBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast precedes the first id assignment, so a wrong root type gives ClassCastException,
      // not the missing-view message.
      ConstraintLayout clSelectDocParentLayout = (ConstraintLayout) rootView;

      id = R.id.etSearchCountry;
      EditText etSearchCountry = ViewBindings.findChildViewById(rootView, id);
      if (etSearchCountry == null) {
        break missingId;
      }

      id = R.id.rvCountries;
      // If the search field is found but the list is absent, id now holds the rvCountries id and
      // the message ends in "id/rvCountries".
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MetamapFragmentCountryPickBinding((ConstraintLayout) rootView,
          clSelectDocParentLayout, etSearchCountry, rvCountries, tvTitle);
    }
    // Reached only via break, so id is the last id assigned before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
