/*
 * Binds metamap_fragment_base_error: the root ConstraintLayout plus one included error component.
 * The component's own views are bound by delegating to MetamapErrorLayoutBinding.bind. Inflate
 * builds the tree, then bind resolves the include by id and nests the resulting binding. Any
 * missing view aborts with a NullPointerException naming the id.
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

public final class MetamapFragmentBaseErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the cast at the start of bind.
   */
  @NonNull
  public final ConstraintLayout clBaseErrorParentLayout;

  @NonNull
  public final MetamapErrorLayoutBinding errorComponent;

  private MetamapFragmentBaseErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBaseErrorParentLayout,
      @NonNull MetamapErrorLayoutBinding errorComponent) {
    this.rootView = rootView;
    this.clBaseErrorParentLayout = clBaseErrorParentLayout;
    this.errorComponent = errorComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentBaseErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentBaseErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.metamap_fragment_base_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentBaseErrorBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      ConstraintLayout clBaseErrorParentLayout = (ConstraintLayout) rootView;

      id = R.id.errorComponent;
      // Looked up as a plain View, since the nested bind supplies typed access to its children.
      View errorComponent = ViewBindings.findChildViewById(rootView, id);
      if (errorComponent == null) {
        break missingId;
      }
      // A problem inside the include surfaces from this call with the inner id in the message,
      // before the outer error path below runs.
      MetamapErrorLayoutBinding binding_errorComponent = MetamapErrorLayoutBinding.bind(errorComponent);

      return new MetamapFragmentBaseErrorBinding((ConstraintLayout) rootView,
          clBaseErrorParentLayout, binding_errorComponent);
    }
    // Here id can only be errorComponent, the single lookup this method performs directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
