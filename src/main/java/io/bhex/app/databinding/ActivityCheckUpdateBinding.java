/*
 * Holds the activity_check_update tree's LinearLayout root and four child views, one of them a
 * Lottie animation view, in final fields. Both inflate overloads inflate the layout and pass the
 * root to bind. bind checks the four ids in order and constructs the instance only if each is
 * found; otherwise it throws with the first missing id's name.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import io.bhex.app.R;

public final class ActivityCheckUpdateBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button btnCheckUpdate;

  @NonNull
  public final Button btnLater;

  @NonNull
  public final TextView textContent;

  private ActivityCheckUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button btnCheckUpdate,
      @NonNull Button btnLater, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnCheckUpdate = btnCheckUpdate;
    this.btnLater = btnLater;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the new root is what bind receives; attaching happens on the next
    // line and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_check_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckUpdateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.animation_view;
      // A view found under animation_view that is not a LottieAnimationView throws
      // ClassCastException here rather than the missing-view exception.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnCheckUpdate;
      Button btnCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckUpdate == null) {
        break missingId;
      }

      id = R.id.btnLater;
      Button btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      return new ActivityCheckUpdateBinding((LinearLayout) rootView, animationView, btnCheckUpdate,
          btnLater, textContent);
    }
    // If animation_view and btnCheckUpdate resolve but btnLater does not, id is R.id.btnLater here
    // and btnLater's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
