/*
 * Binds fragment_balance_earn_layout, a SmartRefreshLayout root that contains two included
 * sub-layouts. The real content is bound through FragmentBalanceEarnLayoutTBinding and the
 * skeleton placeholder through FragmentBalanceEarnSkeletonLayoutTBinding, so binding this class
 * binds both children in turn. smartRefresh and the root are the same object.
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

public final class FragmentBalanceEarnLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FragmentBalanceEarnLayoutTBinding include;

  @NonNull
  public final FragmentBalanceEarnSkeletonLayoutTBinding includeSkeleton;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentBalanceEarnLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FragmentBalanceEarnLayoutTBinding include,
      @NonNull FragmentBalanceEarnSkeletonLayoutTBinding includeSkeleton,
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
  public static FragmentBalanceEarnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceEarnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_balance_earn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceEarnLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included view is passed to FragmentBalanceEarnLayoutTBinding.bind, which does its own
      // lookups and throws with the inner view's id if one is missing. An error from this method
      // can therefore name an id from the included layout rather than from this one.
      FragmentBalanceEarnLayoutTBinding binding_include = FragmentBalanceEarnLayoutTBinding.bind(include);

      id = R.id.includeSkeleton;
      View includeSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (includeSkeleton == null) {
        break missingId;
      }
      FragmentBalanceEarnSkeletonLayoutTBinding binding_includeSkeleton = FragmentBalanceEarnSkeletonLayoutTBinding.bind(includeSkeleton);

      // smartRefresh is the root itself, so it is cast instead of looked up.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      return new FragmentBalanceEarnLayoutBinding((SmartRefreshLayout) rootView, binding_include,
          binding_includeSkeleton, smartRefresh);
    }
    // Reached only when include or includeSkeleton is absent, and id holds whichever of the two
    // was being checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
