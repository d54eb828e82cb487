/*
 * Binds dialog_common_grid_item_layout, a LinearLayout cell with an ImageView and a name TextView.
 * bind fetches image, then textName, and returns the binding when both exist; otherwise it throws
 * with the missing id. Both inflate forms inflate the layout and pass the root to bind.
 */
package io.bhex.app.databinding;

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

import io.bhex.app.R;

public final class DialogCommonGridItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textName;

  private DialogCommonGridItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView textName) {
    this.rootView = rootView;
    this.image = image;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent (which may be null) used only for layout params;
    // attaching is done below when asked.
    View root = inflater.inflate(R.layout.dialog_common_grid_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonGridItemLayoutBinding bind(@NonNull View rootView) {
    // Holds whichever id was looked up last, which is the missing one if the block is left early.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new DialogCommonGridItemLayoutBinding((LinearLayout) rootView, image, textName);
    }
    // getResourceName gives the full resource name, in the form package:id/textName, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
