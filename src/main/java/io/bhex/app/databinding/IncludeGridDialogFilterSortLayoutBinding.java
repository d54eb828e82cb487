/*
 * Wraps a sort-filter layout whose root is a BubbleLinearLayout that must contain a RadioGroup,
 * and gives typed access to both. Both inflate overloads end in bind, which finds the child by id
 * and builds a holder whose fields never change after that.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cpiz.android.bubbleview.BubbleLinearLayout;

import io.bhex.app.R;

public final class IncludeGridDialogFilterSortLayoutBinding implements ViewBinding {
  @NonNull
  private final BubbleLinearLayout rootView;

  @NonNull
  public final BubbleLinearLayout bubbleSort;

  @NonNull
  public final RadioGroup radioSort;

  private IncludeGridDialogFilterSortLayoutBinding(@NonNull BubbleLinearLayout rootView,
      @NonNull BubbleLinearLayout bubbleSort, @NonNull RadioGroup radioSort) {
    this.rootView = rootView;
    this.bubbleSort = bubbleSort;
    this.radioSort = radioSort;
  }

  @Override
  @NonNull
  public BubbleLinearLayout getRoot() {
    return rootView;
  }

  /**
   * bubbleSort is the root itself, cast rather than searched, so it is the same object that
   * getRoot returns. A root of any other type fails with ClassCastException before any lookup
   * runs.
   */
  @NonNull
  public static IncludeGridDialogFilterSortLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    BubbleLinearLayout bubbleSort = (BubbleLinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.radioSort;
      RadioGroup radioSort = ViewBindings.findChildViewById(rootView, id);
      if (radioSort == null) {
        break missingId;
      }

      return new IncludeGridDialogFilterSortLayoutBinding((BubbleLinearLayout) rootView,
          bubbleSort, radioSort);
    }
    // This is reached only through the break, so id still holds R.id.radioSort, the only lookup
    // here. Its resource name is what the NullPointerException message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IncludeGridDialogFilterSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGridDialogFilterSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false even when a parent is given, so the parent only
    // supplies layout params. The returned view is then the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.include_grid_dialog_filter_sort_layout, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
