/*
 * Holds direct, typed references to the views of the withdraw-coin screen layout. The two inflate
 * methods build the view tree from R.layout.activity_withdraw_coin_layout and hand its root to
 * bind. bind looks up each child by id in a fixed order, wraps three included sub-layouts in their
 * own binding classes, and stops at the first absent id with a NullPointerException naming that
 * id. Every field is final and set only by the private constructor, which only bind calls, so a
 * returned binding never holds a null reference. The root must be a RelativeLayout, because bind
 * casts it.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.view.StepView;
import io.bhex.app.view.TopBar;

public final class ActivityWithdrawCoinLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same object passed to bind, cast
   * to RelativeLayout there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View because bind looks it up without a narrower type. Any view class
   * placed under R.id.address_btn_divider will bind here.
   */
  @NonNull
  public final View addressBtnDivider;

  @NonNull
  public final TextView addressMark;

  @NonNull
  public final TextView assetToken;

  @NonNull
  public final TextView assetTokenFullname;

  @NonNull
  public final ImageView btnAddressHistory;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final LinearLayout btnWithdrawLinear;

  /**
   * A nested binding rather than a View. bind finds the include's root under R.id.chainsTypeView
   * and passes it to ChainTypeSelectLayoutBinding.bind, so its own child views are reached through
   * this object.
   */
  @NonNull
  public final ChainTypeSelectLayoutBinding chainsTypeView;

  @NonNull
  public final RelativeLayout feeRangeLinear;

  /**
   * Nested binding for the view found under R.id.finance_passwd_view, built by
   * FinancePasswdLayoutBinding.bind inside this class's bind.
   */
  @NonNull
  public final FinancePasswdLayoutBinding financePasswdView;

  /**
   * Nested binding for the view found under R.id.idcard_view, built by
   * CheckIdcardLayoutBinding.bind inside this class's bind.
   */
  @NonNull
  public final CheckIdcardLayoutBinding idcardView;

  @NonNull
  public final CheckBox noTag;

  @NonNull
  public final EditText remark;

  @NonNull
  public final RelativeLayout remarkRela;

  @NonNull
  public final TextView riskyAssets;

  @NonNull
  public final LinearLayout riskyAssetsLinear;

  @NonNull
  public final TextView riskyAssetsTipsIcon;

  @NonNull
  public final RelativeLayout selectTokenRela;

  @NonNull
  public final TextView speedFast;

  @NonNull
  public final CheckBox speedSwitch;

  @NonNull
  public final TextView speedUltrafast;

  /**
   * Project view type io.bhex.app.view.StepView, looked up under R.id.stepView. The view at that
   * id must be of this class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final StepView stepView;

  @NonNull
  public final TextView stepViewMaxTxt;

  @NonNull
  public final TextView stepViewMinTxt;

  @NonNull
  public final LinearLayout tagLinear;

  @NonNull
  public final TextView tagTips;

  /**
   * The field name follows the id spelling token_arravle_amount_rela used in bind. The layout must
   * keep that exact id, or bind stops there with the missing-id exception.
   */
  @NonNull
  public final RelativeLayout tokenArravleAmountRela;

  @NonNull
  public final EditText tokenArrivalAmountEt;

  @NonNull
  public final TextView tokenArrivalAmountUnit;

  /**
   * Looked up under R.id.token_avaliable_amount. The spelling must match the layout id exactly for
   * the lookup to succeed.
   */
  @NonNull
  public final TextView tokenAvaliableAmount;

  @NonNull
  public final TextView tokenAvaliableAmountTitle;

  @NonNull
  public final EditText tokenWithdrawAddressEt;

  @NonNull
  public final RelativeLayout tokenWithdrawAddressRela;

  @NonNull
  public final EditText tokenWithdrawAmountEt;

  @NonNull
  public final RelativeLayout tokenWithdrawAmountRela;

  @NonNull
  public final TextView tokenWithdrawAmountUnit;

  @NonNull
  public final TextView tokenWithdrawFeeEdit;

  @NonNull
  public final RelativeLayout tokenWithdrawFeeRela;

  @NonNull
  public final TextView tokenWithdrawFeeUnit;

  /**
   * Project view type io.bhex.app.view.TopBar, found under R.id.topBar. As with StepView, the
   * declared class must match the view in the layout.
   */
  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView withdrawAll;

  @NonNull
  public final RelativeLayout withdrawProgressRela;

  @NonNull
  public final EditText withdrawTagEt;

  @NonNull
  public final TextView withdrawTips;

  /**
   * One of several tip TextViews, each bound to its own id, such as withdraw_tips_a here. Like
   * every field, it is fixed for the life of the binding.
   */
  @NonNull
  public final TextView withdrawTipsA;

  @NonNull
  public final TextView withdrawTipsB;

  @NonNull
  public final TextView withdrawTipsC;

  @NonNull
  public final TextView withdrawTipsErcToken;

  @NonNull
  public final TextView withdrawTipsEth;

  @NonNull
  public final TextView withdrawTipsTitle;

  @NonNull
  public final TextView withdrawTipsZec;

  /**
   * Private, so bind is the only way to obtain an instance. Many parameters share a type, for
   * example dozens of TextViews. A reordered argument list here or in bind would still compile but
   * would wire views to the wrong fields, so the two orders must stay in step.
   */
  private ActivityWithdrawCoinLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View addressBtnDivider, @NonNull TextView addressMark, @NonNull TextView assetToken,
      @NonNull TextView assetTokenFullname, @NonNull ImageView btnAddressHistory,
      @NonNull ImageView btnScan, @NonNull Button btnWithdraw,
      @NonNull LinearLayout btnWithdrawLinear,
      @NonNull ChainTypeSelectLayoutBinding chainsTypeView,
      @NonNull RelativeLayout feeRangeLinear,
      @NonNull FinancePasswdLayoutBinding financePasswdView,
      @NonNull CheckIdcardLayoutBinding idcardView, @NonNull CheckBox noTag,
      @NonNull EditText remark, @NonNull RelativeLayout remarkRela, @NonNull TextView riskyAssets,
      @NonNull LinearLayout riskyAssetsLinear, @NonNull TextView riskyAssetsTipsIcon,
      @NonNull RelativeLayout selectTokenRela, @NonNull TextView speedFast,
      @NonNull CheckBox speedSwitch, @NonNull TextView speedUltrafast, @NonNull StepView stepView,
      @NonNull TextView stepViewMaxTxt, @NonNull TextView stepViewMinTxt,
      @NonNull LinearLayout tagLinear, @NonNull TextView tagTips,
      @NonNull RelativeLayout tokenArravleAmountRela, @NonNull EditText tokenArrivalAmountEt,
      @NonNull TextView tokenArrivalAmountUnit, @NonNull TextView tokenAvaliableAmount,
      @NonNull TextView tokenAvaliableAmountTitle, @NonNull EditText tokenWithdrawAddressEt,
      @NonNull RelativeLayout tokenWithdrawAddressRela, @NonNull EditText tokenWithdrawAmountEt,
      @NonNull RelativeLayout tokenWithdrawAmountRela, @NonNull TextView tokenWithdrawAmountUnit,
      @NonNull TextView tokenWithdrawFeeEdit, @NonNull RelativeLayout tokenWithdrawFeeRela,
      @NonNull TextView tokenWithdrawFeeUnit, @NonNull TopBar topBar,
      @NonNull TextView withdrawAll, @NonNull RelativeLayout withdrawProgressRela,
      @NonNull EditText withdrawTagEt, @NonNull TextView withdrawTips,
      @NonNull TextView withdrawTipsA, @NonNull TextView withdrawTipsB,
      @NonNull TextView withdrawTipsC, @NonNull TextView withdrawTipsErcToken,
      @NonNull TextView withdrawTipsEth, @NonNull TextView withdrawTipsTitle,
      @NonNull TextView withdrawTipsZec) {
    // The root is stored separately from the named children so getRoot can return it without any
    // lookup.
    this.rootView = rootView;
    this.addressBtnDivider = addressBtnDivider;
    this.addressMark = addressMark;
    this.assetToken = assetToken;
    this.assetTokenFullname = assetTokenFullname;
    this.btnAddressHistory = btnAddressHistory;
    this.btnScan = btnScan;
    this.btnWithdraw = btnWithdraw;
    this.btnWithdrawLinear = btnWithdrawLinear;
    // Stores the nested binding object, not the include's root View. That root is reachable
    // through the nested binding's own getRoot.
    this.chainsTypeView = chainsTypeView;
    this.feeRangeLinear = feeRangeLinear;
    this.financePasswdView = financePasswdView;
    this.idcardView = idcardView;
    this.noTag = noTag;
    this.remark = remark;
    this.remarkRela = remarkRela;
    this.riskyAssets = riskyAssets;
    this.riskyAssetsLinear = riskyAssetsLinear;
    this.riskyAssetsTipsIcon = riskyAssetsTipsIcon;
    this.selectTokenRela = selectTokenRela;
    this.speedFast = speedFast;
    this.speedSwitch = speedSwitch;
    this.speedUltrafast = speedUltrafast;
    this.stepView = stepView;
    this.stepViewMaxTxt = stepViewMaxTxt;
    this.stepViewMinTxt = stepViewMinTxt;
    this.tagLinear = tagLinear;
    this.tagTips = tagTips;
    this.tokenArravleAmountRela = tokenArravleAmountRela;
    this.tokenArrivalAmountEt = tokenArrivalAmountEt;
    this.tokenArrivalAmountUnit = tokenArrivalAmountUnit;
    this.tokenAvaliableAmount = tokenAvaliableAmount;
    this.tokenAvaliableAmountTitle = tokenAvaliableAmountTitle;
    this.tokenWithdrawAddressEt = tokenWithdrawAddressEt;
    this.tokenWithdrawAddressRela = tokenWithdrawAddressRela;
    this.tokenWithdrawAmountEt = tokenWithdrawAmountEt;
    this.tokenWithdrawAmountRela = tokenWithdrawAmountRela;
    this.tokenWithdrawAmountUnit = tokenWithdrawAmountUnit;
    this.tokenWithdrawFeeEdit = tokenWithdrawFeeEdit;
    this.tokenWithdrawFeeRela = tokenWithdrawFeeRela;
    this.tokenWithdrawFeeUnit = tokenWithdrawFeeUnit;
    this.topBar = topBar;
    this.withdrawAll = withdrawAll;
    this.withdrawProgressRela = withdrawProgressRela;
    this.withdrawTagEt = withdrawTagEt;
    this.withdrawTips = withdrawTips;
    this.withdrawTipsA = withdrawTipsA;
    this.withdrawTipsB = withdrawTipsB;
    this.withdrawTipsC = withdrawTipsC;
    this.withdrawTipsErcToken = withdrawTipsErcToken;
    this.withdrawTipsEth = withdrawTipsEth;
    this.withdrawTipsTitle = withdrawTipsTitle;
    this.withdrawTipsZec = withdrawTipsZec;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower RelativeLayout return type. It returns the
   * stored root, never a new lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater does not apply
   * the XML root's layout_* attributes. The caller must add the returned root to a hierarchy
   * itself, for example via getRoot.
   */
  @NonNull
  public static ActivityWithdrawCoinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds. A true attachToParent requires a
   * non-null parent. With null, addView is invoked on null and throws a NullPointerException after
   * inflation has already happened.
   */
  @NonNull
  public static ActivityWithdrawCoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment. With true, LayoutInflater.inflate returns the parent
    // instead of the layout's own root, and bind would then search the wrong tree and cast the
    // parent to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_withdraw_coin_layout, parent, false);
    // Attachment is done by hand after inflation, so root here is always the layout's own root
    // whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child id surfaces from here as the NullPointerException thrown at the end of
    // bind, so inflate callers see the same failure.
    return bind(root);
  }

  /**
   * Binds an already inflated view tree, which must be this layout's root. It finds each child in
   * a fixed order, returns a binding on full success, and otherwise throws naming the first id
   * that was not found.
   */
  @NonNull
  public static ActivityWithdrawCoinLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When the block is left early it still names the id
    // that failed, which the code after the block turns into the error message.
    int id;
    // Labeled block used as an early exit. Each break skips the final return and falls through to
    // the throw below. Only a complete run through every lookup reaches the constructor call.
    missingId: {
      id = R.id.address_btn_divider;
      // findChildViewById searches rootView's descendants for the id and yields null if none
      // matches, which is the single condition that triggers the break.
      View addressBtnDivider = ViewBindings.findChildViewById(rootView, id);
      if (addressBtnDivider == null) {
        break missingId;
      }

      id = R.id.addressMark;
      // The lookup's result type is inferred from the declared variable. A view under this id that
      // is not a TextView causes a ClassCastException at this assignment, not the missing-id
      // exception.
      TextView addressMark = ViewBindings.findChildViewById(rootView, id);
      if (addressMark == null) {
        break missingId;
      }

      id = R.id.asset_token;
      TextView assetToken = ViewBindings.findChildViewById(rootView, id);
      if (assetToken == null) {
        break missingId;
      }

      id = R.id.asset_token_fullname;
      TextView assetTokenFullname = ViewBindings.findChildViewById(rootView, id);
      if (assetTokenFullname == null) {
        break missingId;
      }

      id = R.id.btn_address_history;
      ImageView btnAddressHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnAddressHistory == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      ImageView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      Button btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.btnWithdrawLinear;
      LinearLayout btnWithdrawLinear = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawLinear == null) {
        break missingId;
      }

      id = R.id.chainsTypeView;
      // Found as a plain View because only its presence is checked here. Its typed children are
      // resolved by the nested binding created next.
      View chainsTypeView = ViewBindings.findChildViewById(rootView, id);
      if (chainsTypeView == null) {
        break missingId;
      }
      // The nested bind runs only after the include root was found. If one of the include's own
      // children is absent, that nested bind throws with its own message, and the remaining
      // lookups in this method never run.
      ChainTypeSelectLayoutBinding binding_chainsTypeView = ChainTypeSelectLayoutBinding.bind(chainsTypeView);

      id = R.id.fee_range_linear;
      RelativeLayout feeRangeLinear = ViewBindings.findChildViewById(rootView, id);
      if (feeRangeLinear == null) {
        break missingId;
      }

      id = R.id.finance_passwd_view;
      View financePasswdView = ViewBindings.findChildViewById(rootView, id);
      if (financePasswdView == null) {
        break missingId;
      }
      // Same two-step pattern as the chain-type include: presence is checked here, then typed
      // binding is delegated to the include's own bind.
      FinancePasswdLayoutBinding binding_financePasswdView = FinancePasswdLayoutBinding.bind(financePasswdView);

      id = R.id.idcard_view;
      View idcardView = ViewBindings.findChildViewById(rootView, id);
      if (idcardView == null) {
        break missingId;
      }
      // Third and last nested binding. Its failure also aborts this bind before any later lookup.
      CheckIdcardLayoutBinding binding_idcardView = CheckIdcardLayoutBinding.bind(idcardView);

      id = R.id.no_tag;
      CheckBox noTag = ViewBindings.findChildViewById(rootView, id);
      if (noTag == null) {
        break missingId;
      }

      id = R.id.remark;
      // Lookups run top to bottom and stop at the first null. If both remark and topBar were
      // absent, the exception would name remark, since its lookup comes first.
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remark_rela;
      RelativeLayout remarkRela = ViewBindings.findChildViewById(rootView, id);
      if (remarkRela == null) {
        break missingId;
      }

      id = R.id.riskyAssets;
      TextView riskyAssets = ViewBindings.findChildViewById(rootView, id);
      if (riskyAssets == null) {
        break missingId;
      }

      id = R.id.riskyAssetsLinear;
      LinearLayout riskyAssetsLinear = ViewBindings.findChildViewById(rootView, id);
      if (riskyAssetsLinear == null) {
        break missingId;
      }

      id = R.id.riskyAssetsTipsIcon;
      TextView riskyAssetsTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (riskyAssetsTipsIcon == null) {
        break missingId;
      }

      id = R.id.selectTokenRela;
      RelativeLayout selectTokenRela = ViewBindings.findChildViewById(rootView, id);
      if (selectTokenRela == null) {
        break missingId;
      }

      id = R.id.speed_fast;
      TextView speedFast = ViewBindings.findChildViewById(rootView, id);
      if (speedFast == null) {
        break missingId;
      }

      id = R.id.speed_switch;
      CheckBox speedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (speedSwitch == null) {
        break missingId;
      }

      id = R.id.speed_ultrafast;
      TextView speedUltrafast = ViewBindings.findChildViewById(rootView, id);
      if (speedUltrafast == null) {
        break missingId;
      }

      id = R.id.stepView;
      // A layout that swaps StepView for a different class under this id fails here with a
      // ClassCastException, even though the id is present.
      StepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.stepView_maxTxt;
      TextView stepViewMaxTxt = ViewBindings.findChildViewById(rootView, id);
      if (stepViewMaxTxt == null) {
        break missingId;
      }

      id = R.id.stepView_minTxt;
      TextView stepViewMinTxt = ViewBindings.findChildViewById(rootView, id);
      if (stepViewMinTxt == null) {
        break missingId;
      }

      id = R.id.tag_linear;
      LinearLayout tagLinear = ViewBindings.findChildViewById(rootView, id);
      if (tagLinear == null) {
        break missingId;
      }

      id = R.id.tag_tips;
      TextView tagTips = ViewBindings.findChildViewById(rootView, id);
      if (tagTips == null) {
        break missingId;
      }

      id = R.id.token_arravle_amount_rela;
      RelativeLayout tokenArravleAmountRela = ViewBindings.findChildViewById(rootView, id);
      if (tokenArravleAmountRela == null) {
        break missingId;
      }

      id = R.id.token_arrival_amount_et;
      EditText tokenArrivalAmountEt = ViewBindings.findChildViewById(rootView, id);
      if (tokenArrivalAmountEt == null) {
        break missingId;
      }

      id = R.id.token_arrival_amount_unit;
      TextView tokenArrivalAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tokenArrivalAmountUnit == null) {
        break missingId;
      }

      id = R.id.token_avaliable_amount;
      TextView tokenAvaliableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tokenAvaliableAmount == null) {
        break missingId;
      }

      id = R.id.token_avaliable_amount_title;
      TextView tokenAvaliableAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tokenAvaliableAmountTitle == null) {
        break missingId;
      }

      id = R.id.token_withdraw_address_et;
      EditText tokenWithdrawAddressEt = ViewBindings.findChildViewById(rootView, id);
      if (tokenWithdrawAddressEt == null) {
        break missingId;
      }

      id = R.id.token_withdraw_address_rela;
      RelativeLayout tokenWithdrawAddressRela = ViewBindings.findChildViewById(rootView, id);
      if (tokenWithdrawAddressRela == null) {
        break missingId;
      }

      id = R.id.token_withdraw_amount_et;
      EditText tokenWithdrawAmountEt = ViewBindings.findChildViewById(rootView, id);
      if (tokenWithdrawAmountEt == null) {
        break missingId;
      }

      id = R.id.token_withdraw_amount_rela;
      RelativeLayout tokenWithdrawAmountRela = ViewBindings.findChildViewById(rootView, id);
      if (tokenWithdrawAmountRela == null) {
        break missingId;
      }

      id = R.id.token_withdraw_amount_unit;
      TextView tokenWithdrawAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tokenWithdrawAmountUnit == null) {
        break missingId;
      }

      id = R.id.token_withdraw_fee_edit;
      TextView tokenWithdrawFeeEdit = ViewBindings.findChildViewById(rootView, id);
      if (tokenWithdrawFeeEdit == null) {
        break missingId;
      }

      id = R.id.token_withdraw_fee_rela;
      RelativeLayout tokenWithdrawFeeRela = ViewBindings.findChildViewById(rootView, id);
      if (tokenWithdrawFeeRela == null) {
        break missingId;
      }

      id = R.id.token_withdraw_fee_unit;
      TextView tokenWithdrawFeeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tokenWithdrawFeeUnit == null) {
        break missingId;
      }

      id = R.id.topBar;
      // TopBar is checked after all the token-amount, address and fee views. A missing topBar is
      // reported only when every earlier id was found.
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.withdraw_all;
      TextView withdrawAll = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAll == null) {
        break missingId;
      }

      id = R.id.withdraw_progress_rela;
      RelativeLayout withdrawProgressRela = ViewBindings.findChildViewById(rootView, id);
      if (withdrawProgressRela == null) {
        break missingId;
      }

      id = R.id.withdraw_tag_et;
      EditText withdrawTagEt = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTagEt == null) {
        break missingId;
      }

      id = R.id.withdraw_tips;
      TextView withdrawTips = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTips == null) {
        break missingId;
      }

      id = R.id.withdraw_tips_a;
      TextView withdrawTipsA = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTipsA == null) {
        break missingId;
      }

      id = R.id.withdraw_tips_b;
      TextView withdrawTipsB = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTipsB == null) {
        break missingId;
      }

      id = R.id.withdraw_tips_c;
      TextView withdrawTipsC = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTipsC == null) {
        break missingId;
      }

      id = R.id.withdraw_tips_erc_token;
      TextView withdrawTipsErcToken = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTipsErcToken == null) {
        break missingId;
      }

      id = R.id.withdraw_tips_eth;
      TextView withdrawTipsEth = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTipsEth == null) {
        break missingId;
      }

      id = R.id.withdraw_tips_title;
      TextView withdrawTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTipsTitle == null) {
        break missingId;
      }

      id = R.id.withdraw_tips_zec;
      // Last lookup. Reaching the return below means all child ids in this method resolved to
      // non-null views.
      TextView withdrawTipsZec = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTipsZec == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only after all children were found. A root
      // of another class throws a ClassCastException here rather than the missing-id error.
      // Arguments follow the constructor's parameter order exactly.
      return new ActivityWithdrawCoinLayoutBinding((RelativeLayout) rootView, addressBtnDivider,
          addressMark, assetToken, assetTokenFullname, btnAddressHistory, btnScan, btnWithdraw,
          btnWithdrawLinear, binding_chainsTypeView, feeRangeLinear, binding_financePasswdView,
          binding_idcardView, noTag, remark, remarkRela, riskyAssets, riskyAssetsLinear,
          riskyAssetsTipsIcon, selectTokenRela, speedFast, speedSwitch, speedUltrafast, stepView,
          stepViewMaxTxt, stepViewMinTxt, tagLinear, tagTips, tokenArravleAmountRela,
          tokenArrivalAmountEt, tokenArrivalAmountUnit, tokenAvaliableAmount,
          tokenAvaliableAmountTitle, tokenWithdrawAddressEt, tokenWithdrawAddressRela,
          tokenWithdrawAmountEt, tokenWithdrawAmountRela, tokenWithdrawAmountUnit,
          tokenWithdrawFeeEdit, tokenWithdrawFeeRela, tokenWithdrawFeeUnit, topBar, withdrawAll,
          withdrawProgressRela, withdrawTagEt, withdrawTips, withdrawTipsA, withdrawTipsB,
          withdrawTipsC, withdrawTipsErcToken, withdrawTipsEth, withdrawTipsTitle, withdrawTipsZec);
    }
    // Reached only through a break, so id holds the failing lookup. getResourceName turns the int
    // id into its full resource name, a package:type/entry string ending in, for example,
    // id/remark.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding. The
    // message carries the resource name, which points straight at the absent view in the layout
    // XML.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
