/*
 * Wraps the inflated phone-input layout and keeps typed, final references to its root and its
 * named child views, so callers avoid repeated id lookups. Either inflate method inflates the
 * layout resource, may attach it to a parent, and passes the root to bind. bind looks up each
 * child by id in a fixed order and then either builds the binding or throws, naming the first id
 * it could not find. Because the constructor is reached only after every lookup has succeeded, a
 * returned binding never holds a null view.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapConstraintLayout;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;

public final class MetamapFragmentPhoneInputBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that clPhoneInputParentlayout holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  /**
   * Not looked up by id: bind fills this with the root view itself, so it is identical to
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout clPhoneInputParentlayout;

  @NonNull
  public final MetamapConstraintLayout clPhoneNumberDisplayContainer;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ProgressBar pbPrimaryProgress;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLabelPhone;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UnderlineTextView utvSkip;

  @NonNull
  public final View vFocusCatcher;

  @NonNull
  public final View viewSeparator;

  /**
   * Private, so instances come only from bind, which calls it after all lookups have succeeded; it
   * stores the references without checking them again.
   */
  private MetamapFragmentPhoneInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary,
      @NonNull ConstraintLayout clPhoneInputParentlayout,
      @NonNull MetamapConstraintLayout clPhoneNumberDisplayContainer, @NonNull EditText etPhone,
      @NonNull ProgressBar pbPrimaryProgress, @NonNull TextView tvCountryCode,
      @NonNull TextView tvError, @NonNull TextView tvLabelPhone, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull UnderlineTextView utvSkip, @NonNull View vFocusCatcher,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.clPhoneInputParentlayout = clPhoneInputParentlayout;
    this.clPhoneNumberDisplayContainer = clPhoneNumberDisplayContainer;
    this.etPhone = etPhone;
    this.pbPrimaryProgress = pbPrimaryProgress;
    this.tvCountryCode = tvCountryCode;
    this.tvError = tvError;
    this.tvLabelPhone = tvLabelPhone;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.utvSkip = utvSkip;
    this.vFocusCatcher = vFocusCatcher;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static MetamapFragmentPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used for addView.
   */
  @NonNull
  public static MetamapFragmentPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view, so the returned view is the layout root and not parent.
    View root = inflater.inflate(R.layout.metamap_fragment_phone_input, parent, false);
    // Attaching after inflation keeps the layout root as the view handed to bind, whichever way
    // attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view of this layout. rootView must be a ConstraintLayout, or the
   * casts below throw ClassCastException.
   */
  @NonNull
  public static MetamapFragmentPhoneInputBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // Every lookup sets id before it searches, so when a check breaks out, id still holds the view
    // that was missing.
    missingId: {
      id = R.id.btnActionPrimary;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and yields
      // null when nothing matches.
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by id lookup, so no null check is needed here.
      ConstraintLayout clPhoneInputParentlayout = (ConstraintLayout) rootView;

      id = R.id.clPhoneNumberDisplayContainer;
      MetamapConstraintLayout clPhoneNumberDisplayContainer = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneNumberDisplayContainer == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.pbPrimaryProgress;
      ProgressBar pbPrimaryProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbPrimaryProgress == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvLabelPhone;
      TextView tvLabelPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPhone == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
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

      id = R.id.vFocusCatcher;
      View vFocusCatcher = ViewBindings.findChildViewById(rootView, id);
      if (vFocusCatcher == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all twelve id lookups returned views.
      return new MetamapFragmentPhoneInputBinding((ConstraintLayout) rootView, btnActionPrimary,
          clPhoneInputParentlayout, clPhoneNumberDisplayContainer, etPhone, pbPrimaryProgress,
          tvCountryCode, tvError, tvLabelPhone, tvSubtitle, tvTitle, utvSkip, vFocusCatcher,
          viewSeparator);
    }
    // getResourceName returns the full name in package:type/entry form, for example one ending in
    // id/etPhone when etPhone was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding escapes; the caller gets this exception with the resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
