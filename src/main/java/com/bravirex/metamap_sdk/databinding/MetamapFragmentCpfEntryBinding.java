/*
 * Inflates the metamap_fragment_cpf_entry layout and holds final, typed references to its root and
 * six required child views. Both inflate overloads end in bind. bind looks up each child by id and
 * either builds the instance through the private constructor or throws a NullPointerException
 * naming the first id it could not find. The root is cast to ConstraintLayout and kept both as
 * rootView, which getRoot returns, and as clCPFEntryParentLayout, so the two fields are one
 * object.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.feature.document.fragment.CpfEditText;
import com.bravirex.sdk_components.widget.MetamapIconButton;

public final class MetamapFragmentCpfEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnSkipSubmit;

  @NonNull
  public final ConstraintLayout clCPFEntryParentLayout;

  @NonNull
  public final CpfEditText etCpf;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCountry;

  /**
   * Only bind calls this, after every lookup returned a view, so each field is set once and is
   * never null.
   */
  private MetamapFragmentCpfEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnSkipSubmit, @NonNull ConstraintLayout clCPFEntryParentLayout,
      @NonNull CpfEditText etCpf, @NonNull ImageView ivCard, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleCountry) {
    this.rootView = rootView;
    this.btnSkipSubmit = btnSkipSubmit;
    this.clCPFEntryParentLayout = clCPFEntryParentLayout;
    this.etCpf = etCpf;
    this.ivCard = ivCard;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvTitleCountry = tvTitleCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentCpfEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentCpfEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, while
    // parent still supplies layout params. Attaching is done below, and only when asked.
    View root = inflater.inflate(R.layout.metamap_fragment_cpf_entry, parent, false);
    // A true value needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentCpfEntryBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that was
      // not found.
      id = R.id.btnSkipSubmit;
      MetamapIconButton btnSkipSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipSubmit == null) {
        break missingId;
      }

      // This is the root itself, so there is no lookup or null check; the cast throws
      // ClassCastException if the layout's root is another type.
      ConstraintLayout clCPFEntryParentLayout = (ConstraintLayout) rootView;

      id = R.id.etCpf;
      CpfEditText etCpf = ViewBindings.findChildViewById(rootView, id);
      if (etCpf == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleCountry;
      TextView tvTitleCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCountry == null) {
        break missingId;
      }

      return new MetamapFragmentCpfEntryBinding((ConstraintLayout) rootView, btnSkipSubmit,
          clCPFEntryParentLayout, etCpf, ivCard, tvDescription, tvTitle, tvTitleCountry);
    }
    // Lookups run in field order, so only the first missing id is reported: with etCpf and tvTitle
    // both absent, the message names etCpf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
