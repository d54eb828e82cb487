/*
 * Holds typed references to the views of a LinearLayout-rooted layout. Callers either inflate,
 * which creates the tree from the layout resource and then binds it, or bind an existing tree.
 * bind checks four child ids in a fixed order and builds the object only when all are present.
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

public final class FragmentSearchNewAllItemSpotLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cvSpot;

  /**
   * Refers to the root view itself, so this field and getRoot return one object.
   */
  @NonNull
  public final LinearLayout lvSpot;

  @NonNull
  public final TextView tvSpotTotal;

  @NonNull
  public final TextView tvSpotUnit;

  @NonNull
  public final TextView tvSpotUsr;

  private FragmentSearchNewAllItemSpotLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cvSpot, @NonNull LinearLayout lvSpot, @NonNull TextView tvSpotTotal,
      @NonNull TextView tvSpotUnit, @NonNull TextView tvSpotUsr) {
    this.rootView = rootView;
    this.cvSpot = cvSpot;
    this.lvSpot = lvSpot;
    this.tvSpotTotal = tvSpotTotal;
    this.tvSpotUnit = tvSpotUnit;
    this.tvSpotUsr = tvSpotUsr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchNewAllItemSpotLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the new view detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchNewAllItemSpotLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root; the parent, when
    // given, is used only for layout params and for the addView below.
    View root = inflater.inflate(R.layout.fragment_search_new_all_item_spot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchNewAllItemSpotLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out to the error path with id still set to that lookup's
    // resource, and later lookups are not tried; a missing tv_spot_usr yields a message naming
    // tv_spot_usr.
    missingId: {
      id = R.id.cv_spot;
      TextView cvSpot = ViewBindings.findChildViewById(rootView, id);
      if (cvSpot == null) {
        break missingId;
      }

      LinearLayout lvSpot = (LinearLayout) rootView;

      id = R.id.tv_spot_total;
      TextView tvSpotTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotTotal == null) {
        break missingId;
      }

      id = R.id.tv_spot_unit;
      TextView tvSpotUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotUnit == null) {
        break missingId;
      }

      id = R.id.tv_spot_usr;
      TextView tvSpotUsr = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotUsr == null) {
        break missingId;
      }

      return new FragmentSearchNewAllItemSpotLayoutBinding((LinearLayout) rootView, cvSpot, lvSpot,
          tvSpotTotal, tvSpotUnit, tvSpotUsr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
