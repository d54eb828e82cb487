/*
 * Binds the item_edit_optional_new_layout row, a LinearLayout root with two RelativeLayout
 * children and a CheckBox, and exposes them as final fields. The inflate overloads build the tree
 * and delegate to bind, which finds each child by id and throws if any is absent.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemEditOptionalNewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnPlacement;

  @NonNull
  public final CheckBox checkBoxFixed;

  @NonNull
  public final RelativeLayout slideBar;

  private ItemEditOptionalNewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnPlacement, @NonNull CheckBox checkBoxFixed,
      @NonNull RelativeLayout slideBar) {
    this.rootView = rootView;
    this.btnPlacement = btnPlacement;
    this.checkBoxFixed = checkBoxFixed;
    this.slideBar = slideBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditOptionalNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditOptionalNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. A given parent only shapes the root's layout params, and
    // attaching happens in the next step, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_edit_optional_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditOptionalNewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so breaking out leaves it holding the missing view's
    // id. Checks run btnPlacement, checkBoxFixed, then slideBar, and only the first absent one is
    // reported.
    missingId: {
      id = R.id.btnPlacement;
      RelativeLayout btnPlacement = ViewBindings.findChildViewById(rootView, id);
      if (btnPlacement == null) {
        break missingId;
      }

      id = R.id.checkBoxFixed;
      CheckBox checkBoxFixed = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxFixed == null) {
        break missingId;
      }

      id = R.id.slideBar;
      RelativeLayout slideBar = ViewBindings.findChildViewById(rootView, id);
      if (slideBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a tree whose root is another type fails with
      // ClassCastException even when all children are found.
      return new ItemEditOptionalNewLayoutBinding((LinearLayout) rootView, btnPlacement,
          checkBoxFixed, slideBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
