/*
 * Binds a layout with a LinearLayout root whose only required child is a button. inflate creates
 * the view tree and passes it to bind. bind looks up the button by id, casts the root and wraps
 * both in the binding. If the button is absent, bind throws a NullPointerException naming its id.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ActivitySignSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStartNow;

  private ActivitySignSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnStartNow) {
    this.rootView = rootView;
    this.btnStartNow = btnStartNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignSuccessBinding bind(@NonNull View rootView) {
    // With a single lookup, the labeled block exits early only when btnStartNow is missing, so at
    // the throw id always names that button.
    int id;
    missingId: {
      id = R.id.btnStartNow;
      Button btnStartNow = ViewBindings.findChildViewById(rootView, id);
      if (btnStartNow == null) {
        break missingId;
      }

      return new ActivitySignSuccessBinding((LinearLayout) rootView, btnStartNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
