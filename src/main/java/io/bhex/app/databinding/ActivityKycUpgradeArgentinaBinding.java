/*
 * Binds the two required views of the activity_kyc_upgrade_argentina layout, a Button and a
 * RadioButton, under a LinearLayout root. Both inflate overloads inflate the layout and pass the
 * root to bind, which looks up both views before the private constructor stores them, or throws
 * naming the first one not found.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ActivityKycUpgradeArgentinaBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStartNow;

  @NonNull
  public final RadioButton radioPEP;

  private ActivityKycUpgradeArgentinaBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnStartNow, @NonNull RadioButton radioPEP) {
    this.rootView = rootView;
    this.btnStartNow = btnStartNow;
    this.radioPEP = radioPEP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycUpgradeArgentinaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycUpgradeArgentinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only on request, so bind always receives
    // the layout's own top view; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_kyc_upgrade_argentina, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycUpgradeArgentinaBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // btnStartNow is looked up before radioPEP; if both are absent, the error names btnStartNow,
    // because id is set before each lookup and the break happens at the first null.
    missingId: {
      id = R.id.btnStartNow;
      Button btnStartNow = ViewBindings.findChildViewById(rootView, id);
      if (btnStartNow == null) {
        break missingId;
      }

      id = R.id.radioPEP;
      RadioButton radioPEP = ViewBindings.findChildViewById(rootView, id);
      if (radioPEP == null) {
        break missingId;
      }

      return new ActivityKycUpgradeArgentinaBinding((LinearLayout) rootView, btnStartNow,
          radioPEP);
    }
    // Converts the failing id to its package:id/name resource string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
