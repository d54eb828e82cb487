/*
 * Inflates or wraps the activity_my_invitation_layout view tree and resolves 24 child views by id
 * into typed public fields, with a CoordinatorLayout as the root. Callers use one of the inflate
 * methods to create the views, or bind when the views already exist, and both inflate paths end in
 * bind. bind looks up every id in a fixed order and calls the private constructor only once all
 * are found, so a created instance never holds a null field. The first id that cannot be found
 * stops the lookups and is reported by name in a NullPointerException.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.bhex.app.R;

/**
 * Holds references only; nothing here sets text, listeners or state on any of the views it stores.
 */
public final class ActivityMyInvitationLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to CoordinatorLayout, so a root of
   * another type fails there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is assigned once in the constructor and is non-null, because bind checks
   * every lookup result before constructing.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView arrowReward;

  @NonNull
  public final Button btnShareInviteFriends;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView copyBtn;

  @NonNull
  public final ImageView copyBtnLink;

  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final TextView inviteCodeTitle;

  @NonNull
  public final TextView inviteDirectNum;

  @NonNull
  public final TextView inviteIndirectNum;

  @NonNull
  public final TextView inviteLink;

  @NonNull
  public final TextView inviteLinkTitle;

  @NonNull
  public final TextView inviteTotal;

  @NonNull
  public final TextView inviteTotalTitle;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout rewardDetailRela;

  @NonNull
  public final TextView textCustomizeCode;

  @NonNull
  public final TextView textMyBonus;

  @NonNull
  public final TextView textTotalRebate;

  @NonNull
  public final TextView titleRewardDetail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout totalInviteLinear;

  @NonNull
  public final TextView tvTips;

  /**
   * Private so that bind is the only path to an instance; it stores the arguments without checking
   * them and relies on bind's null checks.
   */
  private ActivityMyInvitationLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView arrowReward,
      @NonNull Button btnShareInviteFriends, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView copyBtn, @NonNull ImageView copyBtnLink, @NonNull TextView inviteCode,
      @NonNull TextView inviteCodeTitle, @NonNull TextView inviteDirectNum,
      @NonNull TextView inviteIndirectNum, @NonNull TextView inviteLink,
      @NonNull TextView inviteLinkTitle, @NonNull TextView inviteTotal,
      @NonNull TextView inviteTotalTitle, @NonNull ImageView ivTips, @NonNull LinearLayout llSetting,
      @NonNull LinearLayout rewardDetailRela, @NonNull TextView textCustomizeCode,
      @NonNull TextView textMyBonus, @NonNull TextView textTotalRebate,
      @NonNull TextView titleRewardDetail, @NonNull Toolbar toolbar,
      @NonNull LinearLayout totalInviteLinear, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.arrowReward = arrowReward;
    this.btnShareInviteFriends = btnShareInviteFriends;
    this.collapsingToolbar = collapsingToolbar;
    this.copyBtn = copyBtn;
    this.copyBtnLink = copyBtnLink;
    this.inviteCode = inviteCode;
    this.inviteCodeTitle = inviteCodeTitle;
    this.inviteDirectNum = inviteDirectNum;
    this.inviteIndirectNum = inviteIndirectNum;
    this.inviteLink = inviteLink;
    this.inviteLinkTitle = inviteLinkTitle;
    this.inviteTotal = inviteTotal;
    this.inviteTotalTitle = inviteTotalTitle;
    this.ivTips = ivTips;
    this.llSetting = llSetting;
    this.rewardDetailRela = rewardDetailRela;
    this.textCustomizeCode = textCustomizeCode;
    this.textMyBonus = textMyBonus;
    this.textTotalRebate = textTotalRebate;
    this.titleRewardDetail = titleRewardDetail;
    this.toolbar = toolbar;
    this.totalInviteLinear = totalInviteLinear;
    this.tvTips = tvTips;
  }

  /**
   * Typed as CoordinatorLayout rather than View, so callers get the concrete root without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not built
   * against any container and the caller adds the returned root to a hierarchy itself.
   */
  @NonNull
  public static ActivityMyInvitationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout parameters of that parent's type for the root,
   * even when attachToParent is false.
   */
  @NonNull
  public static ActivityMyInvitationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's own root rather than
    // parent; attaching is then done by hand, so bind still receives the root.
    View root = inflater.inflate(R.layout.activity_my_invitation_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an already-inflated tree; rootView must be the root of this layout, not a child, because
   * it is cast to CoordinatorLayout and every id is searched beneath it.
   */
  @NonNull
  public static ActivityMyInvitationLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was not found.
    int id;
    // Every lookup that returns null leaves this labelled block early, and the block completes
    // normally only through the return inside it. Example: if every view exists except
    // R.id.copy_btn_link, the five earlier lookups succeed, copyBtnLink is null, id stays
    // R.id.copy_btn_link and control jumps to the exception below.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.arrow_reward;
      TextView arrowReward = ViewBindings.findChildViewById(rootView, id);
      if (arrowReward == null) {
        break missingId;
      }

      id = R.id.btn_share_invite_friends;
      Button btnShareInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (btnShareInviteFriends == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.copy_btn;
      ImageView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.copy_btn_link;
      ImageView copyBtnLink = ViewBindings.findChildViewById(rootView, id);
      if (copyBtnLink == null) {
        break missingId;
      }

      id = R.id.invite_code;
      TextView inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.invite_code_title;
      TextView inviteCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeTitle == null) {
        break missingId;
      }

      id = R.id.invite_direct_num;
      TextView inviteDirectNum = ViewBindings.findChildViewById(rootView, id);
      if (inviteDirectNum == null) {
        break missingId;
      }

      id = R.id.invite_indirect_num;
      TextView inviteIndirectNum = ViewBindings.findChildViewById(rootView, id);
      if (inviteIndirectNum == null) {
        break missingId;
      }

      id = R.id.invite_link;
      TextView inviteLink = ViewBindings.findChildViewById(rootView, id);
      if (inviteLink == null) {
        break missingId;
      }

      id = R.id.invite_link_title;
      TextView inviteLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteLinkTitle == null) {
        break missingId;
      }

      id = R.id.invite_total;
      TextView inviteTotal = ViewBindings.findChildViewById(rootView, id);
      if (inviteTotal == null) {
        break missingId;
      }

      id = R.id.invite_total_title;
      TextView inviteTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteTotalTitle == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.llSetting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.reward_detail_rela;
      LinearLayout rewardDetailRela = ViewBindings.findChildViewById(rootView, id);
      if (rewardDetailRela == null) {
        break missingId;
      }

      id = R.id.textCustomizeCode;
      TextView textCustomizeCode = ViewBindings.findChildViewById(rootView, id);
      if (textCustomizeCode == null) {
        break missingId;
      }

      id = R.id.textMyBonus;
      TextView textMyBonus = ViewBindings.findChildViewById(rootView, id);
      if (textMyBonus == null) {
        break missingId;
      }

      id = R.id.textTotalRebate;
      TextView textTotalRebate = ViewBindings.findChildViewById(rootView, id);
      if (textTotalRebate == null) {
        break missingId;
      }

      id = R.id.title_reward_detail;
      TextView titleRewardDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleRewardDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_invite_linear;
      LinearLayout totalInviteLinear = ViewBindings.findChildViewById(rootView, id);
      if (totalInviteLinear == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 24 views were found.
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout, even though
      // every child id was found.
      return new ActivityMyInvitationLayoutBinding((CoordinatorLayout) rootView, appBar,
          arrowReward, btnShareInviteFriends, collapsingToolbar, copyBtn, copyBtnLink, inviteCode,
          inviteCodeTitle, inviteDirectNum, inviteIndirectNum, inviteLink, inviteLinkTitle,
          inviteTotal, inviteTotalTitle, ivTips, llSetting, rewardDetailRela, textCustomizeCode,
          textMyBonus, textTotalRebate, titleRewardDetail, toolbar, totalInviteLinear, tvTips);
    }
    // Converts the numeric id into its full resource name, in the form package:id/entry, so the
    // message names the missing view; this local is separate from the block label of the same
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and out of either inflate call, so a partly filled
    // binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
