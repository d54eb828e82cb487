/*
 * Binds the item_bind_help layout, a LinearLayout root with an ImageView and a TextView, and
 * exposes them as fields next to the root. Both inflate overloads load the layout and hand it to
 * bind. bind looks up each child, throws NullPointerException naming the first absent ID, and
 * otherwise returns an instance holding the views.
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

public final class ItemBindHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * This is the same object as the private root, since bind assigns the cast root view to both.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView name;

  private ItemBindHelpBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout itemView, @NonNull TextView name) {
    this.rootView = rootView;
    this.image = image;
    this.itemView = itemView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than the parent,
    // while parent still shapes its layout params.
    View root = inflater.inflate(R.layout.item_bind_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindHelpBinding bind(@NonNull View rootView) {
    // Holds the ID of the first missing view for the error message.
    int id;
    // A break from this block jumps to the error path below; the only normal exit is the return at
    // its end, so id is always assigned when the code after the block runs.
    missingId: {
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      LinearLayout itemView = (LinearLayout) rootView;

      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }

      return new ItemBindHelpBinding((LinearLayout) rootView, image, itemView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
