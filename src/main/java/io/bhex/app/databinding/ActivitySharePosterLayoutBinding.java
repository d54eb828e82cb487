/*
 * Binds a layout with a LinearLayout root to typed fields for its ten required children: image
 * views, a share board, two text actions, a frame, an invite code text and a title. inflate turns
 * the layout resource into a view tree and calls bind. bind looks up the ten children by id in a
 * fixed order and hands them to the private constructor. A tree inflated elsewhere can go straight
 * to bind. The fields are final, so one binding serves one view tree for its whole lifetime.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ActivitySharePosterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final LinearLayout llWrap;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final LinearLayout shareBoard;

  @NonNull
  public final TextView shareMore;

  @NonNull
  public final TextView shareSaveImg;

  @NonNull
  public final FrameLayout shareView;

  @NonNull
  public final TextView textInviteCode;

  @NonNull
  public final TextView title;

  /**
   * Reachable only from bind, which guarantees that every argument is non-null before the object
   * exists.
   */
  private ActivitySharePosterLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull LinearLayout llWrap, @NonNull ImageView poster, @NonNull ImageView qrcode,
      @NonNull LinearLayout shareBoard, @NonNull TextView shareMore,
      @NonNull TextView shareSaveImg, @NonNull FrameLayout shareView,
      @NonNull TextView textInviteCode, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.llWrap = llWrap;
    this.poster = poster;
    this.qrcode = qrcode;
    this.shareBoard = shareBoard;
    this.shareMore = shareMore;
    this.shareSaveImg = shareSaveImg;
    this.shareView = shareView;
    this.textInviteCode = textInviteCode;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached, with no layout params from a parent; the caller is responsible for
   * adding it to a window or container.
   */
  @NonNull
  public static ActivitySharePosterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharePosterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the new root rather than parent, while parent can
    // still supply layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_share_poster_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first null lookup in field order decides the reported id; for example, with qrcode and
   * title both missing, the message names qrcode.
   */
  @NonNull
  public static ActivitySharePosterLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.llWrap;
      LinearLayout llWrap = ViewBindings.findChildViewById(rootView, id);
      if (llWrap == null) {
        break missingId;
      }

      id = R.id.poster;
      ImageView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.qrcode;
      ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.shareBoard;
      LinearLayout shareBoard = ViewBindings.findChildViewById(rootView, id);
      if (shareBoard == null) {
        break missingId;
      }

      id = R.id.shareMore;
      TextView shareMore = ViewBindings.findChildViewById(rootView, id);
      if (shareMore == null) {
        break missingId;
      }

      id = R.id.shareSaveImg;
      TextView shareSaveImg = ViewBindings.findChildViewById(rootView, id);
      if (shareSaveImg == null) {
        break missingId;
      }

      id = R.id.shareView;
      FrameLayout shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.textInviteCode;
      TextView textInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (textInviteCode == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type shows up as a ClassCastException
      // only when all ten children exist.
      return new ActivitySharePosterLayoutBinding((LinearLayout) rootView, cancel, llWrap, poster,
          qrcode, shareBoard, shareMore, shareSaveImg, shareView, textInviteCode, title);
    }
    // id still holds the value assigned just before the failed lookup, because the break skips
    // every later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
