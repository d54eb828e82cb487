/*
 * Ties the account screen layout to typed fields, so callers can reach its views without looking
 * each one up again. A caller either inflates the layout through an inflate method or passes an
 * already inflated root to bind. Both paths end in bind, which looks up each required id under the
 * root in the order the fields are declared. It then hands every view to the private constructor.
 * The first id that cannot be found stops the lookups and throws a NullPointerException that names
 * that id. So a binding object exists only when all twenty-six child views were found, and it
 * holds nothing but final references.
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

public final class ActivityAccountLayoutBinding implements ViewBinding {
  /**
   * The inflated layout's top view, which getRoot returns. bind casts it to LinearLayout, so a
   * root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is filled exactly once by the constructor. bind never passes null to
   * it, so callers may use these fields without null checks.
   */
  @NonNull
  public final LinearLayout accountAnnounceRela;

  @NonNull
  public final LinearLayout accountAuthRela;

  @NonNull
  public final LinearLayout accountCouponRela;

  @NonNull
  public final TextView accountInviteNum;

  @NonNull
  public final LinearLayout accountInviteRela;

  @NonNull
  public final LinearLayout accountLanguageRela;

  @NonNull
  public final TextView accountLanguageSelectTx;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final LinearLayout accountOrderRela;

  @NonNull
  public final LinearLayout accountReportRela;

  @NonNull
  public final LinearLayout accountSecurityRela;

  @NonNull
  public final TextView accountUid;

  @NonNull
  public final RelativeLayout accountUserRela;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final TextView fingerprintName;

  @NonNull
  public final RelativeLayout fingerprintRela;

  @NonNull
  public final ImageView fingerprintSwitch;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageBlackSwitch;

  @NonNull
  public final ImageView imageFinger;

  @NonNull
  public final ImageView imageSetting;

  @NonNull
  public final TextView textKysStatus;

  @NonNull
  public final ImageView uidCopy;

  /**
   * Typed as plain View, so the lookup for this id accepts whatever widget class the layout puts
   * there.
   */
  @NonNull
  public final View viewLine1;

  /**
   * Private, so a binding can only come from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityAccountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountAnnounceRela, @NonNull LinearLayout accountAuthRela,
      @NonNull LinearLayout accountCouponRela, @NonNull TextView accountInviteNum,
      @NonNull LinearLayout accountInviteRela, @NonNull LinearLayout accountLanguageRela,
      @NonNull TextView accountLanguageSelectTx, @NonNull TextView accountName,
      @NonNull LinearLayout accountOrderRela, @NonNull LinearLayout accountReportRela,
      @NonNull LinearLayout accountSecurityRela, @NonNull TextView accountUid,
      @NonNull RelativeLayout accountUserRela, @NonNull TextView badgeView, @NonNull Button btnLogout,
      @NonNull TextView fingerprintName, @NonNull RelativeLayout fingerprintRela,
      @NonNull ImageView fingerprintSwitch, @NonNull ImageView imageAvatar,
      @NonNull ImageView imageBack, @NonNull ImageView imageBlackSwitch,
      @NonNull ImageView imageFinger, @NonNull ImageView imageSetting,
      @NonNull TextView textKysStatus, @NonNull ImageView uidCopy, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.accountAnnounceRela = accountAnnounceRela;
    this.accountAuthRela = accountAuthRela;
    this.accountCouponRela = accountCouponRela;
    this.accountInviteNum = accountInviteNum;
    this.accountInviteRela = accountInviteRela;
    this.accountLanguageRela = accountLanguageRela;
    this.accountLanguageSelectTx = accountLanguageSelectTx;
    this.accountName = accountName;
    this.accountOrderRela = accountOrderRela;
    this.accountReportRela = accountReportRela;
    this.accountSecurityRela = accountSecurityRela;
    this.accountUid = accountUid;
    this.accountUserRela = accountUserRela;
    this.badgeView = badgeView;
    this.btnLogout = btnLogout;
    this.fingerprintName = fingerprintName;
    this.fingerprintRela = fingerprintRela;
    this.fingerprintSwitch = fingerprintSwitch;
    this.imageAvatar = imageAvatar;
    this.imageBack = imageBack;
    this.imageBlackSwitch = imageBlackSwitch;
    this.imageFinger = imageFinger;
    this.imageSetting = imageSetting;
    this.textKysStatus = textKysStatus;
    this.uidCopy = uidCopy;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The result is detached, and the caller must add getRoot to a
   * container or set it as content.
   */
  @NonNull
  public static ActivityAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false on purpose. With true, LayoutInflater returns the parent
    // instead of the new layout, and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.activity_account_layout, parent, false);
    if (attachToParent) {
      // Attaching by hand happens only after inflation. Passing attachToParent as true with a null
      // parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a root that was inflated elsewhere. Each lookup goes through
   * ViewBindings.findChildViewById, which searches the root's children and not the root view
   * itself.
   */
  @NonNull
  public static ActivityAccountLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, this is the id the error
    // message reports.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it, instead
    // of repeating the throw for each of the twenty-six views.
    missingId: {
      id = R.id.account_announce_rela;
      LinearLayout accountAnnounceRela = ViewBindings.findChildViewById(rootView, id);
      if (accountAnnounceRela == null) {
        // The checks stop at the first missing view. For example, if both btn_logout and uid_copy
        // were absent, only btn_logout would be named, because it is checked earlier.
        break missingId;
      }

      id = R.id.account_auth_rela;
      LinearLayout accountAuthRela = ViewBindings.findChildViewById(rootView, id);
      if (accountAuthRela == null) {
        break missingId;
      }

      id = R.id.account_coupon_rela;
      LinearLayout accountCouponRela = ViewBindings.findChildViewById(rootView, id);
      if (accountCouponRela == null) {
        break missingId;
      }

      id = R.id.account_invite_num;
      TextView accountInviteNum = ViewBindings.findChildViewById(rootView, id);
      if (accountInviteNum == null) {
        break missingId;
      }

      id = R.id.account_invite_rela;
      LinearLayout accountInviteRela = ViewBindings.findChildViewById(rootView, id);
      if (accountInviteRela == null) {
        break missingId;
      }

      id = R.id.account_language_rela;
      LinearLayout accountLanguageRela = ViewBindings.findChildViewById(rootView, id);
      if (accountLanguageRela == null) {
        break missingId;
      }

      id = R.id.account_language_select_tx;
      TextView accountLanguageSelectTx = ViewBindings.findChildViewById(rootView, id);
      if (accountLanguageSelectTx == null) {
        break missingId;
      }

      id = R.id.accountName;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.account_order_rela;
      LinearLayout accountOrderRela = ViewBindings.findChildViewById(rootView, id);
      if (accountOrderRela == null) {
        break missingId;
      }

      id = R.id.account_report_rela;
      LinearLayout accountReportRela = ViewBindings.findChildViewById(rootView, id);
      if (accountReportRela == null) {
        break missingId;
      }

      id = R.id.account_security_rela;
      LinearLayout accountSecurityRela = ViewBindings.findChildViewById(rootView, id);
      if (accountSecurityRela == null) {
        break missingId;
      }

      id = R.id.accountUid;
      TextView accountUid = ViewBindings.findChildViewById(rootView, id);
      if (accountUid == null) {
        break missingId;
      }

      id = R.id.account_user_rela;
      RelativeLayout accountUserRela = ViewBindings.findChildViewById(rootView, id);
      if (accountUserRela == null) {
        break missingId;
      }

      id = R.id.badgeView;
      TextView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.fingerprint_name;
      TextView fingerprintName = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintName == null) {
        break missingId;
      }

      id = R.id.fingerprint_rela;
      RelativeLayout fingerprintRela = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintRela == null) {
        break missingId;
      }

      id = R.id.fingerprint_switch;
      ImageView fingerprintSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintSwitch == null) {
        break missingId;
      }

      id = R.id.imageAvatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageBlackSwitch;
      ImageView imageBlackSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imageBlackSwitch == null) {
        break missingId;
      }

      id = R.id.imageFinger;
      ImageView imageFinger = ViewBindings.findChildViewById(rootView, id);
      if (imageFinger == null) {
        break missingId;
      }

      id = R.id.imageSetting;
      ImageView imageSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageSetting == null) {
        break missingId;
      }

      id = R.id.textKysStatus;
      TextView textKysStatus = ViewBindings.findChildViewById(rootView, id);
      if (textKysStatus == null) {
        break missingId;
      }

      id = R.id.uid_copy;
      ImageView uidCopy = ViewBindings.findChildViewById(rootView, id);
      if (uidCopy == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // This point is reached only after every lookup above returned a view. The cast requires the
      // root to be a LinearLayout.
      return new ActivityAccountLayoutBinding((LinearLayout) rootView, accountAnnounceRela,
          accountAuthRela, accountCouponRela, accountInviteNum, accountInviteRela,
          accountLanguageRela, accountLanguageSelectTx, accountName, accountOrderRela,
          accountReportRela, accountSecurityRela, accountUid, accountUserRela, badgeView, btnLogout,
          fingerprintName, fingerprintRela, fingerprintSwitch, imageAvatar, imageBack,
          imageBlackSwitch, imageFinger, imageSetting, textKysStatus, uidCopy, viewLine1);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break above, so the named id is always the first one that was
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
