/*
 * Wraps a layout whose root is a KLineChartView in a typed holder, exposing that chart as both the
 * root and chartView. The inflate overloads build the view, optionally add it to a parent by hand,
 * and then pass it to bind, which only casts the root.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvevio.kline.KLineChartView;

import io.bhex.app.R;

public final class FragmentKlineLayoutBinding implements ViewBinding {
  @NonNull
  private final KLineChartView rootView;

  /**
   * Same object as rootView, since bind fills both from the one root view.
   */
  @NonNull
  public final KLineChartView chartView;

  private FragmentKlineLayoutBinding(@NonNull KLineChartView rootView,
      @NonNull KLineChartView chartView) {
    this.rootView = rootView;
    this.chartView = chartView;
  }

  @Override
  @NonNull
  public KLineChartView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKlineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKlineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_kline_layout, parent, false);
    // Adding happens after inflating with attach false, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKlineLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a KLineChartView.
    KLineChartView chartView = (KLineChartView) rootView;

    return new FragmentKlineLayoutBinding((KLineChartView) rootView, chartView);
  }
}
