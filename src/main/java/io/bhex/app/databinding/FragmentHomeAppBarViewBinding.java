/*
 * Gives typed access to the views of the fragment_home_app_bar_view layout: three ImageViews and a
 * search TextView under a LinearLayout root. inflate builds the tree and hands its root to bind.
 * bind finds the four children by ID and builds the binding only when all are present. Otherwise
 * it throws NullPointerException naming the first missing ID.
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

/**
 * Created only through bind, so the four view fields are always set.
 */
public final class FragmentHomeAppBarViewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView titleBarRightImage;

  @NonNull
  public final ImageView titleBarRightImage2;

  @NonNull
  public final TextView tvSearch;

  private FragmentHomeAppBarViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView titleBarRightImage, @NonNull ImageView titleBarRightImage2,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.titleBarRightImage = titleBarRightImage;
    this.titleBarRightImage2 = titleBarRightImage2;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAppBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAppBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root; attaching, if asked, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_home_app_bar_view, parent, false);
    // attachToParent set to true needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAppBarViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // id tracks the lookup in progress, so breaking out reports exactly the view that was missing.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.title_bar_right_image;
      ImageView titleBarRightImage = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRightImage == null) {
        break missingId;
      }

      id = R.id.title_bar_right_image2;
      ImageView titleBarRightImage2 = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRightImage2 == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a LinearLayout.
      return new FragmentHomeAppBarViewBinding((LinearLayout) rootView, ivHead, titleBarRightImage,
          titleBarRightImage2, tvSearch);
    }
    // Example: if both title bar images are missing, the lookup stops at title_bar_right_image,
    // and only that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
