/*
 * Binds the grid skeleton of a balance item: a ConstraintLayout root with eight children whose ids
 * name asset and frozen titles and values, fiat totals, the coin name and a coin icon wrapper.
 * Every child is typed as View, so bind only checks that each id exists. Inflating goes through
 * inflate and then bind, and bind throws with the first missing resource name, so callers get
 * either a fully populated binding or an exception.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemBalanceGridSkeletonBinding implements ViewBinding {
  /**
   * Always the same instance as itemView, since bind casts the root to produce both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself; it has no id lookup and so never triggers the missing-id error.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final View textAssetTitle;

  @NonNull
  public final View textAssetTotal;

  @NonNull
  public final View textCoinName;

  @NonNull
  public final View textFaitAssetTotal;

  @NonNull
  public final View textFaitAssetTotalTitle;

  @NonNull
  public final View textFrozenTitle;

  @NonNull
  public final View textFrozenValue;

  @NonNull
  public final View wrapCoinIcon;

  private ItemBalanceGridSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemView, @NonNull View textAssetTitle,
      @NonNull View textAssetTotal, @NonNull View textCoinName, @NonNull View textFaitAssetTotal,
      @NonNull View textFaitAssetTotalTitle, @NonNull View textFrozenTitle,
      @NonNull View textFrozenValue, @NonNull View wrapCoinIcon) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.textAssetTitle = textAssetTitle;
    this.textAssetTotal = textAssetTotal;
    this.textCoinName = textCoinName;
    this.textFaitAssetTotal = textFaitAssetTotal;
    this.textFaitAssetTotalTitle = textFaitAssetTotalTitle;
    this.textFrozenTitle = textFrozenTitle;
    this.textFrozenValue = textFrozenValue;
    this.wrapCoinIcon = wrapCoinIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceGridSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceGridSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the root is attached only by the
    // explicit addView below, so it is never added twice.
    View root = inflater.inflate(R.layout.item_balance_grid_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceGridSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before id is first assigned. A wrong root type therefore fails with
      // ClassCastException rather than the missing-id path, and the error path is reached only
      // after id has a value.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      // The eight lookups run in this order. If textAssetTitle and wrapCoinIcon were both absent,
      // only textAssetTitle would be reported.
      id = R.id.textAssetTitle;
      View textAssetTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAssetTitle == null) {
        break missingId;
      }

      id = R.id.textAssetTotal;
      View textAssetTotal = ViewBindings.findChildViewById(rootView, id);
      if (textAssetTotal == null) {
        break missingId;
      }

      id = R.id.textCoinName;
      View textCoinName = ViewBindings.findChildViewById(rootView, id);
      if (textCoinName == null) {
        break missingId;
      }

      id = R.id.textFaitAssetTotal;
      View textFaitAssetTotal = ViewBindings.findChildViewById(rootView, id);
      if (textFaitAssetTotal == null) {
        break missingId;
      }

      id = R.id.textFaitAssetTotalTitle;
      View textFaitAssetTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFaitAssetTotalTitle == null) {
        break missingId;
      }

      id = R.id.textFrozenTitle;
      View textFrozenTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFrozenTitle == null) {
        break missingId;
      }

      id = R.id.textFrozenValue;
      View textFrozenValue = ViewBindings.findChildViewById(rootView, id);
      if (textFrozenValue == null) {
        break missingId;
      }

      id = R.id.wrapCoinIcon;
      View wrapCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (wrapCoinIcon == null) {
        break missingId;
      }

      return new ItemBalanceGridSkeletonBinding((ConstraintLayout) rootView, itemView,
          textAssetTitle, textAssetTotal, textCoinName, textFaitAssetTotal,
          textFaitAssetTotalTitle, textFrozenTitle, textFrozenValue, wrapCoinIcon);
    }
    // getResourceName turns the stored id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
