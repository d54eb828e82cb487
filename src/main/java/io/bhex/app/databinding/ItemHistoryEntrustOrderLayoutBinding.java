/*
 * Holds typed references to the views of the item_history_entrust_order_layout layout, whose root
 * must be a LinearLayout. Both inflate methods end in bind, and a root that is already inflated
 * can be passed to bind directly. bind checks eighteen child views by id in a fixed order and
 * stops at the first one it cannot find, throwing with that id's resource name. itemView is the
 * only field that is not looked up: it is the root itself, cast. A binding is built only when
 * every lookup succeeds, and all its fields are final.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemHistoryEntrustOrderLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it holds the same object as itemView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View itemDivider;

  /**
   * The root view itself, cast to LinearLayout in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final RelativeLayout rela1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView title6;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value4;

  @NonNull
  public final TextView value5;

  @NonNull
  public final TextView value6;

  /**
   * Private so that instances come only from bind, which has already checked each looked-up
   * argument for null.
   */
  private ItemHistoryEntrustOrderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout content, @NonNull View itemDivider, @NonNull LinearLayout itemView,
      @NonNull TextView orderName, @NonNull TextView orderTime, @NonNull TextView orderType,
      @NonNull RelativeLayout rela1, @NonNull TextView title, @NonNull TextView title2,
      @NonNull TextView title3, @NonNull TextView title4, @NonNull TextView title5,
      @NonNull TextView title6, @NonNull TextView value, @NonNull TextView value2,
      @NonNull TextView value3, @NonNull TextView value4, @NonNull TextView value5,
      @NonNull TextView value6) {
    this.rootView = rootView;
    this.content = content;
    this.itemDivider = itemDivider;
    this.itemView = itemView;
    this.orderName = orderName;
    this.orderTime = orderTime;
    this.orderType = orderType;
    this.rela1 = rela1;
    this.title = title;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
    this.value = value;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.value5 = value5;
    this.value6 = value6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout params have no parent to resolve against and
   * the root stays unattached until the caller adds it somewhere.
   */
  @NonNull
  public static ItemHistoryEntrustOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryEntrustOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is always false and done below, so
    // root is the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.item_history_entrust_order_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryEntrustOrderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below with id holding that lookup's id; the success path
    // returns from inside the block. Only the first missing view in this order is ever reported.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is cast directly, so a root that is not a
      // LinearLayout throws ClassCastException at this step. That skips the remaining lookups and
      // the named-id message below.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.order_name;
      TextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.rela1;
      RelativeLayout rela1 = ViewBindings.findChildViewById(rootView, id);
      if (rela1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title5;
      TextView title5 = ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.title6;
      TextView title6 = ViewBindings.findChildViewById(rootView, id);
      if (title6 == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.value2;
      TextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value3;
      TextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      id = R.id.value4;
      TextView value4 = ViewBindings.findChildViewById(rootView, id);
      if (value4 == null) {
        break missingId;
      }

      id = R.id.value5;
      TextView value5 = ViewBindings.findChildViewById(rootView, id);
      if (value5 == null) {
        break missingId;
      }

      id = R.id.value6;
      TextView value6 = ViewBindings.findChildViewById(rootView, id);
      if (value6 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and itemView are passed as the same
      // object under two names.
      return new ItemHistoryEntrustOrderLayoutBinding((LinearLayout) rootView, content, itemDivider,
          itemView, orderName, orderTime, orderType, rela1, title, title2, title3, title4, title5,
          title6, value, value2, value3, value4, value5, value6);
    }
    // id is the last value assigned before the break; for example, if value4 is absent, id is
    // R.id.value4 and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, with a named id, replaces a later null field when a view is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
