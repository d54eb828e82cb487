/*
 * Binds the select-document layout, metamap_fragment_select_document, to typed view fields.
 * inflate builds the tree from that layout and always funnels the root through bind. bind looks up
 * seven children in a set order: the primary button, progress bar, document list, two country
 * labels, title and skip link. It stops at the first one it cannot find. The root ConstraintLayout
 * fills both rootView and clSelectDocParentLayout, and getRoot exposes it to whoever hosts the
 * screen.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;

public final class MetamapFragmentSelectDocumentBinding implements ViewBinding {
  /**
   * Same object as clSelectDocParentLayout, because bind supplies the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  /**
   * Refers to the root rather than a nested child, so constraints or visibility set on it affect
   * the whole screen.
   */
  @NonNull
  public final ConstraintLayout clSelectDocParentLayout;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final TextView tvLabelCountry;

  @NonNull
  public final TextView tvSelectedCountry;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UnderlineTextView utvSkip;

  /**
   * Private so that bind, which null-checks every child first, is the only way to obtain an
   * instance.
   */
  private MetamapFragmentSelectDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary,
      @NonNull ConstraintLayout clSelectDocParentLayout, @NonNull ProgressBar pbProgress,
      @NonNull RecyclerView rvDocuments, @NonNull TextView tvLabelCountry,
      @NonNull TextView tvSelectedCountry, @NonNull TextView tvTitle,
      @NonNull UnderlineTextView utvSkip) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.clSelectDocParentLayout = clSelectDocParentLayout;
    this.pbProgress = pbProgress;
    this.rvDocuments = rvDocuments;
    this.tvLabelCountry = tvLabelCountry;
    this.tvSelectedCountry = tvSelectedCountry;
    this.tvTitle = tvTitle;
    this.utvSkip = utvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentSelectDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so no LayoutParams are taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentSelectDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so LayoutParams match its type. attachToRoot stays false here
    // because attaching is handled separately below.
    View root = inflater.inflate(R.layout.metamap_fragment_select_document, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. The view joins the parent before
      // bind checks its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentSelectDocumentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, bypassing
    // the constructor, with id left set to the failing view.
    missingId: {
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      // The root itself, so there is nothing to look up. Placed after the btnActionPrimary check,
      // so a missing button is reported before a non-ConstraintLayout root would raise
      // ClassCastException.
      ConstraintLayout clSelectDocParentLayout = (ConstraintLayout) rootView;

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rvDocuments;
      RecyclerView rvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvDocuments == null) {
        break missingId;
      }

      id = R.id.tvLabelCountry;
      TextView tvLabelCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCountry == null) {
        break missingId;
      }

      id = R.id.tvSelectedCountry;
      TextView tvSelectedCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCountry == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.utvSkip;
      UnderlineTextView utvSkip = ViewBindings.findChildViewById(rootView, id);
      if (utvSkip == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views.
      return new MetamapFragmentSelectDocumentBinding((ConstraintLayout) rootView, btnActionPrimary,
          clSelectDocParentLayout, pbProgress, rvDocuments, tvLabelCountry, tvSelectedCountry,
          tvTitle, utvSkip);
    }
    // Worked case: with btnActionPrimary and pbProgress found but rvDocuments absent, id equals
    // R.id.rvDocuments. The thrown message then ends in that resource's full name, which ends in
    // id/rvDocuments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
