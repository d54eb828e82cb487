/*
 * Binds the ten child views of the invite record detail item layout to typed final fields under a
 * ConstraintLayout root. These are text pairs for friend, status and time, a RelativeLayout, a
 * divider and two further text views. Either inflate overload builds the tree from
 * R.layout.item_invite_record_detalis_layout and passes it to bind. bind finds every child by id
 * and throws on the first one missing, so a returned binding holds no null view.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemInviteRecordDetalisLayoutBinding implements ViewBinding {
  /**
   * Cast from the root passed to bind, not found by id. getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView inviteFriend;

  @NonNull
  public final TextView inviteFriendTitle;

  @NonNull
  public final TextView inviteStatus;

  @NonNull
  public final TextView inviteStatusTitle;

  /**
   * Declared as plain View, so any view class with the id item_divider is accepted.
   */
  @NonNull
  public final View itemDivider;

  /**
   * Found by id like the text views. A view of another class under rv_title fails the assignment
   * in bind with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rvTitle;

  @NonNull
  public final TextView tvAvalib;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvTitle;

  private ItemInviteRecordDetalisLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView inviteFriend, @NonNull TextView inviteFriendTitle,
      @NonNull TextView inviteStatus, @NonNull TextView inviteStatusTitle,
      @NonNull View itemDivider, @NonNull RelativeLayout rvTitle, @NonNull TextView tvAvalib,
      @NonNull TextView tvTime, @NonNull TextView tvTimeValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.inviteFriend = inviteFriend;
    this.inviteFriendTitle = inviteFriendTitle;
    this.inviteStatus = inviteStatus;
    this.inviteStatusTitle = inviteStatusTitle;
    this.itemDivider = itemDivider;
    this.rvTitle = rvTitle;
    this.tvAvalib = tvAvalib;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteRecordDetalisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteRecordDetalisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with attachToRoot false, so bind gets the layout's
    // own root. attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_invite_record_detalis_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteRecordDetalisLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Ten lookups run in field order and stop at the first null, with id naming it. Example: if
    // rv_title is missing, the five views before it are found, id stays R.id.rv_title, and
    // tv_avalib onward are never searched.
    missingId: {
      id = R.id.invite_friend;
      TextView inviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriend == null) {
        break missingId;
      }

      id = R.id.invite_friend_title;
      TextView inviteFriendTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendTitle == null) {
        break missingId;
      }

      id = R.id.invite_status;
      TextView inviteStatus = ViewBindings.findChildViewById(rootView, id);
      if (inviteStatus == null) {
        break missingId;
      }

      id = R.id.invite_status_title;
      TextView inviteStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteStatusTitle == null) {
        break missingId;
      }

      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RelativeLayout rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.tv_avalib;
      TextView tvAvalib = ViewBindings.findChildViewById(rootView, id);
      if (tvAvalib == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root's ConstraintLayout type is checked only by this cast, after all ten lookups
      // succeed.
      return new ItemInviteRecordDetalisLayoutBinding((ConstraintLayout) rootView, inviteFriend,
          inviteFriendTitle, inviteStatus, inviteStatusTitle, itemDivider, rvTitle, tvAvalib, tvTime,
          tvTimeValue, tvTitle);
    }
    // Only a break reaches here. The message carries the failing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
