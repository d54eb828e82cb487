/*
 * Holds references to three TextViews under a ConstraintLayout root for one list row. rootView is
 * private, so the root is reached only through getRoot. inflate builds the view tree and calls
 * bind, which looks up each child by ID in order and throws naming the first one absent.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemNextKycFeatureListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the child with ID image here without an explicit type check. If a non-TextView
   * carried that ID, the assignment would fail with ClassCastException.
   */
  @NonNull
  public final TextView image;

  @NonNull
  public final TextView textExtra;

  @NonNull
  public final TextView textFeature;

  private ItemNextKycFeatureListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView image,
      @NonNull TextView textExtra, @NonNull TextView textFeature) {
    this.rootView = rootView;
    this.image = image;
    this.textExtra = textExtra;
    this.textFeature = textFeature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNextKycFeatureListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNextKycFeatureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred to addView, so the parent only supplies layout params.
    // attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.item_next_kyc_feature_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNextKycFeatureListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      TextView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textExtra;
      TextView textExtra = ViewBindings.findChildViewById(rootView, id);
      if (textExtra == null) {
        break missingId;
      }

      id = R.id.textFeature;
      TextView textFeature = ViewBindings.findChildViewById(rootView, id);
      if (textFeature == null) {
        break missingId;
      }

      // The root is cast only now, after all lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ItemNextKycFeatureListBinding((ConstraintLayout) rootView, image, textExtra,
          textFeature);
    }
    // Example: with textExtra absent, id still holds R.id.textExtra, and the message reads
    // "Missing required view with ID: <package>:id/textExtra".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
