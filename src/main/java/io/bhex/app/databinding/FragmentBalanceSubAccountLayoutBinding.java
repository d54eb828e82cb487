/*
 * Binds the fragment_balance_sub_account_layout layout, whose SmartRefreshLayout root holds two
 * included layouts. include is bound with FragmentBalanceSubAccountLayoutTBinding and
 * includeSkeleton with FragmentBalanceSubAccountSkeletonLayoutTBinding. bind resolves both
 * includes before it builds the instance, so the content binding and the skeleton binding always
 * exist together. smartRefresh is the root itself, not a child.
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

public final class FragmentBalanceSubAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FragmentBalanceSubAccountLayoutTBinding include;

  @NonNull
  public final FragmentBalanceSubAccountSkeletonLayoutTBinding includeSkeleton;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentBalanceSubAccountLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FragmentBalanceSubAccountLayoutTBinding include,
      @NonNull FragmentBalanceSubAccountSkeletonLayoutTBinding includeSkeleton,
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
  public static FragmentBalanceSubAccountLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceSubAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root its layout params from parent without
    // attaching it; attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_balance_sub_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceSubAccountLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Binding the include walks its whole subtree, so a view missing deep inside it fails here
      // with that layout's own error, before includeSkeleton is looked up.
      FragmentBalanceSubAccountLayoutTBinding binding_include = FragmentBalanceSubAccountLayoutTBinding.bind(include);

      id = R.id.includeSkeleton;
      View includeSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (includeSkeleton == null) {
        break missingId;
      }
      FragmentBalanceSubAccountSkeletonLayoutTBinding binding_includeSkeleton = FragmentBalanceSubAccountSkeletonLayoutTBinding.bind(includeSkeleton);

      // The root doubles as smartRefresh; the cast throws ClassCastException if the inflated root
      // is not a SmartRefreshLayout.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      return new FragmentBalanceSubAccountLayoutBinding((SmartRefreshLayout) rootView, binding_include,
          binding_includeSkeleton, smartRefresh);
    }
    // Reached only through a break, with id still holding the include that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
