/*
 * Binds the item_book_layout layout, whose LinearLayout root contains one BookView child. inflate
 * loads the layout and passes the root to bind. bind requires the BookView and reuses the root
 * itself as itemView, so only one child is looked up.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.view.BookView;

public final class ItemBookLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BookView bookView;

  @NonNull
  public final LinearLayout itemView;

  private ItemBookLayoutBinding(@NonNull LinearLayout rootView, @NonNull BookView bookView,
      @NonNull LinearLayout itemView) {
    this.rootView = rootView;
    this.bookView = bookView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must not be null, or addView throws
    // NullPointerException; with no parent the root gets no parent-derived layout params.
    View root = inflater.inflate(R.layout.item_book_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the first missing view for the error message.
    int id;
    missingId: {
      BookView bookView = ViewBindings.findChildViewById(rootView, R.id.bookView);
      if (bookView == null) {
        // This ID goes to getResourceName below, so the message is "Missing required view with ID:
        // " followed by a name of the form package:id/bookView.
        id = R.id.bookView;
        break missingId;
      }

      LinearLayout itemView = (LinearLayout) rootView;

      return new ItemBookLayoutBinding((LinearLayout) rootView, bookView, itemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
