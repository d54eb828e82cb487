/*
 * Binds the views of the activity_withdraw_security_layout resource to typed final fields, using
 * the same inflate-then-bind path. inflate builds the tree from that layout, bind looks up each
 * required child by id in a fixed order, and the private constructor stores the results. The first
 * absent id stops binding with an exception that names it, so no partly filled instance is
 * returned. The top-level LinearLayout is held twice: privately as rootLayout for getRoot, and
 * publicly as rootView. bind passes the same object for both.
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
import io.bhex.app.view.TopBar;

public final class ActivityWithdrawSecurityLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind supplies the cast root here and again as rootView, and the
   * constructor is only called from bind, so the two fields refer to one object.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView authAlternative;

  @NonNull
  public final TextView authEmailStatus;

  @NonNull
  public final TextView authGaStatus;

  @NonNull
  public final TextView authKycStatus;

  @NonNull
  public final TextView authMsmStatus;

  @NonNull
  public final Button btnWithdraw;

  /**
   * The email, financePasswd, ga, kyc and msm groups each have a RelativeLayout, a name TextView
   * and an arrow ImageView. Each view is found by its own id anywhere under the root, so the
   * binding does not depend on how they nest.
   */
  @NonNull
  public final ImageView emailArrow;

  @NonNull
  public final TextView emailName;

  @NonNull
  public final RelativeLayout emailRela;

  @NonNull
  public final TextView financePassedOporate;

  @NonNull
  public final ImageView financePasswdArrow;

  @NonNull
  public final TextView financePasswdName;

  @NonNull
  public final RelativeLayout financePasswdRela;

  @NonNull
  public final ImageView gaArrow;

  @NonNull
  public final TextView gaName;

  @NonNull
  public final RelativeLayout gaRela;

  @NonNull
  public final ImageView kycArrow;

  @NonNull
  public final TextView kycName;

  @NonNull
  public final RelativeLayout kycRela;

  @NonNull
  public final ImageView msmArrow;

  @NonNull
  public final TextView msmName;

  @NonNull
  public final RelativeLayout msmRela;

  /**
   * Public handle on the root itself, the same object as rootLayout. It comes from the view passed
   * to bind rather than from a child lookup, so it is never null-checked.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TopBar topBar;

  /**
   * Parameters follow the field order, with the root supplied first and again as the
   * second-to-last argument.
   */
  private ActivityWithdrawSecurityLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView authAlternative, @NonNull TextView authEmailStatus,
      @NonNull TextView authGaStatus, @NonNull TextView authKycStatus,
      @NonNull TextView authMsmStatus, @NonNull Button btnWithdraw, @NonNull ImageView emailArrow,
      @NonNull TextView emailName, @NonNull RelativeLayout emailRela,
      @NonNull TextView financePassedOporate, @NonNull ImageView financePasswdArrow,
      @NonNull TextView financePasswdName, @NonNull RelativeLayout financePasswdRela,
      @NonNull ImageView gaArrow, @NonNull TextView gaName, @NonNull RelativeLayout gaRela,
      @NonNull ImageView kycArrow, @NonNull TextView kycName, @NonNull RelativeLayout kycRela,
      @NonNull ImageView msmArrow, @NonNull TextView msmName, @NonNull RelativeLayout msmRela,
      @NonNull LinearLayout rootView, @NonNull TopBar topBar) {
    this.rootLayout = rootLayout;
    this.authAlternative = authAlternative;
    this.authEmailStatus = authEmailStatus;
    this.authGaStatus = authGaStatus;
    this.authKycStatus = authKycStatus;
    this.authMsmStatus = authMsmStatus;
    this.btnWithdraw = btnWithdraw;
    this.emailArrow = emailArrow;
    this.emailName = emailName;
    this.emailRela = emailRela;
    this.financePassedOporate = financePassedOporate;
    this.financePasswdArrow = financePasswdArrow;
    this.financePasswdName = financePasswdName;
    this.financePasswdRela = financePasswdRela;
    this.gaArrow = gaArrow;
    this.gaName = gaName;
    this.gaRela = gaRela;
    this.kycArrow = kycArrow;
    this.kycName = kycName;
    this.kycRela = kycRela;
    this.msmArrow = msmArrow;
    this.msmName = msmName;
    this.msmRela = msmRela;
    this.rootView = rootView;
    this.topBar = topBar;
  }

  /**
   * Returns rootLayout, which callers can also reach through the public rootView field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Shortcut for inflate with no parent and no attachment.
   */
  @NonNull
  public static ActivityWithdrawSecurityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, because the attach branch calls
   * addView on it.
   */
  @NonNull
  public static ActivityWithdrawSecurityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so root is the layout's top view, which bind needs. A non-null
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_withdraw_security_layout, parent, false);
    if (attachToParent) {
      // Added before bind runs, so if a child is missing the inflated tree stays attached to
      // parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout containing every id looked up below. The root's own id
   * is not checked.
   */
  @NonNull
  public static ActivityWithdrawSecurityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break from any check leaves id set to the id that failed. For example, a missing ga_name
    // stops here with id equal to R.id.ga_name, skipping the ga_rela lookup and everything after
    // it.
    missingId: {
      id = R.id.auth_alternative;
      TextView authAlternative = ViewBindings.findChildViewById(rootView, id);
      if (authAlternative == null) {
        break missingId;
      }

      id = R.id.auth_email_status;
      TextView authEmailStatus = ViewBindings.findChildViewById(rootView, id);
      if (authEmailStatus == null) {
        break missingId;
      }

      id = R.id.auth_ga_status;
      TextView authGaStatus = ViewBindings.findChildViewById(rootView, id);
      if (authGaStatus == null) {
        break missingId;
      }

      id = R.id.auth_kyc_status;
      TextView authKycStatus = ViewBindings.findChildViewById(rootView, id);
      if (authKycStatus == null) {
        break missingId;
      }

      id = R.id.auth_msm_status;
      TextView authMsmStatus = ViewBindings.findChildViewById(rootView, id);
      if (authMsmStatus == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      Button btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.email_arrow;
      ImageView emailArrow = ViewBindings.findChildViewById(rootView, id);
      if (emailArrow == null) {
        break missingId;
      }

      id = R.id.email_name;
      TextView emailName = ViewBindings.findChildViewById(rootView, id);
      if (emailName == null) {
        break missingId;
      }

      id = R.id.email_rela;
      RelativeLayout emailRela = ViewBindings.findChildViewById(rootView, id);
      if (emailRela == null) {
        break missingId;
      }

      id = R.id.finance_passed_oporate;
      TextView financePassedOporate = ViewBindings.findChildViewById(rootView, id);
      if (financePassedOporate == null) {
        break missingId;
      }

      id = R.id.finance_passwd_arrow;
      ImageView financePasswdArrow = ViewBindings.findChildViewById(rootView, id);
      if (financePasswdArrow == null) {
        break missingId;
      }

      id = R.id.finance_passwd_name;
      TextView financePasswdName = ViewBindings.findChildViewById(rootView, id);
      if (financePasswdName == null) {
        break missingId;
      }

      id = R.id.finance_passwd_rela;
      RelativeLayout financePasswdRela = ViewBindings.findChildViewById(rootView, id);
      if (financePasswdRela == null) {
        break missingId;
      }

      id = R.id.ga_arrow;
      ImageView gaArrow = ViewBindings.findChildViewById(rootView, id);
      if (gaArrow == null) {
        break missingId;
      }

      id = R.id.ga_name;
      TextView gaName = ViewBindings.findChildViewById(rootView, id);
      if (gaName == null) {
        break missingId;
      }

      id = R.id.ga_rela;
      RelativeLayout gaRela = ViewBindings.findChildViewById(rootView, id);
      if (gaRela == null) {
        break missingId;
      }

      id = R.id.kyc_arrow;
      ImageView kycArrow = ViewBindings.findChildViewById(rootView, id);
      if (kycArrow == null) {
        break missingId;
      }

      id = R.id.kyc_name;
      TextView kycName = ViewBindings.findChildViewById(rootView, id);
      if (kycName == null) {
        break missingId;
      }

      id = R.id.kyc_rela;
      RelativeLayout kycRela = ViewBindings.findChildViewById(rootView, id);
      if (kycRela == null) {
        break missingId;
      }

      id = R.id.msm_arrow;
      ImageView msmArrow = ViewBindings.findChildViewById(rootView, id);
      if (msmArrow == null) {
        break missingId;
      }

      id = R.id.msm_name;
      TextView msmName = ViewBindings.findChildViewById(rootView, id);
      if (msmName == null) {
        break missingId;
      }

      id = R.id.msm_rela;
      RelativeLayout msmRela = ViewBindings.findChildViewById(rootView, id);
      if (msmRela == null) {
        break missingId;
      }

      // Cast before the last lookup for the public rootView field. A root of another type
      // therefore fails here with ClassCastException, before topBar is searched for.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // The generic lookup result is assigned to a TopBar. A view with this id of another class
      // fails with ClassCastException rather than the missing-view error.
      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast again and passed alongside rootView_, so rootLayout and rootView get the
      // same object.
      return new ActivityWithdrawSecurityLayoutBinding((LinearLayout) rootView, authAlternative,
          authEmailStatus, authGaStatus, authKycStatus, authMsmStatus, btnWithdraw, emailArrow,
          emailName, emailRela, financePassedOporate, financePasswdArrow, financePasswdName,
          financePasswdRela, gaArrow, gaName, gaRela, kycArrow, kycName, kycRela, msmArrow, msmName,
          msmRela, rootView_, topBar);
    }
    // Reached only through a break. It converts the id recorded by the failed check into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
