/*
 * Holds the activity_change_mobile_layout tree's LinearLayout root and nineteen child views in
 * final fields: buttons, text views, four InputView44 inputs, and the llEmailTitle, rlEmailValue
 * and rlGAValue containers. Both inflate overloads inflate the layout and hand the root to bind,
 * which can also be called on a view inflated elsewhere. bind checks the nineteen ids in a fixed
 * sequence and builds the instance only when all are found, so every field refers to a view in the
 * bound tree. The first failed lookup stops the sequence and throws with that id's resource name.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.bhex.app.R;
import io.bhex.app.view.InputView44;

public final class ActivityChangeMobileLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout; it is also the view that bind searched for the
   * child ids.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * One of four InputView44 fields. They share a type, so only the id tells them apart, and a
   * swapped id in the layout would still bind without error.
   */
  @NonNull
  public final InputView44 gaVerifyCodeEt;

  @NonNull
  public final TextView getEmailVerifyCode;

  @NonNull
  public final TextView getMobileVerifyCode;

  /**
   * Typed as a LinearLayout container, so the layout must declare this id on a LinearLayout or a
   * subclass; anything else fails in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout llEmailTitle;

  @NonNull
  public final InputView44 mobileVerifyCodeEt;

  /**
   * A TextView, so bind accepts any TextView subclass that the paste id resolves to in the layout.
   */
  @NonNull
  public final TextView paste;

  /**
   * rlEmailValue and rlGAValue must be RelativeLayouts in the layout for the same reason.
   */
  @NonNull
  public final RelativeLayout rlEmailValue;

  @NonNull
  public final RelativeLayout rlGAValue;

  @NonNull
  public final TextView textAccountValue;

  @NonNull
  public final TextView textEmailValue;

  @NonNull
  public final TextView textGATitle;

  @NonNull
  public final TextView tipsContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final InputView44 verifyCodeEtEmail;

  @NonNull
  public final InputView44 verifyCodeEtNew;

  @NonNull
  public final TextView verifyCodeRelaNew;

  /**
   * Only bind calls this, after all nineteen lookups succeed. The parameters follow the same order
   * as the checks there and are stored without further checks.
   */
  private ActivityChangeMobileLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnSure,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull InputView44 gaVerifyCodeEt,
      @NonNull TextView getEmailVerifyCode, @NonNull TextView getMobileVerifyCode,
      @NonNull LinearLayout llEmailTitle, @NonNull InputView44 mobileVerifyCodeEt,
      @NonNull TextView paste, @NonNull RelativeLayout rlEmailValue,
      @NonNull RelativeLayout rlGAValue, @NonNull TextView textAccountValue,
      @NonNull TextView textEmailValue, @NonNull TextView textGATitle,
      @NonNull TextView tipsContent, @NonNull Toolbar toolbar,
      @NonNull InputView44 verifyCodeEtEmail, @NonNull InputView44 verifyCodeEtNew,
      @NonNull TextView verifyCodeRelaNew) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSure = btnSure;
    this.collapsingToolbar = collapsingToolbar;
    this.gaVerifyCodeEt = gaVerifyCodeEt;
    this.getEmailVerifyCode = getEmailVerifyCode;
    this.getMobileVerifyCode = getMobileVerifyCode;
    this.llEmailTitle = llEmailTitle;
    this.mobileVerifyCodeEt = mobileVerifyCodeEt;
    this.paste = paste;
    this.rlEmailValue = rlEmailValue;
    this.rlGAValue = rlGAValue;
    this.textAccountValue = textAccountValue;
    this.textEmailValue = textEmailValue;
    this.textGATitle = textGATitle;
    this.tipsContent = tipsContent;
    this.toolbar = toolbar;
    this.verifyCodeEtEmail = verifyCodeEtEmail;
    this.verifyCodeEtNew = verifyCodeEtNew;
    this.verifyCodeRelaNew = verifyCodeRelaNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeMobileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add the returned root to a
    // hierarchy itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeMobileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned View equal to the new root, which bind needs;
    // parent, when non-null, only provides layout params. attachToParent true with a null parent
    // makes the next line throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_change_mobile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeMobileLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The check order decides which id is reported when several views are absent; appBar is
      // checked first and verify_code_rela_new last.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ga_verify_code_et;
      InputView44 gaVerifyCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (gaVerifyCodeEt == null) {
        break missingId;
      }

      id = R.id.get_email_verify_code;
      TextView getEmailVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (getEmailVerifyCode == null) {
        break missingId;
      }

      id = R.id.get_mobile_verify_code;
      TextView getMobileVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (getMobileVerifyCode == null) {
        break missingId;
      }

      id = R.id.llEmailTitle;
      LinearLayout llEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (llEmailTitle == null) {
        break missingId;
      }

      id = R.id.mobile_verify_code_et;
      InputView44 mobileVerifyCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (mobileVerifyCodeEt == null) {
        break missingId;
      }

      id = R.id.paste;
      TextView paste = ViewBindings.findChildViewById(rootView, id);
      if (paste == null) {
        break missingId;
      }

      id = R.id.rlEmailValue;
      RelativeLayout rlEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (rlEmailValue == null) {
        break missingId;
      }

      id = R.id.rlGAValue;
      RelativeLayout rlGAValue = ViewBindings.findChildViewById(rootView, id);
      if (rlGAValue == null) {
        break missingId;
      }

      id = R.id.textAccountValue;
      TextView textAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (textAccountValue == null) {
        break missingId;
      }

      id = R.id.textEmailValue;
      TextView textEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (textEmailValue == null) {
        break missingId;
      }

      id = R.id.textGATitle;
      TextView textGATitle = ViewBindings.findChildViewById(rootView, id);
      if (textGATitle == null) {
        break missingId;
      }

      id = R.id.tipsContent;
      TextView tipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tipsContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verify_code_et_email;
      InputView44 verifyCodeEtEmail = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEtEmail == null) {
        break missingId;
      }

      id = R.id.verify_code_et_new;
      InputView44 verifyCodeEtNew = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEtNew == null) {
        break missingId;
      }

      id = R.id.verify_code_rela_new;
      TextView verifyCodeRelaNew = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeRelaNew == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown even though every child was found.
      return new ActivityChangeMobileLayoutBinding((LinearLayout) rootView, appBar, btnSure,
          collapsingToolbar, gaVerifyCodeEt, getEmailVerifyCode, getMobileVerifyCode,
          llEmailTitle, mobileVerifyCodeEt, paste, rlEmailValue, rlGAValue, textAccountValue,
          textEmailValue, textGATitle, tipsContent, toolbar, verifyCodeEtEmail, verifyCodeEtNew,
          verifyCodeRelaNew);
    }
    // Example: with only paste absent, the eight lookups before it pass, the ninth sets id to
    // R.id.paste and breaks, and rlEmailValue through verify_code_rela_new are never looked up;
    // the message then ends with paste's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
