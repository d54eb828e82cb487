/*
 * Binds the layout activity_contract_preferences_layout the same way: inflate builds the tree and
 * hands its root to bind. Bind resolves eleven required child views by id, casts the root to
 * LinearLayout and returns an immutable holder. The first missing id raises an exception naming
 * it.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.bhex.app.R;

public final class ActivityContractPreferencesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CheckBox checkBoxOrderDouble;

  @NonNull
  public final CheckBox checkBoxTPSL;

  /**
   * Filled from the id collapsing_toolbar, not collapsingToolbar, so the field name and the XML id
   * differ; renaming that id in the layout breaks bind.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RadioButton rbLastPrice;

  @NonNull
  public final RadioButton rbMarkPrice;

  /**
   * The group and its two buttons are bound as separate fields; nothing here records which button
   * belongs to which group, so checked-state logic must rely on the layout's nesting.
   */
  @NonNull
  public final RadioGroup rgPrice;

  @NonNull
  public final TextView textOrderDouble;

  @NonNull
  public final TextView textPNLBenchmarkPrice;

  @NonNull
  public final TextView textTPSLDouble;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the already verified views from bind and stores them unchanged; there is no other way to
   * construct an instance.
   */
  private ActivityContractPreferencesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CheckBox checkBoxOrderDouble,
      @NonNull CheckBox checkBoxTPSL, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RadioButton rbLastPrice, @NonNull RadioButton rbMarkPrice,
      @NonNull RadioGroup rgPrice, @NonNull TextView textOrderDouble,
      @NonNull TextView textPNLBenchmarkPrice, @NonNull TextView textTPSLDouble,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.checkBoxOrderDouble = checkBoxOrderDouble;
    this.checkBoxTPSL = checkBoxTPSL;
    this.collapsingToolbar = collapsingToolbar;
    this.rbLastPrice = rbLastPrice;
    this.rbMarkPrice = rbMarkPrice;
    this.rgPrice = rgPrice;
    this.textOrderDouble = textOrderDouble;
    this.textPNLBenchmarkPrice = textPNLBenchmarkPrice;
    this.textTPSLDouble = textTPSLDouble;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractPreferencesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractPreferencesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same deferred-attach pattern as the other bindings: parent supplies layout parameters, and
    // attachment happens below only if asked.
    View root = inflater.inflate(R.layout.activity_contract_preferences_layout, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractPreferencesLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup jumps past the return with id naming the failed view; lookups run in this
    // order, so the first absent one in the list is reported.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.checkBoxOrderDouble;
      CheckBox checkBoxOrderDouble = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxOrderDouble == null) {
        break missingId;
      }

      id = R.id.checkBoxTPSL;
      CheckBox checkBoxTPSL = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTPSL == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.rbLastPrice;
      RadioButton rbLastPrice = ViewBindings.findChildViewById(rootView, id);
      if (rbLastPrice == null) {
        break missingId;
      }

      id = R.id.rbMarkPrice;
      RadioButton rbMarkPrice = ViewBindings.findChildViewById(rootView, id);
      if (rbMarkPrice == null) {
        break missingId;
      }

      id = R.id.rgPrice;
      RadioGroup rgPrice = ViewBindings.findChildViewById(rootView, id);
      if (rgPrice == null) {
        break missingId;
      }

      id = R.id.textOrderDouble;
      TextView textOrderDouble = ViewBindings.findChildViewById(rootView, id);
      if (textOrderDouble == null) {
        break missingId;
      }

      id = R.id.textPNLBenchmarkPrice;
      TextView textPNLBenchmarkPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPNLBenchmarkPrice == null) {
        break missingId;
      }

      id = R.id.textTPSLDouble;
      TextView textTPSLDouble = ViewBindings.findChildViewById(rootView, id);
      if (textTPSLDouble == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the AndroidX Toolbar; a platform Toolbar under the same id would fail the cast
      // during the lookup.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even though every child was found.
      return new ActivityContractPreferencesLayoutBinding((LinearLayout) rootView, appBar,
          checkBoxOrderDouble, checkBoxTPSL, collapsingToolbar, rbLastPrice, rbMarkPrice, rgPrice,
          textOrderDouble, textPNLBenchmarkPrice, textTPSLDouble, toolbar);
    }
    // Resolves the failed id to its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
