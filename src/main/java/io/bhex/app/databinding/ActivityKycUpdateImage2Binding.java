/*
 * Holds typed references to the back ImageView, the title TextView and the UpdateImageView of the
 * activity_kyc_update_image2 layout, whose top view is a LinearLayout. Both inflate overloads end
 * in bind, and bind can also be called on a view tree that already exists. bind finds every
 * required view before the private constructor stores them, so an instance it returns has no null
 * fields.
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

public final class ActivityKycUpdateImage2Binding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts it to LinearLayout only after all
   * lookups succeed, so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView textTitle1;

  @NonNull
  public final UpdateImageView updateImagePassport;

  private ActivityKycUpdateImage2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBack, @NonNull TextView textTitle1,
      @NonNull UpdateImageView updateImagePassport) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.textTitle1 = textTitle1;
    this.updateImagePassport = updateImagePassport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycUpdateImage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycUpdateImage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater and the root is added by hand, so root is the layout's own
    // top view rather than the parent; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_kyc_update_image2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycUpdateImage2Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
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

      id = R.id.updateImagePassport;
      UpdateImageView updateImagePassport = ViewBindings.findChildViewById(rootView, id);
      if (updateImagePassport == null) {
        break missingId;
      }

      return new ActivityKycUpdateImage2Binding((LinearLayout) rootView, imageBack, textTitle1,
          updateImagePassport);
    }
    // id still holds the id whose lookup failed; if imageBack is found but textTitle1 is not, the
    // message ends with the resource name of R.id.textTitle1, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
