/*
 * Binds the views of activity_scan_layout under a RelativeLayout root: a FrameLayout container,
 * back and album images, and album and tips texts. inflate inflates the layout and hands the root
 * to bind. bind resolves the five children one by one and either returns a binding holding them
 * all or throws a NullPointerException carrying the resource name of the first child it could not
 * find.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ActivityScanLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flZxingContainer;

  @NonNull
  public final ImageView imageAlbum;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView textAlbum;

  @NonNull
  public final TextView textTips;

  private ActivityScanLayoutBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flZxingContainer, @NonNull ImageView imageAlbum, @NonNull ImageView imageBack, @NonNull TextView textAlbum, @NonNull TextView textTips) {
    this.rootView = rootView;
    this.flZxingContainer = flZxingContainer;
    this.imageAlbum = imageAlbum;
    this.imageBack = imageBack;
    this.textAlbum = textAlbum;
    this.textTips = textTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: inflates with no parent and attaches nothing, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static ActivityScanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_layout, parent, false);
    // Adding the root here, rather than through the inflater, keeps both paths returning the
    // layout's own root view. parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_zxing_container;
      // findChildViewById searches below rootView; a null result means the layout has no view with
      // this id.
      FrameLayout flZxingContainer = ViewBindings.findChildViewById(rootView, id);
      if (flZxingContainer == null) {
        break missingId;
      }

      id = R.id.imageAlbum;
      ImageView imageAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imageAlbum == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.textAlbum;
      TextView textAlbum = ViewBindings.findChildViewById(rootView, id);
      if (textAlbum == null) {
        break missingId;
      }

      id = R.id.textTips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      return new ActivityScanLayoutBinding((RelativeLayout) rootView, flZxingContainer, imageAlbum, imageBack, textAlbum, textTips);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
