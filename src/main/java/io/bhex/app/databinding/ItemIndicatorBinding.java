/*
 * Binds the views of the indicator item layout to typed final fields. Either inflate overload
 * builds the tree from R.layout.item_indicator and hands it to bind. bind resolves each required
 * child by id and throws on the first one that is absent. bind can also be used on a tree inflated
 * elsewhere. The root LinearLayout is stored twice: privately for getRoot and publicly as
 * rootView.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Filled by casting the root itself, not by an id lookup, so it is the same view that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvIndicatorSetValue;

  @NonNull
  public final TextView tvIndicatorTitle;

  private ItemIndicatorBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivMore,
      @NonNull RelativeLayout rlTitle, @NonNull LinearLayout rootView,
      @NonNull TextView tvIndicatorSetValue, @NonNull TextView tvIndicatorTitle) {
    this.rootView_ = rootView_;
    this.ivMore = ivMore;
    this.rlTitle = rlTitle;
    this.rootView = rootView;
    this.tvIndicatorSetValue = tvIndicatorSetValue;
    this.tvIndicatorTitle = tvIndicatorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand so that bind gets the
    // layout's own root. With attachToParent true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicatorBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // The first null breaks out with id still naming that lookup. If rl_title alone is missing, id
    // stays R.id.rl_title and the later lookups never run.
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the first two
      // lookups have passed.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_indicator_set_value;
      TextView tvIndicatorSetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorSetValue == null) {
        break missingId;
      }

      id = R.id.tv_indicator_title;
      TextView tvIndicatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorTitle == null) {
        break missingId;
      }

      return new ItemIndicatorBinding((LinearLayout) rootView, ivMore, rlTitle, rootLayout,
          tvIndicatorSetValue, tvIndicatorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
