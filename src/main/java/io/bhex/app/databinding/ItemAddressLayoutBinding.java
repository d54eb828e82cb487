/*
 * Binds a list row for an address entry under a LinearLayout root: chain type, token address,
 * address tag, remark name and a divider. bind searches for the children by id and stops at the
 * first one missing. The root is exposed twice, as rootView through getRoot and as the public
 * itemView field.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chainType;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView tokenAddress;

  @NonNull
  public final TextView tokenAddressTag;

  @NonNull
  public final TextView tokenRemarkName;

  private ItemAddressLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView chainType,
      @NonNull View itemDivider, @NonNull LinearLayout itemView, @NonNull TextView tokenAddress,
      @NonNull TextView tokenAddressTag, @NonNull TextView tokenRemarkName) {
    this.rootView = rootView;
    this.chainType = chainType;
    this.itemDivider = itemDivider;
    this.itemView = itemView;
    this.tokenAddress = tokenAddress;
    this.tokenAddressTag = tokenAddressTag;
    this.tokenRemarkName = tokenRemarkName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.chain_type;
      TextView chainType = ViewBindings.findChildViewById(rootView, id);
      if (chainType == null) {
        break missingId;
      }

      id = R.id.item_divider;
      // The divider is kept as a plain View, so a view of any type with this id is accepted.
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      // itemView is the root itself, cast rather than searched, so it is the same object that
      // getRoot returns. This step sits between lookups and leaves id unchanged.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.token_address;
      TextView tokenAddress = ViewBindings.findChildViewById(rootView, id);
      if (tokenAddress == null) {
        break missingId;
      }

      id = R.id.token_address_tag;
      TextView tokenAddressTag = ViewBindings.findChildViewById(rootView, id);
      if (tokenAddressTag == null) {
        break missingId;
      }

      id = R.id.token_remark_name;
      TextView tokenRemarkName = ViewBindings.findChildViewById(rootView, id);
      if (tokenRemarkName == null) {
        break missingId;
      }

      return new ItemAddressLayoutBinding((LinearLayout) rootView, chainType, itemDivider, itemView,
          tokenAddress, tokenAddressTag, tokenRemarkName);
    }
    // id holds the last lookup tried. Example: if chain_type, item_divider and token_address are
    // found but token_address_tag is not, the break leaves id at R.id.token_address_tag, and that
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so parent only provides layout params, and
    // root is the layout's own root for bind.
    View root = inflater.inflate(R.layout.item_address_layout, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
