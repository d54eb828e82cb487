/*
 * Holds typed references to a RelativeLayout row with an ImageView for the sort type and a
 * TextView title. inflate creates the layout and hands its root to bind, which finds both children
 * by id and builds the binding.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ViewSoftItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageSortType;

  @NonNull
  public final TextView textTitle;

  private ViewSoftItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageSortType,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageSortType = imageSortType;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSoftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSoftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; when attachToParent is true the root is
    // added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_soft_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSoftItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in order, imageSortType before textTitle, and id tracks the current one; if both
    // are missing, only imageSortType is reported.
    missingId: {
      id = R.id.imageSortType;
      ImageView imageSortType = ViewBindings.findChildViewById(rootView, id);
      if (imageSortType == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Both children were found here; the root cast throws ClassCastException if the layout's
      // root is not a RelativeLayout.
      return new ViewSoftItemBinding((RelativeLayout) rootView, imageSortType, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
