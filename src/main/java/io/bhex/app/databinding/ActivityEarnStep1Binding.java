/*
 * Binds the views of the activity_earn_step1 layout to typed fields so callers can reach them
 * without their own findViewById calls. A caller gets an instance through one of the inflate
 * methods, which inflate the layout and hand the root to bind, or calls bind directly on a view
 * tree it already has. bind looks up each required child by id in a fixed order and builds the
 * object only when every one is found. If any lookup fails, it throws with that view's resource
 * name. The object holds no other state; its fields are final and set once in the private
 * constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;

import io.bhex.app.R;
import io.bhex.app.view.TopBar;

/**
 * Holds a reference to the layout root and to 33 child views, one field per id that bind looks up.
 * Every field is final and marked non-null, because bind passes the constructor only views it has
 * already checked against null.
 */
public final class ActivityEarnStep1Binding implements ViewBinding {
  /**
   * The layout root, held as a LinearLayout because bind casts the view it receives to that type;
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bgEarnDetails;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout containerHeader;

  @NonNull
  public final ImageView corner1;

  @NonNull
  public final ImageView corner2;

  @NonNull
  public final ImageView cornerStep1;

  @NonNull
  public final ImageView cornerStep2;

  @NonNull
  public final ImageView cornerStep3;

  /**
   * The shadow container found under the resource id iv_shadow; the field name is the camel-case
   * form of that id.
   */
  @NonNull
  public final ShadowLayout ivShadow;

  /**
   * Typed as a plain View rather than a layout class, so only the View API is available through
   * it.
   */
  @NonNull
  public final View llBackLine;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final TextView textAnnual;

  @NonNull
  public final TextView textAvailableQuota;

  @NonNull
  public final TextView textAvailableQuotaValue;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textEstPay;

  @NonNull
  public final TextView textExpirationDate;

  @NonNull
  public final TextView textInterDay;

  @NonNull
  public final TextView textInterestStartDate;

  @NonNull
  public final TextView textProductInfo;

  @NonNull
  public final TextView textProductTitle;

  @NonNull
  public final TextView textRebateRate;

  @NonNull
  public final TextView textStep;

  @NonNull
  public final TextView textSuscriptionEndDate;

  @NonNull
  public final TextView textTitle1;

  @NonNull
  public final TextView textTitle3;

  /**
   * The app's own TopBar view type, found by the id topBar like the other children.
   */
  @NonNull
  public final TopBar topBar;

  @NonNull
  public final View viewDotted1;

