/*
 * Gives typed access to the views of the activity_earn_redeem2 layout, so callers use fields
 * instead of looking views up by id. Either inflate overload builds the layout and passes its root
 * to bind. bind finds every required child and only then calls the private constructor, and it can
 * also be called directly on a root inflated elsewhere. An instance holds only the view references
 * set at construction, all final and all non-null.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;

import io.bhex.app.R;
import io.bhex.app.view.TopBar;

/**
 * An instance exists only after bind has found all thirteen child views, so none of the public
 * fields is null.
 */
public final class ActivityEarnRedeem2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowLayout bgEarnDetails;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final View llBackLine;

  @NonNull
  public final TextView textRedeemAmount;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitle1;

  @NonNull
  public final TextView textTitle2;

  @NonNull
  public final TextView textTitle4;

  @NonNull
  public final TextView textUserAgreement;

  @NonNull
  public final TextView textValue2;

  @NonNull
  public final TextView textValue4;

  @NonNull
  public final TopBar topBar;

  /**
   * Only bind calls this, and only after every argument has passed its null check, so the
   * references are stored without further checks.
   */
  private ActivityEarnRedeem2Binding(@NonNull LinearLayout rootView,
      @NonNull ShadowLayout bgEarnDetails, @NonNull Button btnNext, @NonNull CheckBox checkBox1,
      @NonNull View llBackLine, @NonNull TextView textRedeemAmount, @NonNull TextView textTitle,
      @NonNull TextView textTitle1, @NonNull TextView textTitle2, @NonNull TextView textTitle4,
      @NonNull TextView textUserAgreement, @NonNull TextView textValue2,
      @NonNull TextView textValue4, @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.bgEarnDetails = bgEarnDetails;
    this.btnNext = btnNext;
    this.checkBox1 = checkBox1;
    this.llBackLine = llBackLine;
    this.textRedeemAmount = textRedeemAmount;
    this.textTitle = textTitle;
    this.textTitle1 = textTitle1;
    this.textTitle2 = textTitle2;
    this.textTitle4 = textTitle4;
    this.textUserAgreement = textUserAgreement;
    this.textValue2 = textValue2;
    this.textValue4 = textValue4;
    this.topBar = topBar;
  }

  /**
   * Returns the LinearLayout root that bind was given, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout attributes that depend on a parent are not applied.
   */
  @NonNull
  public static ActivityEarnRedeem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarnRedeem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attachToRoot stays
    // false so that attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_earn_redeem2, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Checks the views one by one in a fixed order and stops at the first one missing, so only that
   * id is reported even if several are absent. When all are found, rootView is cast to
   * LinearLayout, which throws ClassCastException for any other root type.
   */
  @NonNull
  public static ActivityEarnRedeem2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A break skips the return and jumps to the error path after the block, with id still holding
    // the lookup that failed.
    missingId: {
      id = R.id.bgEarnDetails;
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

      id = R.id.llBackLine;
      View llBackLine = ViewBindings.findChildViewById(rootView, id);
      if (llBackLine == null) {
        break missingId;
      }

      id = R.id.textRedeemAmount;
      TextView textRedeemAmount = ViewBindings.findChildViewById(rootView, id);
      if (textRedeemAmount == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textTitle1;
      TextView textTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle1 == null) {
        break missingId;
      }

      id = R.id.textTitle2;
      TextView textTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle2 == null) {
        break missingId;
      }

      id = R.id.textTitle4;
      TextView textTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle4 == null) {
        break missingId;
      }

      id = R.id.textUserAgreement;
      TextView textUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (textUserAgreement == null) {
        break missingId;
      }

      id = R.id.textValue2;
      TextView textValue2 = ViewBindings.findChildViewById(rootView, id);
      if (textValue2 == null) {
        break missingId;
      }

      id = R.id.textValue4;
      TextView textValue4 = ViewBindings.findChildViewById(rootView, id);
      if (textValue4 == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityEarnRedeem2Binding((LinearLayout) rootView, bgEarnDetails, btnNext,
          checkBox1, llBackLine, textRedeemAmount, textTitle, textTitle1, textTitle2, textTitle4,
          textUserAgreement, textValue2, textValue4, topBar);
    }
    // getResourceName turns the int id into its full name. For example, if btnNext were absent,
    // the block would exit with id = R.id.btnNext and the message would end with a name of the
    // form package:id/btnNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
