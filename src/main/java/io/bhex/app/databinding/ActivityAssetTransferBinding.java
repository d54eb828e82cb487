/*
 * Gives direct references to the views of the activity_asset_transfer layout, so callers do not
 * have to look each one up. Either inflate overload inflates that layout and passes its root to
 * bind. bind finds each of the 24 child ids under the root in a fixed order and hands them to the
 * private constructor. A binding therefore exists only when every listed view was found; the first
 * absent id ends in a NullPointerException that names it. The instance holds no other state, and
 * getRoot returns the same root view that bind received.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.bhex.app.R;

/**
 * Implementing ViewBinding lets generic code ask any binding for its root through getRoot without
 * knowing the layout's fields.
 */
public final class ActivityAssetTransferBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is typed as LinearLayout because bind casts the view it is
   * given to that type, and it is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowLocal;

  @NonNull
  public final TextView assetAll;

  @NonNull
  public final TextView assetAvailable;

  @NonNull
  public final LinearLayout assetTransferAmountRela;

  @NonNull
  public final TextView assetTransferFrom;

  @NonNull
  public final ImageView assetTransferImage;

  @NonNull
  public final ConstraintLayout assetTransferRela;

  @NonNull
  public final TextView assetTransferTo;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView itemAssetCoinName;

  @NonNull
  public final ImageView ivHead;

  /**
   * Its declared type must match the widget under nv_scorll. If it does not, the typed assignment
   * in bind throws ClassCastException instead of reporting the view as missing.
   */
  @NonNull
  public final SmartRefreshLayout nvScorll;

  @NonNull
  public final RelativeLayout selectTokenRela;

  @NonNull
  public final TextView textFrom;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTo;

  @NonNull
  public final EditText tokenWithdrawAmountEt;

  @NonNull
  public final TextView tokenWithdrawAmountUnit;

  @NonNull
  public final ImageView transferArrowFrom;

  /**
   * Declared as plain View, so any widget class found under transfer_divider is accepted.
   */
  @NonNull
  public final View transferDivider;

  @NonNull
  public final ImageView transferImageTo;

  @NonNull
  public final ImageView transferIndicator;

  @NonNull
  public final TextView tvError;

  private ActivityAssetTransferBinding(@NonNull LinearLayout rootView,
                                      @NonNull ImageView arrowLocal, @NonNull TextView assetAll,
                                      @NonNull TextView assetAvailable,
                                      @NonNull LinearLayout assetTransferAmountRela,
                                      @NonNull TextView assetTransferFrom,
                                      @NonNull ImageView assetTransferImage,
                                      @NonNull ConstraintLayout assetTransferRela,
                                      @NonNull TextView assetTransferTo, @NonNull Button btnSure,
                                      @NonNull ImageView imageBack, @NonNull TextView itemAssetCoinName,
                                      @NonNull ImageView ivHead, @NonNull SmartRefreshLayout nvScorll,
                                      @NonNull RelativeLayout selectTokenRela,
                                      @NonNull TextView textFrom, @NonNull TextView textTitle,
                                      @NonNull TextView textTo,
                                      @NonNull EditText tokenWithdrawAmountEt,
                                      @NonNull TextView tokenWithdrawAmountUnit,
                                      @NonNull ImageView transferArrowFrom,
                                      @NonNull View transferDivider,
                                      @NonNull ImageView transferImageTo,
                                      @NonNull ImageView transferIndicator, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.arrowLocal = arrowLocal;
    this.assetAll = assetAll;
    this.assetAvailable = assetAvailable;
    this.assetTransferAmountRela = assetTransferAmountRela;
    this.assetTransferFrom = assetTransferFrom;
    this.assetTransferImage = assetTransferImage;
    this.assetTransferRela = assetTransferRela;
    this.assetTransferTo = assetTransferTo;
    this.btnSure = btnSure;
    this.imageBack = imageBack;
    this.itemAssetCoinName = itemAssetCoinName;
    this.ivHead = ivHead;
    this.nvScorll = nvScorll;
    this.selectTokenRela = selectTokenRela;
    this.textFrom = textFrom;
    this.textTitle = textTitle;
    this.textTo = textTo;
    this.tokenWithdrawAmountEt = tokenWithdrawAmountEt;
    this.tokenWithdrawAmountUnit = tokenWithdrawAmountUnit;
    this.transferArrowFrom = transferArrowFrom;
    this.transferDivider = transferDivider;
    this.transferImageTo = transferImageTo;
    this.transferIndicator = transferIndicator;
    this.tvError = tvError;
  }

  /**
   * Returns the very object stored by bind, not a copy. Attaching it to a hierarchy attaches the
   * views that all the fields point at.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityAssetTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added with
   * parent.addView. When it is false, parent only supplies layout parameters to the inflater and
   * may be null.
   */
  @NonNull
  public static ActivityAssetTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout root itself rather than
    // parent. The separate addView then attaches it, and bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_asset_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from activity_asset_transfer. rootView must be a LinearLayout,
   * since it is cast to one when the binding is built.
   */
  @NonNull
  public static ActivityAssetTransferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the first
    // view not found. Because the checks run in this order, if both asset_all and tv_error are
    // absent, only asset_all is reported.
    missingId: {
      id = R.id.arrowLocal;
      // The result is assigned to the declared widget type, which casts it. A view of the wrong
      // class under this id therefore throws ClassCastException, while an absent one yields null
      // and breaks out.
      ImageView arrowLocal = ViewBindings.findChildViewById(rootView, id);
      if (arrowLocal == null) {
        break missingId;
      }

      id = R.id.asset_all;
      TextView assetAll = ViewBindings.findChildViewById(rootView, id);
      if (assetAll == null) {
        break missingId;
      }

      id = R.id.asset_available;
      TextView assetAvailable = ViewBindings.findChildViewById(rootView, id);
      if (assetAvailable == null) {
        break missingId;
      }

      id = R.id.asset_transfer_amount_rela;
      LinearLayout assetTransferAmountRela = ViewBindings.findChildViewById(rootView, id);
      if (assetTransferAmountRela == null) {
        break missingId;
      }

      id = R.id.asset_transfer_from;
      TextView assetTransferFrom = ViewBindings.findChildViewById(rootView, id);
      if (assetTransferFrom == null) {
        break missingId;
      }

      id = R.id.asset_transfer_image;
      ImageView assetTransferImage = ViewBindings.findChildViewById(rootView, id);
      if (assetTransferImage == null) {
        break missingId;
      }

      id = R.id.asset_transfer_rela;
      ConstraintLayout assetTransferRela = ViewBindings.findChildViewById(rootView, id);
      if (assetTransferRela == null) {
        break missingId;
      }

      id = R.id.asset_transfer_to;
      TextView assetTransferTo = ViewBindings.findChildViewById(rootView, id);
      if (assetTransferTo == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.item_asset_coin_name;
      TextView itemAssetCoinName = ViewBindings.findChildViewById(rootView, id);
      if (itemAssetCoinName == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.nv_scorll;
      SmartRefreshLayout nvScorll = ViewBindings.findChildViewById(rootView, id);
      if (nvScorll == null) {
        break missingId;
      }

      id = R.id.select_token_rela;
      RelativeLayout selectTokenRela = ViewBindings.findChildViewById(rootView, id);
      if (selectTokenRela == null) {
        break missingId;
      }

      id = R.id.textFrom;
      TextView textFrom = ViewBindings.findChildViewById(rootView, id);
      if (textFrom == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textTo;
      TextView textTo = ViewBindings.findChildViewById(rootView, id);
      if (textTo == null) {
        break missingId;
      }

      id = R.id.token_withdraw_amount_et;
      EditText tokenWithdrawAmountEt = ViewBindings.findChildViewById(rootView, id);
      if (tokenWithdrawAmountEt == null) {
        break missingId;
      }

      id = R.id.token_withdraw_amount_unit;
      TextView tokenWithdrawAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tokenWithdrawAmountUnit == null) {
        break missingId;
      }

      id = R.id.transfer_arrow_from;
      ImageView transferArrowFrom = ViewBindings.findChildViewById(rootView, id);
      if (transferArrowFrom == null) {
        break missingId;
      }

      id = R.id.transfer_divider;
      View transferDivider = ViewBindings.findChildViewById(rootView, id);
      if (transferDivider == null) {
        break missingId;
      }

      id = R.id.transferImageTo;
      ImageView transferImageTo = ViewBindings.findChildViewById(rootView, id);
      if (transferImageTo == null) {
        break missingId;
      }

      id = R.id.transfer_indicator;
      ImageView transferIndicator = ViewBindings.findChildViewById(rootView, id);
      if (transferIndicator == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeeded. The cast of rootView to LinearLayout happens
      // here, after the child lookups.
      return new ActivityAssetTransferBinding((LinearLayout) rootView, arrowLocal, assetAll,
          assetAvailable, assetTransferAmountRela, assetTransferFrom, assetTransferImage,
          assetTransferRela, assetTransferTo, btnSure, imageBack, itemAssetCoinName, ivHead,
          nvScorll, selectTokenRela, textFrom, textTitle, textTo, tokenWithdrawAmountEt,
          tokenWithdrawAmountUnit, transferArrowFrom, transferDivider, transferImageTo,
          transferIndicator, tvError);
    }
    // Turns the numeric id left by the break into its resource name, in package:id/entry form. For
    // example, an absent asset_all gives a name ending in id/asset_all, so the message names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned; callers get this exception instead of a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
