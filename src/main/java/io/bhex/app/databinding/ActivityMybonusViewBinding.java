/*
 * Binds the activity_mybonus_view layout: a RelativeLayout root plus buttons, images, nested
 * layouts and eleven TextViews, and an included sub-layout wrapped in its own EmptyLayout2Binding.
 * inflate creates the layout and passes its root to bind. bind resolves each view in a fixed
 * order, binds the included layout on the way, and throws a NullPointerException naming the first
 * id it cannot find. A returned instance has no null fields, and rvCc is the root itself rather
 * than a child.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ActivityMybonusViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bvOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lvAllView;

  /**
   * Holds a binding for the included layout, not a View. Views inside it are reached through this
   * object's own fields.
   */
  @NonNull
  public final EmptyLayout2Binding lvEmpty;

  /**
   * Same object as rootView. The root carries the rv_cc id, so it is stored under that name as
   * well.
   */
  @NonNull
  public final RelativeLayout rvCc;

  @NonNull
  public final LinearLayout rvCccc;

  @NonNull
  public final LinearLayout rvComleteKyc;

  @NonNull
  public final RelativeLayout rvDoNow;

  @NonNull
  public final RelativeLayout rvInvite;

  @NonNull
  public final TextView tv100TradeStatus;

  @NonNull
  public final TextView tvComleteKyc;

  @NonNull
  public final TextView tvEarnRewards;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvKyc;

  @NonNull
  public final TextView tvRegistrationTime;

  @NonNull
  public final TextView tvTimeLeft;

  /**
   * Only bind constructs instances, passing views it has already checked.
   */
  private ActivityMybonusViewBinding(@NonNull RelativeLayout rootView, @NonNull Button bvOk,
      @NonNull ImageView ivClose, @NonNull LinearLayout lvAllView,
      @NonNull EmptyLayout2Binding lvEmpty, @NonNull RelativeLayout rvCc,
      @NonNull LinearLayout rvCccc, @NonNull LinearLayout rvComleteKyc,
      @NonNull RelativeLayout rvDoNow, @NonNull RelativeLayout rvInvite,
      @NonNull TextView tv100TradeStatus, @NonNull TextView tvComleteKyc,
      @NonNull TextView tvEarnRewards, @NonNull TextView tvInvite, @NonNull TextView tvKyc,
      @NonNull TextView tvRegistrationTime, @NonNull TextView tvTimeLeft) {
    this.rootView = rootView;
    this.bvOk = bvOk;
    this.ivClose = ivClose;
    this.lvAllView = lvAllView;
    this.lvEmpty = lvEmpty;
    this.rvCc = rvCc;
    this.rvCccc = rvCccc;
    this.rvComleteKyc = rvComleteKyc;
    this.rvDoNow = rvDoNow;
    this.rvInvite = rvInvite;
    this.tv100TradeStatus = tv100TradeStatus;
    this.tvComleteKyc = tvComleteKyc;
    this.tvEarnRewards = tvEarnRewards;
    this.tvInvite = tvInvite;
    this.tvKyc = tvKyc;
    this.tvRegistrationTime = tvRegistrationTime;
    this.tvTimeLeft = tvTimeLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMybonusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMybonusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root. Attaching happens next, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mybonus_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups below run top to bottom and stop at the first failure. rootView must be a
   * RelativeLayout for the casts to rvCc and at construction to succeed.
   */
  @NonNull
  public static ActivityMybonusViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bv_ok;
      Button bvOk = ViewBindings.findChildViewById(rootView, id);
      if (bvOk == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lv_allView;
      LinearLayout lvAllView = ViewBindings.findChildViewById(rootView, id);
      if (lvAllView == null) {
        break missingId;
      }

      id = R.id.lv_empty;
      // Found as a plain View because it is the root of an included layout, then wrapped in its
      // binding on the next step.
      View lvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lvEmpty == null) {
        break missingId;
      }
      // Runs only after lv_empty was found, so EmptyLayout2Binding.bind never receives null here.
      EmptyLayout2Binding binding_lvEmpty = EmptyLayout2Binding.bind(lvEmpty);

      // findChildViewById searches only below the root, so the root's own id is not looked up. It
      // is cast directly and id is left unchanged. If a later lookup fails, the message names that
      // later id, not rv_cc.
      RelativeLayout rvCc = (RelativeLayout) rootView;

      id = R.id.rv_cccc;
      LinearLayout rvCccc = ViewBindings.findChildViewById(rootView, id);
      if (rvCccc == null) {
        break missingId;
      }

      id = R.id.rv_comlete_kyc;
      LinearLayout rvComleteKyc = ViewBindings.findChildViewById(rootView, id);
      if (rvComleteKyc == null) {
        break missingId;
      }

      id = R.id.rv_do_now;
      RelativeLayout rvDoNow = ViewBindings.findChildViewById(rootView, id);
      if (rvDoNow == null) {
        break missingId;
      }

      id = R.id.rv_invite;
      RelativeLayout rvInvite = ViewBindings.findChildViewById(rootView, id);
      if (rvInvite == null) {
        break missingId;
      }

      id = R.id.tv_100_trade_status;
      TextView tv100TradeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tv100TradeStatus == null) {
        break missingId;
      }

      id = R.id.tv_comlete_kyc;
      TextView tvComleteKyc = ViewBindings.findChildViewById(rootView, id);
      if (tvComleteKyc == null) {
        break missingId;
      }

      id = R.id.tv_earn_rewards;
      TextView tvEarnRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnRewards == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_kyc;
      TextView tvKyc = ViewBindings.findChildViewById(rootView, id);
      if (tvKyc == null) {
        break missingId;
      }

      id = R.id.tv_registration_time;
      TextView tvRegistrationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationTime == null) {
        break missingId;
      }

      id = R.id.tv_time_left;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      // rvCc and the first argument are the same root object, passed twice.
      return new ActivityMybonusViewBinding((RelativeLayout) rootView, bvOk, ivClose, lvAllView,
          binding_lvEmpty, rvCc, rvCccc, rvComleteKyc, rvDoNow, rvInvite, tv100TradeStatus,
          tvComleteKyc, tvEarnRewards, tvInvite, tvKyc, tvRegistrationTime, tvTimeLeft);
    }
    // With tv_time_left missing, id equals R.id.tv_time_left and the message ends with
    // id/tv_time_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
