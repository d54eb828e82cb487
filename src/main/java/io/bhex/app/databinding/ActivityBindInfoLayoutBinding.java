/*
 * Turns the activity_bind_info_layout view tree into an object with one typed field per required
 * view: nine children plus the LinearLayout root. Callers either inflate through one of the
 * inflate methods, which end in bind, or pass an existing root straight to bind. Bind finds each
 * id in a fixed sequence and throws NullPointerException on the first one that is absent. It
 * throws ClassCastException if the root or any found view has a different type from its field.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.bhex.app.R;

public final class ActivityBindInfoLayoutBinding implements ViewBinding {
  /**
   * Set from the view bind received. Because of the cast in bind, it is only ever a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView bindInfo;

  @NonNull
  public final CheckBox bindSwitch;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView imageBind;

  @NonNull
  public final LinearLayout llChangeBind;

  @NonNull
  public final TextView textAuthChange;

  @NonNull
  public final TextView textAuthType;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and only after all nine lookups succeeded, so every field is non-null
   * for the life of the instance.
   */
  private ActivityBindInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView bindInfo, @NonNull CheckBox bindSwitch,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView imageBind,
      @NonNull LinearLayout llChangeBind, @NonNull TextView textAuthChange,
      @NonNull TextView textAuthType, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bindInfo = bindInfo;
    this.bindSwitch = bindSwitch;
    this.collapsingToolbar = collapsingToolbar;
    this.imageBind = imageBind;
    this.llChangeBind = llChangeBind;
    this.textAuthChange = textAuthChange;
    this.textAuthType = textAuthType;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout params are not built for
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root, which is what
    // bind needs even when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bind_info_layout, parent, false);
    // Calls addView on parent, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindInfoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if appBar, bind_info and bindSwitch are found but collapsing_toolbar is not, id
    // holds R.id.collapsing_toolbar at the break, and imageBind through toolbar are never looked
    // up.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bind_info;
      TextView bindInfo = ViewBindings.findChildViewById(rootView, id);
      if (bindInfo == null) {
        break missingId;
      }

      id = R.id.bindSwitch;
      // The found view is cast to CheckBox on assignment. A view with this id of another class
      // throws ClassCastException rather than being reported missing.
      CheckBox bindSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bindSwitch == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.imageBind;
      ImageView imageBind = ViewBindings.findChildViewById(rootView, id);
      if (imageBind == null) {
        break missingId;
      }

      id = R.id.llChangeBind;
      LinearLayout llChangeBind = ViewBindings.findChildViewById(rootView, id);
      if (llChangeBind == null) {
        break missingId;
      }

      id = R.id.textAuthChange;
      TextView textAuthChange = ViewBindings.findChildViewById(rootView, id);
      if (textAuthChange == null) {
        break missingId;
      }

      id = R.id.textAuthType;
      TextView textAuthType = ViewBindings.findChildViewById(rootView, id);
      if (textAuthType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The order of the arguments must match the constructor. The three TextViews, for instance,
      // could be swapped without a compile error.
      return new ActivityBindInfoLayoutBinding((LinearLayout) rootView, appBar, bindInfo, bindSwitch,
          collapsingToolbar, imageBind, llChangeBind, textAuthChange, textAuthType, toolbar);
    }
    // id is never reassigned after the failing lookup, so the resource name is that of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
