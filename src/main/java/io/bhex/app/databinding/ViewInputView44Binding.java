/*
 * Gives typed access to the six required children of the view_input_view_44 layout: the error
 * text, the llErrorInfo container, the input_action row, the clear image, the edit field and the
 * show checkbox. Both inflate overloads build the tree from that layout and delegate to bind,
 * which also works on a tree that is already inflated. bind returns only when every child is found
 * under a RelativeLayout root. Otherwise it throws before any binding exists.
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

public final class ViewInputView44Binding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; callers reach it only through that method.
   */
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

  @NonNull
  public final LinearLayout llErrorInfo;

  /**
   * Takes the root plus the six found children in lookup order; only bind calls it.
   */
  private ViewInputView44Binding(@NonNull RelativeLayout rootView, @NonNull TextView errorText,
      @NonNull LinearLayout inputAction, @NonNull ImageView inputClear, @NonNull EditText inputEdit,
      @NonNull CheckBox inputShow, @NonNull LinearLayout llErrorInfo) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.inputAction = inputAction;
    this.inputClear = inputClear;
    this.inputEdit = inputEdit;
    this.inputShow = inputShow;
    this.llErrorInfo = llErrorInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputView44Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputView44Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that root is the layout's own root view, which bind needs. A parent, when
    // given, still lets the inflater create matching layout params. Attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_input_view_44, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputView44Binding bind(@NonNull View rootView) {
    // Any null lookup breaks out of the block below with id left at that child's ID.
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

      id = R.id.llErrorInfo;
      LinearLayout llErrorInfo = ViewBindings.findChildViewById(rootView, id);
      if (llErrorInfo == null) {
        break missingId;
      }

      return new ViewInputView44Binding((RelativeLayout) rootView, errorText, inputAction,
          inputClear, inputEdit, inputShow, llErrorInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
