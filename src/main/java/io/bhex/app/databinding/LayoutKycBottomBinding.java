/*
 * Binds the KYC bottom layout: inflate loads it, and bind finds the two buttons and the progress
 * bar by id, returning a holder only when all three exist. The root LinearLayout serves both as
 * getRoot and as rvItem.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class LayoutKycBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFinishLater;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout rvItem;

  private LayoutKycBottomBinding(@NonNull LinearLayout rootView, @NonNull Button btnFinishLater,
      @NonNull Button btnNext, @NonNull ProgressBar progress, @NonNull LinearLayout rvItem) {
    this.rootView = rootView;
    this.btnFinishLater = btnFinishLater;
    this.btnNext = btnNext;
    this.progress = progress;
    this.rvItem = rvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKycBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKycBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is added explicitly so bind gets the
    // inflated root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_kyc_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null, leaving id on that view. If btnNext is
   * missing, the message names its resource and progress is never searched.
   */
  @NonNull
  public static LayoutKycBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnFinishLater;
      Button btnFinishLater = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishLater == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // rvItem is the root itself, so a root that is not a LinearLayout throws ClassCastException
      // here, after all three lookups have succeeded.
      LinearLayout rvItem = (LinearLayout) rootView;

      return new LayoutKycBottomBinding((LinearLayout) rootView, btnFinishLater, btnNext, progress,
          rvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
