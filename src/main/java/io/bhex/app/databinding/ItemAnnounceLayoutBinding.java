/*
 * Binds the item_announce_layout layout to typed fields: a LinearLayout root with a
 * RelativeLayout, two TextViews, an ImageView and a divider View. bind looks up the five children
 * by id in a fixed order. It hands the root to the constructor twice, so the private rootView_
 * returned by getRoot and the public rootView field hold the same object.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemAnnounceLayoutBinding implements ViewBinding {
  /**
   * Backs getRoot. It holds the same view as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RelativeLayout accountAuthRela;

  @NonNull
  public final TextView announceTime;

  @NonNull
  public final TextView announceTitle;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final View itemDivider;

  /**
   * The same object as rootView_, exposed so callers can read the root as a field.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The parameter names are swapped against the field names: the first parameter fills rootView_
   * and the last fills rootView. bind passes the same root for both, so the two fields end up
   * equal.
   */
  private ItemAnnounceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout accountAuthRela, @NonNull TextView announceTime,
      @NonNull TextView announceTitle, @NonNull ImageView imgIcon, @NonNull View itemDivider,
      @NonNull LinearLayout rootView_) {
    this.rootView_ = rootView;
    this.accountAuthRela = accountAuthRela;
    this.announceTime = announceTime;
    this.announceTitle = announceTitle;
    this.imgIcon = imgIcon;
    this.itemDivider = itemDivider;
    this.rootView = rootView_;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemAnnounceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnounceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_announce_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnounceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break names the first missing view. For example, it names
    // announce_time when account_auth_rela is found but announce_time is not.
    missingId: {
      id = R.id.account_auth_rela;
      RelativeLayout accountAuthRela = ViewBindings.findChildViewById(rootView, id);
      if (accountAuthRela == null) {
        break missingId;
      }

      id = R.id.announce_time;
      TextView announceTime = ViewBindings.findChildViewById(rootView, id);
      if (announceTime == null) {
        break missingId;
      }

      id = R.id.announce_title;
      TextView announceTitle = ViewBindings.findChildViewById(rootView, id);
      if (announceTitle == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.item_divider;
      // Typed as a plain View, so a view of any type under this id is accepted.
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      // The root layout is also exposed as the public rootView field
      LinearLayout rootView_ = (LinearLayout) rootView;

      // The cast requires the layout root to be a LinearLayout. rootView_ here is that same root.
      return new ItemAnnounceLayoutBinding((LinearLayout) rootView, accountAuthRela, announceTime,
          announceTitle, imgIcon, itemDivider, rootView_);
    }
    // Reached only after a break. The resource name of id makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
