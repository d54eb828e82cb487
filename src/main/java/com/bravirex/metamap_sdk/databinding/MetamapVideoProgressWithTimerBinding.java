/*
 * Gives typed access to the views of the metamap_video_progress_with_timer layout, so callers
 * reach the timer and the stop button without looking them up. inflate builds the layout and
 * passes its root to bind. bind finds each required child by id and throws, naming the first child
 * it cannot find. getRoot and videoKYCConsentParent return the same ConstraintLayout instance.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.feature.videokyc.TimerView;

/**
 * Typed handles to metamap_video_progress_with_timer: the recording timer and its stop button.
 * The root itself is videoKYCConsentParent.
 */
public final class MetamapVideoProgressWithTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TimerView circularProgressbar;

  @NonNull
  public final ImageView iBStop;

  @NonNull
  public final ConstraintLayout videoKYCConsentParent;

  private MetamapVideoProgressWithTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TimerView circularProgressbar, @NonNull ImageView iBStop,
      @NonNull ConstraintLayout videoKYCConsentParent) {
    this.rootView = rootView;
    this.circularProgressbar = circularProgressbar;
    this.iBStop = iBStop;
    this.videoKYCConsentParent = videoKYCConsentParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapVideoProgressWithTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added to the parent by hand afterwards. That
    // way bind always receives the layout's own root, not the parent that inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.metamap_video_progress_with_timer, parent, false);
    if (attachToParent) {
      // parent is nullable, but passing attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapVideoProgressWithTimerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view it was
    // seeking. The single throw below therefore reports whichever lookup failed first, checking
    // circularProgressbar before iBStop.
    missingId: {
      id = R.id.circularProgressbar;
      TimerView circularProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressbar == null) {
        break missingId;
      }

      id = R.id.iBStop;
      ImageView iBStop = ViewBindings.findChildViewById(rootView, id);
      if (iBStop == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // with ClassCastException.
      ConstraintLayout videoKYCConsentParent = (ConstraintLayout) rootView;
      return new MetamapVideoProgressWithTimerBinding((ConstraintLayout) rootView,
          circularProgressbar, iBStop, videoKYCConsentParent);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
