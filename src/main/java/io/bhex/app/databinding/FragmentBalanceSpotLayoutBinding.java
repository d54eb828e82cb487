/*
 * Binds the fragment_balance_spot_layout resource: a SmartRefreshLayout root with an include child
 * and an includeSkeleton child, each handed to its own binding class. inflate builds the tree,
 * then bind resolves both includes in order and fails on the first one absent. A returned binding
 * therefore always has both nested bindings filled.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.bhex.app.R;

public final class FragmentBalanceSpotLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Wraps the child with ID include through FragmentBalanceSpotLayoutTBinding, whose own bind may
   * throw for a view missing inside that include.
   */
  @NonNull
  public final FragmentBalanceSpotLayoutTBinding include;

  @NonNull
  public final FragmentBalanceSpotSkeletonLayoutTBinding includeSkeleton;

  /**
   * Refers to the root itself, not to a separate child.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentBalanceSpotLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FragmentBalanceSpotLayoutTBinding include,
      @NonNull FragmentBalanceSpotSkeletonLayoutTBinding includeSkeleton,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.include = include;
    this.includeSkeleton = includeSkeleton;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceSpotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceSpotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent then adds the root to parent, which must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_balance_spot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceSpotLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      View include = ViewBindings.findChildViewById(rootView, R.id.include);
      if (include == null) {
        id = R.id.include;
        break missingId;
      }
      // If the included layout lacks one of its own views, the exception comes from this nested
      // bind and the skeleton is never looked up.
      FragmentBalanceSpotLayoutTBinding binding_include = FragmentBalanceSpotLayoutTBinding.bind(include);

      View includeSkeleton = ViewBindings.findChildViewById(rootView, R.id.includeSkeleton);
      if (includeSkeleton == null) {
        id = R.id.includeSkeleton;
        break missingId;
      }
      FragmentBalanceSpotSkeletonLayoutTBinding binding_includeSkeleton = FragmentBalanceSpotSkeletonLayoutTBinding.bind(includeSkeleton);

      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      return new FragmentBalanceSpotLayoutBinding((SmartRefreshLayout) rootView, binding_include,
          binding_includeSkeleton, smartRefresh);
    }
    // getResourceName turns the int ID into a package:type/entry string so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
