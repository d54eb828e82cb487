/*
 * Gives typed access to a ConstraintLayout row made of one image and two text views, named image,
 * textExtra and textFeature. inflate creates the row and passes its root to bind. bind finds the
 * three children by id and builds the instance only if every one of them is present. The first
 * missing child is named in a NullPointerException.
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

public final class ItemCurrentKycFeatureListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textExtra;

  @NonNull
  public final TextView textFeature;

  /**
   * Private; the only caller is bind, which passes views already checked to be non-null.
   */
  private ItemCurrentKycFeatureListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView textExtra, @NonNull TextView textFeature) {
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
  public static ItemCurrentKycFeatureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentKycFeatureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens through addView below, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_current_kyc_feature_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentKycFeatureListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being looked up, so a break out of this block reports that id. The
    // order is image, textExtra, then textFeature.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires the row root to be a ConstraintLayout, otherwise a ClassCastException is
      // thrown here.
      return new ItemCurrentKycFeatureListBinding((ConstraintLayout) rootView, image, textExtra,
          textFeature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
