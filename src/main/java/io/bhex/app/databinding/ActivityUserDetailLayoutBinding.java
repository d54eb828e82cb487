/*
 * Gives typed, direct access to the views of the activity_user_detail_layout layout, so callers
 * avoid repeated id lookups. Either inflate method builds the view tree and passes its root to
 * bind. bind resolves each required child by id, in field order, and hands all of them to the
 * private constructor. If any child is absent, binding stops with a NullPointerException that
 * names the first id not found. A binding holds only the view references it captured, so it stays
 * tied to the one tree it was built from.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.bhex.app.R;
import io.bhex.app.skin.view.SkinPercentRelativeLayout;

/**
 * Every reference is final and set once, so a fresh binding is needed each time the layout is
 * inflated again.
 */
public final class ActivityUserDetailLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, so the root can't be swapped after binding.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView accountCountry;

  @NonNull
  public final TextView accountGender;

  @NonNull
  public final TextView accountIdNumber;

  @NonNull
  public final TextView accountIdVerifyStatus;

  @NonNull
  public final ImageView accountIdVerifyStatusIcon;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountRealName;

  @NonNull
  public final TextView accountRegisterDate;

  @NonNull
  public final TextView accountType;

  @NonNull
  public final TextView accountTypeTitle;

  @NonNull
  public final TextView accountUid;

  /**
   * Typed as the app's own SkinPercentRelativeLayout, so bind accepts only that class or a
   * subclass under this id.
   */
  @NonNull
  public final SkinPercentRelativeLayout accountVerifyInfoRela;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final LinearLayout linear4;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView uidCopy;

  @NonNull
  public final RelativeLayout verifyInfoTitle;

  /**
   * Typed as plain View, so any view class may carry this id in the layout.
   */
  @NonNull
  public final View verifyInfoTitleDivider;

  /**
   * Private, so bind is the only way to build a binding; it receives views that bind has already
   * checked for null and only stores them.
   */
  private ActivityUserDetailLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView accountCountry, @NonNull TextView accountGender,
      @NonNull TextView accountIdNumber, @NonNull TextView accountIdVerifyStatus,
      @NonNull ImageView accountIdVerifyStatusIcon, @NonNull TextView accountName,
      @NonNull TextView accountRealName, @NonNull TextView accountRegisterDate,
      @NonNull TextView accountType, @NonNull TextView accountTypeTitle,
      @NonNull TextView accountUid, @NonNull SkinPercentRelativeLayout accountVerifyInfoRela,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LinearLayout linear1, @NonNull LinearLayout linear2, @NonNull LinearLayout linear3,
      @NonNull LinearLayout linear4, @NonNull Toolbar toolbar, @NonNull TextView uidCopy,
      @NonNull RelativeLayout verifyInfoTitle, @NonNull View verifyInfoTitleDivider) {
    this.rootView = rootView;
    this.accountCountry = accountCountry;
    this.accountGender = accountGender;
    this.accountIdNumber = accountIdNumber;
    this.accountIdVerifyStatus = accountIdVerifyStatus;
    this.accountIdVerifyStatusIcon = accountIdVerifyStatusIcon;
    this.accountName = accountName;
    this.accountRealName = accountRealName;
    this.accountRegisterDate = accountRegisterDate;
    this.accountType = accountType;
    this.accountTypeTitle = accountTypeTitle;
    this.accountUid = accountUid;
    this.accountVerifyInfoRela = accountVerifyInfoRela;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linear4 = linear4;
    this.toolbar = toolbar;
    this.uidCopy = uidCopy;
    this.verifyInfoTitle = verifyInfoTitle;
    this.verifyInfoTitleDivider = verifyInfoTitleDivider;
  }

  /**
   * Narrows the interface's View return type to CoordinatorLayout, so callers get the concrete
   * root without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the LayoutInflater drops the layout_ attributes on the XML root
   * until the caller adds the view to a container.
   */
  @NonNull
  public static ActivityUserDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams of the parent's type.
    // attachToRoot is always false, so the call returns the layout's own root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_user_detail_layout, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true needs a non-null parent; a
    // null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, as long as that root is a CoordinatorLayout and its
   * descendants carry every id checked below.
   */
  @NonNull
  public static ActivityUserDetailLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id of the view that was
      // not found.
      id = R.id.account_country;
      TextView accountCountry = ViewBindings.findChildViewById(rootView, id);
      if (accountCountry == null) {
        break missingId;
      }

      id = R.id.account_gender;
      TextView accountGender = ViewBindings.findChildViewById(rootView, id);
      if (accountGender == null) {
        break missingId;
      }

      id = R.id.account_id_number;
      TextView accountIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountIdNumber == null) {
        break missingId;
      }

      id = R.id.account_id_verify_status;
      TextView accountIdVerifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (accountIdVerifyStatus == null) {
        break missingId;
      }

      id = R.id.account_id_verify_status_icon;
      ImageView accountIdVerifyStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountIdVerifyStatusIcon == null) {
        break missingId;
      }

      id = R.id.account_name;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.account_real_name;
      TextView accountRealName = ViewBindings.findChildViewById(rootView, id);
      if (accountRealName == null) {
        break missingId;
      }

      id = R.id.account_register_date;
      TextView accountRegisterDate = ViewBindings.findChildViewById(rootView, id);
      if (accountRegisterDate == null) {
        break missingId;
      }

      id = R.id.account_type;
      TextView accountType = ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.account_type_title;
      TextView accountTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeTitle == null) {
        break missingId;
      }

      id = R.id.account_uid;
      TextView accountUid = ViewBindings.findChildViewById(rootView, id);
      if (accountUid == null) {
        break missingId;
      }

      id = R.id.account_verify_info_rela;
      // The generic lookup is assigned to the declared type, so a view of another class under this
      // id throws ClassCastException here instead of yielding null.
      SkinPercentRelativeLayout accountVerifyInfoRela = ViewBindings.findChildViewById(rootView, id);
      if (accountVerifyInfoRela == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear3;
      LinearLayout linear3 = ViewBindings.findChildViewById(rootView, id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.linear4;
      LinearLayout linear4 = ViewBindings.findChildViewById(rootView, id);
      if (linear4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.uid_copy;
      TextView uidCopy = ViewBindings.findChildViewById(rootView, id);
      if (uidCopy == null) {
        break missingId;
      }

      id = R.id.verify_info_title;
      RelativeLayout verifyInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (verifyInfoTitle == null) {
        break missingId;
      }

      id = R.id.verify_info_title_divider;
      View verifyInfoTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (verifyInfoTitleDivider == null) {
        break missingId;
      }

      // Reached only when all 22 lookups found a view. The cast assumes the layout's top element
      // is a CoordinatorLayout; any other root throws ClassCastException here.
      return new ActivityUserDetailLayoutBinding((CoordinatorLayout) rootView, accountCountry,
          accountGender, accountIdNumber, accountIdVerifyStatus, accountIdVerifyStatusIcon,
          accountName, accountRealName, accountRegisterDate, accountType, accountTypeTitle,
          accountUid, accountVerifyInfoRela, appBar, collapsingToolbar, linear1, linear2, linear3,
          linear4, toolbar, uidCopy, verifyInfoTitle, verifyInfoTitleDivider);
    }
    // Converts the int id into its resource name, of the form package:id/entry. For example, a
    // layout lacking account_gender yields a message ending in id/account_gender. Only the first
    // missing id is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view fails here, at bind time, instead of leaving a null field
    // for later code to hit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
