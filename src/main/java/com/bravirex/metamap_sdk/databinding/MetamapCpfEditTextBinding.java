/*
 * Binds metamap_cpf_edit_text, whose root ConstraintLayout holds four EditText fields and an error
 * TextView. Inflate builds the tree and hands it to bind. Bind casts the root and then looks up
 * et1 through et4 and tvTextError in that order. It stops at the first absent view with a
 * NullPointerException naming its resource. The resulting instance keeps a fixed reference to each
 * view.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

public final class MetamapCpfEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCPFEditTextParentLayout;

  /**
   * The four inputs are kept as separate fields, matching the lookup order et1 to et4.
   */
  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText et4;

  @NonNull
  public final TextView tvTextError;

  private MetamapCpfEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCPFEditTextParentLayout, @NonNull EditText et1,
      @NonNull EditText et2, @NonNull EditText et3, @NonNull EditText et4,
      @NonNull TextView tvTextError) {
    this.rootView = rootView;
    this.clCPFEditTextParentLayout = clCPFEditTextParentLayout;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.tvTextError = tvTextError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapCpfEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapCpfEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout params. Attachment happens below when requested and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.metamap_cpf_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapCpfEditTextBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast runs before id is first assigned. A root of the wrong type therefore raises
      // ClassCastException and never reaches the missing-view message, which needs an id.
      ConstraintLayout clCPFEditTextParentLayout = (ConstraintLayout) rootView;

      // Each lookup sets id first, so a break leaves id naming the EditText that was absent. For
      // example, a layout lacking et3 yields a message ending in "id/et3".
      id = R.id.et1;
      EditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et2;
      EditText et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.et3;
      EditText et3 = ViewBindings.findChildViewById(rootView, id);
      if (et3 == null) {
        break missingId;
      }

      id = R.id.et4;
      EditText et4 = ViewBindings.findChildViewById(rootView, id);
      if (et4 == null) {
        break missingId;
      }

      id = R.id.tvTextError;
      TextView tvTextError = ViewBindings.findChildViewById(rootView, id);
      if (tvTextError == null) {
        break missingId;
      }

      return new MetamapCpfEditTextBinding((ConstraintLayout) rootView,
          clCPFEditTextParentLayout, et1, et2, et3, et4, tvTextError);
    }
    // getResourceName turns the integer id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
