/*
 * Holds typed references to the views of the contract profit-share layout, so callers avoid
 * repeated id lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * looks up each required child by id in a fixed order, wraps the two included sub-layouts in their
 * own binding objects and passes everything to the private constructor. A missing view stops
 * binding with a NullPointerException naming its resource. All fields are final and set once, so
 * one binding describes one inflated view tree.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.view.LeftCenterRadioButton;

public final class ActivityContractProfitShareLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same root object here and to rootView, so both fields
   * refer to one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final CheckBox checkSharePNL;

  /**
   * Wraps the included landscape sub-layout; that binding's own bind resolves its views, and it is
   * called from this class's bind.
   */
  @NonNull
  public final LayoutContractProfitShareLandscapeBinding includeLandscape;

  @NonNull
  public final LayoutContractProfitSharePortraitBinding includePortrait;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LeftCenterRadioButton rbRectangle;

  @NonNull
  public final LeftCenterRadioButton rbSquare;

  @NonNull
  public final RadioGroup rgOrientation;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout shareBoard;

  @NonNull
  public final TextView shareSaveImg;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityContractProfitShareLayoutBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextView btnMore, @NonNull CheckBox checkSharePNL,
      @NonNull LayoutContractProfitShareLandscapeBinding includeLandscape,
      @NonNull LayoutContractProfitSharePortraitBinding includePortrait,
      @NonNull ImageView ivClose, @NonNull LeftCenterRadioButton rbRectangle,
      @NonNull LeftCenterRadioButton rbSquare, @NonNull RadioGroup rgOrientation,
      @NonNull RelativeLayout rootView, @NonNull LinearLayout shareBoard,
      @NonNull TextView shareSaveImg) {
    this.rootView_ = rootView_;
    this.btnMore = btnMore;
    this.checkSharePNL = checkSharePNL;
    this.includeLandscape = includeLandscape;
    this.includePortrait = includePortrait;
    this.ivClose = ivClose;
    this.rbRectangle = rbRectangle;
    this.rbSquare = rbSquare;
    this.rgOrientation = rgOrientation;
    this.rootView = rootView;
    this.shareBoard = shareBoard;
    this.shareSaveImg = shareSaveImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityContractProfitShareLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractProfitShareLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while the add happens below. parent must be non-null whenever attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_contract_profit_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractProfitShareLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    // Lookups run top to bottom, so when several views are absent the reported id is the first in
    // this order; for example, btnMore is reported before ivClose.
    missingId: {
      id = R.id.btnMore;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.checkSharePNL;
      CheckBox checkSharePNL = ViewBindings.findChildViewById(rootView, id);
      if (checkSharePNL == null) {
        break missingId;
      }

      id = R.id.includeLandscape;
      View includeLandscape = ViewBindings.findChildViewById(rootView, id);
      if (includeLandscape == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, before any later id is checked.
      LayoutContractProfitShareLandscapeBinding binding_includeLandscape = LayoutContractProfitShareLandscapeBinding.bind(includeLandscape);

      id = R.id.includePortrait;
      View includePortrait = ViewBindings.findChildViewById(rootView, id);
      if (includePortrait == null) {
        break missingId;
      }
      LayoutContractProfitSharePortraitBinding binding_includePortrait = LayoutContractProfitSharePortraitBinding.bind(includePortrait);

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rbRectangle;
      LeftCenterRadioButton rbRectangle = ViewBindings.findChildViewById(rootView, id);
      if (rbRectangle == null) {
        break missingId;
      }

      id = R.id.rbSquare;
      LeftCenterRadioButton rbSquare = ViewBindings.findChildViewById(rootView, id);
      if (rbSquare == null) {
        break missingId;
      }

      id = R.id.rgOrientation;
      RadioGroup rgOrientation = ViewBindings.findChildViewById(rootView, id);
      if (rgOrientation == null) {
        break missingId;
      }

      // The root itself fills the rootView field instead of an id lookup. This cast runs before
      // shareBoard is looked up, so a root that is not a RelativeLayout throws ClassCastException
      // even if later views are missing.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.shareBoard;
      LinearLayout shareBoard = ViewBindings.findChildViewById(rootView, id);
      if (shareBoard == null) {
        break missingId;
      }

      id = R.id.shareSaveImg;
      TextView shareSaveImg = ViewBindings.findChildViewById(rootView, id);
      if (shareSaveImg == null) {
        break missingId;
      }

      // The same root is cast again for rootView_, so getRoot() and the rootView field return one
      // object.
      return new ActivityContractProfitShareLayoutBinding((RelativeLayout) rootView, btnMore,
          checkSharePNL, binding_includeLandscape, binding_includePortrait, ivClose, rbRectangle,
          rbSquare, rgOrientation, rootView2, shareBoard, shareSaveImg);
    }
    // id still holds the last id tried, which is the one that was not found. getResourceName turns
    // it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
