/*
 * Binds the three views of the item_ads_layout layout to typed fields: a badge TextView, an icon
 * ImageView and a name TextView under a LinearLayout root. The binding is built through either
 * inflate overload or directly through bind.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

/**
 * Only bind creates instances, and it leaves no field null.
 */
public final class ItemAdsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  private ItemAdsLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView badgeView,
      @NonNull ImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the returned view as the layout root that bind expects.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_ads_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run badgeView, then icon, then name, and id holds the current one. A break therefore
    // names the first absent view, for example icon when badgeView exists but icon does not.
    missingId: {
      id = R.id.badgeView;
      TextView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemAdsLayoutBinding((LinearLayout) rootView, badgeView, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
