/*
 * Gives typed access to the views of the fragment_favorites_layout layout: two ImageViews, a
 * divider, a SlidingTabLayout2 and a ViewPager2. inflate builds the tree and hands its root to
 * bind, which finds these children by ID. bind builds the binding only when all five exist and
 * otherwise throws NullPointerException naming the first absent ID.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;

import io.bhex.app.R;

/**
 * Holds fixed references set once in the constructor; instances are obtained only through bind.
 */
public final class FragmentFavoritesLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SlidingTabLayout2 tab;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentFavoritesLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView edit,
      @NonNull View itemDivider, @NonNull ImageView search, @NonNull SlidingTabLayout2 tab,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.edit = edit;
    this.itemDivider = itemDivider;
    this.search = search;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root itself; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_favorites_layout, parent, false);
    // A null parent with attachToParent set to true fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // id is reassigned before each lookup, so on break it names the view that was missing.
    missingId: {
      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // The divider is typed as a plain View, so a view of any class with this ID satisfies the
      // lookup.
      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tab;
      SlidingTabLayout2 tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new FragmentFavoritesLayoutBinding((LinearLayout) rootView, edit, itemDivider, search,
          tab, viewPager);
    }
    // Lookups stop at the first failure. If both search and tab are missing, only search is named
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
