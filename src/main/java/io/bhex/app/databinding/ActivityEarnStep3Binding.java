/*
 * Binds the activity_earn_step3 layout to sixteen typed view fields plus its LinearLayout root.
 * Both inflate overloads inflate the layout and hand the root to bind, which is the single place
 * an instance is built through the private constructor. bind looks each view up by id in a fixed
 * order and stops at the first one that is absent, throwing a NullPointerException that names that
 * id, so every returned instance has all fields set. The fields are final references; the views
 * they point to keep their own mutable state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.view.TopBar;

public final class ActivityEarnStep3Binding implements ViewBinding {
  /**
   * The layout's root view as cast in bind; getRoot returns it, and a root of any other type fails
   * with ClassCastException in bind before it can reach this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView cornerStep1;

  @NonNull
  public final ImageView cornerStep2;

  @NonNull
  public final ImageView cornerStep3;

  @NonNull
  public final ImageView cornerStep4;

  @NonNull
  public final TextView textCreateTime;

  @NonNull
  public final TextView textExpiration;

  @NonNull
  public final TextView textExpirationTitle;

  @NonNull
  public final TextView textFirstDate;

  @NonNull
  public final TextView textInterestStart;

  @NonNull
  public final TextView textRepayment;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final View viewDotted1;

  @NonNull
  public final View viewDotted2;

  @NonNull
  public final View viewDotted3;

  /**
   * Only bind calls this, after all lookups have succeeded; the arguments are stored as given with
   * no further checks.
   */
  private ActivityEarnStep3Binding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnNext, @NonNull ImageView cornerStep1, @NonNull ImageView cornerStep2,
      @NonNull ImageView cornerStep3, @NonNull ImageView cornerStep4,
      @NonNull TextView textCreateTime, @NonNull TextView textExpiration,
      @NonNull TextView textExpirationTitle, @NonNull TextView textFirstDate,
      @NonNull TextView textInterestStart, @NonNull TextView textRepayment, @NonNull TopBar topBar,
      @NonNull View viewDotted1, @NonNull View viewDotted2, @NonNull View viewDotted3) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.cornerStep1 = cornerStep1;
    this.cornerStep2 = cornerStep2;
    this.cornerStep3 = cornerStep3;
    this.cornerStep4 = cornerStep4;
    this.textCreateTime = textCreateTime;
    this.textExpiration = textExpiration;
    this.textExpirationTitle = textExpirationTitle;
    this.textFirstDate = textFirstDate;
    this.textInterestStart = textInterestStart;
    this.textRepayment = textRepayment;
    this.topBar = topBar;
    this.viewDotted1 = viewDotted1;
    this.viewDotted2 = viewDotted2;
    this.viewDotted3 = viewDotted3;
  }

  /**
   * Narrows the ViewBinding return type, so callers receive the LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityEarnStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarnStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build layout params that fit it; attachToRoot
    // stays false so the inflated root itself is returned rather than the parent.
    View root = inflater.inflate(R.layout.activity_earn_step3, parent, false);
    // A true attachToParent requires a non-null parent because addView is called on it; the root
    // is added before bind runs, so a missing child still throws with the root already inside the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root, not only one from inflate; a null from ViewBindings.findChildViewById counts
   * as missing.
   */
  @NonNull
  public static ActivityEarnStep3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before every lookup so that after a break it names the view not found; e.g.
      // with btnCancel and btnNext present but cornerStep1 absent, the block exits holding
      // R.id.cornerStep1.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cornerStep1;
      ImageView cornerStep1 = ViewBindings.findChildViewById(rootView, id);
      if (cornerStep1 == null) {
        break missingId;
      }

      id = R.id.cornerStep2;
      ImageView cornerStep2 = ViewBindings.findChildViewById(rootView, id);
      if (cornerStep2 == null) {
        break missingId;
      }

      id = R.id.cornerStep3;
      ImageView cornerStep3 = ViewBindings.findChildViewById(rootView, id);
      if (cornerStep3 == null) {
        break missingId;
      }

      id = R.id.cornerStep4;
      ImageView cornerStep4 = ViewBindings.findChildViewById(rootView, id);
      if (cornerStep4 == null) {
        break missingId;
      }

      id = R.id.textCreateTime;
      TextView textCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (textCreateTime == null) {
        break missingId;
      }

      id = R.id.textExpiration;
      TextView textExpiration = ViewBindings.findChildViewById(rootView, id);
      if (textExpiration == null) {
        break missingId;
      }

      id = R.id.textExpirationTitle;
      TextView textExpirationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textExpirationTitle == null) {
        break missingId;
      }

      id = R.id.textFirstDate;
      TextView textFirstDate = ViewBindings.findChildViewById(rootView, id);
      if (textFirstDate == null) {
        break missingId;
      }

      id = R.id.textInterestStart;
      TextView textInterestStart = ViewBindings.findChildViewById(rootView, id);
      if (textInterestStart == null) {
        break missingId;
      }

      id = R.id.textRepayment;
      TextView textRepayment = ViewBindings.findChildViewById(rootView, id);
      if (textRepayment == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.viewDotted1;
      View viewDotted1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDotted1 == null) {
        break missingId;
      }

      id = R.id.viewDotted2;
      View viewDotted2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDotted2 == null) {
        break missingId;
      }

      id = R.id.viewDotted3;
      View viewDotted3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDotted3 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new ActivityEarnStep3Binding((LinearLayout) rootView, btnCancel, btnNext, cornerStep1,
          cornerStep2, cornerStep3, cornerStep4, textCreateTime, textExpiration,
          textExpirationTitle, textFirstDate, textInterestStart, textRepayment, topBar,
          viewDotted1, viewDotted2, viewDotted3);
    }
    // getResourceName yields the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here at bind time means a layout lacking any of these views is caught before a field
    // is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
