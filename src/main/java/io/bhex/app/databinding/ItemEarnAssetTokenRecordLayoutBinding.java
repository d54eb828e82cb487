/*
 * Gives typed access to a RelativeLayout row holding a divider view and three text views, named
 * textAmountValue, textCreateTime and textType. inflate creates the row and passes its root to
 * bind. bind looks each child up by id and builds the instance only when all four exist. Otherwise
 * it throws a NullPointerException naming the first id that found no view.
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

public final class ItemEarnAssetTokenRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so whatever view type sits under item_divider is accepted without a cast
   * failure.
   */
  @NonNull
  public final View itemDivider;

  @NonNull
  public final TextView textAmountValue;

  @NonNull
  public final TextView textCreateTime;

  @NonNull
  public final TextView textType;

  private ItemEarnAssetTokenRecordLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View itemDivider, @NonNull TextView textAmountValue,
      @NonNull TextView textCreateTime, @NonNull TextView textType) {
    this.rootView = rootView;
    this.itemDivider = itemDivider;
    this.textAmountValue = textAmountValue;
    this.textCreateTime = textCreateTime;
    this.textType = textType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarnAssetTokenRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarnAssetTokenRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params suited to the parent
    // while still returning the row itself. bind therefore always sees this layout's root; if
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_earn_asset_token_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarnAssetTokenRecordLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found. The
    // order is item_divider, textAmountValue, textCreateTime, then textType.
    missingId: {
      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.textAmountValue;
      TextView textAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (textAmountValue == null) {
        break missingId;
      }

      id = R.id.textCreateTime;
      TextView textCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (textCreateTime == null) {
        break missingId;
      }

      id = R.id.textType;
      TextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; rootView must be a RelativeLayout, or this
      // cast throws ClassCastException.
      return new ItemEarnAssetTokenRecordLayoutBinding((RelativeLayout) rootView, itemDivider,
          textAmountValue, textCreateTime, textType);
    }
    // getResourceName converts the failing integer id into its package:id/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
