/*
 * Binds a layout with a LinearLayout root, a button and a content text to typed fields. inflate
 * builds the tree and passes it to bind. bind finds the button and the text by id and uses the
 * root itself as ll. A missing child ends in a NullPointerException that names its id.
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

import io.bhex.app.R;

public final class ActivityShutdownTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView textContent;

  /**
   * ll and rootView receive the same object from bind, so changes made through ll act on the
   * layout that getRoot returns.
   */
  private ActivityShutdownTipsBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull LinearLayout ll, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ll = ll;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShutdownTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShutdownTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shutdown_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShutdownTipsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // The button is checked first, so if both children are missing the message names btnClose.
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The "ll" view is the root layout itself.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.textContent;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout has already failed at the earlier cast for ll, after
      // btnClose is found but before textContent is looked up.
      return new ActivityShutdownTipsBinding((LinearLayout) rootView, btnClose, ll, textContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
