/*
 * Wraps the security settings screen's inflated layout: it holds the root CoordinatorLayout and 30
 * child views, each typed and looked up by resource id. Callers use one of the two inflate methods
 * or call bind on a view they already inflated. Either way every view goes through bind, which
 * looks up each id in a fixed order and builds the binding only after all lookups succeed. A
 * missing view stops the lookups at once, and its resource name is put into a
 * NullPointerException.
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

/**
 * Implements ViewBinding, so generic code can reach the layout root through getRoot without
 * knowing the concrete layout.
 */
public final class ActivitySecurityLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed CoordinatorLayout because bind
   * casts the root view to that type before construction.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public view field is final and non-null once construction ends, because bind calls the
   * constructor only after all 30 lookups have returned a view.
   */
  @NonNull
  public final LinearLayout addressManagement;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout closeAccount;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView emailArrow;

  @NonNull
  public final TextView emailName;

  @NonNull
  public final RelativeLayout emailRela;

  @NonNull
  public final ImageView financePasswdArrow;

  @NonNull
  public final LinearLayout financePasswdRela;

  @NonNull
  public final ImageView gaArrow;

  @NonNull
  public final TextView gaName;

  @NonNull
  public final RelativeLayout gaRela;

  @NonNull
  public final ImageView iconEmailVerify;

  @NonNull
  public final ImageView iconGAVerify;

  @NonNull
  public final ImageView iconPhoneVerify;

  @NonNull
  public final ImageView imageVerify;

  @NonNull
  public final ImageView msmArrow;

  @NonNull
  public final TextView msmName;

  @NonNull
  public final RelativeLayout msmRela;

  @NonNull
  public final LinearLayout passwdRela;

  @NonNull
  public final LinearLayout phishingCodeRela;

  @NonNull
  public final TextView phishingCodeStatus;

  @NonNull
  public final LinearLayout recentLogin;

  @NonNull
  public final TextView textLoginPassedOperate;

  @NonNull
  public final TextView textPassedOperate;

  @NonNull
  public final TextView textVerify;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView viewVerify1;

  @NonNull
  public final ImageView viewVerify2;

  @NonNull
  public final ImageView viewVerify3;

  /**
   * Private, so bind is the only path to an instance, and no binding can exist with a null field.
   */
  private ActivitySecurityLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout addressManagement, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout closeAccount, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView emailArrow, @NonNull TextView emailName, @NonNull RelativeLayout emailRela,
      @NonNull ImageView financePasswdArrow, @NonNull LinearLayout financePasswdRela,
      @NonNull ImageView gaArrow, @NonNull TextView gaName, @NonNull RelativeLayout gaRela,
      @NonNull ImageView iconEmailVerify, @NonNull ImageView iconGAVerify,
      @NonNull ImageView iconPhoneVerify, @NonNull ImageView imageVerify,
      @NonNull ImageView msmArrow, @NonNull TextView msmName, @NonNull RelativeLayout msmRela,
      @NonNull LinearLayout passwdRela, @NonNull LinearLayout phishingCodeRela,
      @NonNull TextView phishingCodeStatus, @NonNull LinearLayout recentLogin,
      @NonNull TextView textLoginPassedOperate, @NonNull TextView textPassedOperate,
      @NonNull TextView textVerify, @NonNull Toolbar toolbar, @NonNull ImageView viewVerify1,
      @NonNull ImageView viewVerify2, @NonNull ImageView viewVerify3) {
    // Plain field copies. The constructor checks nothing itself and relies on bind having rejected
    // null views.
    this.rootView = rootView;
    this.addressManagement = addressManagement;
    this.appBar = appBar;
    this.closeAccount = closeAccount;
    this.collapsingToolbar = collapsingToolbar;
    this.emailArrow = emailArrow;
    this.emailName = emailName;
    this.emailRela = emailRela;
    this.financePasswdArrow = financePasswdArrow;
    this.financePasswdRela = financePasswdRela;
    this.gaArrow = gaArrow;
    this.gaName = gaName;
    this.gaRela = gaRela;
    this.iconEmailVerify = iconEmailVerify;
    this.iconGAVerify = iconGAVerify;
    this.iconPhoneVerify = iconPhoneVerify;
    this.imageVerify = imageVerify;
    this.msmArrow = msmArrow;
    this.msmName = msmName;
    this.msmRela = msmRela;
    this.passwdRela = passwdRela;
    this.phishingCodeRela = phishingCodeRela;
    this.phishingCodeStatus = phishingCodeStatus;
    this.recentLogin = recentLogin;
    this.textLoginPassedOperate = textLoginPassedOperate;
    this.textPassedOperate = textPassedOperate;
    this.textVerify = textVerify;
    this.toolbar = toolbar;
    this.viewVerify1 = viewVerify1;
    this.viewVerify2 = viewVerify2;
    this.viewVerify3 = viewVerify3;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a binding whose root has no parent. The caller must attach getRoot() to a window or
   * container itself.
   */
  @NonNull
  public static ActivitySecurityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but false stops it
    // attaching. Attaching is done just below, and only when asked for.
    View root = inflater.inflate(R.layout.activity_security_layout, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException. The
    // layout has already been inflated at that point.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws even though the root may already
    // sit in the parent.
    return bind(root);
  }

  /**
   * Accepts a root from any source, for example one inflated elsewhere. The lookups search only
   * inside this root.
   */
  @NonNull
  public static ActivitySecurityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, skipping
    // the constructor.
    missingId: {
      // id is set before each lookup, so when a lookup fails it still holds that lookup's id for
      // the error message.
      id = R.id.address_management;
      LinearLayout addressManagement = ViewBindings.findChildViewById(rootView, id);
      if (addressManagement == null) {
        break missingId;
      }

      // Example: if address_management is found but appBar is missing, the break leaves id equal
      // to R.id.appBar. The message then names appBar, and no later view is searched for.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.close_account;
      LinearLayout closeAccount = ViewBindings.findChildViewById(rootView, id);
      if (closeAccount == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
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

      id = R.id.finance_passwd_arrow;
      ImageView financePasswdArrow = ViewBindings.findChildViewById(rootView, id);
      if (financePasswdArrow == null) {
        break missingId;
      }

      id = R.id.finance_passwd_rela;
      LinearLayout financePasswdRela = ViewBindings.findChildViewById(rootView, id);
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

      // The lookup is generic. If a view of another class carries this id, the assignment to
      // ImageView throws a ClassCastException instead of yielding null.
      id = R.id.iconEmailVerify;
      ImageView iconEmailVerify = ViewBindings.findChildViewById(rootView, id);
      if (iconEmailVerify == null) {
        break missingId;
      }

      id = R.id.iconGAVerify;
      ImageView iconGAVerify = ViewBindings.findChildViewById(rootView, id);
      if (iconGAVerify == null) {
        break missingId;
      }

      id = R.id.iconPhoneVerify;
      ImageView iconPhoneVerify = ViewBindings.findChildViewById(rootView, id);
      if (iconPhoneVerify == null) {
        break missingId;
      }

      id = R.id.imageVerify;
      ImageView imageVerify = ViewBindings.findChildViewById(rootView, id);
      if (imageVerify == null) {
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

      id = R.id.passwd_rela;
      LinearLayout passwdRela = ViewBindings.findChildViewById(rootView, id);
      if (passwdRela == null) {
        break missingId;
      }

      id = R.id.phishing_code_rela;
      LinearLayout phishingCodeRela = ViewBindings.findChildViewById(rootView, id);
      if (phishingCodeRela == null) {
        break missingId;
      }

      id = R.id.phishing_code_status;
      TextView phishingCodeStatus = ViewBindings.findChildViewById(rootView, id);
      if (phishingCodeStatus == null) {
        break missingId;
      }

      id = R.id.recent_login;
      LinearLayout recentLogin = ViewBindings.findChildViewById(rootView, id);
      if (recentLogin == null) {
        break missingId;
      }

      id = R.id.textLoginPassedOperate;
      TextView textLoginPassedOperate = ViewBindings.findChildViewById(rootView, id);
      if (textLoginPassedOperate == null) {
        break missingId;
      }

      id = R.id.textPassedOperate;
      TextView textPassedOperate = ViewBindings.findChildViewById(rootView, id);
      if (textPassedOperate == null) {
        break missingId;
      }

      id = R.id.textVerify;
      TextView textVerify = ViewBindings.findChildViewById(rootView, id);
      if (textVerify == null) {
        break missingId;
      }

      // This is the androidx appcompat Toolbar, not the platform one. A platform Toolbar under
      // this id would fail the implicit cast.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewVerify1;
      ImageView viewVerify1 = ViewBindings.findChildViewById(rootView, id);
      if (viewVerify1 == null) {
        break missingId;
      }

      id = R.id.viewVerify2;
      ImageView viewVerify2 = ViewBindings.findChildViewById(rootView, id);
      if (viewVerify2 == null) {
        break missingId;
      }

      // This is the last of the 30 lookups. Getting past this check is the only way to reach the
      // constructor.
      id = R.id.viewVerify3;
      ImageView viewVerify3 = ViewBindings.findChildViewById(rootView, id);
      if (viewVerify3 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a CoordinatorLayout. Any other root type
      // throws a ClassCastException here, even when all child views were found.
      return new ActivitySecurityLayoutBinding((CoordinatorLayout) rootView, addressManagement,
          appBar, closeAccount, collapsingToolbar, emailArrow, emailName, emailRela,
          financePasswdArrow, financePasswdRela, gaArrow, gaName, gaRela, iconEmailVerify,
          iconGAVerify, iconPhoneVerify, imageVerify, msmArrow, msmName, msmRela, passwdRela,
          phishingCodeRela, phishingCodeStatus, recentLogin, textLoginPassedOperate,
          textPassedOperate, textVerify, toolbar, viewVerify1, viewVerify2, viewVerify3);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // "package:id/entry" name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not returned, because bind is declared never to return
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
