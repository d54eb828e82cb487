/*
 * Exposes the main market search layout through typed fields, covering its search bar, its history
 * section and its tab pager. inflate builds the tree from the layout resource and passes it to
 * bind, or a caller can pass an existing tree to bind directly. bind checks twelve children by id
 * in a fixed order, casts the root to LinearLayout partway through, and builds the holder only
 * when everything is present. If a lookup fails, it throws with the name of that first missing id,
 * and no binding is created.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;

import io.bhex.app.R;

public final class ActivitySearchMarketLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFinish;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View itemDivider;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSearch;

  /**
   * This is the root cast to LinearLayout and is always the same object as rootView.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final LinearLayout lvSearch;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  @NonNull
  public final RelativeLayout rlHistoryTitle;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView sv;

  @NonNull
  public final SlidingTabLayout2 tabSearch;

  @NonNull
  public final ViewPager2 viewPagerSearch;

  /**
   * The constructor is private, so a binding exists only after bind has found all twelve children.
   */
  private ActivitySearchMarketLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFinish, @NonNull View itemDivider, @NonNull ImageView ivDelete,
      @NonNull ImageView ivSearch, @NonNull LinearLayout linear,
      @NonNull LinearLayout llSearchHistory, @NonNull LinearLayout lvSearch,
      @NonNull RecyclerView recyclerViewHistory, @NonNull RelativeLayout rlHistoryTitle,
      @NonNull EditText searchEdit, @NonNull TextView sv, @NonNull SlidingTabLayout2 tabSearch,
      @NonNull ViewPager2 viewPagerSearch) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.itemDivider = itemDivider;
    this.ivDelete = ivDelete;
    this.ivSearch = ivSearch;
    this.linear = linear;
    this.llSearchHistory = llSearchHistory;
    this.lvSearch = lvSearch;
    this.recyclerViewHistory = recyclerViewHistory;
    this.rlHistoryTitle = rlHistoryTitle;
    this.searchEdit = searchEdit;
    this.sv = sv;
    this.tabSearch = tabSearch;
    this.viewPagerSearch = viewPagerSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMarketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMarketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while still letting a non-null
    // parent supply layout params. If attachToParent is true, parent must not be null, or the
    // addView call throws.
    View root = inflater.inflate(R.layout.activity_search_market_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMarketLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each break skips the return below and lands on the throw, leaving id set to the lookup that
    // failed.
    missingId: {
      id = R.id.btnFinish;
      // The first lookup to run. If btnFinish is missing, the error names btn_Finish's id,
      // whatever else is absent further down.
      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // This cast runs only after the first four lookups succeed. So when btnFinish is missing,
      // the missing-view error is raised even if the root is not a LinearLayout either.
      LinearLayout linear = (LinearLayout) rootView;

      id = R.id.llSearchHistory;
      LinearLayout llSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.id.lv_search;
      LinearLayout lvSearch = ViewBindings.findChildViewById(rootView, id);
      if (lvSearch == null) {
        break missingId;
      }

      id = R.id.recyclerViewHistory;
      // A view under this id that is not a RecyclerView throws ClassCastException at this
      // assignment instead of being reported as missing.
      RecyclerView recyclerViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHistory == null) {
        break missingId;
      }

      id = R.id.rlHistoryTitle;
      RelativeLayout rlHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlHistoryTitle == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.sv;
      TextView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tab_search;
      SlidingTabLayout2 tabSearch = ViewBindings.findChildViewById(rootView, id);
      if (tabSearch == null) {
        break missingId;
      }

      id = R.id.view_pager_search;
      ViewPager2 viewPagerSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSearch == null) {
        break missingId;
      }

      return new ActivitySearchMarketLayoutBinding((LinearLayout) rootView, btnFinish, itemDivider,
          ivDelete, ivSearch, linear, llSearchHistory, lvSearch, recyclerViewHistory,
          rlHistoryTitle, searchEdit, sv, tabSearch, viewPagerSearch);
    }
    // For example, when rlHistoryTitle is absent, id holds R.id.rlHistoryTitle, and the message
    // ends in package:id/rlHistoryTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
