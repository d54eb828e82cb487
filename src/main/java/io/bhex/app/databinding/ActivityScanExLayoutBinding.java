/*
 * Binds activity_scan_ex_layout, a RelativeLayout holding a FrameLayout container and a top bar,
 * to typed fields. inflate builds the tree, and bind resolves both ids, throwing with the missing
 * view's resource name if either is absent.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.view.TopBar;

public final class ActivityScanExLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Exposed only as a container; this binding binds none of its children.
   */
  @NonNull
  public final FrameLayout flZxingContainer;

  @NonNull
  public final TopBar topBar;

  private ActivityScanExLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flZxingContainer, @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.flZxingContainer = flZxingContainer;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanExLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanExLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root; attaching, if asked, happens
    // by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_ex_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanExLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.fl_zxing_container;
      FrameLayout flZxingContainer = ViewBindings.findChildViewById(rootView, id);
      if (flZxingContainer == null) {
        break missingId;
      }

      // Checked after fl_zxing_container, so when both are missing the error names
      // fl_zxing_container.
      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The bound root must be a RelativeLayout for this cast to succeed.
      return new ActivityScanExLayoutBinding((RelativeLayout) rootView, flZxingContainer, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
