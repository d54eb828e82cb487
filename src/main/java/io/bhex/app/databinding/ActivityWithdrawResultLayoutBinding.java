/*
 * Binds the views of the activity_withdraw_result_layout resource to typed final fields, so
 * callers can reach them without their own id lookups. Either inflate overload builds the view
 * tree from that layout and passes its root to bind. bind can also be called directly on a tree
 * inflated elsewhere. It finds each required child by id and hands them all to the private
 * constructor. A missing child aborts the whole binding with an exception naming the absent id, so
 * a returned instance has every field set to a view found below the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.view.TopBar;

public final class ActivityWithdrawResultLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view, private and reached only through getRoot. bind casts the root to
   * LinearLayout, so the layout must have one at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  /**
   * progressA to progressD each bundle a ConstraintLayout container with its own ImageView and
   * TextView. Each view is found by its own id, so callers can change one group's image or text
   * without touching the others.
   */
  @NonNull
  public final ConstraintLayout progressA;

  @NonNull
  public final ImageView progressAImg;

  @NonNull
  public final TextView progressATime;

  @NonNull
  public final ConstraintLayout progressB;

  @NonNull
  public final ImageView progressBImg;

  @NonNull
  public final TextView progressBTime;

  @NonNull
  public final ConstraintLayout progressC;

  @NonNull
  public final ImageView progressCImg;

  @NonNull
  public final TextView progressCTime;

  @NonNull
  public final ConstraintLayout progressD;

  @NonNull
  public final ImageView progressDImg;

  @NonNull
  public final TextView progressDTime;

  @NonNull
  public final RelativeLayout tagRela;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView wdArrivalAmount;

  @NonNull
  public final TextView wdBAddress;

  @NonNull
  public final TextView wdBAddressTitle;

  @NonNull
  public final TextView wdBFee;

  @NonNull
  public final TextView wdBName;

  @NonNull
  public final TextView wdBTag;

  @NonNull
  public final TextView wdResult;

  @NonNull
  public final TextView wdTime;

  @NonNull
  public final RelativeLayout wdTimeRela;

  /**
   * Private, so instances come only from bind, which has already null-checked every view. The
   * constructor itself stores the references without checks.
   */
  private ActivityWithdrawResultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBack, @NonNull ConstraintLayout progressA,
      @NonNull ImageView progressAImg, @NonNull TextView progressATime,
      @NonNull ConstraintLayout progressB, @NonNull ImageView progressBImg,
      @NonNull TextView progressBTime, @NonNull ConstraintLayout progressC,
      @NonNull ImageView progressCImg, @NonNull TextView progressCTime,
      @NonNull ConstraintLayout progressD, @NonNull ImageView progressDImg,
      @NonNull TextView progressDTime, @NonNull RelativeLayout tagRela, @NonNull TopBar topBar,
      @NonNull TextView wdArrivalAmount, @NonNull TextView wdBAddress,
      @NonNull TextView wdBAddressTitle, @NonNull TextView wdBFee, @NonNull TextView wdBName,
      @NonNull TextView wdBTag, @NonNull TextView wdResult, @NonNull TextView wdTime,
      @NonNull RelativeLayout wdTimeRela) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.progressA = progressA;
    this.progressAImg = progressAImg;
    this.progressATime = progressATime;
    this.progressB = progressB;
    this.progressBImg = progressBImg;
    this.progressBTime = progressBTime;
    this.progressC = progressC;
    this.progressCImg = progressCImg;
    this.progressCTime = progressCTime;
    this.progressD = progressD;
    this.progressDImg = progressDImg;
    this.progressDTime = progressDTime;
    this.tagRela = tagRela;
    this.topBar = topBar;
    this.wdArrivalAmount = wdArrivalAmount;
    this.wdBAddress = wdBAddress;
    this.wdBAddressTitle = wdBAddressTitle;
    this.wdBFee = wdBFee;
    this.wdBName = wdBName;
    this.wdBTag = wdBTag;
    this.wdResult = wdResult;
    this.wdTime = wdTime;
    this.wdTimeRela = wdTimeRela;
  }

  /**
   * Returns the LinearLayout passed to bind, typed narrowly so callers can use LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attachment, so the root gets no layout params
   * built from a parent.
   */
  @NonNull
  public static ActivityWithdrawResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the attach branch calls addView
   * on it.
   */
  @NonNull
  public static ActivityWithdrawResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned View is the layout's own root
    // rather than the parent. A non-null parent still lets the inflater build the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_withdraw_result_layout, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout's top view, which bind
      // then casts to LinearLayout.
      parent.addView(root);
    }
    // A missing id surfaces here as a NullPointerException from bind. By then the root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout holding all the required ids, such as one
   * produced by inflate. Lookups run in a fixed order and stop at the first view that is absent.
   */
  @NonNull
  public static ActivityWithdrawResultLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup writes id before searching, so a break out of this labeled block leaves id
    // holding the id that failed. For example, if wdBFee is absent, id equals R.id.wd_b_fee and
    // the views after it are never searched.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches below rootView and returns null rather than throwing when
      // nothing matches. That null is what lets each check redirect to the error path.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.progress_a;
      ConstraintLayout progressA = ViewBindings.findChildViewById(rootView, id);
      if (progressA == null) {
        break missingId;
      }

      id = R.id.progress_a_img;
      ImageView progressAImg = ViewBindings.findChildViewById(rootView, id);
      if (progressAImg == null) {
        break missingId;
      }

      id = R.id.progress_a_time;
      TextView progressATime = ViewBindings.findChildViewById(rootView, id);
      if (progressATime == null) {
        break missingId;
      }

      id = R.id.progress_b;
      ConstraintLayout progressB = ViewBindings.findChildViewById(rootView, id);
      if (progressB == null) {
        break missingId;
      }

      id = R.id.progress_b_img;
      ImageView progressBImg = ViewBindings.findChildViewById(rootView, id);
      if (progressBImg == null) {
        break missingId;
      }

      id = R.id.progress_b_time;
      TextView progressBTime = ViewBindings.findChildViewById(rootView, id);
      if (progressBTime == null) {
        break missingId;
      }

      id = R.id.progress_c;
      ConstraintLayout progressC = ViewBindings.findChildViewById(rootView, id);
      if (progressC == null) {
        break missingId;
      }

      id = R.id.progress_c_img;
      ImageView progressCImg = ViewBindings.findChildViewById(rootView, id);
      if (progressCImg == null) {
        break missingId;
      }

      id = R.id.progress_c_time;
      TextView progressCTime = ViewBindings.findChildViewById(rootView, id);
      if (progressCTime == null) {
        break missingId;
      }

      id = R.id.progress_d;
      ConstraintLayout progressD = ViewBindings.findChildViewById(rootView, id);
      if (progressD == null) {
        break missingId;
      }

      id = R.id.progress_d_img;
      ImageView progressDImg = ViewBindings.findChildViewById(rootView, id);
      if (progressDImg == null) {
        break missingId;
      }

      id = R.id.progress_d_time;
      TextView progressDTime = ViewBindings.findChildViewById(rootView, id);
      if (progressDTime == null) {
        break missingId;
      }

      id = R.id.tagRela;
      RelativeLayout tagRela = ViewBindings.findChildViewById(rootView, id);
      if (tagRela == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.wd_arrival_amount;
      TextView wdArrivalAmount = ViewBindings.findChildViewById(rootView, id);
      if (wdArrivalAmount == null) {
        break missingId;
      }

      id = R.id.wd_b_address;
      TextView wdBAddress = ViewBindings.findChildViewById(rootView, id);
      if (wdBAddress == null) {
        break missingId;
      }

      id = R.id.wd_b_address_title;
      TextView wdBAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (wdBAddressTitle == null) {
        break missingId;
      }

      id = R.id.wd_b_fee;
      TextView wdBFee = ViewBindings.findChildViewById(rootView, id);
      if (wdBFee == null) {
        break missingId;
      }

      id = R.id.wd_b_name;
      TextView wdBName = ViewBindings.findChildViewById(rootView, id);
      if (wdBName == null) {
        break missingId;
      }

      id = R.id.wd_b_tag;
      TextView wdBTag = ViewBindings.findChildViewById(rootView, id);
      if (wdBTag == null) {
        break missingId;
      }

      id = R.id.wd_result;
      TextView wdResult = ViewBindings.findChildViewById(rootView, id);
      if (wdResult == null) {
        break missingId;
      }

      id = R.id.wd_time;
      TextView wdTime = ViewBindings.findChildViewById(rootView, id);
      if (wdTime == null) {
        break missingId;
      }

      id = R.id.wdTimeRela;
      RelativeLayout wdTimeRela = ViewBindings.findChildViewById(rootView, id);
      if (wdTimeRela == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException, not the
      // missing-view error, if the root is another type.
      return new ActivityWithdrawResultLayoutBinding((LinearLayout) rootView, btnBack, progressA,
          progressAImg, progressATime, progressB, progressBImg, progressBTime, progressC,
          progressCImg, progressCTime, progressD, progressDImg, progressDTime, tagRela, topBar,
          wdArrivalAmount, wdBAddress, wdBAddressTitle, wdBFee, wdBName, wdBTag, wdResult, wdTime,
          wdTimeRela);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message points
    // at the layout entry that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers see the same exception type whichever required
    // view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
