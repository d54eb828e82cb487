/*
 * Binds the web-view dialog progress layout. The root RelativeLayout is exposed both through
 * getRoot and as dialogView, and the only child looked up is loadProgressBar.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class MywebviewDialogWebviewprogressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogView;

  @NonNull
  public final ProgressBar loadProgressBar;

  private MywebviewDialogWebviewprogressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogView, @NonNull ProgressBar loadProgressBar) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.loadProgressBar = loadProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MywebviewDialogWebviewprogressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MywebviewDialogWebviewprogressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true requires a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.mywebview_dialog_webviewprogress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MywebviewDialogWebviewprogressBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
    // even when the progress bar exists.
    RelativeLayout dialogView = (RelativeLayout) rootView;

    int id;
    // Single required child: if loadProgressBar is absent, the block is left with id still set to
    // it, and the message below names that resource.
    missingId: {
      id = R.id.loadProgressBar;
      ProgressBar loadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadProgressBar == null) {
        break missingId;
      }

      return new MywebviewDialogWebviewprogressBinding((RelativeLayout) rootView, dialogView,
          loadProgressBar);
    }
    // getResourceName yields the full resource name used in the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
