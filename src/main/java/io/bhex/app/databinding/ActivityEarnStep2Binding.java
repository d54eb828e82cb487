/*
 * Gives typed access to the views of the activity_earn_step2 layout, whose root is a LinearLayout.
 * Both inflate overloads inflate that layout and hand the root to bind, which looks up each
 * required child by resource id in a fixed order. If every lookup succeeds, bind passes all the
 * views to the private constructor. Otherwise it throws a NullPointerException naming the first id
 * it could not find. Each reference is final and set once, so a binding always reflects the view
 * tree it was built from and must be rebuilt after a fresh inflate.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;

import io.bhex.app.R;
import io.bhex.app.view.TopBar;

/**
 * Instances are only created by bind, so every public field is non-null on any binding a caller
 * receives.
 */
public final class ActivityEarnStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowLayout bgEarnDetails;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBoxSubAgreement;

  @NonNull
  public final ImageView corner1;

  @NonNull
  public final ImageView corner2;

  @NonNull
  public final ImageView ivTips;

  /**
   * Typed as plain View, so the layout may use any View subclass for this id without breaking the
   * lookup in bind.
   */
  @NonNull
  public final View llBackLine;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final RelativeLayout rv7day;

  /**
   * This id is distinct from the one behind rvApy; bind requires both, each found by its own
   * lookup.
   */
  @NonNull
  public final RelativeLayout rvAPY;

  /**
   * Both this field and rvAPY must exist in the layout; folding them into one view would make one
   * of the two lookups in bind fail.
   */
  @NonNull
  public final RelativeLayout rvApy;

  @NonNull
  public final RelativeLayout rvCoupons;

  @NonNull
  public final RelativeLayout rvDuration;

  @NonNull
  public final RelativeLayout rvInterestStartDate;

  @NonNull
  public final RelativeLayout rvTextExpirationDate;

  @NonNull
  public final TextView text7day;

  @NonNull
  public final TextView text7dayValue;

  @NonNull
  public final TextView textAPYVoucher;

  @NonNull
  public final TextView textAPYVoucherValue;

  @NonNull
  public final TextView textAnnualizedTitle;

  @NonNull
  public final TextView textAnnualizedValue;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textDuaration;

  @NonNull
  public final TextView textDuarationValue;

  @NonNull
  public final TextView textEarnTypeTilte;

  @NonNull
  public final TextView textEarnTypeValue;

  @NonNull
  public final TextView textExpirationDateTitle;

  @NonNull
  public final TextView textExpirationDateValue;

  @NonNull
  public final TextView textInterestStartDateTitle;

  @NonNull
  public final TextView textInterestStartDateValue;

  @NonNull
  public final TextView textRebateRate;

  @NonNull
  public final TextView textSubscribedAmountTitle;

  @NonNull
  public final TextView textSubscribedAmountValue;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textUserAgreement;

  /**
   * Uses the app's own TopBar type, so the view with this id must be a TopBar or the assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvAvalib;

  @NonNull
  public final TextView tvNewText;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Stores each argument without checking it; bind has already rejected nulls. Many parameters
   * share the TextView type, so swapping two of them here or in the call from bind would still
   * compile but would wire the wrong views. Keep the parameter order, the assignments and that
   * call in step.
   */
  private ActivityEarnStep2Binding(@NonNull LinearLayout rootView,
      @NonNull ShadowLayout bgEarnDetails, @NonNull Button btnNext, @NonNull CheckBox checkBox1,
      @NonNull CheckBox checkBoxSubAgreement, @NonNull ImageView corner1, @NonNull ImageView corner2,
      @NonNull ImageView ivTips, @NonNull View llBackLine, @NonNull LinearLayout llLine,
      @NonNull RelativeLayout rv7day, @NonNull RelativeLayout rvAPY, @NonNull RelativeLayout rvApy,
      @NonNull RelativeLayout rvCoupons, @NonNull RelativeLayout rvDuration,
      @NonNull RelativeLayout rvInterestStartDate, @NonNull RelativeLayout rvTextExpirationDate,
      @NonNull TextView text7day, @NonNull TextView text7dayValue, @NonNull TextView textAPYVoucher,
      @NonNull TextView textAPYVoucherValue, @NonNull TextView textAnnualizedTitle,
      @NonNull TextView textAnnualizedValue, @NonNull TextView textConfirm,
      @NonNull TextView textDuaration, @NonNull TextView textDuarationValue,
      @NonNull TextView textEarnTypeTilte, @NonNull TextView textEarnTypeValue,
      @NonNull TextView textExpirationDateTitle, @NonNull TextView textExpirationDateValue,
      @NonNull TextView textInterestStartDateTitle, @NonNull TextView textInterestStartDateValue,
      @NonNull TextView textRebateRate, @NonNull TextView textSubscribedAmountTitle,
      @NonNull TextView textSubscribedAmountValue, @NonNull TextView textTitle,
      @NonNull TextView textUserAgreement, @NonNull TopBar topBar, @NonNull TextView tvAvalib,
      @NonNull TextView tvNewText, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.bgEarnDetails = bgEarnDetails;
    this.btnNext = btnNext;
    this.checkBox1 = checkBox1;
    this.checkBoxSubAgreement = checkBoxSubAgreement;
    this.corner1 = corner1;
    this.corner2 = corner2;
    this.ivTips = ivTips;
    this.llBackLine = llBackLine;
    this.llLine = llLine;
    this.rv7day = rv7day;
    this.rvAPY = rvAPY;
    this.rvApy = rvApy;
    this.rvCoupons = rvCoupons;
    this.rvDuration = rvDuration;
    this.rvInterestStartDate = rvInterestStartDate;
    this.rvTextExpirationDate = rvTextExpirationDate;
    this.text7day = text7day;
    this.text7dayValue = text7dayValue;
    this.textAPYVoucher = textAPYVoucher;
    this.textAPYVoucherValue = textAPYVoucherValue;
    this.textAnnualizedTitle = textAnnualizedTitle;
    this.textAnnualizedValue = textAnnualizedValue;
    this.textConfirm = textConfirm;
    this.textDuaration = textDuaration;
    this.textDuarationValue = textDuarationValue;
    this.textEarnTypeTilte = textEarnTypeTilte;
    this.textEarnTypeValue = textEarnTypeValue;
    this.textExpirationDateTitle = textExpirationDateTitle;
    this.textExpirationDateValue = textExpirationDateValue;
    this.textInterestStartDateTitle = textInterestStartDateTitle;
    this.textInterestStartDateValue = textInterestStartDateValue;
    this.textRebateRate = textRebateRate;
    this.textSubscribedAmountTitle = textSubscribedAmountTitle;
    this.textSubscribedAmountValue = textSubscribedAmountValue;
    this.textTitle = textTitle;
    this.textUserAgreement = textUserAgreement;
    this.topBar = topBar;
    this.tvAvalib = tvAvalib;
    this.tvNewText = tvNewText;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root captured at bind time, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static ActivityEarnStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build the layout's root layout_ attributes
    // against, so those attributes are not applied to the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarnStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the parent generate layout params for the
    // root. It also keeps the return value as the layout root: with attach set to true, inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_earn_step2, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly. A null parent with true here throws at that call, before any binding work starts.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only once the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEarnStep2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error message.
    int id;
    // The success path returns from inside this labelled block, so the code after it runs only
    // when some break has fired. At that point id holds the id that failed.
    missingId: {
      id = R.id.bgEarnDetails;
      // The lookup searches beneath rootView. Its result is typed by the local variable's declared
      // type, so a view of the wrong class with this id fails at the assignment rather than
      // returning null.
      ShadowLayout bgEarnDetails = ViewBindings.findChildViewById(rootView, id);
      if (bgEarnDetails == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.checkBox1;
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.checkBoxSubAgreement;
      CheckBox checkBoxSubAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSubAgreement == null) {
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

      // The resource name iv_tips differs in form from the field name ivTips. Renaming the id in
      // the layout means changing this R.id reference, not the field.
      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.llBackLine;
      View llBackLine = ViewBindings.findChildViewById(rootView, id);
      if (llBackLine == null) {
        break missingId;
      }

      id = R.id.llLine;
      LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.rv_7day;
      RelativeLayout rv7day = ViewBindings.findChildViewById(rootView, id);
      if (rv7day == null) {
        break missingId;
      }

      // rv_APY and rv_apy are separate resource ids, and each must resolve to a view of its own.
      id = R.id.rv_APY;
      RelativeLayout rvAPY = ViewBindings.findChildViewById(rootView, id);
      if (rvAPY == null) {
        break missingId;
      }

      id = R.id.rv_apy;
      RelativeLayout rvApy = ViewBindings.findChildViewById(rootView, id);
      if (rvApy == null) {
        break missingId;
      }

      id = R.id.rv_coupons;
      RelativeLayout rvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupons == null) {
        break missingId;
      }

      id = R.id.rv_duration;
      RelativeLayout rvDuration = ViewBindings.findChildViewById(rootView, id);
      if (rvDuration == null) {
        break missingId;
      }

      id = R.id.rv_InterestStartDate;
      RelativeLayout rvInterestStartDate = ViewBindings.findChildViewById(rootView, id);
      if (rvInterestStartDate == null) {
        break missingId;
      }

      id = R.id.rv_textExpirationDate;
      RelativeLayout rvTextExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (rvTextExpirationDate == null) {
        break missingId;
      }

      id = R.id.text7day;
      TextView text7day = ViewBindings.findChildViewById(rootView, id);
      if (text7day == null) {
        break missingId;
      }

      // The resource name text7day_value maps to the field text7dayValue. As elsewhere, only the
      // R.id reference has to match the layout.
      id = R.id.text7day_value;
      TextView text7dayValue = ViewBindings.findChildViewById(rootView, id);
      if (text7dayValue == null) {
        break missingId;
      }

      id = R.id.textAPYVoucher;
      TextView textAPYVoucher = ViewBindings.findChildViewById(rootView, id);
      if (textAPYVoucher == null) {
        break missingId;
      }

      id = R.id.textAPYVoucherValue;
      TextView textAPYVoucherValue = ViewBindings.findChildViewById(rootView, id);
      if (textAPYVoucherValue == null) {
        break missingId;
      }

      id = R.id.textAnnualizedTitle;
      TextView textAnnualizedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAnnualizedTitle == null) {
        break missingId;
      }

      id = R.id.textAnnualizedValue;
      TextView textAnnualizedValue = ViewBindings.findChildViewById(rootView, id);
      if (textAnnualizedValue == null) {
        break missingId;
      }

      id = R.id.textConfirm;
      TextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.textDuaration;
      TextView textDuaration = ViewBindings.findChildViewById(rootView, id);
      if (textDuaration == null) {
        break missingId;
      }

      id = R.id.textDuarationValue;
      TextView textDuarationValue = ViewBindings.findChildViewById(rootView, id);
      if (textDuarationValue == null) {
        break missingId;
      }

      // The lookup order only decides which id is reported when several are missing. For example,
      // if both this id and textTitle were absent, only this one would appear in the error,
      // because it is checked first.
      id = R.id.textEarnTypeTilte;
      TextView textEarnTypeTilte = ViewBindings.findChildViewById(rootView, id);
      if (textEarnTypeTilte == null) {
        break missingId;
      }

      id = R.id.textEarnTypeValue;
      TextView textEarnTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (textEarnTypeValue == null) {
        break missingId;
      }

      id = R.id.textExpirationDateTitle;
      TextView textExpirationDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textExpirationDateTitle == null) {
        break missingId;
      }

      id = R.id.textExpirationDateValue;
      TextView textExpirationDateValue = ViewBindings.findChildViewById(rootView, id);
      if (textExpirationDateValue == null) {
        break missingId;
      }

      id = R.id.textInterestStartDateTitle;
      TextView textInterestStartDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInterestStartDateTitle == null) {
        break missingId;
      }

      id = R.id.textInterestStartDateValue;
      TextView textInterestStartDateValue = ViewBindings.findChildViewById(rootView, id);
      if (textInterestStartDateValue == null) {
        break missingId;
      }

      id = R.id.textRebateRate;
      TextView textRebateRate = ViewBindings.findChildViewById(rootView, id);
      if (textRebateRate == null) {
        break missingId;
      }

      id = R.id.textSubscribedAmountTitle;
      TextView textSubscribedAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubscribedAmountTitle == null) {
        break missingId;
      }

      id = R.id.textSubscribedAmountValue;
      TextView textSubscribedAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (textSubscribedAmountValue == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textUserAgreement;
      TextView textUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (textUserAgreement == null) {
        break missingId;
      }

      id = R.id.topBar;
      // If the layout declares this id on a view that is not a TopBar, this assignment throws
      // ClassCastException instead of taking the missing-view path.
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_avalib;
      TextView tvAvalib = ViewBindings.findChildViewById(rootView, id);
      if (tvAvalib == null) {
        break missingId;
      }

      id = R.id.tv_new_text;
      TextView tvNewText = ViewBindings.findChildViewById(rootView, id);
      if (tvNewText == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      // Typed as View, so any view class carrying viewLine1 satisfies the check; only its absence
      // triggers the break.
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      // This is the last lookup; passing it means every required view was found and construction
      // can proceed.
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a LinearLayout therefore
      // passes every check and then fails with ClassCastException, not with the missing-view
      // message. The argument order must mirror the constructor's parameter list exactly.
      return new ActivityEarnStep2Binding((LinearLayout) rootView, bgEarnDetails, btnNext,
          checkBox1, checkBoxSubAgreement, corner1, corner2, ivTips, llBackLine, llLine, rv7day,
          rvAPY, rvApy, rvCoupons, rvDuration, rvInterestStartDate, rvTextExpirationDate, text7day,
          text7dayValue, textAPYVoucher, textAPYVoucherValue, textAnnualizedTitle,
          textAnnualizedValue, textConfirm, textDuaration, textDuarationValue, textEarnTypeTilte,
          textEarnTypeValue, textExpirationDateTitle, textExpirationDateValue,
          textInterestStartDateTitle, textInterestStartDateValue, textRebateRate,
          textSubscribedAmountTitle, textSubscribedAmountValue, textTitle, textUserAgreement,
          topBar, tvAvalib, tvNewText, viewLine1, viewLine2);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing corner2 is reported by the name of the R.id.corner2 entry rather than by a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is thrown directly rather than returning null, so callers of bind
    // or inflate never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
