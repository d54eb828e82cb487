/*
 * Builds and binds the activity_kline_setting layout. inflate creates the view tree and hands it
 * to bind, which looks up each required child by ID and passes the results to the private
 * constructor. Callers then use the final fields for the two RecyclerViews, the CheckBox and the
 * TopBar, and getRoot for the LinearLayout root. If a child is missing, bind throws a
 * NullPointerException that names the first ID not found.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.view.TopBar;

public final class ActivityKlineSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvMain;

  @NonNull
  public final RecyclerView rcvSub;

  @NonNull
  public final CheckBox settingShowOrder;

  @NonNull
  public final TopBar topBar;

  private ActivityKlineSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvMain, @NonNull RecyclerView rcvSub,
      @NonNull CheckBox settingShowOrder, @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.rcvMain = rcvMain;
    this.rcvSub = rcvSub;
    this.settingShowOrder = settingShowOrder;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKlineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKlineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater make layout params for the root, and false keeps the root
    // detached. Attaching happens only in the next step, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_kline_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKlineSettingBinding bind(@NonNull View rootView) {
    // The first child that cannot be found breaks out to the missing-view error below.
    int id;
    missingId: {
      id = R.id.rcv_main;
      RecyclerView rcvMain = ViewBindings.findChildViewById(rootView, id);
      if (rcvMain == null) {
        break missingId;
      }

      id = R.id.rcv_sub;
      RecyclerView rcvSub = ViewBindings.findChildViewById(rootView, id);
      if (rcvSub == null) {
        break missingId;
      }

      id = R.id.settingShowOrder;
      CheckBox settingShowOrder = ViewBindings.findChildViewById(rootView, id);
      if (settingShowOrder == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type makes bind
      // throw ClassCastException.
      return new ActivityKlineSettingBinding((LinearLayout) rootView, rcvMain, rcvSub,
          settingShowOrder, topBar);
    }
    // id still holds the ID of the lookup that failed. If rcv_main is found but rcv_sub is not,
    // the message names rcv_sub and topBar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
