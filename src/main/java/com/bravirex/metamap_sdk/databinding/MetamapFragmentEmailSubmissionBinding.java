/*
 * Wraps the email-submission screen layout in typed fields for its email input, label, error text,
 * progress bar, primary action and skip link. inflate builds the view tree and hands it to bind,
 * which checks each required child in a fixed order and throws a NullPointerException naming the
 * first one that is absent. Only a fully resolved tree reaches the private constructor. The root
 * ConstraintLayout doubles as clEmailSubmissionParentLayout, so the binding holds the root under
 * two names.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapEditText;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;

public final class MetamapFragmentEmailSubmissionBinding implements ViewBinding {
  /**
   * Same object as clEmailSubmissionParentLayout; returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmailSubmissionParentLayout;

  @NonNull
  public final MetamapEditText etEmail;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final MetamapIconButton tvActionPrimary;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLabelEmail;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UnderlineTextView utvSkip;

  /**
   * Called only from bind after every view was found, so the NonNull marks on its arguments hold.
   */
  private MetamapFragmentEmailSubmissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmailSubmissionParentLayout, @NonNull MetamapEditText etEmail,
      @NonNull ProgressBar pbProgress, @NonNull MetamapIconButton tvActionPrimary,
      @NonNull TextView tvError, @NonNull TextView tvLabelEmail, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull UnderlineTextView utvSkip) {
    this.rootView = rootView;
    this.clEmailSubmissionParentLayout = clEmailSubmissionParentLayout;
    this.etEmail = etEmail;
    this.pbProgress = pbProgress;
    this.tvActionPrimary = tvActionPrimary;
    this.tvError = tvError;
    this.tvLabelEmail = tvLabelEmail;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.utvSkip = utvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentEmailSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller adds getRoot to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentEmailSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than parent; a given parent only
    // decides the root's layout params.
    View root = inflater.inflate(R.layout.metamap_fragment_email_submission, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentEmailSubmissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search, so a break leaves it on the failed lookup; with etEmail and
    // utvSkip both absent, etEmail is named because it is checked first.
    missingId: {
      // Taken from the root rather than searched for; a root that is not a ConstraintLayout throws
      // ClassCastException here, before any child is checked.
      ConstraintLayout clEmailSubmissionParentLayout = (ConstraintLayout) rootView;

      id = R.id.etEmail;
      // A null result means no view with this id sits below the root; a view of another class
      // under this id fails the implicit cast instead.
      MetamapEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tvActionPrimary;
      MetamapIconButton tvActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvActionPrimary == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvLabelEmail;
      TextView tvLabelEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEmail == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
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

      // Reached only once all eight lookups succeeded; the root cast repeats the one above, so
      // both root fields hold one object.
      return new MetamapFragmentEmailSubmissionBinding((ConstraintLayout) rootView,
          clEmailSubmissionParentLayout, etEmail, pbProgress, tvActionPrimary, tvError,
          tvLabelEmail, tvSubTitle, tvTitle, utvSkip);
    }
    // Converts the numeric id back to its package:type/entry resource name, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