  @NonNull
  public final View viewDotted2;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private so that bind is the only way to build an instance, which keeps the non-null promise on
   * every field. The arguments arrive in the same order bind looks the views up.
   */
  private ActivityEarnStep1Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bgEarnDetails, @NonNull Button btnNext,
      @NonNull ConstraintLayout containerHeader, @NonNull ImageView corner1,
      @NonNull ImageView corner2, @NonNull ImageView cornerStep1, @NonNull ImageView cornerStep2,
      @NonNull ImageView cornerStep3, @NonNull ShadowLayout ivShadow, @NonNull View llBackLine,
      @NonNull LinearLayout llLine, @NonNull LinearLayout llNext, @NonNull TextView textAnnual,
      @NonNull TextView textAvailableQuota, @NonNull TextView textAvailableQuotaValue,
      @NonNull TextView textConfirm, @NonNull TextView textDuration, @NonNull TextView textEstPay,
      @NonNull TextView textExpirationDate, @NonNull TextView textInterDay,
      @NonNull TextView textInterestStartDate, @NonNull TextView textProductInfo,
      @NonNull TextView textProductTitle, @NonNull TextView textRebateRate,
      @NonNull TextView textStep, @NonNull TextView textSuscriptionEndDate,
      @NonNull TextView textTitle1, @NonNull TextView textTitle3, @NonNull TopBar topBar,
      @NonNull View viewDotted1, @NonNull View viewDotted2, @NonNull View viewLine1,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.bgEarnDetails = bgEarnDetails;
    this.btnNext = btnNext;
    this.containerHeader = containerHeader;
    this.corner1 = corner1;
    this.corner2 = corner2;
    this.cornerStep1 = cornerStep1;
    this.cornerStep2 = cornerStep2;
    this.cornerStep3 = cornerStep3;
    this.ivShadow = ivShadow;
    this.llBackLine = llBackLine;
    this.llLine = llLine;
    this.llNext = llNext;
    this.textAnnual = textAnnual;
    this.textAvailableQuota = textAvailableQuota;
    this.textAvailableQuotaValue = textAvailableQuotaValue;
    this.textConfirm = textConfirm;
    this.textDuration = textDuration;
    this.textEstPay = textEstPay;
    this.textExpirationDate = textExpirationDate;
    this.textInterDay = textInterDay;
    this.textInterestStartDate = textInterestStartDate;
    this.textProductInfo = textProductInfo;
    this.textProductTitle = textProductTitle;
    this.textRebateRate = textRebateRate;
    this.textStep = textStep;
    this.textSuscriptionEndDate = textSuscriptionEndDate;
    this.textTitle1 = textTitle1;
    this.textTitle3 = textTitle3;
    this.topBar = topBar;
    this.viewDotted1 = viewDotted1;
    this.viewDotted2 = viewDotted2;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * Returns the same root view passed into bind, which a caller can hand to setContentView or add
   * to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. With no parent, the inflater has nothing to
   * build LayoutParams from, so the root's layout_ attributes are not applied until the view is
   * added somewhere.
   */
  @NonNull
  public static ActivityEarnStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; with true and a null parent, the
   * addView call throws a NullPointerException.
   */
  @NonNull
  public static ActivityEarnStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent but always with attach set to false, so LayoutParams can be built
    // from the parent. When attachToParent is true, the view is added by hand on the next line,
    // and the method returns the binding instead of the parent that inflating with attach set to
    // true would give.
    View root = inflater.inflate(R.layout.activity_earn_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarnStep1Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found, which the error message after the block needs.
    int id;
    // Labeled block that acts as a single failure exit: any null lookup breaks out to the throw
    // below, and the only normal way out is the return at its end.
    missingId: {
      id = R.id.bgEarnDetails;
      // findChildViewById searches the views below rootView and returns the match cast to the type
      // of the variable. A view with this id but of another class fails with a ClassCastException
      // here rather than a null.
      ConstraintLayout bgEarnDetails = ViewBindings.findChildViewById(rootView, id);
      if (bgEarnDetails == null) {
        break missingId;
      }

      id = R.id.btnNext;
      // Each lookup repeats the same three steps: set id first, search, then break on null.
      // Lookups run in a fixed order, so when several views are missing only the first one in this
      // order is reported.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.containerHeader;
      ConstraintLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.corner1;
      ImageView corner1 = ViewBindings.findChildViewById(rootView, id);
      if (corner1 == null) {
        break missingId;
      }

      id = R.id.corner2;
      ImageView corner2 = ViewBindings.findChildViewById(rootView, id);
      if (corner2 == null) {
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

      // Here the resource id is iv_shadow, while the local variable and field are named ivShadow;
      // a change to the id in the layout must be matched here.
      id = R.id.iv_shadow;
      ShadowLayout ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.llBackLine;
      // Looked up as a plain View, so any view class carrying this id satisfies the lookup.
      View llBackLine = ViewBindings.findChildViewById(rootView, id);
      if (llBackLine == null) {
        break missingId;
      }

      id = R.id.llLine;
      LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.llNext;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.textAnnual;
      TextView textAnnual = ViewBindings.findChildViewById(rootView, id);
      if (textAnnual == null) {
        break missingId;
      }

      id = R.id.textAvailableQuota;
      TextView textAvailableQuota = ViewBindings.findChildViewById(rootView, id);
      if (textAvailableQuota == null) {
        break missingId;
      }

      id = R.id.textAvailableQuotaValue;
      TextView textAvailableQuotaValue = ViewBindings.findChildViewById(rootView, id);
      if (textAvailableQuotaValue == null) {
        break missingId;
      }

      id = R.id.textConfirm;
      TextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.textDuration;
      TextView textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      id = R.id.textEstPay;
      TextView textEstPay = ViewBindings.findChildViewById(rootView, id);
      if (textEstPay == null) {
        break missingId;
      }

      id = R.id.textExpirationDate;
      TextView textExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (textExpirationDate == null) {
        break missingId;
      }

      id = R.id.textInterDay;
      TextView textInterDay = ViewBindings.findChildViewById(rootView, id);
      if (textInterDay == null) {
        break missingId;
      }

      id = R.id.textInterestStartDate;
      TextView textInterestStartDate = ViewBindings.findChildViewById(rootView, id);
      if (textInterestStartDate == null) {
        break missingId;
      }

      id = R.id.textProductInfo;
      TextView textProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (textProductInfo == null) {
        break missingId;
      }

      id = R.id.textProductTitle;
      TextView textProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (textProductTitle == null) {
        break missingId;
      }

      id = R.id.textRebateRate;
      TextView textRebateRate = ViewBindings.findChildViewById(rootView, id);
      if (textRebateRate == null) {
        break missingId;
      }

      id = R.id.textStep;
      TextView textStep = ViewBindings.findChildViewById(rootView, id);
      if (textStep == null) {
        break missingId;
      }

      id = R.id.textSuscriptionEndDate;
      TextView textSuscriptionEndDate = ViewBindings.findChildViewById(rootView, id);
      if (textSuscriptionEndDate == null) {
        break missingId;
      }

      id = R.id.textTitle1;
      TextView textTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle1 == null) {
        break missingId;
      }

      id = R.id.textTitle3;
      TextView textTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle3 == null) {
        break missingId;
      }

      id = R.id.topBar;
      // The generic lookup casts to TopBar, so the layout must use that class, or a subclass of
      // it, for this id.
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

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Last lookup; a null here still breaks out with id set to R.id.viewLine2, the same as every
      // earlier step.
      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only after all 33 lookups returned non-null views. The root is cast to
      // LinearLayout, so binding a tree whose root is some other ViewGroup fails here with a
      // ClassCastException.
      return new ActivityEarnStep1Binding((LinearLayout) rootView, bgEarnDetails, btnNext,
          containerHeader, corner1, corner2, cornerStep1, cornerStep2, cornerStep3, ivShadow,
          llBackLine, llLine, llNext, textAnnual, textAvailableQuota, textAvailableQuotaValue,
          textConfirm, textDuration, textEstPay, textExpirationDate, textInterDay,
          textInterestStartDate, textProductInfo, textProductTitle, textRebateRate, textStep,
          textSuscriptionEndDate, textTitle1, textTitle3, topBar, viewDotted1, viewDotted2,
          viewLine1, viewLine2);
    }
    // Turns the saved numeric id into its full resource name, in the form package:id/entry. For
    // example, if textStep were absent, id would hold R.id.textStep and the message would end with
    // the package followed by :id/textStep.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly filled binding; the
    // exception carries the name of the first view that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
