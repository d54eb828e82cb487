/*
 * Binds the sub-account selection pop-up, a bubble-shaped LinearLayout root with one RecyclerView
 * inside. The inflate overloads funnel into bind, which casts the root and finds the RecyclerView
 * by ID. bind returns a binding only when the lookup succeeds and otherwise throws, so callers can
 * use recyclerView without null checks.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cpiz.android.bubbleview.BubbleLinearLayout;

import io.bhex.app.R;

public final class PopSubAccountSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final BubbleLinearLayout rootView;

  @NonNull
  public final BubbleLinearLayout bubbleLinerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private PopSubAccountSelectLayoutBinding(@NonNull BubbleLinearLayout rootView,
      @NonNull BubbleLinearLayout bubbleLinerLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bubbleLinerLayout = bubbleLinerLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public BubbleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSubAccountSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSubAccountSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_sub_account_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSubAccountSelectLayoutBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the missing view's ID in id.
    int id;
    missingId: {
      // The root fills this field directly; a non-BubbleLinearLayout root fails here with
      // ClassCastException, before the ID lookup.
      BubbleLinearLayout bubbleLinerLayout  = (BubbleLinearLayout) rootView;

      id = R.id.recyclerView;
      // A null result means the layout has no view with R.id.recyclerView under the root, which
      // triggers the exception after the block.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PopSubAccountSelectLayoutBinding((BubbleLinearLayout) rootView, bubbleLinerLayout,
          recyclerView);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
