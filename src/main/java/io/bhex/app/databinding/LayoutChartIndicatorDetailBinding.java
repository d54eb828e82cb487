/*
 * Binds the layout_chart_indicator_detail resource: a LinearLayout root holding a FlexboxLayout
 * and three AppCompatTextViews. inflate passes the inflated root to bind, which looks up the four
 * children by id. The root is stored twice: privately as rootLayout, which getRoot() returns, and
 * publicly as rootView.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import io.bhex.app.R;

public final class LayoutChartIndicatorDetailBinding implements ViewBinding {
  /**
   * Backs getRoot(). It holds the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FlexboxLayout glIndicator;

  /**
   * Not a child found by id but the root cast in bind, so rootView and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvConfrim;

  @NonNull
  public final AppCompatTextView tvIntroduction;

  @NonNull
  public final AppCompatTextView tvReset;

  private LayoutChartIndicatorDetailBinding(@NonNull LinearLayout rootLayout,
      @NonNull FlexboxLayout glIndicator, @NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvConfrim, @NonNull AppCompatTextView tvIntroduction,
      @NonNull AppCompatTextView tvReset) {
    this.rootLayout = rootLayout;
    this.glIndicator = glIndicator;
    this.rootView = rootView;
    this.tvConfrim = tvConfrim;
    this.tvIntroduction = tvIntroduction;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutChartIndicatorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChartIndicatorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chart_indicator_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChartIndicatorDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gl_indicator;
      FlexboxLayout glIndicator = ViewBindings.findChildViewById(rootView, id);
      if (glIndicator == null) {
        break missingId;
      }

      // Named rootView2 because the parameter rootView is already in scope. It is the same object,
      // cast to LinearLayout.
      LinearLayout rootView2 = (LinearLayout) rootView;

      // id is reassigned before each lookup, so a missing tv_confrim is reported by its own name
      // and not as gl_indicator.
      id = R.id.tv_confrim;
      AppCompatTextView tvConfrim = ViewBindings.findChildViewById(rootView, id);
      if (tvConfrim == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      AppCompatTextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      AppCompatTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      return new LayoutChartIndicatorDetailBinding((LinearLayout) rootView, glIndicator, rootView2,
          tvConfrim, tvIntroduction, tvReset);
    }
    // Example: a tree with gl_indicator and tv_confrim but no tv_introduction breaks out at that
    // lookup. The message then ends with the resource name of tv_introduction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
