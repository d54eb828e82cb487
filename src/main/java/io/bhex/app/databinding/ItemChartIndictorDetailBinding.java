/*
 * Binds the item_chart_indictor_detail layout to final fields: a LinearLayout root holding a
 * CheckBox, an AppCompatEditText, two nested LinearLayouts and an AppCompatTextView. The inflate
 * overloads hand the new root to bind. bind checks the five ids in field order and either builds
 * the instance or throws with the resource name of the first absent id.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemChartIndictorDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCanShow;

  @NonNull
  public final AppCompatEditText etIndicatorValue;

  @NonNull
  public final LinearLayout llCkShow;

  @NonNull
  public final LinearLayout llIndictor;

  @NonNull
  public final AppCompatTextView tvIndicatorName;

  /**
   * Private, so callers reach it only through bind, which has already rejected any null view.
   */
  private ItemChartIndictorDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbCanShow, @NonNull AppCompatEditText etIndicatorValue,
      @NonNull LinearLayout llCkShow, @NonNull LinearLayout llIndictor,
      @NonNull AppCompatTextView tvIndicatorName) {
    this.rootView = rootView;
    this.cbCanShow = cbCanShow;
    this.etIndicatorValue = etIndicatorValue;
    this.llCkShow = llCkShow;
    this.llIndictor = llIndictor;
    this.tvIndicatorName = tvIndicatorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartIndictorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartIndictorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; a given parent only supplies layout params. Attachment
    // follows below if requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_chart_indictor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartIndictorDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Check order decides the error. If ll_ck_show and tv_indicator_name are both absent, the
    // break fires at ll_ck_show, the earlier check, so the message names only that id.
    missingId: {
      id = R.id.cb_can_show;
      CheckBox cbCanShow = ViewBindings.findChildViewById(rootView, id);
      if (cbCanShow == null) {
        break missingId;
      }

      id = R.id.et_indicator_value;
      // An assignment cast follows the lookup, so a plain view of another class under
      // et_indicator_value fails with ClassCastException, not the missing-view message.
      AppCompatEditText etIndicatorValue = ViewBindings.findChildViewById(rootView, id);
      if (etIndicatorValue == null) {
        break missingId;
      }

      id = R.id.ll_ck_show;
      LinearLayout llCkShow = ViewBindings.findChildViewById(rootView, id);
      if (llCkShow == null) {
        break missingId;
      }

      id = R.id.ll_indictor;
      LinearLayout llIndictor = ViewBindings.findChildViewById(rootView, id);
      if (llIndictor == null) {
        break missingId;
      }

      id = R.id.tv_indicator_name;
      AppCompatTextView tvIndicatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, matching the rootView field and the
      // return type of getRoot.
      return new ItemChartIndictorDetailBinding((LinearLayout) rootView, cbCanShow, etIndicatorValue,
          llCkShow, llIndictor, tvIndicatorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
