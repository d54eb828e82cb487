/*
 * Binds the views of the dark loading layout. inflate builds the view tree from
 * R.layout.loading_waiting_layout_dark and passes its root to bind, which finds the progress bar,
 * popup container and hint text by id. bind keeps them with the root in one immutable holder. A
 * holder is only created when all three children are found, so callers can read its public fields
 * without null checks.
 */
package com.ralvevio.imlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevio.imlib.R;

public final class LoadingWaitingLayoutDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar barLoading;

  @NonNull
  public final RelativeLayout layoutPopup;

  @NonNull
  public final TextView loadingHintText;

  private LoadingWaitingLayoutDarkBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar barLoading, @NonNull RelativeLayout layoutPopup,
      @NonNull TextView loadingHintText) {
    this.rootView = rootView;
    this.barLoading = barLoading;
    this.layoutPopup = layoutPopup;
    this.loadingHintText = loadingHintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingWaitingLayoutDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingWaitingLayoutDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; attaching is done by hand below,
    // so bind always receives the layout's own root, never the parent. The parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.loading_waiting_layout_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingWaitingLayoutDarkBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.bar_loading;
      ProgressBar barLoading = ViewBindings.findChildViewById(rootView, id);
      if (barLoading == null) {
        break missingId;
      }

      id = R.id.layout_popup;
      RelativeLayout layoutPopup = ViewBindings.findChildViewById(rootView, id);
      if (layoutPopup == null) {
        break missingId;
      }

      id = R.id.loading_hint_text;
      TextView loadingHintText = ViewBindings.findChildViewById(rootView, id);
      if (loadingHintText == null) {
        break missingId;
      }

      return new LoadingWaitingLayoutDarkBinding((LinearLayout) rootView, barLoading, layoutPopup,
          loadingHintText);
    }
    // Reached only through a break, so id still holds the lookup that failed; it is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
