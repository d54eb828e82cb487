/*
 * Binds the language-picker layout, metamap_fragment_select_language, to typed references. inflate
 * produces the tree and passes its root to bind. bind finds the primary button, the language list
 * and the title by id, in that order, and fails on the first one that is absent. The root
 * LinearLayout serves as both rootView and llSelectLanguageParentLayout.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.MetamapIconButton;

public final class MetamapFragmentSelectLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;

  /**
   * Holds the root view itself, not a looked-up child.
   */
  @NonNull
  public final LinearLayout llSelectLanguageParentLayout;

  @NonNull
  public final RecyclerView rvLanguages;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after its three lookups succeed.
   */
  private MetamapFragmentSelectLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull MetamapIconButton btnActionPrimary,
      @NonNull LinearLayout llSelectLanguageParentLayout, @NonNull RecyclerView rvLanguages,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.llSelectLanguageParentLayout = llSelectLanguageParentLayout;
    this.rvLanguages = rvLanguages;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container-based LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false yields LayoutParams suited to the parent,
    // while the add below stays under this method's control.
    View root = inflater.inflate(R.layout.metamap_fragment_select_language, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The view is attached before bind,
      // so a bind failure comes after attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentSelectLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      // Placed after the button check, so a layout missing btnActionPrimary is reported by name
      // before a non-LinearLayout root could throw ClassCastException.
      LinearLayout llSelectLanguageParentLayout = (LinearLayout) rootView;

      id = R.id.rvLanguages;
      RecyclerView rvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguages == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MetamapFragmentSelectLanguageBinding((LinearLayout) rootView, btnActionPrimary,
          llSelectLanguageParentLayout, rvLanguages, tvTitle);
    }
    // Example: if rvLanguages is missing, id still equals R.id.rvLanguages. The message therefore
    // ends with its resource name, ending in id/rvLanguages, and tvTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
