/*
 * Binds metamap_fragment_attempts_exhausted, a ConstraintLayout whose only bound child is an
 * included error component. Bind casts the root and finds the include by the errorComponent id. It
 * then delegates to MetamapErrorLayoutBinding.bind to wire the button, image and texts inside it,
 * and nests that binding as a field.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

public final class MetamapFragmentAttemptsExhaustedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAttemptExhaustedParentLayout;

  /**
   * Nested binding for the included error layout. Its views are reached through this field, for
   * example errorComponent.tvErrorTitle.
   */
  @NonNull
  public final MetamapErrorLayoutBinding errorComponent;

  private MetamapFragmentAttemptsExhaustedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAttemptExhaustedParentLayout,
      @NonNull MetamapErrorLayoutBinding errorComponent) {
    this.rootView = rootView;
    this.clAttemptExhaustedParentLayout = clAttemptExhaustedParentLayout;
    this.errorComponent = errorComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentAttemptsExhaustedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentAttemptsExhaustedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.metamap_fragment_attempts_exhausted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentAttemptsExhaustedBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      ConstraintLayout clAttemptExhaustedParentLayout = (ConstraintLayout) rootView;

      id = R.id.errorComponent;
      // Fetched as a plain View because its typed children are resolved by the nested bind, not
      // here.
      View errorComponent = ViewBindings.findChildViewById(rootView, id);
      if (errorComponent == null) {
        break missingId;
      }
      // If the included layout lacks one of its views, this fails with its own
      // NullPointerException naming the inner id. It also needs the include's root to be a
      // ConstraintLayout.
      MetamapErrorLayoutBinding binding_errorComponent = MetamapErrorLayoutBinding.bind(errorComponent);

      return new MetamapFragmentAttemptsExhaustedBinding((ConstraintLayout) rootView,
          clAttemptExhaustedParentLayout, binding_errorComponent);
    }
    // Only a missing errorComponent reaches this line; failures inside the nested bind throw
    // before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
