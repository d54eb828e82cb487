/*
 * Builds typed references to the three required children of the view_input_price_s layout. inflate
 * creates the tree and hands its root to bind. bind finds editText, textCurrency and
 * textViewDisable by ID. It either returns a complete binding or throws, naming the first child it
 * could not find.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ViewInputPriceSBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textCurrency;

  @NonNull
  public final TextView textViewDisable;

  private ViewInputPriceSBinding(@NonNull RelativeLayout rootView, @NonNull EditText editText,
      @NonNull TextView textCurrency, @NonNull TextView textViewDisable) {
    this.rootView = rootView;
    this.editText = editText;
    this.textCurrency = textCurrency;
    this.textViewDisable = textViewDisable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputPriceSBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputPriceSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_input_price_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputPriceSBinding bind(@NonNull View rootView) {
    // Checks run editText, textCurrency, textViewDisable; each failed lookup breaks out of the
    // labeled block with id still set to that child's ID.
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.textCurrency;
      TextView textCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textCurrency == null) {
        break missingId;
      }

      id = R.id.textViewDisable;
      TextView textViewDisable = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisable == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the layout root to be a
      // RelativeLayout.
      return new ViewInputPriceSBinding((RelativeLayout) rootView, editText, textCurrency,
          textViewDisable);
    }
    // Example: if textCurrency is absent, id is R.id.textCurrency here and the message ends with
    // its resource name, such as io.bhex.app:id/textCurrency.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
