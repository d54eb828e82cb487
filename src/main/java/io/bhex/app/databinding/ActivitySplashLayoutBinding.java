/*
 * Gives typed access to the two child views of the splash layout, whose root must be a
 * RelativeLayout. Both inflate overloads end in bind. bind looks up the splash image and then the
 * default container, and either returns a binding holding them or throws naming the first one it
 * could not find.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ActivitySplashLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageSplash;

  @NonNull
  public final LinearLayout llDefault;

  private ActivitySplashLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageSplash, @NonNull LinearLayout llDefault) {
    this.rootView = rootView;
    this.imageSplash = imageSplash;
    this.llDefault = llDefault;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters. Attaching is done separately by addView so that
    // bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_splash_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If imageSplash is absent, the block exits with id still set to R.id.imageSplash, and
    // llDefault is never looked up.
    missingId: {
      id = R.id.imageSplash;
      ImageView imageSplash = ViewBindings.findChildViewById(rootView, id);
      if (imageSplash == null) {
        break missingId;
      }

      id = R.id.llDefault;
      LinearLayout llDefault = ViewBindings.findChildViewById(rootView, id);
      if (llDefault == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a RelativeLayout, matching
      // the type getRoot returns.
      return new ActivitySplashLayoutBinding((RelativeLayout) rootView, imageSplash, llDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
