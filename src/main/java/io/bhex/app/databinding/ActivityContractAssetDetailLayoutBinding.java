/*
 * Binds the activity_contract_asset_detail_layout layout, whose root must be a CoordinatorLayout,
 * and exposes twenty-five of its descendant views as final fields, so callers do not have to look
 * them up again. Every path to an instance goes through bind. The inflate methods inflate the
 * layout resource and pass its root to bind. bind resolves each required child by ID in a fixed
 * order, then either calls the private constructor or throws, naming the first ID it could not
 * find. A built instance has no mutable state, because the constructor sets each field once.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.bhex.app.R;

public final class ActivityContractAssetDetailLayoutBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, narrowed to CoordinatorLayout by the cast in bind. It
   * is reachable only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * In a built instance, this field and every public field below are never null, because bind
   * reaches the constructor only after each lookup returned a view.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clContract;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView imageContractOrder;

  @NonNull
  public final LinearLayout llTransfer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textAvailableMarginValue;

  @NonNull
  public final TextView textBonus;

  @NonNull
  public final TextView textBonusCoupon;

  @NonNull
  public final TextView textBonusValue;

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
  public final TextView textCouponValue;

  @NonNull
  public final TextView textFrozen;

  @NonNull
  public final TextView textFrozenValue;

  @NonNull
  public final TextView textMargin;

  @NonNull
  public final TextView textTransferableBalance;

  @NonNull
  public final TextView textTransferableBalanceValue;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only caller. The constructor checks nothing itself and relies on
   * bind's null tests, which means no instance can exist with a required view missing.
   */
  private ActivityContractAssetDetailLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clContract,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView imageContractOrder,
      @NonNull LinearLayout llTransfer, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout swipeRefresh, @NonNull TextView textAvailableMarginValue,
      @NonNull TextView textBonus, @NonNull TextView textBonusCoupon,
      @NonNull TextView textBonusValue, @NonNull TextView textContractTotalBalance,
      @NonNull TextView textContractTotalBalanceFiatValue,
      @NonNull TextView textContractTotalBalanceValue, @NonNull TextView textContractUnrealizedPNL,
      @NonNull TextView textContractUnrealizedPNLFiatValue,
      @NonNull TextView textContractUnrealizedPNLValue, @NonNull TextView textCouponValue,
      @NonNull TextView textFrozen, @NonNull TextView textFrozenValue, @NonNull TextView textMargin,
      @NonNull TextView textTransferableBalance, @NonNull TextView textTransferableBalanceValue,
      @NonNull Toolbar toolbar, @NonNull View viewLine) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clContract = clContract;
    this.collapsingToolbar = collapsingToolbar;
    this.imageContractOrder = imageContractOrder;
    this.llTransfer = llTransfer;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.textAvailableMarginValue = textAvailableMarginValue;
    this.textBonus = textBonus;
    this.textBonusCoupon = textBonusCoupon;
    this.textBonusValue = textBonusValue;
    this.textContractTotalBalance = textContractTotalBalance;
    this.textContractTotalBalanceFiatValue = textContractTotalBalanceFiatValue;
    this.textContractTotalBalanceValue = textContractTotalBalanceValue;
    this.textContractUnrealizedPNL = textContractUnrealizedPNL;
    this.textContractUnrealizedPNLFiatValue = textContractUnrealizedPNLFiatValue;
    this.textContractUnrealizedPNLValue = textContractUnrealizedPNLValue;
    this.textCouponValue = textCouponValue;
    this.textFrozen = textFrozen;
    this.textFrozenValue = textFrozenValue;
    this.textMargin = textMargin;
    this.textTransferableBalance = textTransferableBalance;
    this.textTransferableBalanceValue = textTransferableBalanceValue;
    this.toolbar = toolbar;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same root that bind received. The return type is narrowed from View to
   * CoordinatorLayout, which the ViewBinding interface allows.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's XML layout params are not resolved against any container, and
   * the returned view stays detached until the caller attaches it.
   */
  @NonNull
  public static ActivityContractAssetDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractAssetDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when the caller asked to attach. That way the
    // inflater returns the layout root rather than the parent, and bind receives the right view. A
    // non-null parent still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.activity_contract_asset_detail_layout, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a CoordinatorLayout and which contains all twenty-five IDs
   * below, not only trees built by inflate.
   */
  @NonNull
  public static ActivityContractAssetDetailLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed.
    int id;
    // Each step assigns id before its lookup and breaks on null, and the block's only normal exit
    // is the return at its end. So falling past the block always means one view was missing. For
    // example, if appBar and clContract are found but collapsing_toolbar is not, id equals
    // R.id.collapsing_toolbar at the break, and the error names that ID.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches the descendants of rootView. Its generic result is checked
      // against the declared type on assignment, so a view with this ID but a different class
      // fails with a ClassCastException rather than the missing-ID error.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.clContract;
      ConstraintLayout clContract = ViewBindings.findChildViewById(rootView, id);
      if (clContract == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.imageContractOrder;
      ImageView imageContractOrder = ViewBindings.findChildViewById(rootView, id);
      if (imageContractOrder == null) {
        break missingId;
      }

      id = R.id.llTransfer;
      LinearLayout llTransfer = ViewBindings.findChildViewById(rootView, id);
      if (llTransfer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.textAvailableMarginValue;
      TextView textAvailableMarginValue = ViewBindings.findChildViewById(rootView, id);
      if (textAvailableMarginValue == null) {
        break missingId;
      }

      id = R.id.textBonus;
      TextView textBonus = ViewBindings.findChildViewById(rootView, id);
      if (textBonus == null) {
        break missingId;
      }

      id = R.id.textBonusCoupon;
      TextView textBonusCoupon = ViewBindings.findChildViewById(rootView, id);
      if (textBonusCoupon == null) {
        break missingId;
      }

      id = R.id.textBonusValue;
      TextView textBonusValue = ViewBindings.findChildViewById(rootView, id);
      if (textBonusValue == null) {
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

      id = R.id.textCouponValue;
      TextView textCouponValue = ViewBindings.findChildViewById(rootView, id);
      if (textCouponValue == null) {
        break missingId;
      }

      id = R.id.textFrozen;
      TextView textFrozen = ViewBindings.findChildViewById(rootView, id);
      if (textFrozen == null) {
        break missingId;
      }

      id = R.id.textFrozenValue;
      TextView textFrozenValue = ViewBindings.findChildViewById(rootView, id);
      if (textFrozenValue == null) {
        break missingId;
      }

      id = R.id.textMargin;
      TextView textMargin = ViewBindings.findChildViewById(rootView, id);
      if (textMargin == null) {
        break missingId;
      }

      id = R.id.textTransferableBalance;
      TextView textTransferableBalance = ViewBindings.findChildViewById(rootView, id);
      if (textTransferableBalance == null) {
        break missingId;
      }

      id = R.id.textTransferableBalanceValue;
      TextView textTransferableBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (textTransferableBalanceValue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the root itself to be a CoordinatorLayout, and any other root type
      // throws ClassCastException even when every child was found. The arguments must follow the
      // constructor's parameter order exactly. Sixteen of them are TextViews, so swapping two
      // would still compile but bind the wrong views.
      return new ActivityContractAssetDetailLayoutBinding((CoordinatorLayout) rootView, appBar,
          clContract, collapsingToolbar, imageContractOrder, llTransfer, recyclerView, swipeRefresh,
          textAvailableMarginValue, textBonus, textBonusCoupon, textBonusValue,
          textContractTotalBalance, textContractTotalBalanceFiatValue,
          textContractTotalBalanceValue, textContractUnrealizedPNL,
          textContractUnrealizedPNLFiatValue, textContractUnrealizedPNLValue, textCouponValue,
          textFrozen, textFrozenValue, textMargin, textTransferableBalance,
          textTransferableBalanceValue, toolbar, viewLine);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract. Because lookups stop at the
    // first failure, only the earliest missing ID in lookup order is reported, even when several
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
