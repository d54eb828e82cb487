/*
 * Inflates the metamap_fragment_document_consent layout and holds final, typed references to its
 * root and six required children: a MetamapIconButton, a CheckBox, a ProgressBar, a ScrollView and
 * two text views. Both inflate overloads end in bind. bind finds each child by id and either
 * constructs the instance or throws a NullPointerException naming the first id not found. The root
 * is cast to ConstraintLayout and stored as both rootView and clDocumentConsent, so the two fields
 * are one object.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;

public final class MetamapFragmentDocumentConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final CheckBox cbUserConsent;

  @NonNull
  public final ConstraintLayout clDocumentConsent;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final ScrollView svConsentMessage;

  @NonNull
  public final TextView tvConsentMessage;

  @NonNull
  public final TextView tvConsentTitle;

  /**
   * Private; only bind calls it, and only after every required child was found.
   */
  private MetamapFragmentDocumentConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary, @NonNull CheckBox cbUserConsent,
      @NonNull ConstraintLayout clDocumentConsent, @NonNull ProgressBar pbProgress,
      @NonNull ScrollView svConsentMessage, @NonNull TextView tvConsentMessage,
      @NonNull TextView tvConsentTitle) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.cbUserConsent = cbUserConsent;
    this.clDocumentConsent = clDocumentConsent;
    this.pbProgress = pbProgress;
    this.svConsentMessage = svConsentMessage;
    this.tvConsentMessage = tvConsentMessage;
    this.tvConsentTitle = tvConsentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentDocumentConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentDocumentConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own root rather than the parent. Attaching happens
    // below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.metamap_fragment_document_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentDocumentConsentBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the child that was not
      // found.
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      id = R.id.cbUserConsent;
      CheckBox cbUserConsent = ViewBindings.findChildViewById(rootView, id);
      if (cbUserConsent == null) {
        break missingId;
      }

      // The root cast sits between lookups to follow field order. It has no id, so it never
      // changes which id an error names, but it throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout clDocumentConsent = (ConstraintLayout) rootView;

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.svConsentMessage;
      ScrollView svConsentMessage = ViewBindings.findChildViewById(rootView, id);
      if (svConsentMessage == null) {
        break missingId;
      }

      id = R.id.tvConsentMessage;
      TextView tvConsentMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentMessage == null) {
        break missingId;
      }

      id = R.id.tvConsentTitle;
      TextView tvConsentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new MetamapFragmentDocumentConsentBinding((ConstraintLayout) rootView,
          btnActionPrimary, cbUserConsent, clDocumentConsent, pbProgress, svConsentMessage,
          tvConsentMessage, tvConsentTitle);
    }
    // Only the first missing id in lookup order is reported: with cbUserConsent and tvConsentTitle
    // both absent, the message names cbUserConsent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
