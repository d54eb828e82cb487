/*
 * Binds the activity_contract_guide_layout layout, whose root must be a CoordinatorLayout, and
 * exposes fifteen of its descendant views as final fields. The inflate methods inflate the
 * resource and pass the root to bind. bind looks up every required child by ID in a fixed order
 * and stops at the first one that is absent. If all are found, it builds the instance through the
 * private constructor. Otherwise it throws an exception naming the missing ID, so callers never
 * receive a partially bound object.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.bhex.app.R;

public final class ActivityContractGuideLayoutBinding implements ViewBinding {
  /**
   * The root handed to bind, narrowed by its cast to CoordinatorLayout. It is returned unchanged
   * by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * None of the public fields can be null once an instance exists, since bind calls the
   * constructor only after all fifteen lookups succeed.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout constraintTradingGuide;

  @NonNull
  public final ConstraintLayout constraintTradingRules;

  @NonNull
  public final ConstraintLayout constraintTutorialVideo;

  @NonNull
  public final ImageView imageTradingGuide;

  @NonNull
  public final ImageView imageTradingRules;

  @NonNull
  public final ImageView imageTutorialVideo;

  @NonNull
  public final TextView textTradingGuide;

  @NonNull
  public final TextView textTradingGuide2;

  @NonNull
  public final TextView textTradingRules;

  @NonNull
  public final TextView textTradingRules2;

  @NonNull
  public final TextView textTutorialVideo;

  @NonNull
  public final TextView textTutorialVideo2;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this private constructor. It stores its arguments without checking them,
   * leaving the null checks to bind.
   */
  private ActivityContractGuideLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout constraintTradingGuide,
      @NonNull ConstraintLayout constraintTradingRules,
      @NonNull ConstraintLayout constraintTutorialVideo, @NonNull ImageView imageTradingGuide,
      @NonNull ImageView imageTradingRules, @NonNull ImageView imageTutorialVideo,
      @NonNull TextView textTradingGuide, @NonNull TextView textTradingGuide2,
      @NonNull TextView textTradingRules, @NonNull TextView textTradingRules2,
      @NonNull TextView textTutorialVideo, @NonNull TextView textTutorialVideo2,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintTradingGuide = constraintTradingGuide;
    this.constraintTradingRules = constraintTradingRules;
    this.constraintTutorialVideo = constraintTutorialVideo;
    this.imageTradingGuide = imageTradingGuide;
    this.imageTradingRules = imageTradingRules;
    this.imageTutorialVideo = imageTutorialVideo;
    this.textTradingGuide = textTradingGuide;
    this.textTradingGuide2 = textTradingGuide2;
    this.textTradingRules = textTradingRules;
    this.textTradingRules2 = textTradingRules2;
    this.textTutorialVideo = textTutorialVideo;
    this.textTutorialVideo2 = textTutorialVideo2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not applied against a container, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the inflater returns the layout's own root, which bind
    // expects, rather than the parent. Attaching, when requested, happens separately below.
    View root = inflater.inflate(R.layout.activity_contract_guide_layout, parent, false);
    // A true attachToParent with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractGuideLayoutBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its value survives a break and identifies the failed
    // lookup.
    int id;
    // For each view, the ID is stored before its lookup, and a null result breaks out of the
    // block. For instance, if the first twelve views resolve but textTutorialVideo does not, id is
    // R.id.textTutorialVideo when control leaves the block.
    missingId: {
      id = R.id.appBar;
      // Searches below rootView. A view found with the right ID but an incompatible class fails
      // the implicit cast on assignment instead of producing the missing-ID message.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.constraintTradingGuide;
      ConstraintLayout constraintTradingGuide = ViewBindings.findChildViewById(rootView, id);
      if (constraintTradingGuide == null) {
        break missingId;
      }

      id = R.id.constraintTradingRules;
      ConstraintLayout constraintTradingRules = ViewBindings.findChildViewById(rootView, id);
      if (constraintTradingRules == null) {
        break missingId;
      }

      id = R.id.constraintTutorialVideo;
      ConstraintLayout constraintTutorialVideo = ViewBindings.findChildViewById(rootView, id);
      if (constraintTutorialVideo == null) {
        break missingId;
      }

      id = R.id.imageTradingGuide;
      ImageView imageTradingGuide = ViewBindings.findChildViewById(rootView, id);
      if (imageTradingGuide == null) {
        break missingId;
      }

      id = R.id.imageTradingRules;
      ImageView imageTradingRules = ViewBindings.findChildViewById(rootView, id);
      if (imageTradingRules == null) {
        break missingId;
      }

      id = R.id.imageTutorialVideo;
      ImageView imageTutorialVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageTutorialVideo == null) {
        break missingId;
      }

      id = R.id.textTradingGuide;
      TextView textTradingGuide = ViewBindings.findChildViewById(rootView, id);
      if (textTradingGuide == null) {
        break missingId;
      }

      id = R.id.textTradingGuide2;
      TextView textTradingGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (textTradingGuide2 == null) {
        break missingId;
      }

      id = R.id.textTradingRules;
      TextView textTradingRules = ViewBindings.findChildViewById(rootView, id);
      if (textTradingRules == null) {
        break missingId;
      }

      id = R.id.textTradingRules2;
      TextView textTradingRules2 = ViewBindings.findChildViewById(rootView, id);
      if (textTradingRules2 == null) {
        break missingId;
      }

      id = R.id.textTutorialVideo;
      TextView textTutorialVideo = ViewBindings.findChildViewById(rootView, id);
      if (textTutorialVideo == null) {
        break missingId;
      }

      id = R.id.textTutorialVideo2;
      TextView textTutorialVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (textTutorialVideo2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout. Argument order must
      // match the constructor, because neighbouring parameters such as the TextViews share a type,
      // and a swap would compile silently.
      return new ActivityContractGuideLayoutBinding((CoordinatorLayout) rootView, appBar,
          collapsingToolbar, constraintTradingGuide, constraintTradingRules,
          constraintTutorialVideo, imageTradingGuide, imageTradingRules, imageTutorialVideo,
          textTradingGuide, textTradingGuide2, textTradingRules, textTradingRules2,
          textTutorialVideo, textTutorialVideo2, toolbar);
    }
    // Only a break reaches here. The numeric ID is converted to its resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing preserves the @NonNull return. Only the first missing ID in lookup order is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
