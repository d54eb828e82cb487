/*
 * Binds a tab layout, a ViewPager2, a relative layout and four text views from a layout inflated
 * directly into a caller's parent. The parent becomes the root. inflate rejects a null parent,
 * attaches the content, then calls bind on the parent. bind checks the seven ids in a fixed order
 * and builds the binding only if all are present. Otherwise it throws with the resource name of
 * the first missing id. The root is never cast, so any View can be bound.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;

import io.bhex.app.R;

public final class FragmentHomeRankingLayoutBinding implements ViewBinding {
  /**
   * The view given to bind; after inflate this is the caller's parent, not a view created by
   * inflation.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SlidingTabLayout2 tab;

  @NonNull
  public final TextView textPairs;

  @NonNull
  public final TextView textPairs1;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPriceRange;

  @NonNull
  public final RelativeLayout textRankingList;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentHomeRankingLayoutBinding(@NonNull View rootView,
      @NonNull SlidingTabLayout2 tab, @NonNull TextView textPairs, @NonNull TextView textPairs1,
      @NonNull TextView textPrice, @NonNull TextView textPriceRange,
      @NonNull RelativeLayout textRankingList, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tab = tab;
    this.textPairs = textPairs;
    this.textPairs1 = textPairs1;
    this.textPrice = textPrice;
    this.textPriceRange = textPriceRange;
    this.textRankingList = textRankingList;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRankingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the message "parent", because without a parent there is nothing to attach
    // to or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the content to the non-null parent, and the returned parent
    // is discarded.
    inflater.inflate(R.layout.fragment_home_ranking_layout, parent);
    // The parent is bound as the root, so a second inflate into the same parent would attach a
    // second copy of the layout.
    return bind(parent);
  }

  @NonNull
  public static FragmentHomeRankingLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The tab is checked first; if several views are missing, only the earliest in this order is
      // reported.
      id = R.id.tab;
      SlidingTabLayout2 tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.textPairs;
      TextView textPairs = ViewBindings.findChildViewById(rootView, id);
      if (textPairs == null) {
        break missingId;
      }

      id = R.id.textPairs1;
      TextView textPairs1 = ViewBindings.findChildViewById(rootView, id);
      if (textPairs1 == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textPriceRange;
      TextView textPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (textPriceRange == null) {
        break missingId;
      }

      id = R.id.textRankingList;
      RelativeLayout textRankingList = ViewBindings.findChildViewById(rootView, id);
      if (textRankingList == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is passed through uncast, unlike the bindings that require a specific root type.
      return new FragmentHomeRankingLayoutBinding(rootView, tab, textPairs, textPairs1, textPrice,
          textPriceRange, textRankingList, viewPager);
    }
    // The id still holds the lookup that failed, because each step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
