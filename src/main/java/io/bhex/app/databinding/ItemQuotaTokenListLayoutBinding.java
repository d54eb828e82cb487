/*
 * Binds the item_quota_token_list_layout layout, keeping its root LinearLayout and the views for
 * token name, auth status, arrow, divider and the auth RelativeLayout. inflate produces the layout
 * detached and passes it to bind. bind resolves the children in a set order, reuses the root as
 * itemView, and throws a NullPointerException naming the first ID it cannot find.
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

public final class ItemQuotaTokenListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout accountAuthRela;

  @NonNull
  public final TextView accountAuthStatus;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView tokenName;

  private ItemQuotaTokenListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout accountAuthRela, @NonNull TextView accountAuthStatus,
      @NonNull ImageView arrow, @NonNull View itemDivider, @NonNull LinearLayout itemView,
      @NonNull TextView tokenName) {
    this.rootView = rootView;
    this.accountAuthRela = accountAuthRela;
    this.accountAuthStatus = accountAuthStatus;
    this.arrow = arrow;
    this.itemDivider = itemDivider;
    this.itemView = itemView;
    this.tokenName = tokenName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuotaTokenListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuotaTokenListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view this layout's root; attaching to
    // the parent happens afterwards through addView.
    View root = inflater.inflate(R.layout.item_quota_token_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuotaTokenListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order: account_auth_rela, account_auth_status, arrow, item_divider,
      // token_name. The first null found ends the block with id still pointing at that ID.
      id = R.id.account_auth_rela;
      RelativeLayout accountAuthRela = ViewBindings.findChildViewById(rootView, id);
      if (accountAuthRela == null) {
        break missingId;
      }

      id = R.id.account_auth_status;
      TextView accountAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (accountAuthStatus == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.item_divider;
      // itemDivider is typed as a plain View, so any view class with this ID satisfies the lookup.
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      // The root view itself is the "item_view" view
      LinearLayout itemView = (LinearLayout) rootView;

      // id is reassigned here rather than after itemView, because itemView comes from the root and
      // needs no search or null check.
      id = R.id.token_name;
      TextView tokenName = ViewBindings.findChildViewById(rootView, id);
      if (tokenName == null) {
        break missingId;
      }

      // itemView and the root are the same LinearLayout, so a root of any other type fails both
      // casts with ClassCastException.
      return new ItemQuotaTokenListLayoutBinding((LinearLayout) rootView, accountAuthRela,
          accountAuthStatus, arrow, itemDivider, itemView, tokenName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
