/*
 * Binds dialog_contract_order_type_layout: under a LinearLayout root it exposes a confirm Button,
 * a close ImageView, a TabLayout and a content TextView. bind looks them up in that order, stops
 * at the first one not found and throws a NullPointerException with its resource name. If all four
 * are present, it wraps them with the root. Both inflate overloads inflate the layout and then
 * call bind, so they fail the same way.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

import io.bhex.app.R;

/**
 * Holds only view references and no other state. The views it exposes belong to the inflated
 * hierarchy whose root getRoot returns.
 */
public final class DialogContractOrderTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textContent;

  private DialogContractOrderTypeLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure, @NonNull ImageView ivClose, @NonNull TabLayout tabLayout, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.ivClose = ivClose;
    this.tabLayout = tabLayout;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContractOrderTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContractOrderTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means the returned root is always the layout's
    // own root, never the parent.
    View root = inflater.inflate(R.layout.dialog_contract_order_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContractOrderTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null, so every field is set.
      return new DialogContractOrderTypeLayoutBinding((LinearLayout) rootView, btnSure, ivClose, tabLayout, textContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
