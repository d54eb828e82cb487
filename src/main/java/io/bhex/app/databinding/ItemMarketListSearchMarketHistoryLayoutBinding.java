/*
 * Binds the item_market_list_search_market_history_layout, whose whole content is a single
 * TextView, so the root and tvName are one object. bind has no child lookups and so no missing-id
 * error. It only rejects a null argument and casts the view.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.bhex.app.R;

import java.util.Objects;

public final class ItemMarketListSearchMarketHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private ItemMarketListSearchMarketHistoryLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketListSearchMarketHistoryLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketListSearchMarketHistoryLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the TextView itself. It is attached to the parent
    // only in the branch below.
    View root = inflater.inflate(R.layout.item_market_list_search_market_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketListSearchMarketHistoryLayoutBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException carrying the message rootView, before
    // the cast is reached.
    Objects.requireNonNull(rootView, "rootView");

    // Any view that is not a TextView fails here with ClassCastException.
    TextView tvName = (TextView) rootView;

    return new ItemMarketListSearchMarketHistoryLayoutBinding((TextView) rootView, tvName);
  }
}
