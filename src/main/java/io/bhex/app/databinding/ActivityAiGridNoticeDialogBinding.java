/*
 * Binds the AI grid notice dialog layout, which has a confirm button, a container and a text view,
 * to typed fields. The inflate methods build the view tree and pass it to bind. bind checks three
 * ids under the root and throws a NullPointerException naming the first one that is absent. Its
 * wrap field is the root view itself rather than a child.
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

public final class ActivityAiGridNoticeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final RelativeLayout wrap;

  private ActivityAiGridNoticeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull LinearLayout ll, @NonNull TextView textContent,
      @NonNull RelativeLayout wrap) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ll = ll;
    this.textContent = textContent;
    this.wrap = wrap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiGridNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiGridNoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the dialog layout's own root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ai_grid_notice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiGridNoticeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnConfirm, ll, textContent. The id left in the variable when the
    // loop breaks is the one the error reports.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // The root layout itself is the "wrap" view.
      RelativeLayout wrap = (RelativeLayout) rootView;

      // rootView and wrap are the same object, cast twice to RelativeLayout. A root of another
      // type throws a ClassCastException before the binding is built.
      return new ActivityAiGridNoticeDialogBinding((RelativeLayout) rootView, btnConfirm, ll,
          textContent, wrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
