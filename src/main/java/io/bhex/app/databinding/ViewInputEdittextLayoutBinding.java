/*
 * Binds the view_input_edittext_layout layout, whose root is a RelativeLayout, and exposes an
 * EditText, an error TextView, a LinearLayout, an ImageView and a CheckBox. inflate builds the
 * tree and passes it to bind, which looks up the five views in order and throws on the first
 * missing ID. Field names are camel case, while the IDs they come from use underscores; for
 * example, errorText comes from R.id.error_text.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ViewInputEdittextLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout inputAction;

  @NonNull
  public final ImageView inputClear;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final CheckBox inputShow;

  private ViewInputEdittextLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView errorText, @NonNull LinearLayout inputAction,
      @NonNull ImageView inputClear, @NonNull EditText inputEdit, @NonNull CheckBox inputShow) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.inputAction = inputAction;
    this.inputClear = inputClear;
    this.inputEdit = inputEdit;
    this.inputShow = inputShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the inflater returns the RelativeLayout root that bind expects; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_input_edittext_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputEdittextLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order fixes which ID is reported: if error_text and input_edit are both
      // missing, the message names error_text.
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.input_action;
      LinearLayout inputAction = ViewBindings.findChildViewById(rootView, id);
      if (inputAction == null) {
        break missingId;
      }

      id = R.id.input_clear;
      ImageView inputClear = ViewBindings.findChildViewById(rootView, id);
      if (inputClear == null) {
        break missingId;
      }

      id = R.id.input_edit;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.input_show;
      CheckBox inputShow = ViewBindings.findChildViewById(rootView, id);
      if (inputShow == null) {
        break missingId;
      }

      // Reached only when all five views exist; throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ViewInputEdittextLayoutBinding((RelativeLayout) rootView, errorText, inputAction,
          inputClear, inputEdit, inputShow);
    }
    // The message carries the full resource name of the first missing ID, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
