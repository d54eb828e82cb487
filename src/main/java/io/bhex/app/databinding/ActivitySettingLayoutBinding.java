/*
 * Binds the views of one screen layout, whose root is a CoordinatorLayout holding an app bar, a
 * collapsing toolbar, several tappable LinearLayout rows with TextViews and one plain View, to
 * typed public fields. Either inflate overload turns the layout resource into a view tree and
 * hands it to bind. bind looks up each required child by id and passes them all to the private
 * constructor. A caller can also call bind directly on a tree it inflated some other way. Every
 * field is final, so a binding stays tied to the one tree it was built from.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivitySettingLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout settingExchangePreferenceRela;

  @NonNull
  public final TextView settingExchangePreferenceSelectTx;

  @NonNull
  public final LinearLayout settingExchangeRateRela;

  @NonNull
  public final TextView settingExchangeRateSelectTx;

  @NonNull
  public final TextView settingGitVersion;

  @NonNull
  public final LinearLayout settingLanguageRela;

  @NonNull
  public final TextView settingLanguageSelectTx;

  @NonNull
  public final LinearLayout settingPrivacyPolicyRela;

  /**
   * Typed as plain View, so bind accepts any view class under this id, and callers must cast to
   * reach widget-specific methods.
   */
  @NonNull
  public final View settingSwitchEnv;

  @NonNull
  public final LinearLayout settingVersionRela;

  @NonNull
  public final TextView settingVersionTx;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view;
   * the constructor only stores the references.
   */
  private ActivitySettingLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LinearLayout settingExchangePreferenceRela,
      @NonNull TextView settingExchangePreferenceSelectTx,
      @NonNull LinearLayout settingExchangeRateRela,
      @NonNull TextView settingExchangeRateSelectTx, @NonNull TextView settingGitVersion,
      @NonNull LinearLayout settingLanguageRela, @NonNull TextView settingLanguageSelectTx,
      @NonNull LinearLayout settingPrivacyPolicyRela, @NonNull View settingSwitchEnv,
      @NonNull LinearLayout settingVersionRela, @NonNull TextView settingVersionTx,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.settingExchangePreferenceRela = settingExchangePreferenceRela;
    this.settingExchangePreferenceSelectTx = settingExchangePreferenceSelectTx;
    this.settingExchangeRateRela = settingExchangeRateRela;
    this.settingExchangeRateSelectTx = settingExchangeRateSelectTx;
    this.settingGitVersion = settingGitVersion;
    this.settingLanguageRela = settingLanguageRela;
    this.settingLanguageSelectTx = settingLanguageSelectTx;
    this.settingPrivacyPolicyRela = settingPrivacyPolicyRela;
    this.settingSwitchEnv = settingSwitchEnv;
    this.settingVersionRela = settingVersionRela;
    this.settingVersionTx = settingVersionTx;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent, and makes inflate return the inflated root rather than parent; the root is then
    // added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, appBar first and toolbar last, so when several ids are missing
   * the exception names the earliest one; for example, if both collapsing_toolbar and toolbar are
   * absent, the message names collapsing_toolbar.
   */
  @NonNull
  public static ActivitySettingLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches only below rootView, and returns null when the id is absent
      // from that tree or rootView is not a ViewGroup.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.setting_exchange_preference_rela;
      LinearLayout settingExchangePreferenceRela = ViewBindings.findChildViewById(rootView, id);
      if (settingExchangePreferenceRela == null) {
        break missingId;
      }

      id = R.id.setting_exchange_preference_select_tx;
      TextView settingExchangePreferenceSelectTx = ViewBindings.findChildViewById(rootView, id);
      if (settingExchangePreferenceSelectTx == null) {
        break missingId;
      }

      id = R.id.setting_exchange_rate_rela;
      LinearLayout settingExchangeRateRela = ViewBindings.findChildViewById(rootView, id);
      if (settingExchangeRateRela == null) {
        break missingId;
      }

      id = R.id.setting_exchange_rate_select_tx;
      TextView settingExchangeRateSelectTx = ViewBindings.findChildViewById(rootView, id);
      if (settingExchangeRateSelectTx == null) {
        break missingId;
      }

      id = R.id.setting_git_version;
      TextView settingGitVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingGitVersion == null) {
        break missingId;
      }

      id = R.id.setting_language_rela;
      LinearLayout settingLanguageRela = ViewBindings.findChildViewById(rootView, id);
      if (settingLanguageRela == null) {
        break missingId;
      }

      id = R.id.setting_language_select_tx;
      TextView settingLanguageSelectTx = ViewBindings.findChildViewById(rootView, id);
      if (settingLanguageSelectTx == null) {
        break missingId;
      }

      id = R.id.setting_privacy_policy_rela;
      LinearLayout settingPrivacyPolicyRela = ViewBindings.findChildViewById(rootView, id);
      if (settingPrivacyPolicyRela == null) {
        break missingId;
      }

      id = R.id.setting_switch_env;
      View settingSwitchEnv = ViewBindings.findChildViewById(rootView, id);
      if (settingSwitchEnv == null) {
        break missingId;
      }

      id = R.id.setting_version_rela;
      LinearLayout settingVersionRela = ViewBindings.findChildViewById(rootView, id);
      if (settingVersionRela == null) {
        break missingId;
      }

      id = R.id.setting_version_tx;
      TextView settingVersionTx = ViewBindings.findChildViewById(rootView, id);
      if (settingVersionTx == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a CoordinatorLayout, and
      // this can only happen after every child lookup has succeeded.
      return new ActivitySettingLayoutBinding((CoordinatorLayout) rootView, appBar,
          collapsingToolbar, settingExchangePreferenceRela, settingExchangePreferenceSelectTx,
          settingExchangeRateRela, settingExchangeRateSelectTx, settingGitVersion,
          settingLanguageRela, settingLanguageSelectTx, settingPrivacyPolicyRela,
          settingSwitchEnv, settingVersionRela, settingVersionTx, toolbar);
    }
    // Reached only through a break, so id still holds the id of the lookup that failed;
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
