/*
 * Binds the new_alert_dialog layout, holding its RelativeLayout root, two LinearLayouts, a content
 * TextView and three Buttons. inflate creates the layout detached, optionally adds it to the
 * parent, and calls bind. bind resolves ll, ll_button_two, update_content, update_id_cancel,
 * update_id_ok and update_id_ok_only in that order. It stops at the first one absent and throws a
 * NullPointerException naming it.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class NewAlertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llButtonTwo;

  @NonNull
  public final TextView updateContent;

  @NonNull
  public final Button updateIdCancel;

  @NonNull
  public final Button updateIdOk;

  @NonNull
  public final Button updateIdOkOnly;

  private NewAlertDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll,
      @NonNull LinearLayout llButtonTwo, @NonNull TextView updateContent,
      @NonNull Button updateIdCancel, @NonNull Button updateIdOk, @NonNull Button updateIdOkOnly) {
    this.rootView = rootView;
    this.ll = ll;
    this.llButtonTwo = llButtonTwo;
    this.updateContent = updateContent;
    this.updateIdCancel = updateIdCancel;
    this.updateIdOk = updateIdOk;
    this.updateIdOkOnly = updateIdOkOnly;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the dialog layout's own root rather than the parent;
    // attaching is left to addView.
    View root = inflater.inflate(R.layout.new_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Since id is assigned before each search, a missing view reports its own ID. For example,
      // if the first three views resolve but update_id_cancel does not, the message names that ID
      // and the two later buttons are never searched.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_button_two;
      LinearLayout llButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (llButtonTwo == null) {
        break missingId;
      }

      id = R.id.update_content;
      TextView updateContent = ViewBindings.findChildViewById(rootView, id);
      if (updateContent == null) {
        break missingId;
      }

      id = R.id.update_id_cancel;
      Button updateIdCancel = ViewBindings.findChildViewById(rootView, id);
      if (updateIdCancel == null) {
        break missingId;
      }

      id = R.id.update_id_ok;
      Button updateIdOk = ViewBindings.findChildViewById(rootView, id);
      if (updateIdOk == null) {
        break missingId;
      }

      id = R.id.update_id_ok_only;
      Button updateIdOkOnly = ViewBindings.findChildViewById(rootView, id);
      if (updateIdOkOnly == null) {
        break missingId;
      }

      // All six children are present at this point; the cast still requires the root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new NewAlertDialogBinding((RelativeLayout) rootView, ll, llButtonTwo, updateContent,
          updateIdCancel, updateIdOk, updateIdOkOnly);
    }
    // Reached only via a break, so id always names a view that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
