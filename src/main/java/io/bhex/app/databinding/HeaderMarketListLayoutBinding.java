/*
 * Maps the header_market_list_layout layout onto typed fields: a LinearLayout root, a
 * SortRadioGroup and four SortRadioButtons. Both inflate overloads end in bind, which fetches
 * every child by id once and throws at the first absent one, so each public field is non-null on
 * any instance. No other state is kept and the tree is not searched again.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.view.sort.SortRadioButton;
import io.bhex.app.view.sort.SortRadioGroup;

public final class HeaderMarketListLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so another root type gives
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SortRadioButton radioSortChange;

  @NonNull
  public final SortRadioButton radioSortName;

  @NonNull
  public final SortRadioButton radioSortPrice;

  @NonNull
  public final SortRadioButton radioSortVol;

  @NonNull
  public final SortRadioGroup sortRadioGroup;

  private HeaderMarketListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SortRadioButton radioSortChange, @NonNull SortRadioButton radioSortName,
      @NonNull SortRadioButton radioSortPrice, @NonNull SortRadioButton radioSortVol,
      @NonNull SortRadioGroup sortRadioGroup) {
    this.rootView = rootView;
    this.radioSortChange = radioSortChange;
    this.radioSortName = radioSortName;
    this.radioSortPrice = radioSortPrice;
    this.radioSortVol = radioSortVol;
    this.sortRadioGroup = sortRadioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root receives no layout params and is not attached anywhere.
   */
  @NonNull
  public static HeaderMarketListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMarketListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false returns the inflated view itself, not parent, while letting
    // parent shape its layout params.
    View root = inflater.inflate(R.layout.header_market_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched under rootView in field order; a null breaks out of the labelled block
   * before the constructor runs.
   */
  @NonNull
  public static HeaderMarketListLayoutBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.radioSortChange;
      SortRadioButton radioSortChange = ViewBindings.findChildViewById(rootView, id);
      if (radioSortChange == null) {
        break missingId;
      }

      id = R.id.radioSortName;
      SortRadioButton radioSortName = ViewBindings.findChildViewById(rootView, id);
      if (radioSortName == null) {
        break missingId;
      }

      id = R.id.radioSortPrice;
      SortRadioButton radioSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (radioSortPrice == null) {
        break missingId;
      }

      id = R.id.radioSortVol;
      SortRadioButton radioSortVol = ViewBindings.findChildViewById(rootView, id);
      if (radioSortVol == null) {
        break missingId;
      }

      id = R.id.sortRadioGroup;
      SortRadioGroup sortRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortRadioGroup == null) {
        break missingId;
      }

      return new HeaderMarketListLayoutBinding((LinearLayout) rootView, radioSortChange,
          radioSortName, radioSortPrice, radioSortVol, sortRadioGroup);
    }
    // For example, if only radioSortVol is absent, id still holds R.id.radioSortVol and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
