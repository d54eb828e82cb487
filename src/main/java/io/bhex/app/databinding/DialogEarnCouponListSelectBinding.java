/*
 * Binds the dialog_earn_coupon_list_select layout, rooted in a RelativeLayout, to its Button, an
 * ImageView, a RecyclerView and an inner RelativeLayout. inflate builds the view tree and hands it
 * to bind. bind checks the four children in field order and throws a NullPointerException naming
 * the first one that is absent.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class DialogEarnCouponListSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bvOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rvTitle;

  private DialogEarnCouponListSelectBinding(@NonNull RelativeLayout rootView, @NonNull Button bvOk,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rvTitle) {
    this.rootView = rootView;
    this.bvOk = bvOk;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.rvTitle = rvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEarnCouponListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEarnCouponListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_earn_coupon_list_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEarnCouponListSelectBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before testing for null, so the break leaves id at the failing
    // view. The order bv_ok, iv_close, recyclerView, rv_title decides which id is reported when
    // several are absent.
    int id;
    missingId: {
      id = R.id.bv_ok;
      Button bvOk = ViewBindings.findChildViewById(rootView, id);
      if (bvOk == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RelativeLayout rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a RelativeLayout for this
      // cast.
      return new DialogEarnCouponListSelectBinding((RelativeLayout) rootView, bvOk, ivClose,
          recyclerView, rvTitle);
    }
    // The local String reuses the label's name without clashing, since Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
