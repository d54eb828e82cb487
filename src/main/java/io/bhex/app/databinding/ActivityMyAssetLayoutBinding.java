/*
 * Holds direct references to the views of the activity_my_asset_layout layout so callers can reach
 * them without repeated lookups. inflate builds the view tree from the layout and passes its root
 * to bind. bind looks up each required child by its id and stops at the first one that is missing.
 * If none is missing, it passes every view to the private constructor, which stores them in final
 * fields that never change afterwards. The root must be a SmartRefreshLayout, and it is exposed
 * both through getRoot and through the public swipeRefresh field.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.bhex.app.R;
import io.bhex.app.skin.view.SkinTabLayout;

/**
 * Meets the ViewBinding contract by returning the stored root from getRoot. The constructor is
 * private, so instances come only from inflate or bind.
 */
public final class ActivityMyAssetLayoutBinding implements ViewBinding {
  /**
   * The top of the bound tree. bind casts the view it receives to this type, so a root of any
   * other type fails with a ClassCastException instead of producing a binding.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final CheckBox assetEye;

  @NonNull
  public final TextView assetTotal;

  @NonNull
  public final TextView assetTotalCurrency;

  @NonNull
  public final TextView assetTotalTxt;

  @NonNull
  public final ConstraintLayout bbAssetLayout;

  @NonNull
  public final RelativeLayout categoryAssetRela;

  @NonNull
  public final TextView categoryAssetTotal;

  @NonNull
  public final TextView categoryAssetTotalCurrency;

  @NonNull
  public final TextView categoryAssetTotalTxt;

  @NonNull
  public final CheckBox checkBoxFixed;

  @NonNull
  public final CheckBox checkBoxFlexible;

  @NonNull
  public final ConstraintLayout clContract;

  @NonNull
  public final TextView depositBtn;

  @NonNull
  public final LinearLayout earnAssetLayout;

  @NonNull
  public final AppBarLayout headLayout;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final CheckBox isHidePettyCurrency;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View listViewLine;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEdit;

  /**
   * The same object as rootView, because bind fills it by casting the root rather than searching
   * for a child. Changes made through either reference affect one view.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * Both tab fields use SkinTabLayout from the io.bhex.app.skin.view package, not a stock tab
   * class, so bind's lookup yields that type directly.
   */
  @NonNull
  public final SkinTabLayout tabAssetCategory;

  @NonNull
  public final SkinTabLayout tabContract;

  @NonNull
  public final TextView textAnnualizedValue;

  @NonNull
  public final TextView textContractTotalBalance;

  @NonNull
  public final TextView textContractTotalBalanceFiatValue;

  @NonNull
  public final TextView textContractTotalBalanceValue;

  @NonNull
  public final TextView textContractUnrealizedPNL;

  @NonNull
  public final TextView textContractUnrealizedPNLFiatValue;

  @NonNull
  public final TextView textContractUnrealizedPNLValue;

  @NonNull
  public final TextView textEarnTitle;

  @NonNull
  public final TextView transferBtn;

  @NonNull
  public final TextView withdrawBtn;

