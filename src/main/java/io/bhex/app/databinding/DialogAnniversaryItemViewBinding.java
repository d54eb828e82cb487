/*
 * Gives typed access to the views of the dialog_anniversary_item_view layout, whose root is a
 * LinearLayout: an ImageView, two RelativeLayouts and six TextViews. The inflate methods create
 * the tree and delegate to bind. bind resolves the nine children in field order and passes them to
 * the private constructor, or throws a NullPointerException naming the first id it could not find.
 * Nothing is shared between instances; each binding wraps exactly the tree it was built from.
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

/**
 * All nine child references are final and non-null once construction succeeds, so callers can use
 * them without null checks.
 */
public final class DialogAnniversaryItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * rvLeft and rvView are both RelativeLayouts but are looked up under separate ids, so each must
   * exist in the layout on its own.
   */
  @NonNull
  public final RelativeLayout rvLeft;

  @NonNull
  public final RelativeLayout rvView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvExpiry;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private DialogAnniversaryItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck, @NonNull RelativeLayout rvLeft, @NonNull RelativeLayout rvView,
      @NonNull TextView tvAdd, @NonNull TextView tvExpiry, @NonNull TextView tvExplain,
      @NonNull TextView tvNumber, @NonNull TextView tvProductName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.rvLeft = rvLeft;
    this.rvView = rvView;
    this.tvAdd = tvAdd;
    this.tvExpiry = tvExpiry;
    this.tvExplain = tvExplain;
    this.tvNumber = tvNumber;
    this.tvProductName = tvProductName;
    this.tvTime = tvTime;
  }

  /**
   * Returns the root with its concrete LinearLayout type instead of the interface's View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnniversaryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached and without LayoutParams
    // from its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnniversaryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater create matching LayoutParams
    // while still returning the layout root.
    View root = inflater.inflate(R.layout.dialog_anniversary_item_view, parent, false);
    // attachToParent true requires a non-null parent; a null parent throws a NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnniversaryItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it holding the id that was not found,
      // here iv_check if that view is absent.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RelativeLayout rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_view;
      RelativeLayout rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_expiry;
      TextView tvExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiry == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the layout's top element
      // to be a LinearLayout, or a ClassCastException is thrown here.
      return new DialogAnniversaryItemViewBinding((LinearLayout) rootView, ivCheck, rvLeft, rvView,
          tvAdd, tvExpiry, tvExplain, tvNumber, tvProductName, tvTime);
    }
    // Resolves the int id to a package:id/entry name for the message. If tv_time alone is absent,
    // the message ends in id/tv_time. With several absent, only the first in field order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
