/*
 * Maps the view_input_view layout to typed fields for its five required children: the error text,
 * the input_action row, the clear image, the edit field and the show checkbox. A caller either
 * inflates the layout through an inflate overload or passes an existing root to bind. On both
 * paths bind does the ID lookups and the RelativeLayout cast, and it throws if a child is missing
 * or the root has another type.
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

public final class ViewInputViewBinding implements ViewBinding {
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

  /**
   * Private; the only construction path is bind, so all five child fields are non-null once an
   * instance exists.
   */
  private ViewInputViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView errorText,
      @NonNull LinearLayout inputAction, @NonNull ImageView inputClear, @NonNull EditText inputEdit,
      @NonNull CheckBox inputShow) {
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
  public static ViewInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created standalone and must be added to
    // a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputViewBinding bind(@NonNull View rootView) {
    // Lookups go error_text, input_action, input_clear, input_edit, input_show; the first null
    // stops the search, so later children are not checked.
    int id;
    missingId: {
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

      return new ViewInputViewBinding((RelativeLayout) rootView, errorText, inputAction, inputClear,
          inputEdit, inputShow);
    }
    // getResourceName turns the int ID kept in id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
