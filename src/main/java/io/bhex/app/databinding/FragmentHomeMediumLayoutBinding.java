/*
 * Binds five image views from a layout that is inflated straight into a caller's parent, so the
 * parent, not a new view, becomes the root. inflate requires a non-null parent, attaches the
 * inflated content to it, and then binds the parent. bind finds each image by id in a fixed order
 * and throws with the resource name of the first one missing.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class FragmentHomeMediumLayoutBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate, that is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageFacebook;

  @NonNull
  public final ImageView imageInstagram;

  @NonNull
  public final ImageView imageTelegram;

  @NonNull
  public final ImageView imageTwitter;

  @NonNull
  public final ImageView imageYoutube;

  private FragmentHomeMediumLayoutBinding(@NonNull View rootView, @NonNull ImageView imageFacebook,
      @NonNull ImageView imageInstagram, @NonNull ImageView imageTelegram,
      @NonNull ImageView imageTwitter, @NonNull ImageView imageYoutube) {
    this.rootView = rootView;
    this.imageFacebook = imageFacebook;
    this.imageInstagram = imageInstagram;
    this.imageTelegram = imageTelegram;
    this.imageTwitter = imageTwitter;
    this.imageYoutube = imageYoutube;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMediumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the content must be attached to it, and it is the view later
    // bound as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the content. Its return value is
    // the parent itself, so it is not kept.
    inflater.inflate(R.layout.fragment_home_medium_layout, parent);
    // Binding the parent means getRoot returns the caller's ViewGroup rather than a view created
    // here.
    return bind(parent);
  }

  @NonNull
  public static FragmentHomeMediumLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageFacebook;
      ImageView imageFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imageFacebook == null) {
        break missingId;
      }

      id = R.id.imageInstagram;
      ImageView imageInstagram = ViewBindings.findChildViewById(rootView, id);
      if (imageInstagram == null) {
        break missingId;
      }

      id = R.id.imageTelegram;
      ImageView imageTelegram = ViewBindings.findChildViewById(rootView, id);
      if (imageTelegram == null) {
        break missingId;
      }

      id = R.id.imageTwitter;
      ImageView imageTwitter = ViewBindings.findChildViewById(rootView, id);
      if (imageTwitter == null) {
        break missingId;
      }

      id = R.id.imageYoutube;
      ImageView imageYoutube = ViewBindings.findChildViewById(rootView, id);
      if (imageYoutube == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so a parent of any type can be bound.
      return new FragmentHomeMediumLayoutBinding(rootView, imageFacebook, imageInstagram,
          imageTelegram, imageTwitter, imageYoutube);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
