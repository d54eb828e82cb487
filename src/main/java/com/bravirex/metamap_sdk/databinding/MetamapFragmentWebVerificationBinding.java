/*
 * Gives typed access to a layout whose root holds a progress bar and a web view. The inflate
 * overloads turn the layout resource into a view tree and pass its root to bind. bind casts the
 * root, finds the two children by id and builds the holder, or throws if one of them is missing.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

public final class MetamapFragmentWebVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a child search.
   */
  @NonNull
  public final ConstraintLayout clWebVerificationParentLayout;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final WebView wvWebVerification;

  private MetamapFragmentWebVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWebVerificationParentLayout, @NonNull ProgressBar pbProgress,
      @NonNull WebView wvWebVerification) {
    this.rootView = rootView;
    this.clWebVerificationParentLayout = clWebVerificationParentLayout;
    this.pbProgress = pbProgress;
    this.wvWebVerification = wvWebVerification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentWebVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentWebVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attaching false makes inflate return the layout root rather than the
    // parent, which bind requires.
    View root = inflater.inflate(R.layout.metamap_fragment_web_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentWebVerificationBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The root cast comes first, so a root of the wrong type throws ClassCastException before any
    // child is checked.
    missingId: {
      ConstraintLayout clWebVerificationParentLayout = (ConstraintLayout) rootView;

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.wvWebVerification;
      WebView wvWebVerification = ViewBindings.findChildViewById(rootView, id);
      if (wvWebVerification == null) {
        break missingId;
      }

      return new MetamapFragmentWebVerificationBinding((ConstraintLayout) rootView,
          clWebVerificationParentLayout, pbProgress, wvWebVerification);
    }
    // If pbProgress is missing, id still holds its id here, so the message names pbProgress and
    // not wvWebVerification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
