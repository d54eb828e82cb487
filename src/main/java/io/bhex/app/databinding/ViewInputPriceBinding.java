/*
 * Binds the view_input_price layout to typed references to its five required children. Both
 * inflate methods build the view tree from that layout and pass its root to bind. bind can also be
 * called directly on a tree inflated elsewhere. It looks up each child by ID and returns a binding
 * only if the root is a RelativeLayout and every child is found. Otherwise it throws, so a partial
 * binding never exists.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ViewInputPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout llEditText;

  @NonNull
  public final TextView textViewDisable;

  private ViewInputPriceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnAdd,
      @NonNull ImageView btnMinus, @NonNull EditText editText, @NonNull LinearLayout llEditText,
      @NonNull TextView textViewDisable) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnMinus = btnMinus;
    this.editText = editText;
    this.llEditText = llEditText;
    this.textViewDisable = textViewDisable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left to addView. With true, inflate would return the parent instead of the layout root, and
    // bind would then search and cast the wrong view. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_input_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputPriceBinding bind(@NonNull View rootView) {
    // id always holds the ID last looked up, so after a break it names the first missing child. If
    // btnAdd and editText are both absent, only btnAdd is reported.
    int id;
    missingId: {
      id = R.id.btnAdd;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnMinus;
      ImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.llEditText;
      LinearLayout llEditText = ViewBindings.findChildViewById(rootView, id);
      if (llEditText == null) {
        break missingId;
      }

      id = R.id.textViewDisable;
      TextView textViewDisable = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisable == null) {
        break missingId;
      }

      return new ViewInputPriceBinding((RelativeLayout) rootView, btnAdd, btnMinus, editText,
          llEditText, textViewDisable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
