/*
 * Binds the item_share_grid_layout resource to typed fields: a QR image, a share container, label
 * and value text pairs, and two divider views, so callers need no repeated lookups. Either inflate
 * overload inflates the layout and hands the new root to bind. bind looks up each child id in a
 * fixed order and builds the binding only when all sixteen children are found. The binding keeps
 * nothing but these final references, so each instance belongs to one inflated view tree.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemShareGridLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed only through getRoot(), which
   * narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageQrcode;

  @NonNull
  public final LinearLayout shareView;

  /**
   * Each label TextView here is paired with a matching Value TextView. The binding only holds the
   * references and sets no text itself.
   */
  @NonNull
  public final TextView textAnnualized;

  @NonNull
  public final TextView textAnnualizedValue;

  @NonNull
  public final TextView textCurrentReturn;

  @NonNull
  public final TextView textCurrentReturnValue;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textDurationValue;

  @NonNull
  public final TextView textInviteCode;

  @NonNull
  public final TextView textInviteCodeValue;

  @NonNull
  public final TextView textScan;

  @NonNull
  public final TextView textSymbol;

  @NonNull
  public final TextView textTransactions;

  @NonNull
  public final TextView textTransactionsValue;

  @NonNull
  public final View viewDiv1;

  @NonNull
  public final View viewDiv2;

  /**
   * The constructor is private, so instances come only from bind or inflate, and those reach it
   * only after every argument was found in the tree.
   */
  private ItemShareGridLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageQrcode, @NonNull LinearLayout shareView,
      @NonNull TextView textAnnualized, @NonNull TextView textAnnualizedValue,
      @NonNull TextView textCurrentReturn, @NonNull TextView textCurrentReturnValue,
      @NonNull TextView textDuration, @NonNull TextView textDurationValue,
      @NonNull TextView textInviteCode, @NonNull TextView textInviteCodeValue,
      @NonNull TextView textScan, @NonNull TextView textSymbol, @NonNull TextView textTransactions,
      @NonNull TextView textTransactionsValue, @NonNull View viewDiv1, @NonNull View viewDiv2) {
    this.rootView = rootView;
    this.imageQrcode = imageQrcode;
    this.shareView = shareView;
    this.textAnnualized = textAnnualized;
    this.textAnnualizedValue = textAnnualizedValue;
    this.textCurrentReturn = textCurrentReturn;
    this.textCurrentReturnValue = textCurrentReturnValue;
    this.textDuration = textDuration;
    this.textDurationValue = textDurationValue;
    this.textInviteCode = textInviteCode;
    this.textInviteCodeValue = textInviteCodeValue;
    this.textScan = textScan;
    this.textSymbol = textSymbol;
    this.textTransactions = textTransactions;
    this.textTransactionsValue = textTransactionsValue;
    this.viewDiv1 = viewDiv1;
    this.viewDiv2 = viewDiv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater drops the root's layout_ attributes, and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build matching LayoutParams. attachToRoot is always
    // false, so the returned view is this layout's root and not the parent; any attaching happens
    // just below.
    View root = inflater.inflate(R.layout.item_share_grid_layout, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareGridLayoutBinding bind(@NonNull View rootView) {
    int id;
    // This is a labelled block. A failed lookup breaks out to the error path below, and a full
    // pass returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // id is assigned before each lookup, so after a break it still names the view that was not
      // found. The first missing id in this order is the one reported.
      id = R.id.imageQrcode;
      ImageView imageQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imageQrcode == null) {
        break missingId;
      }

      id = R.id.shareView;
      LinearLayout shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.textAnnualized;
      TextView textAnnualized = ViewBindings.findChildViewById(rootView, id);
      if (textAnnualized == null) {
        break missingId;
      }

      id = R.id.textAnnualizedValue;
      TextView textAnnualizedValue = ViewBindings.findChildViewById(rootView, id);
      if (textAnnualizedValue == null) {
        break missingId;
      }

      id = R.id.textCurrentReturn;
      TextView textCurrentReturn = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentReturn == null) {
        break missingId;
      }

      id = R.id.textCurrentReturnValue;
      TextView textCurrentReturnValue = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentReturnValue == null) {
        break missingId;
      }

      id = R.id.textDuration;
      TextView textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      id = R.id.textDurationValue;
      TextView textDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (textDurationValue == null) {
        break missingId;
      }

      id = R.id.textInviteCode;
      TextView textInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (textInviteCode == null) {
        break missingId;
      }

      id = R.id.textInviteCodeValue;
      TextView textInviteCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (textInviteCodeValue == null) {
        break missingId;
      }

      id = R.id.textScan;
      TextView textScan = ViewBindings.findChildViewById(rootView, id);
      if (textScan == null) {
        break missingId;
      }

      id = R.id.textSymbol;
      TextView textSymbol = ViewBindings.findChildViewById(rootView, id);
      if (textSymbol == null) {
        break missingId;
      }

      id = R.id.textTransactions;
      TextView textTransactions = ViewBindings.findChildViewById(rootView, id);
      if (textTransactions == null) {
        break missingId;
      }

      id = R.id.textTransactionsValue;
      TextView textTransactionsValue = ViewBindings.findChildViewById(rootView, id);
      if (textTransactionsValue == null) {
        break missingId;
      }

      id = R.id.viewDiv1;
      View viewDiv1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv1 == null) {
        break missingId;
      }

      id = R.id.viewDiv2;
      View viewDiv2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout, even when
      // all children were found.
      return new ItemShareGridLayoutBinding((RelativeLayout) rootView, imageQrcode, shareView,
          textAnnualized, textAnnualizedValue, textCurrentReturn, textCurrentReturnValue,
          textDuration, textDurationValue, textInviteCode, textInviteCodeValue, textScan,
          textSymbol, textTransactions, textTransactionsValue, viewDiv1, viewDiv2);
    }
    // Example: if textScan is absent, id still holds R.id.textScan, and the message is "Missing
    // required view with ID: " followed by the full resource name of textScan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