  /**
   * Stores each argument unchanged. The parameters follow the field order, and bind is the only
   * caller. Adding or removing a view therefore means changing the field, this parameter, its
   * assignment and the bind call together.
   */
  private ActivityMyAssetLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull CheckBox assetEye, @NonNull TextView assetTotal,
      @NonNull TextView assetTotalCurrency, @NonNull TextView assetTotalTxt,
      @NonNull ConstraintLayout bbAssetLayout, @NonNull RelativeLayout categoryAssetRela,
      @NonNull TextView categoryAssetTotal, @NonNull TextView categoryAssetTotalCurrency,
      @NonNull TextView categoryAssetTotalTxt, @NonNull CheckBox checkBoxFixed,
      @NonNull CheckBox checkBoxFlexible, @NonNull ConstraintLayout clContract,
      @NonNull TextView depositBtn, @NonNull LinearLayout earnAssetLayout,
      @NonNull AppBarLayout headLayout, @NonNull ImageView imgMore,
      @NonNull CheckBox isHidePettyCurrency, @NonNull View listViewLine,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchEdit,
      @NonNull SmartRefreshLayout swipeRefresh, @NonNull SkinTabLayout tabAssetCategory,
      @NonNull SkinTabLayout tabContract, @NonNull TextView textAnnualizedValue,
      @NonNull TextView textContractTotalBalance, @NonNull TextView textContractTotalBalanceFiatValue,
      @NonNull TextView textContractTotalBalanceValue, @NonNull TextView textContractUnrealizedPNL,
      @NonNull TextView textContractUnrealizedPNLFiatValue,
      @NonNull TextView textContractUnrealizedPNLValue, @NonNull TextView textEarnTitle,
      @NonNull TextView transferBtn, @NonNull TextView withdrawBtn) {
    this.rootView = rootView;
    this.assetEye = assetEye;
    this.assetTotal = assetTotal;
    this.assetTotalCurrency = assetTotalCurrency;
    this.assetTotalTxt = assetTotalTxt;
    this.bbAssetLayout = bbAssetLayout;
    this.categoryAssetRela = categoryAssetRela;
    this.categoryAssetTotal = categoryAssetTotal;
    this.categoryAssetTotalCurrency = categoryAssetTotalCurrency;
    this.categoryAssetTotalTxt = categoryAssetTotalTxt;
    this.checkBoxFixed = checkBoxFixed;
    this.checkBoxFlexible = checkBoxFlexible;
    this.clContract = clContract;
    this.depositBtn = depositBtn;
    this.earnAssetLayout = earnAssetLayout;
    this.headLayout = headLayout;
    this.imgMore = imgMore;
    this.isHidePettyCurrency = isHidePettyCurrency;
    this.listViewLine = listViewLine;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    // Receives the same object that was assigned to rootView above.
    this.swipeRefresh = swipeRefresh;
    this.tabAssetCategory = tabAssetCategory;
    this.tabContract = tabContract;
    this.textAnnualizedValue = textAnnualizedValue;
    this.textContractTotalBalance = textContractTotalBalance;
    this.textContractTotalBalanceFiatValue = textContractTotalBalanceFiatValue;
    this.textContractTotalBalanceValue = textContractTotalBalanceValue;
    this.textContractUnrealizedPNL = textContractUnrealizedPNL;
    this.textContractUnrealizedPNLFiatValue = textContractUnrealizedPNLFiatValue;
    this.textContractUnrealizedPNLValue = textContractUnrealizedPNLValue;
    this.textEarnTitle = textEarnTitle;
    this.transferBtn = transferBtn;
    this.withdrawBtn = withdrawBtn;
  }

  /**
   * Narrows the interface's View return type to SmartRefreshLayout, so callers can use
   * refresh-layout methods on the root without casting.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root then gets no layout params from a container, and nothing is
   * attached.
   */
  @NonNull
  public static ActivityMyAssetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Takes a parent and a flag. The parent lets the inflater create layout params that suit that
   * container, and the flag decides whether the new tree is added to it.
   */
  @NonNull
  public static ActivityMyAssetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. With true, the
    // inflater would return the parent instead of the new root, and bind would then search the
    // wrong tree.
    View root = inflater.inflate(R.layout.activity_my_asset_layout, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView. Callers must supply
    // a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added before bind runs. If bind throws because a view is missing, the inflated
    // tree stays attached to the parent.
    return bind(root);
  }

  /**
   * Works on any tree that was already inflated from this layout, not only on one made by inflate.
   * It returns a binding only when every required view is found; otherwise it throws.
   */
  @NonNull
  public static ActivityMyAssetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below names the missing view.
    int id;
    // A break out of this labelled block skips the return and lands on the throw below. The code
    // after the block therefore runs only when a lookup has failed.
    missingId: {
      // Lookups run in field order, and the first failure ends the search. For example, if both
      // asset_total and withdrawBtn are absent, id still equals R.id.asset_total at the break, so
      // only asset_total is named.
      id = R.id.asset_eye;
      CheckBox assetEye = ViewBindings.findChildViewById(rootView, id);
      if (assetEye == null) {
        break missingId;
      }

      id = R.id.asset_total;
      TextView assetTotal = ViewBindings.findChildViewById(rootView, id);
      if (assetTotal == null) {
        break missingId;
      }

      id = R.id.asset_total_currency;
      TextView assetTotalCurrency = ViewBindings.findChildViewById(rootView, id);
      if (assetTotalCurrency == null) {
        break missingId;
      }

      id = R.id.asset_total_txt;
      TextView assetTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (assetTotalTxt == null) {
        break missingId;
      }

      id = R.id.bb_asset_layout;
      ConstraintLayout bbAssetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bbAssetLayout == null) {
        break missingId;
      }

      id = R.id.category_asset_rela;
      RelativeLayout categoryAssetRela = ViewBindings.findChildViewById(rootView, id);
      if (categoryAssetRela == null) {
        break missingId;
      }

      id = R.id.category_asset_total;
      TextView categoryAssetTotal = ViewBindings.findChildViewById(rootView, id);
      if (categoryAssetTotal == null) {
        break missingId;
      }

      id = R.id.category_asset_total_currency;
      TextView categoryAssetTotalCurrency = ViewBindings.findChildViewById(rootView, id);
      if (categoryAssetTotalCurrency == null) {
        break missingId;
      }

      id = R.id.category_asset_total_txt;
      TextView categoryAssetTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (categoryAssetTotalTxt == null) {
        break missingId;
      }

      id = R.id.checkBoxFixed;
      CheckBox checkBoxFixed = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxFixed == null) {
        break missingId;
      }

      id = R.id.checkBoxFlexible;
      CheckBox checkBoxFlexible = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxFlexible == null) {
        break missingId;
      }

      id = R.id.clContract;
      ConstraintLayout clContract = ViewBindings.findChildViewById(rootView, id);
      if (clContract == null) {
        break missingId;
      }

      id = R.id.depositBtn;
      TextView depositBtn = ViewBindings.findChildViewById(rootView, id);
      if (depositBtn == null) {
        break missingId;
      }

      id = R.id.earn_asset_layout;
      LinearLayout earnAssetLayout = ViewBindings.findChildViewById(rootView, id);
      if (earnAssetLayout == null) {
        break missingId;
      }

      id = R.id.headLayout;
      AppBarLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.isHidePettyCurrency;
      CheckBox isHidePettyCurrency = ViewBindings.findChildViewById(rootView, id);
      if (isHidePettyCurrency == null) {
        break missingId;
      }

      id = R.id.listViewLine;
      // Looked up as a plain View, so any widget type carrying this id satisfies the check.
      View listViewLine = ViewBindings.findChildViewById(rootView, id);
      if (listViewLine == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      // The one view not searched for, because it is the root itself. This cast runs only after
      // every earlier lookup has succeeded. A root of another type therefore fails here with a
      // ClassCastException, unless a missing view earlier has already caused the
      // NullPointerException below.
      SmartRefreshLayout swipeRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tabAssetCategory;
      SkinTabLayout tabAssetCategory = ViewBindings.findChildViewById(rootView, id);
      if (tabAssetCategory == null) {
        break missingId;
      }

      id = R.id.tabContract;
      SkinTabLayout tabContract = ViewBindings.findChildViewById(rootView, id);
      if (tabContract == null) {
        break missingId;
      }

      id = R.id.textAnnualizedValue;
      TextView textAnnualizedValue = ViewBindings.findChildViewById(rootView, id);
      if (textAnnualizedValue == null) {
        break missingId;
      }

      id = R.id.textContractTotalBalance;
      TextView textContractTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (textContractTotalBalance == null) {
        break missingId;
      }

      id = R.id.textContractTotalBalanceFiatValue;
      TextView textContractTotalBalanceFiatValue = ViewBindings.findChildViewById(rootView, id);
      if (textContractTotalBalanceFiatValue == null) {
        break missingId;
      }

      id = R.id.textContractTotalBalanceValue;
      TextView textContractTotalBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (textContractTotalBalanceValue == null) {
        break missingId;
      }

      id = R.id.textContractUnrealizedPNL;
      TextView textContractUnrealizedPNL = ViewBindings.findChildViewById(rootView, id);
      if (textContractUnrealizedPNL == null) {
        break missingId;
      }

      id = R.id.textContractUnrealizedPNLFiatValue;
      TextView textContractUnrealizedPNLFiatValue = ViewBindings.findChildViewById(rootView, id);
      if (textContractUnrealizedPNLFiatValue == null) {
        break missingId;
      }

      id = R.id.textContractUnrealizedPNLValue;
      TextView textContractUnrealizedPNLValue = ViewBindings.findChildViewById(rootView, id);
      if (textContractUnrealizedPNLValue == null) {
        break missingId;
      }

      id = R.id.textEarnTitle;
      TextView textEarnTitle = ViewBindings.findChildViewById(rootView, id);
      if (textEarnTitle == null) {
        break missingId;
      }

      id = R.id.transferBtn;
      TextView transferBtn = ViewBindings.findChildViewById(rootView, id);
      if (transferBtn == null) {
        break missingId;
      }

      id = R.id.withdrawBtn;
      TextView withdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBtn == null) {
        break missingId;
      }

      // Casts the root a second time for the first argument, so the binding's root and
      // swipeRefresh end up as the same object.
      return new ActivityMyAssetLayoutBinding((SmartRefreshLayout) rootView, assetEye, assetTotal,
          assetTotalCurrency, assetTotalTxt, bbAssetLayout, categoryAssetRela, categoryAssetTotal,
          categoryAssetTotalCurrency, categoryAssetTotalTxt, checkBoxFixed, checkBoxFlexible,
          clContract, depositBtn, earnAssetLayout, headLayout, imgMore, isHidePettyCurrency,
          listViewLine, recyclerView, searchEdit, swipeRefresh, tabAssetCategory, tabContract,
          textAnnualizedValue, textContractTotalBalance, textContractTotalBalanceFiatValue,
          textContractTotalBalanceValue, textContractUnrealizedPNL, textContractUnrealizedPNLFiatValue,
          textContractUnrealizedPNLValue, textEarnTitle, transferBtn, withdrawBtn);
    }
    // id still holds the identifier of the lookup that failed. getResourceName turns it into its
    // full package:type/entry name; a missing search_edit, for instance, is reported in the form
    // package:id/search_edit.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers need not declare it, and no partial
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
