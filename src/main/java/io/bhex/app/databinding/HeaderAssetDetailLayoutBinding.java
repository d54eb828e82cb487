/*
 * Binds a header laid out in a ConstraintLayout that holds seven TextViews; three of them are
 * paired with a matching Title view, and assetTotal has none. Both inflate overloads end in bind,
 * which looks up each child in a fixed order and returns a binding only when all seven are found.
 * Otherwise it throws NullPointerException naming the first missing ID. The fields are final and
 * set once by the private constructor, so a binding stays tied to the tree it was made from.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class HeaderAssetDetailLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), whose return type is ConstraintLayout rather than
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView assetAbountCurreny;

  @NonNull
  public final TextView assetAbountCurrenyTitle;

  @NonNull
  public final TextView assetAvailable;

  @NonNull
  public final TextView assetAvailableTitle;

  @NonNull
  public final TextView assetFrozen;

  @NonNull
  public final TextView assetFrozenTitle;

  @NonNull
  public final TextView assetTotal;

  private HeaderAssetDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assetAbountCurreny, @NonNull TextView assetAbountCurrenyTitle,
      @NonNull TextView assetAvailable, @NonNull TextView assetAvailableTitle,
      @NonNull TextView assetFrozen, @NonNull TextView assetFrozenTitle,
      @NonNull TextView assetTotal) {
    this.rootView = rootView;
    this.assetAbountCurreny = assetAbountCurreny;
    this.assetAbountCurrenyTitle = assetAbountCurrenyTitle;
    this.assetAvailable = assetAvailable;
    this.assetAvailableTitle = assetAvailableTitle;
    this.assetFrozen = assetFrozen;
    this.assetFrozenTitle = assetFrozenTitle;
    this.assetTotal = assetTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAssetDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This is a shortcut with no parent and no attachment, so the root's XML layout attributes are
    // not applied and the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAssetDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this call returns the header root; the attachToParent flag
    // is handled by addView below, and a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.header_asset_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAssetDetailLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The lookups run in field order, so when several views are missing only the first in this
      // sequence is reported.
      id = R.id.asset_abount_curreny;
      TextView assetAbountCurreny = ViewBindings.findChildViewById(rootView, id);
      if (assetAbountCurreny == null) {
        break missingId;
      }

      id = R.id.asset_abount_curreny_title;
      TextView assetAbountCurrenyTitle = ViewBindings.findChildViewById(rootView, id);
      if (assetAbountCurrenyTitle == null) {
        break missingId;
      }

      id = R.id.asset_available;
      TextView assetAvailable = ViewBindings.findChildViewById(rootView, id);
      if (assetAvailable == null) {
        break missingId;
      }

      id = R.id.asset_available_title;
      TextView assetAvailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (assetAvailableTitle == null) {
        break missingId;
      }

      id = R.id.asset_frozen;
      TextView assetFrozen = ViewBindings.findChildViewById(rootView, id);
      if (assetFrozen == null) {
        break missingId;
      }

      id = R.id.asset_frozen_title;
      TextView assetFrozenTitle = ViewBindings.findChildViewById(rootView, id);
      if (assetFrozenTitle == null) {
        break missingId;
      }

      id = R.id.asset_total;
      TextView assetTotal = ViewBindings.findChildViewById(rootView, id);
      if (assetTotal == null) {
        break missingId;
      }

      // The cast is checked only at run time: a root that is not a ConstraintLayout throws
      // ClassCastException even after all seven children were found.
      return new HeaderAssetDetailLayoutBinding((ConstraintLayout) rootView, assetAbountCurreny,
          assetAbountCurrenyTitle, assetAvailable, assetAvailableTitle, assetFrozen,
          assetFrozenTitle, assetTotal);
    }
    // If the first six views exist but asset_total does not, id still holds R.id.asset_total from
    // its last assignment, and that full resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
