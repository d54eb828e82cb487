/*
 * Binds the image and textFeature views of the item_kyc_status_flow_list row, whose root is a
 * ConstraintLayout. It looks up the same two child IDs as ItemKycFlowListBinding but inflates its
 * own layout resource. Callers inflate or bind, then fill the two public fields and show getRoot.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemKycStatusFlowListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textFeature;

  private ItemKycStatusFlowListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView textFeature) {
    this.rootView = rootView;
    this.image = image;
    this.textFeature = textFeature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKycStatusFlowListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached row with no parent LayoutParams; the caller adds getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKycStatusFlowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies LayoutParams only; addView below attaches, so a null parent
    // with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_kyc_status_flow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKycStatusFlowListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup searches below rootView; a null result breaks out with id set to that lookup,
    // e.g. R.id.textFeature when the image exists but the text view does not.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textFeature;
      TextView textFeature = ViewBindings.findChildViewById(rootView, id);
      if (textFeature == null) {
        break missingId;
      }

      return new ItemKycStatusFlowListBinding((ConstraintLayout) rootView, image, textFeature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
