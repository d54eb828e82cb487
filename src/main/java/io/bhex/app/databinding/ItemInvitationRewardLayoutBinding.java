/*
 * Binds the nine views of the invitation reward item layout to typed final fields under a
 * ConstraintLayout root: four title and value text pairs plus a divider. Either inflate overload
 * builds the tree from R.layout.item_invitation_reward_layout and passes it to bind. bind looks up
 * every child by id and throws if any is absent, so a returned binding never holds a null view.
 * getRoot exposes the root for adding to a container.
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

public final class ItemInvitationRewardLayoutBinding implements ViewBinding {
  /**
   * The layout's top view, cast in bind rather than found by id. getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAmount;

  @NonNull
  public final TextView itemAmountTitle;

  /**
   * Typed as plain View, so bind accepts any view class under item_divider.
   */
  @NonNull
  public final View itemDivider;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTimeTitle;

  @NonNull
  public final TextView itemToken;

  @NonNull
  public final TextView itemTokenTitle;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final TextView itemTypeTitle;

  private ItemInvitationRewardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAmount, @NonNull TextView itemAmountTitle, @NonNull View itemDivider,
      @NonNull TextView itemTime, @NonNull TextView itemTimeTitle, @NonNull TextView itemToken,
      @NonNull TextView itemTokenTitle, @NonNull TextView itemType,
      @NonNull TextView itemTypeTitle) {
    this.rootView = rootView;
    this.itemAmount = itemAmount;
    this.itemAmountTitle = itemAmountTitle;
    this.itemDivider = itemDivider;
    this.itemTime = itemTime;
    this.itemTimeTitle = itemTimeTitle;
    this.itemToken = itemToken;
    this.itemTokenTitle = itemTokenTitle;
    this.itemType = itemType;
    this.itemTypeTitle = itemTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitationRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitationRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root rather than
    // the parent. The parent still supplies layout params. A null parent with attachToParent true
    // makes addView throw.
    View root = inflater.inflate(R.layout.item_invitation_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitationRewardLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Nine lookups run in field order, and the first null breaks out with id naming it. Example:
    // if item_time is missing, the three views before it are found, id stays R.id.item_time, and
    // the error names that resource.
    missingId: {
      id = R.id.item_amount;
      TextView itemAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.item_amount_title;
      TextView itemAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemAmountTitle == null) {
        break missingId;
      }

      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_time_title;
      TextView itemTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeTitle == null) {
        break missingId;
      }

      id = R.id.item_token;
      TextView itemToken = ViewBindings.findChildViewById(rootView, id);
      if (itemToken == null) {
        break missingId;
      }

      id = R.id.item_token_title;
      TextView itemTokenTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTokenTitle == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.item_type_title;
      TextView itemTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeTitle == null) {
        break missingId;
      }

      // The root's type is unchecked until this cast. A root that is not a ConstraintLayout throws
      // ClassCastException only after all nine lookups succeed.
      return new ItemInvitationRewardLayoutBinding((ConstraintLayout) rootView, itemAmount,
          itemAmountTitle, itemDivider, itemTime, itemTimeTitle, itemToken, itemTokenTitle,
          itemType, itemTypeTitle);
    }
    // Reached only through a break. The resource name gives a readable id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
