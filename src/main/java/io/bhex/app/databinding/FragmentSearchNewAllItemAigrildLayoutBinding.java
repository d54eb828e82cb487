/*
 * Maps the fragment_search_new_all_item_aigrild_layout tree onto fields: three text views found by
 * id and the LinearLayout root itself. bind looks up cv_all, tv_all_total and tv_gild_unit in that
 * order and throws on the first one that is absent. rvAiGrid is taken from the root, not searched
 * for. Both inflate overloads end in bind.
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

public final class FragmentSearchNewAllItemAigrildLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cvAll;

  /**
   * Same object as rootView. The root view carries this id, so bind assigns it from the cast
   * instead of a lookup.
   */
  @NonNull
  public final LinearLayout rvAiGrid;

  @NonNull
  public final TextView tvAllTotal;

  @NonNull
  public final TextView tvGildUnit;

  private FragmentSearchNewAllItemAigrildLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cvAll, @NonNull LinearLayout rvAiGrid, @NonNull TextView tvAllTotal,
      @NonNull TextView tvGildUnit) {
    this.rootView = rootView;
    this.cvAll = cvAll;
    this.rvAiGrid = rvAiGrid;
    this.tvAllTotal = tvAllTotal;
    this.tvGildUnit = tvGildUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchNewAllItemAigrildLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchNewAllItemAigrildLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only on request; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_search_new_all_item_aigrild_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchNewAllItemAigrildLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // id is set before each search. For example, with cv_all present and tv_all_total absent, the
    // break leaves id at tv_all_total, and that name appears in the message.
    missingId: {
      id = R.id.cv_all;
      TextView cvAll = ViewBindings.findChildViewById(rootView, id);
      if (cvAll == null) {
        break missingId;
      }

      // This cannot fail to be found, but it throws ClassCastException if the root is not a
      // LinearLayout. The same cast is repeated in the constructor call.
      LinearLayout rvAiGrid = (LinearLayout) rootView;

      id = R.id.tv_all_total;
      TextView tvAllTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTotal == null) {
        break missingId;
      }

      id = R.id.tv_gild_unit;
      TextView tvGildUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvGildUnit == null) {
        break missingId;
      }

      return new FragmentSearchNewAllItemAigrildLayoutBinding((LinearLayout) rootView, cvAll,
          rvAiGrid, tvAllTotal, tvGildUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
