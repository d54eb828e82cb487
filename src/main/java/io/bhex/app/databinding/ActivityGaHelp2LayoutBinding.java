/*
 * Binds activity_ga_help2_layout to an object holding eight child views: the app bar, collapsing
 * toolbar and toolbar, the next-step button, and two image and two text views. Callers inflate
 * through either inflate overload or pass an existing root to bind. Each route ends in bind, which
 * resolves the ids one by one and builds the binding only when none is missing. A failed lookup
 * ends bind with an exception naming the first absent id, so no partly filled binding is ever
 * returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.bhex.app.R;

public final class ActivityGaHelp2LayoutBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot and set from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnNextstep;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView gaBindQrcode;

  @NonNull
  public final TextView gaBindTipsB;

  @NonNull
  public final ImageView gaKeyCopy;

  @NonNull
  public final TextView gaKeystore;

  @NonNull
  public final Toolbar toolbar;

  private ActivityGaHelp2LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnNextstep,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView gaBindQrcode,
      @NonNull TextView gaBindTipsB, @NonNull ImageView gaKeyCopy, @NonNull TextView gaKeystore,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnNextstep = btnNextstep;
    this.collapsingToolbar = collapsingToolbar;
    this.gaBindQrcode = gaBindQrcode;
    this.gaBindTipsB = gaBindTipsB;
    this.gaKeyCopy = gaKeyCopy;
    this.gaKeystore = gaKeystore;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGaHelp2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGaHelp2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root that bind must receive. Attaching
    // happens afterwards only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ga_help2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGaHelp2LayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // The eight lookups run in field order. If ga_bind_qrcode and ga_keystore are both missing, id
    // holds ga_bind_qrcode when the block is left, and that name is reported.
    missingId: {
      id = R.id.appBar;
      // The generic lookup is typed by the assignment, so a view with this id that is not an
      // AppBarLayout throws ClassCastException rather than giving null.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_nextstep;
      Button btnNextstep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextstep == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ga_bind_qrcode;
      ImageView gaBindQrcode = ViewBindings.findChildViewById(rootView, id);
      if (gaBindQrcode == null) {
        break missingId;
      }

      id = R.id.ga_bind_tips_b;
      TextView gaBindTipsB = ViewBindings.findChildViewById(rootView, id);
      if (gaBindTipsB == null) {
        break missingId;
      }

      id = R.id.ga_key_copy;
      ImageView gaKeyCopy = ViewBindings.findChildViewById(rootView, id);
      if (gaKeyCopy == null) {
        break missingId;
      }

      id = R.id.ga_keystore;
      TextView gaKeystore = ViewBindings.findChildViewById(rootView, id);
      if (gaKeystore == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eight views are found; the cast requires a LinearLayout root.
      return new ActivityGaHelp2LayoutBinding((LinearLayout) rootView, appBar, btnNextstep,
          collapsingToolbar, gaBindQrcode, gaBindTipsB, gaKeyCopy, gaKeystore, toolbar);
    }
    // id is the first id whose lookup returned null; getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
