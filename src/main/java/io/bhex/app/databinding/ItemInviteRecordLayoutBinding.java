/*
 * Binds the nine views of the invite record item layout to typed final fields under a
 * ConstraintLayout root: title and value text pairs for date, form, friend and status, plus a
 * divider. Either inflate overload builds the tree from R.layout.item_invite_record_layout and
 * passes it to bind. bind resolves each child by id and throws on the first absent one, so a
 * returned binding holds no null view. getRoot gives callers the root to place in a container.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemInviteRecordLayoutBinding implements ViewBinding {
  /**
   * Not looked up by id. bind casts the root it was given and stores it here for getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView inviteDate;

  @NonNull
  public final TextView inviteDateTitle;

  @NonNull
  public final TextView inviteForm;

  @NonNull
  public final TextView inviteFormTitle;

  @NonNull
  public final TextView inviteFriend;

  @NonNull
  public final TextView inviteFriendTitle;

  @NonNull
  public final TextView inviteStatus;

  @NonNull
  public final TextView inviteStatusTitle;

  /**
   * Plain View type, so bind accepts any class under item_divider.
   */
  @NonNull
  public final View itemDivider;

  private ItemInviteRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView inviteDate, @NonNull TextView inviteDateTitle,
      @NonNull TextView inviteForm, @NonNull TextView inviteFormTitle,
      @NonNull TextView inviteFriend, @NonNull TextView inviteFriendTitle,
      @NonNull TextView inviteStatus, @NonNull TextView inviteStatusTitle,
      @NonNull View itemDivider) {
    this.rootView = rootView;
    this.inviteDate = inviteDate;
    this.inviteDateTitle = inviteDateTitle;
    this.inviteForm = inviteForm;
    this.inviteFormTitle = inviteFormTitle;
    this.inviteFriend = inviteFriend;
    this.inviteFriendTitle = inviteFriendTitle;
    this.inviteStatus = inviteStatus;
    this.inviteStatusTitle = inviteStatusTitle;
    this.itemDivider = itemDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout's own root for bind. The parent supplies layout params
    // and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_invite_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteRecordLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Lookups follow field order and stop at the first null. Example: if invite_friend is missing,
    // the four views before it are found, id stays R.id.invite_friend, and the four after it are
    // never searched.
    missingId: {
      id = R.id.invite_date;
      TextView inviteDate = ViewBindings.findChildViewById(rootView, id);
      if (inviteDate == null) {
        break missingId;
      }

      id = R.id.invite_date_title;
      TextView inviteDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteDateTitle == null) {
        break missingId;
      }

      id = R.id.invite_form;
      TextView inviteForm = ViewBindings.findChildViewById(rootView, id);
      if (inviteForm == null) {
        break missingId;
      }

      id = R.id.invite_form_title;
      TextView inviteFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteFormTitle == null) {
        break missingId;
      }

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

      // A root that is not a ConstraintLayout throws ClassCastException here, only after all nine
      // lookups pass.
      return new ItemInviteRecordLayoutBinding((ConstraintLayout) rootView, inviteDate,
          inviteDateTitle, inviteForm, inviteFormTitle, inviteFriend, inviteFriendTitle,
          inviteStatus, inviteStatusTitle, itemDivider);
    }
    // Reached only by a break. getResourceName turns the id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
