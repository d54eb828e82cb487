/*
 * Exposes as fields the views of a layout whose root is a linear layout holding a radio button and
 * a heading text. inflate never attaches during inflation and then hands the root to bind. bind
 * casts the root into containerLanguage and looks up the two children, throwing with the first
 * missing id.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

public final class MetamapItemLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself, cast by bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout containerLanguage;

  @NonNull
  public final RadioButton rbItem;

  @NonNull
  public final TextView tvHeadingLanguage;

  private MetamapItemLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLanguage, @NonNull RadioButton rbItem,
      @NonNull TextView tvHeadingLanguage) {
    this.rootView = rootView;
    this.containerLanguage = containerLanguage;
    this.rbItem = rbItem;
    this.tvHeadingLanguage = tvHeadingLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here so the returned view is the layout root; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.metamap_item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapItemLanguageBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      LinearLayout containerLanguage = (LinearLayout) rootView;

      // Looked up before tvHeadingLanguage, so if both are absent the error names rbItem.
      id = R.id.rbItem;
      RadioButton rbItem = ViewBindings.findChildViewById(rootView, id);
      if (rbItem == null) {
        break missingId;
      }

      id = R.id.tvHeadingLanguage;
      TextView tvHeadingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingLanguage == null) {
        break missingId;
      }

      return new MetamapItemLanguageBinding((LinearLayout) rootView, containerLanguage, rbItem,
          tvHeadingLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
