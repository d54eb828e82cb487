/*
 * Binds the balance total views (an asset-visibility image, an estimated fiat image and three
 * estimate texts) directly into a parent supplied by the caller rather than into a root of their
 * own. inflate requires that parent, inflates the layout into it with attachment, and then binds
 * the parent, so getRoot returns the caller's container. bind looks for all five children under
 * whatever root it is given.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemBalanceTotalBinding implements ViewBinding {
  /**
   * Typed as View because the root is whichever container was passed to inflate or bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView cbAssetShow;

  @NonNull
  public final ImageView imageEstimatedFiatValue;

  @NonNull
  public final TextView textEstimatedFiatValue;

  @NonNull
  public final TextView textEstimatedTitle;

  @NonNull
  public final TextView textEstimatedValue;

  private ItemBalanceTotalBinding(@NonNull View rootView, @NonNull ImageView cbAssetShow,
      @NonNull ImageView imageEstimatedFiatValue, @NonNull TextView textEstimatedFiatValue,
      @NonNull TextView textEstimatedTitle, @NonNull TextView textEstimatedValue) {
    this.rootView = rootView;
    this.cbAssetShow = cbAssetShow;
    this.imageEstimatedFiatValue = imageEstimatedFiatValue;
    this.textEstimatedFiatValue = textEstimatedFiatValue;
    this.textEstimatedTitle = textEstimatedTitle;
    this.textEstimatedValue = textEstimatedValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceTotalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, since the layout is only ever added into an existing
    // container here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent right away. The parent, not the
    // returned view, is then searched for the children.
    inflater.inflate(R.layout.item_balance_total, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemBalanceTotalBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup fails, control leaves this block with id still naming that view.
    missingId: {
      id = R.id.cbAssetShow;
      ImageView cbAssetShow = ViewBindings.findChildViewById(rootView, id);
      if (cbAssetShow == null) {
        break missingId;
      }

      id = R.id.imageEstimatedFiatValue;
      ImageView imageEstimatedFiatValue = ViewBindings.findChildViewById(rootView, id);
      if (imageEstimatedFiatValue == null) {
        break missingId;
      }

      id = R.id.textEstimatedFiatValue;
      TextView textEstimatedFiatValue = ViewBindings.findChildViewById(rootView, id);
      if (textEstimatedFiatValue == null) {
        break missingId;
      }

      id = R.id.textEstimatedTitle;
      TextView textEstimatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textEstimatedTitle == null) {
        break missingId;
      }

      id = R.id.textEstimatedValue;
      TextView textEstimatedValue = ViewBindings.findChildViewById(rootView, id);
      if (textEstimatedValue == null) {
        break missingId;
      }

      return new ItemBalanceTotalBinding(rootView, cbAssetShow, imageEstimatedFiatValue,
          textEstimatedFiatValue, textEstimatedTitle, textEstimatedValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Binding stops at the first missing child and reports it by resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
