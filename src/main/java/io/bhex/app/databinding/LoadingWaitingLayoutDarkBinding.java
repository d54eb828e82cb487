/*
 * Binds the dark loading-wait layout, giving typed access to its progress bar, popup container and
 * hint text. inflate loads the layout and defers to bind. bind finds the three children by id and
 * throws NullPointerException naming the first one it cannot find.
 */
package io.bhex.app.databinding;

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

import io.bhex.app.R;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingWaitingLayoutDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives layout params suited to that parent
    // while still returning the inflated root for bind; any adding happens just below.
    View root = inflater.inflate(R.layout.loading_waiting_layout_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before searching, so on failure id identifies the first absent view.
   * For example, with loading_hint_text missing, the bar and popup are found, id stays at
   * R.id.loading_hint_text, and that name appears in the message.
   */
  @NonNull
  public static LoadingWaitingLayoutDarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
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

      // The root is cast to LinearLayout only here, after all lookups; a root of another type
      // surfaces as ClassCastException rather than as the missing-view error.
      return new LoadingWaitingLayoutDarkBinding((LinearLayout) rootView, barLoading, layoutPopup,
          loadingHintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
