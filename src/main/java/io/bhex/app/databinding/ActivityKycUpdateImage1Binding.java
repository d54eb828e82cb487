/*
 * Holds typed references to the back image, the title text and the two UpdateImageView widgets of
 * the activity_kyc_update_image1 layout. Either inflate overload inflates the layout and calls
 * bind. bind finds the four views in field order and throws a NullPointerException naming the
 * first absent id. The binding exists only when all four were found, so its fields are non-null.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.view.groupview.UpdateImageView;

public final class ActivityKycUpdateImage1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView textTitle1;

  /**
   * Both image fields share the UpdateImageView type, so the constructor's last two arguments can
   * be swapped without a compile error. Keep them in the order bind passes them: back card first,
   * then front.
   */
  @NonNull
  public final UpdateImageView updateImageBackCard;

  @NonNull
  public final UpdateImageView updateImageViewFront;

  private ActivityKycUpdateImage1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBack, @NonNull TextView textTitle1,
      @NonNull UpdateImageView updateImageBackCard, @NonNull UpdateImageView updateImageViewFront) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.textTitle1 = textTitle1;
    this.updateImageBackCard = updateImageBackCard;
    this.updateImageViewFront = updateImageViewFront;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycUpdateImage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycUpdateImage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root is returned rather than the parent. A given
    // parent only sets layout params until the optional addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_kyc_update_image1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycUpdateImage1Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still set, so the exception reports that view's
    // resource name. For example, if only updateImageBackCard is absent, it names
    // updateImageBackCard and updateImageViewFront is not searched.
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.textTitle1;
      TextView textTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle1 == null) {
        break missingId;
      }

      id = R.id.updateImageBackCard;
      UpdateImageView updateImageBackCard = ViewBindings.findChildViewById(rootView, id);
      if (updateImageBackCard == null) {
        break missingId;
      }

      id = R.id.updateImageViewFront;
      UpdateImageView updateImageViewFront = ViewBindings.findChildViewById(rootView, id);
      if (updateImageViewFront == null) {
        break missingId;
      }

      return new ActivityKycUpdateImage1Binding((LinearLayout) rootView, imageBack, textTitle1,
          updateImageBackCard, updateImageViewFront);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
