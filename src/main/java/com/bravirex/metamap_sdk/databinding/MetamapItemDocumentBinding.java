/*
 * Holds typed references to a layout whose root is a material card containing an icon, a radio
 * button and a title. The inflate overloads inflate the layout resource and pass its root to bind.
 * bind casts the root to the card type, searches its children for the other three views by id, and
 * either builds the holder or throws naming the first missing one.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.bravirex.metamap_sdk.R;

public final class MetamapItemDocumentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Not a separate view: bind stores the card root here as well, so it equals getRoot().
   */
  @NonNull
  public final MaterialCardView clItemDocumentParentLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MaterialRadioButton rbItem;

  @NonNull
  public final TextView tvTitle;

  private MetamapItemDocumentBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView clItemDocumentParentLayout, @NonNull ImageView ivIcon,
      @NonNull MaterialRadioButton rbItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clItemDocumentParentLayout = clItemDocumentParentLayout;
    this.ivIcon = ivIcon;
    this.rbItem = rbItem;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the card type rather than a plain View, so callers can use card methods without
   * casting.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here; a true attachToParent is handled by addView below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.metamap_item_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapItemDocumentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast first: a root that is not a MaterialCardView fails with ClassCastException before any
      // child lookup.
      MaterialCardView clItemDocumentParentLayout = (MaterialCardView) rootView;

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rbItem;
      MaterialRadioButton rbItem = ViewBindings.findChildViewById(rootView, id);
      if (rbItem == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MetamapItemDocumentBinding((MaterialCardView) rootView,
          clItemDocumentParentLayout, ivIcon, rbItem, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
