/*
 * Wraps the item_bank_text layout, a LinearLayout root holding one TextView, in typed fields so
 * callers need no view lookups. Both inflate overloads load the layout and end in bind, and a view
 * inflated elsewhere can be passed to bind directly; bind checks for the required child and builds
 * the instance.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemBankTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWrap;

  @NonNull
  public final TextView textContent;

  private ItemBankTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWrap,
      @NonNull TextView textContent) {
    this.rootView = rootView;
    // llWrap and rootView are the same LinearLayout object, because bind passes the cast root for
    // both.
    this.llWrap = llWrap;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params while attachToRoot stays false; attaching is
    // done by hand next, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bank_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankTextBinding bind(@NonNull View rootView) {
    LinearLayout llWrap = (LinearLayout) rootView;

    TextView textContent = ViewBindings.findChildViewById(rootView, R.id.textContent);
    if (textContent == null) {
      String missingId = rootView.getResources().getResourceName(R.id.textContent);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemBankTextBinding((LinearLayout) rootView, llWrap, textContent);
  }
}
