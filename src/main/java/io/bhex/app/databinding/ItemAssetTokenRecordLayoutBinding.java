/*
 * Binds an asset record row with a RelativeLayout root: type, time, amount, status and detail
 * texts, a cancel text and a divider. bind resolves the seven children in a fixed order and either
 * returns a holder or throws, naming the first missing id. inflate builds the tree, adds it to a
 * parent if asked, and then binds it.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemAssetTokenRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is declared as a TextView, so the view with this id must be a TextView or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView itemAssetRecordAmount;

  @NonNull
  public final TextView itemAssetRecordDetail;

  @NonNull
  public final TextView itemAssetRecordStatus;

  @NonNull
  public final TextView itemAssetRecordTime;

  @NonNull
  public final TextView itemAssetRecordType;

  /**
   * The divider is held as a plain View, so its concrete type is not checked.
   */
  @NonNull
  public final View itemDivider;

  private ItemAssetTokenRecordLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView itemAssetRecordAmount,
      @NonNull TextView itemAssetRecordDetail, @NonNull TextView itemAssetRecordStatus,
      @NonNull TextView itemAssetRecordTime, @NonNull TextView itemAssetRecordType,
      @NonNull View itemDivider) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.itemAssetRecordAmount = itemAssetRecordAmount;
    this.itemAssetRecordDetail = itemAssetRecordDetail;
    this.itemAssetRecordStatus = itemAssetRecordStatus;
    this.itemAssetRecordTime = itemAssetRecordTime;
    this.itemAssetRecordType = itemAssetRecordType;
    this.itemDivider = itemDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * All seven lookups must succeed, because no child is optional. The root is only cast and never
   * searched, since findChildViewById looks among the root's children.
   */
  @NonNull
  public static ItemAssetTokenRecordLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.item_asset_record_amount;
      TextView itemAssetRecordAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAssetRecordAmount == null) {
        break missingId;
      }

      id = R.id.item_asset_record_detail;
      TextView itemAssetRecordDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemAssetRecordDetail == null) {
        break missingId;
      }

      id = R.id.item_asset_record_status;
      TextView itemAssetRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemAssetRecordStatus == null) {
        break missingId;
      }

      id = R.id.item_asset_record_time;
      TextView itemAssetRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (itemAssetRecordTime == null) {
        break missingId;
      }

      id = R.id.item_asset_record_type;
      TextView itemAssetRecordType = ViewBindings.findChildViewById(rootView, id);
      if (itemAssetRecordType == null) {
        break missingId;
      }

      // The divider is looked up last, so it is named in the error only when every text view was
      // found.
      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ItemAssetTokenRecordLayoutBinding((RelativeLayout) rootView, btnCancel,
          itemAssetRecordAmount, itemAssetRecordDetail, itemAssetRecordStatus, itemAssetRecordTime,
          itemAssetRecordType, itemDivider);
    }
    // Example: if only item_asset_record_status is missing, btnCancel, amount and detail are
    // found, the fourth lookup breaks, and the message names item_asset_record_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemAssetTokenRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetTokenRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes root the row itself, whatever parent is passed, so
    // bind searches the right tree.
    View root = inflater.inflate(R.layout.item_asset_token_record_layout, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
