/*
 * Holds typed references to the parts of a title bar laid out in a RelativeLayout: left and right
 * image and text slots with their containers, a center title text and tag, icons, and a divider.
 * bind resolves sixteen children by id in declaration order and stops at the first one absent,
 * raising an exception that carries its resource name. inflate only creates the tree and forwards
 * it to bind. The root fills two fields, rootView and titleRela, so both refer to the same
 * RelativeLayout.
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

public final class TopbarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView titleBarIcon;

  @NonNull
  public final ImageView titleBarIconLeft;

  @NonNull
  public final ImageView titleBarLeftImg;

  @NonNull
  public final ImageView titleBarLeftImg2;

  @NonNull
  public final LinearLayout titleBarLeftLayout;

  @NonNull
  public final TextView titleBarLeftText;

  @NonNull
  public final ImageView titleBarRightImage;

  @NonNull
  public final ImageView titleBarRightImage2;

  @NonNull
  public final LinearLayout titleBarRightLayout;

  @NonNull
  public final TextView titleBarRightText;

  @NonNull
  public final TextView titleBarRightText2;

  @NonNull
  public final TextView titleBarText;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ImageView titleRedPointRight;

  /**
   * Not looked up by id: bind assigns the root view here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout titleRela;

  @NonNull
  public final TextView titleTag;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topbarDivider;

  private TopbarLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView titleBarIcon,
      @NonNull ImageView titleBarIconLeft, @NonNull ImageView titleBarLeftImg,
      @NonNull ImageView titleBarLeftImg2, @NonNull LinearLayout titleBarLeftLayout,
      @NonNull TextView titleBarLeftText, @NonNull ImageView titleBarRightImage,
      @NonNull ImageView titleBarRightImage2, @NonNull LinearLayout titleBarRightLayout,
      @NonNull TextView titleBarRightText, @NonNull TextView titleBarRightText2,
      @NonNull TextView titleBarText, @NonNull LinearLayout titleLayout,
      @NonNull ImageView titleRedPointRight, @NonNull RelativeLayout titleRela,
      @NonNull TextView titleTag, @NonNull View topbarDivider) {
    this.rootView = rootView;
    this.titleBarIcon = titleBarIcon;
    this.titleBarIconLeft = titleBarIconLeft;
    this.titleBarLeftImg = titleBarLeftImg;
    this.titleBarLeftImg2 = titleBarLeftImg2;
    this.titleBarLeftLayout = titleBarLeftLayout;
    this.titleBarLeftText = titleBarLeftText;
    this.titleBarRightImage = titleBarRightImage;
    this.titleBarRightImage2 = titleBarRightImage2;
    this.titleBarRightLayout = titleBarRightLayout;
    this.titleBarRightText = titleBarRightText;
    this.titleBarRightText2 = titleBarRightText2;
    this.titleBarText = titleBarText;
    this.titleLayout = titleLayout;
    this.titleRedPointRight = titleRedPointRight;
    this.titleRela = titleRela;
    this.titleTag = titleTag;
    this.topbarDivider = topbarDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the narrower RelativeLayout type instead of View, which the ViewBinding override
    // allows; this is the same instance as titleRela.
    return rootView;
  }

  @NonNull
  public static TopbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach. The result has no parent-supplied layout
    // params, so the caller sets them when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent without
    // attaching. Attachment happens on the next lines, and a true flag with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.topbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopbarLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      // Lookups run in this fixed order and each one overwrites id first. If, say, the first
      // thirteen resolve but title_red_point_right is absent, the block exits with id equal to
      // that id, and none of the later views are searched.
      id = R.id.title_bar_icon;
      ImageView titleBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleBarIcon == null) {
        break missingId;
      }

      id = R.id.title_bar_icon_left;
      ImageView titleBarIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleBarIconLeft == null) {
        break missingId;
      }

      id = R.id.title_bar_left_img;
      ImageView titleBarLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLeftImg == null) {
        break missingId;
      }

      id = R.id.title_bar_left_img2;
      ImageView titleBarLeftImg2 = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLeftImg2 == null) {
        break missingId;
      }

      id = R.id.title_bar_left_layout;
      LinearLayout titleBarLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLeftLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_left_text;
      TextView titleBarLeftText = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLeftText == null) {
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

      id = R.id.title_bar_right_layout;
      LinearLayout titleBarRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRightLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_right_text;
      TextView titleBarRightText = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRightText == null) {
        break missingId;
      }

      id = R.id.title_bar_right_text2;
      TextView titleBarRightText2 = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRightText2 == null) {
        break missingId;
      }

      id = R.id.title_bar_text;
      TextView titleBarText = ViewBindings.findChildViewById(rootView, id);
      if (titleBarText == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_red_point_right;
      ImageView titleRedPointRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRedPointRight == null) {
        break missingId;
      }

      // The root is reused instead of looked up, so this field needs no missing-id check. The cast
      // throws ClassCastException when the root is not a RelativeLayout.
      RelativeLayout titleRela = (RelativeLayout) rootView;

      id = R.id.titleTag;
      TextView titleTag = ViewBindings.findChildViewById(rootView, id);
      if (titleTag == null) {
        break missingId;
      }

      id = R.id.topbar_divider;
      View topbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (topbarDivider == null) {
        break missingId;
      }

      return new TopbarLayoutBinding((RelativeLayout) rootView, titleBarIcon, titleBarIconLeft,
          titleBarLeftImg, titleBarLeftImg2, titleBarLeftLayout, titleBarLeftText, titleBarRightImage,
          titleBarRightImage2, titleBarRightLayout, titleBarRightText, titleBarRightText2,
          titleBarText, titleLayout, titleRedPointRight, titleRela, titleTag, topbarDivider);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows that
    // name rather than a number. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
