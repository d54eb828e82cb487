/*
 * Wraps a LinearLayout-rooted layout in typed view references. inflate builds the tree from the
 * layout resource, bind finds each required child by id, and the private constructor stores them
 * in final fields. A binding exists only when every required view was found; otherwise bind throws
 * before construction.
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

public final class FragmentSearchNewAllItemEarnLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cvEarn;

  /**
   * Same object as rootView, because bind fills it by casting the root instead of looking up an
   * id.
   */
  @NonNull
  public final LinearLayout lvEarn;

  @NonNull
  public final TextView tvEarnTotal;

  @NonNull
  public final TextView tvEarnUnit;

  @NonNull
  public final TextView tvUnit;

  private FragmentSearchNewAllItemEarnLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cvEarn, @NonNull LinearLayout lvEarn, @NonNull TextView tvEarnTotal,
      @NonNull TextView tvEarnUnit, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.cvEarn = cvEarn;
    this.lvEarn = lvEarn;
    this.tvEarnTotal = tvEarnTotal;
    this.tvEarnUnit = tvEarnUnit;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchNewAllItemEarnLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchNewAllItemEarnLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done below, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_search_new_all_item_earn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchNewAllItemEarnLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so after a break id names the view that failed; a layout
    // lacking tv_earn_total leaves id at R.id.tv_earn_total.
    missingId: {
      id = R.id.cv_earn;
      TextView cvEarn = ViewBindings.findChildViewById(rootView, id);
      if (cvEarn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view error.
      LinearLayout lvEarn = (LinearLayout) rootView;

      id = R.id.tv_earn_total;
      TextView tvEarnTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnTotal == null) {
        break missingId;
      }

      id = R.id.tv_earn_unit;
      TextView tvEarnUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new FragmentSearchNewAllItemEarnLayoutBinding((LinearLayout) rootView, cvEarn, lvEarn,
          tvEarnTotal, tvEarnUnit, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
