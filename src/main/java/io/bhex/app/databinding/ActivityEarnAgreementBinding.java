/*
 * Binds a layout whose root must be a LinearLayout to three typed fields: a button, an agreement
 * text view and a TopBar. inflate creates the layout and delegates to bind. bind looks up each
 * view by id and throws a NullPointerException naming the first one that is absent.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.view.TopBar;

public final class ActivityEarnAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgreen;

  @NonNull
  public final TextView textUserAgreement;

  @NonNull
  public final TopBar topBar;

  /**
   * Private, so only bind builds instances, after confirming all three views exist.
   */
  private ActivityEarnAgreementBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgreen,
      @NonNull TextView textUserAgreement, @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.btnAgreen = btnAgreen;
    this.textUserAgreement = textUserAgreement;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarnAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarnAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent for layout params. The add
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_earn_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarnAgreementBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    // Checks run in the order btnAgreen, textUserAgreement, topBar; the first null breaks out with
    // id still set to that view's id.
    missingId: {
      id = R.id.btnAgreen;
      Button btnAgreen = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreen == null) {
        break missingId;
      }

      id = R.id.textUserAgreement;
      TextView textUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (textUserAgreement == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException here,
      // after all three views were found.
      return new ActivityEarnAgreementBinding((LinearLayout) rootView, btnAgreen,
          textUserAgreement, topBar);
    }
    // Converts the failing numeric id into its resource name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
