/*
 * Binds a layout with a LinearLayout root holding an image view and a text banner view. inflate
 * creates the root without attaching it, optionally adds it to a parent, then passes it to bind.
 * bind finds the image and then the banner, and throws with the first missing id's resource name.
 * This class is also used as a nested binding by a larger layout, where its bind receives an
 * include's root.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.skin.view.SkinTextBannerView;

public final class FragmentHomeTextBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView moreNotice;

  @NonNull
  public final SkinTextBannerView notice;

  private FragmentHomeTextBannerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView moreNotice, @NonNull SkinTextBannerView notice) {
    this.rootView = rootView;
    this.moreNotice = moreNotice;
    this.notice = notice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTextBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root keeps no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTextBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_home_text_banner_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTextBannerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.more_notice;
      // Checked before the banner, so when both are missing the error names this id.
      ImageView moreNotice = ViewBindings.findChildViewById(rootView, id);
      if (moreNotice == null) {
        break missingId;
      }

      id = R.id.notice;
      SkinTextBannerView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException, even when both children were
      // found.
      return new FragmentHomeTextBannerLayoutBinding((LinearLayout) rootView, moreNotice, notice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
