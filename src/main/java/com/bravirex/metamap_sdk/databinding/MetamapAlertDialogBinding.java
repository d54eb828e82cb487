/*
 * Binds the metamap_alert_dialog layout. Inflate creates the view tree and passes it to bind,
 * which collects typed references to the skip/submit button, close icon, description and title. It
 * stores them with the root in an immutable instance. Lookups run in a fixed order and stop at the
 * first missing id, which is reported by resource name in a NullPointerException. The root
 * LinearLayout also serves as the llAlertDialogParentLayout field.
 */
package com.bravirex.metamap_sdk.databinding;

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

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;

public final class MetamapAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MetamapIconButton btnSkipSubmit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAlertDialogParentLayout;

  @NonNull
  public final TextView tvTextDescription;

  @NonNull
  public final TextView tvTextTitle;

  private MetamapAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MetamapIconButton btnSkipSubmit, @NonNull ImageView ivClose,
      @NonNull LinearLayout llAlertDialogParentLayout, @NonNull TextView tvTextDescription,
      @NonNull TextView tvTextTitle) {
    this.rootView = rootView;
    this.btnSkipSubmit = btnSkipSubmit;
    this.ivClose = ivClose;
    this.llAlertDialogParentLayout = llAlertDialogParentLayout;
    this.tvTextDescription = tvTextDescription;
    this.tvTextTitle = tvTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching, if asked, happens below, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.metamap_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapAlertDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnSkipSubmit;
      // A null result means no view with this id exists under the root. It jumps to the error path
      // with id still set to this button's id.
      MetamapIconButton btnSkipSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipSubmit == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // No id lookup is needed because this view is the layout's root. A root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view error.
      LinearLayout llAlertDialogParentLayout = (LinearLayout) rootView;

      id = R.id.tvTextDescription;
      TextView tvTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDescription == null) {
        break missingId;
      }

      id = R.id.tvTextTitle;
      TextView tvTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTitle == null) {
        break missingId;
      }

      return new MetamapAlertDialogBinding((LinearLayout) rootView, btnSkipSubmit, ivClose,
          llAlertDialogParentLayout, tvTextDescription, tvTextTitle);
    }
    // Reached only through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
