/*
 * Holds typed references to the views of the activity_anti_phishing_code_layout layout so callers
 * skip repeated id lookups. Both inflate overloads build the view tree and pass it to bind. Bind
 * can also be called on a tree that is already inflated. It looks up six required descendants by
 * id and creates an instance only when all of them are present, otherwise it throws. The root must
 * be a LinearLayout, and getRoot hands it back.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.bhex.app.R;
import io.bhex.app.view.InputView44;

public final class ActivityAntiPhishingCodeLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to LinearLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final InputView44 phishingCodeInput;

  @NonNull
  public final TextView tipsContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so bind is the only way to get an instance. bind passes only views
   * it actually found, which keeps every field non-null.
   */
  private ActivityAntiPhishingCodeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnSure,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull InputView44 phishingCodeInput,
      @NonNull TextView tipsContent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSure = btnSure;
    this.collapsingToolbar = collapsingToolbar;
    this.phishingCodeInput = phishingCodeInput;
    this.tipsContent = tipsContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAntiPhishingCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached, and the inflater has no parent from which to build
    // layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAntiPhishingCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // done separately below, so the returned view is the layout root in both cases.
    View root = inflater.inflate(R.layout.activity_anti_phishing_code_layout, parent, false);
    // When attachToParent is true, the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAntiPhishingCodeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // For example, if appBar and btnSure are found but collapsing_toolbar is not, id still holds
    // R.id.collapsing_toolbar when the block is left, and the later lookups never run.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.phishing_code_input;
      InputView44 phishingCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (phishingCodeInput == null) {
        break missingId;
      }

      id = R.id.tipsContent;
      TextView tipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tipsContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAntiPhishingCodeLayoutBinding((LinearLayout) rootView, appBar, btnSure,
          collapsingToolbar, phishingCodeInput, tipsContent, toolbar);
    }
    // getResourceName returns the full name of the id, in package:id/entry form, so the message
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
