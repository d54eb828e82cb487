/*
 * Binds activity_sub_account_layout, a LinearLayout with an asset summary, search field, list,
 * refresh container and action buttons, to typed fields. Either inflate overload creates the tree
 * and passes its root to bind. bind checks each required id in a fixed order and stops at the
 * first one absent, throwing with that id's resource name. Only when every lookup succeeds does
 * the private constructor store the references, so an instance holds only non-null views and
 * getRoot returns the bound root.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.bhex.app.R;
import io.bhex.app.view.TopBar;

public final class ActivitySubAccountLayoutBinding implements ViewBinding {
  /**
   * The root LinearLayout that bind was given; not exposed as a field, only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountType;

  @NonNull
  public final CheckBox assetEye;

  @NonNull
  public final RelativeLayout assetListTop;

  @NonNull
  public final RelativeLayout assetRela;

  @NonNull
  public final TextView assetTotal;

  @NonNull
  public final TextView assetTotalCurrency;

  @NonNull
  public final TextView assetTotalTxt;

  @NonNull
  public final ImageView imgNo;

  @NonNull
  public final ImageButton inputClear;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout operateBtnLinear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RelativeLayout subAccountTips;

  @NonNull
  public final TextView subAccountTipstx;

  @NonNull
  public final TextView subAcountBtn;

  /**
   * Held as the concrete SmartRefreshLayout type so callers can use that library's API directly.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView transferBtn;

  @NonNull
  public final CheckBox visibleSmallAmountCheckBox;

  /**
   * Private; instances come only from bind, whose call passes views in the same order as these
   * parameters, so adding a view means updating the fields, this parameter list, the assignments
   * and the call in bind together.
   */
  private ActivitySubAccountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountType, @NonNull CheckBox assetEye,
      @NonNull RelativeLayout assetListTop, @NonNull RelativeLayout assetRela,
      @NonNull TextView assetTotal, @NonNull TextView assetTotalCurrency,
      @NonNull TextView assetTotalTxt, @NonNull ImageView imgNo, @NonNull ImageButton inputClear,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout operateBtnLinear,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchEdit,
      @NonNull RelativeLayout subAccountTips, @NonNull TextView subAccountTipstx,
      @NonNull TextView subAcountBtn, @NonNull SmartRefreshLayout swipeRefresh,
      @NonNull TopBar topBar, @NonNull TextView transferBtn,
      @NonNull CheckBox visibleSmallAmountCheckBox) {
    this.rootView = rootView;
    this.accountType = accountType;
    this.assetEye = assetEye;
    this.assetListTop = assetListTop;
    this.assetRela = assetRela;
    this.assetTotal = assetTotal;
    this.assetTotalCurrency = assetTotalCurrency;
    this.assetTotalTxt = assetTotalTxt;
    this.imgNo = imgNo;
    this.inputClear = inputClear;
    this.nestedScrollView = nestedScrollView;
    this.operateBtnLinear = operateBtnLinear;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.subAccountTips = subAccountTips;
    this.subAccountTipstx = subAccountTipstx;
    this.subAcountBtn = subAcountBtn;
    this.swipeRefresh = swipeRefresh;
    this.topBar = topBar;
    this.transferBtn = transferBtn;
    this.visibleSmallAmountCheckBox = visibleSmallAmountCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is unattached and its layout params
    // come only from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root rather than parent, letting bind
    // receive the layout root; parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_sub_account_layout, parent, false);
    // attachToParent true needs a non-null parent since addView is called on it directly; the root
    // is added before bind checks any id.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubAccountLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.accountType;
      // Lookups search only below rootView; a view with a matching id that is the root itself or
      // sits outside this tree is not found and aborts binding here.
      TextView accountType = ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.asset_eye;
      CheckBox assetEye = ViewBindings.findChildViewById(rootView, id);
      if (assetEye == null) {
        break missingId;
      }

      id = R.id.assetListTop;
      RelativeLayout assetListTop = ViewBindings.findChildViewById(rootView, id);
      if (assetListTop == null) {
        break missingId;
      }

      id = R.id.asset_rela;
      RelativeLayout assetRela = ViewBindings.findChildViewById(rootView, id);
      if (assetRela == null) {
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

      id = R.id.img_no;
      ImageView imgNo = ViewBindings.findChildViewById(rootView, id);
      if (imgNo == null) {
        break missingId;
      }

      id = R.id.input_clear;
      // findChildViewById is generic, so the cast to ImageButton happens on this assignment; a
      // view of another class under input_clear throws ClassCastException at bind time.
      ImageButton inputClear = ViewBindings.findChildViewById(rootView, id);
      if (inputClear == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // The scroll container and everything inside it are searched from the same root, so nesting
      // depth does not affect whether a lookup succeeds.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.operateBtnLinear;
      LinearLayout operateBtnLinear = ViewBindings.findChildViewById(rootView, id);
      if (operateBtnLinear == null) {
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

      id = R.id.subAccountTips;
      RelativeLayout subAccountTips = ViewBindings.findChildViewById(rootView, id);
      if (subAccountTips == null) {
        break missingId;
      }

      id = R.id.subAccountTipstx;
      TextView subAccountTipstx = ViewBindings.findChildViewById(rootView, id);
      if (subAccountTipstx == null) {
        break missingId;
      }

      id = R.id.subAcountBtn;
      TextView subAcountBtn = ViewBindings.findChildViewById(rootView, id);
      if (subAcountBtn == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      // The layout must declare SmartRefreshLayout or a subclass under swipeRefresh, or the cast
      // on this assignment fails.
      SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.transferBtn;
      TextView transferBtn = ViewBindings.findChildViewById(rootView, id);
      if (transferBtn == null) {
        break missingId;
      }

      id = R.id.visibleSmallAmountCheckBox;
      CheckBox visibleSmallAmountCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (visibleSmallAmountCheckBox == null) {
        break missingId;
      }

      // Reached only after every lookup passes; the root must be a LinearLayout for this cast, so
      // a different root type throws ClassCastException even when every child exists.
      return new ActivitySubAccountLayoutBinding((LinearLayout) rootView, accountType, assetEye,
          assetListTop, assetRela, assetTotal, assetTotalCurrency, assetTotalTxt, imgNo, inputClear,
          nestedScrollView, operateBtnLinear, recyclerView, searchEdit, subAccountTips,
          subAccountTipstx, subAcountBtn, swipeRefresh, topBar, transferBtn,
          visibleSmallAmountCheckBox);
    }
    // id still holds the first failed lookup, e.g. if search_edit and topBar are both absent,
    // search_edit is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
