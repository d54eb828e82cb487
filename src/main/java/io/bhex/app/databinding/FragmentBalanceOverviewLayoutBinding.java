/*
 * Holds typed references to the views of the fragment_balance_overview_layout resource, whose root
 * is a SmartRefreshLayout containing two included sub-layouts. The inflate overloads build the
 * view tree and pass it to bind. bind finds each include by ID and hands it to that include's own
 * binding class, so one call resolves the whole nested tree. A missing view at any level ends with
 * an exception, never a partly filled binding.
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

public final class FragmentBalanceOverviewLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Its children were already resolved by FragmentBalanceOverviewLayoutTBinding.bind when this
   * binding was built.
   */
  @NonNull
  public final FragmentBalanceOverviewLayoutTBinding include;

  @NonNull
  public final FragmentBalanceOverviewSkeletonLayoutTBinding includeSkeleton;

  /**
   * Same object as rootView: the refresh layout is the root itself, exposed under its own name.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentBalanceOverviewLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FragmentBalanceOverviewLayoutTBinding include,
      @NonNull FragmentBalanceOverviewSkeletonLayoutTBinding includeSkeleton,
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
  public static FragmentBalanceOverviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceOverviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_balance_overview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceOverviewLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      View include = ViewBindings.findChildViewById(rootView, R.id.include);
      if (include == null) {
        id = R.id.include;
        break missingId;
      }
      FragmentBalanceOverviewLayoutTBinding binding_include = FragmentBalanceOverviewLayoutTBinding.bind(include);

      View includeSkeleton = ViewBindings.findChildViewById(rootView, R.id.includeSkeleton);
      if (includeSkeleton == null) {
        id = R.id.includeSkeleton;
        break missingId;
      }
      FragmentBalanceOverviewSkeletonLayoutTBinding binding_includeSkeleton = FragmentBalanceOverviewSkeletonLayoutTBinding.bind(includeSkeleton);

      // The root is cast, not looked up, so a layout whose root is not a SmartRefreshLayout fails
      // here with a ClassCastException.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      return new FragmentBalanceOverviewLayoutBinding((SmartRefreshLayout) rootView, binding_include,
          binding_includeSkeleton, smartRefresh);
    }
    // Reached only through a break above; id holds the first absent ID, turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
