/*
 * Binds the fragment_balance_spot_layout_t resource, a CoordinatorLayout holding twelve required
 * children: an AppBarLayout, a CollapsingToolbarLayout, an EditText, two ImageViews, a
 * LinearLayout, a list, three TextViews, a CheckedTextView and a ConstraintLayout. Unlike the
 * overview bindings it has no nested bindings; every child is found by ID and cast to its field's
 * type. bind walks the IDs in a fixed order and returns only when all are found. inflate creates
 * the tree and passes it to bind.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.bhex.app.R;
import io.bhex.baselib.view.RecyclerViewAtViewPager2;

public final class FragmentBalanceSpotLayoutTBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * The field name differs from its resource ID, which is collapsing_toolbar with an underscore.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imageClear;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Typed as RecyclerViewAtViewPager2 from io.bhex.baselib.view; the view in the layout must be
   * that class or a subclass.
   */
  @NonNull
  public final RecyclerViewAtViewPager2 recyclerView;

  @NonNull
  public final TextView textDeposit;

  /**
   * A CheckedTextView, so the view carries a checked state as well as its text.
   */
  @NonNull
  public final CheckedTextView textHidSmallBalance;

  @NonNull
  public final TextView textTransfer;

  @NonNull
  public final TextView textWithdraw;

  /**
   * Found by ID like the others; it is a ConstraintLayout child, separate from the
   * CoordinatorLayout root.
   */
  @NonNull
  public final ConstraintLayout wrap;

  private FragmentBalanceSpotLayoutTBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull EditText editSearch, @NonNull ImageView imageClear, @NonNull ImageView imageSearch,
      @NonNull LinearLayout llSearch, @NonNull RecyclerViewAtViewPager2 recyclerView,
      @NonNull TextView textDeposit, @NonNull CheckedTextView textHidSmallBalance,
      @NonNull TextView textTransfer, @NonNull TextView textWithdraw,
      @NonNull ConstraintLayout wrap) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.editSearch = editSearch;
    this.imageClear = imageClear;
    this.imageSearch = imageSearch;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.textDeposit = textDeposit;
    this.textHidSmallBalance = textHidSmallBalance;
    this.textTransfer = textTransfer;
    this.textWithdraw = textWithdraw;
    this.wrap = wrap;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceSpotLayoutTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceSpotLayoutTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_balance_spot_layout_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceSpotLayoutTBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The result type comes from the assignment; a view with this ID of another class fails the
      // generic cast with ClassCastException rather than the missing-view exception.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.appBar);
      if (appBar == null) {
        id = R.id.appBar;
        break missingId;
      }

      // Looked up by R.id.collapsing_toolbar; renaming the XML ID means changing both this lookup
      // and the id assignment below.
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, R.id.collapsing_toolbar);
      if (collapsingToolbar == null) {
        id = R.id.collapsing_toolbar;
        break missingId;
      }

      EditText editSearch = ViewBindings.findChildViewById(rootView, R.id.editSearch);
      if (editSearch == null) {
        id = R.id.editSearch;
        break missingId;
      }

      ImageView imageClear = ViewBindings.findChildViewById(rootView, R.id.imageClear);
      if (imageClear == null) {
        id = R.id.imageClear;
        break missingId;
      }

      ImageView imageSearch = ViewBindings.findChildViewById(rootView, R.id.imageSearch);
      if (imageSearch == null) {
        id = R.id.imageSearch;
        break missingId;
      }

      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, R.id.llSearch);
      if (llSearch == null) {
        id = R.id.llSearch;
        break missingId;
      }

      RecyclerViewAtViewPager2 recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      TextView textDeposit = ViewBindings.findChildViewById(rootView, R.id.textDeposit);
      if (textDeposit == null) {
        id = R.id.textDeposit;
        break missingId;
      }

      CheckedTextView textHidSmallBalance = ViewBindings.findChildViewById(rootView, R.id.textHidSmallBalance);
      if (textHidSmallBalance == null) {
        id = R.id.textHidSmallBalance;
        break missingId;
      }

      TextView textTransfer = ViewBindings.findChildViewById(rootView, R.id.textTransfer);
      if (textTransfer == null) {
        id = R.id.textTransfer;
        break missingId;
      }

      TextView textWithdraw = ViewBindings.findChildViewById(rootView, R.id.textWithdraw);
      if (textWithdraw == null) {
        id = R.id.textWithdraw;
        break missingId;
      }

      ConstraintLayout wrap = ViewBindings.findChildViewById(rootView, R.id.wrap);
      if (wrap == null) {
        id = R.id.wrap;
        break missingId;
      }

      // Argument order must match the parameter list, and several arguments share a type:
      // imageClear and imageSearch are both ImageView and could be swapped without a compile
      // error.
      return new FragmentBalanceSpotLayoutTBinding((CoordinatorLayout) rootView, appBar,
          collapsingToolbar, editSearch, imageClear, imageSearch, llSearch, recyclerView,
          textDeposit, textHidSmallBalance, textTransfer, textWithdraw, wrap);
    }
    // Example: if the layout lacks editSearch, appBar and collapsingToolbar pass, id becomes
    // R.id.editSearch, and nothing after it is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
