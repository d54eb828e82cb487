/*
 * Binds the item_risky_assets_detail_layout layout, exposing a RelativeLayout root and three
 * TextViews named amount, desc and time. inflate creates the layout detached, optionally adds it
 * to the parent, and calls bind. bind finds the three text views in that order. If one is missing,
 * it throws a NullPointerException built from the ID held in id.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemRiskyAssetsDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView time;

  private ItemRiskyAssetsDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amount, @NonNull TextView desc, @NonNull TextView time) {
    this.rootView = rootView;
    this.amount = amount;
    this.desc = desc;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiskyAssetsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiskyAssetsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root, which bind casts and
    // searches.
    View root = inflater.inflate(R.layout.item_risky_assets_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiskyAssetsDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each ID is stored before its lookup. For example, if amount is found but desc is not, the
      // error names R.id.desc and time is never searched.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root type throws ClassCastException here.
      return new ItemRiskyAssetsDetailLayoutBinding((RelativeLayout) rootView, amount, desc, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
