/*
 * Binds the eighteen child views of the sub-account layout to final fields. These are an app bar
 * with a collapsing toolbar, a search row, a refreshable list, account and order text views, and a
 * ConstraintLayout named wrap. Both inflate overloads delegate to bind, which resolves each ID in
 * declaration order. It throws naming the first absent view, or otherwise constructs the binding
 * around a LinearLayout root. The fields are set only in the private constructor, so a binding
 * cannot be repointed at another tree; a new one must be bound instead.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.bhex.app.R;

public final class ActivitySubAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageClear;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A container from the SmartRefreshLayout library, bound like any other view; no listeners are
   * attached here.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView textAccountName;

  @NonNull
  public final TextView textAccountType;

  /**
   * Typed as CheckBox, so the view under this ID must be a CheckBox or a subclass of it; any other
   * type makes bind throw ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final CheckBox textChangeAccount;

  /**
   * The same typing rule applies: the view under this ID must be a CheckedTextView, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final CheckedTextView textHidSmallBalance;

  @NonNull
  public final TextView textOnOrder;

  @NonNull
  public final TextView textOnOrderEstimatedFiatValue;

  @NonNull
  public final TextView textOnOrderValue;

  @NonNull
  public final TextView textTransfer;

  @NonNull
  public final ConstraintLayout wrap;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked all
   * eighteen views for null.
   */
  private ActivitySubAccountBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull EditText editSearch,
      @NonNull ImageView imageBack, @NonNull ImageView imageClear, @NonNull ImageView imageSearch,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView textAccountName,
      @NonNull TextView textAccountType, @NonNull CheckBox textChangeAccount,
      @NonNull CheckedTextView textHidSmallBalance, @NonNull TextView textOnOrder,
      @NonNull TextView textOnOrderEstimatedFiatValue, @NonNull TextView textOnOrderValue,
      @NonNull TextView textTransfer, @NonNull ConstraintLayout wrap) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.editSearch = editSearch;
    this.imageBack = imageBack;
    this.imageClear = imageClear;
    this.imageSearch = imageSearch;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.textAccountName = textAccountName;
    this.textAccountType = textAccountType;
    this.textChangeAccount = textChangeAccount;
    this.textHidSmallBalance = textHidSmallBalance;
    this.textOnOrder = textOnOrder;
    this.textOnOrderEstimatedFiatValue = textOnOrderEstimatedFiatValue;
    this.textOnOrderValue = textOnOrderValue;
    this.textTransfer = textTransfer;
    this.wrap = wrap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller is responsible for placing getRoot
    // into a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so the returned root is the layout's own
    // LinearLayout. Inflating with attach true would return the parent, and bind would then cast
    // and search the parent instead.
    View root = inflater.inflate(R.layout.activity_sub_account, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before the lookup, so on a break id names the view that failed.
    // Across eighteen checks in a row, the message names only the earliest missing view: if both
    // imageBack and wrap are absent, only imageBack is reported.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The layout ID is collapsing_toolbar while the field is collapsingToolbar, so an error for
      // this view shows the snake_case resource name.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageClear;
      ImageView imageClear = ViewBindings.findChildViewById(rootView, id);
      if (imageClear == null) {
        break missingId;
      }

      id = R.id.imageSearch;
      ImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // A RecyclerView is bound here with no adapter or layout manager; whoever uses the binding
      // must set both before the list shows items.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.textAccountName;
      TextView textAccountName = ViewBindings.findChildViewById(rootView, id);
      if (textAccountName == null) {
        break missingId;
      }

      id = R.id.textAccountType;
      TextView textAccountType = ViewBindings.findChildViewById(rootView, id);
      if (textAccountType == null) {
        break missingId;
      }

      id = R.id.textChangeAccount;
      CheckBox textChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (textChangeAccount == null) {
        break missingId;
      }

      id = R.id.textHidSmallBalance;
      CheckedTextView textHidSmallBalance = ViewBindings.findChildViewById(rootView, id);
      if (textHidSmallBalance == null) {
        break missingId;
      }

      id = R.id.textOnOrder;
      TextView textOnOrder = ViewBindings.findChildViewById(rootView, id);
      if (textOnOrder == null) {
        break missingId;
      }

      id = R.id.textOnOrderEstimatedFiatValue;
      TextView textOnOrderEstimatedFiatValue = ViewBindings.findChildViewById(rootView, id);
      if (textOnOrderEstimatedFiatValue == null) {
        break missingId;
      }

      id = R.id.textOnOrderValue;
      TextView textOnOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (textOnOrderValue == null) {
        break missingId;
      }

      id = R.id.textTransfer;
      TextView textTransfer = ViewBindings.findChildViewById(rootView, id);
      if (textTransfer == null) {
        break missingId;
      }

      id = R.id.wrap;
      ConstraintLayout wrap = ViewBindings.findChildViewById(rootView, id);
      if (wrap == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast requires the layout root to be a
      // LinearLayout, matching the type getRoot returns.
      return new ActivitySubAccountBinding((LinearLayout) rootView, appBar, collapsingToolbar,
          editSearch, imageBack, imageClear, imageSearch, llSearch, recyclerView, smartRefresh,
          textAccountName, textAccountType, textChangeAccount, textHidSmallBalance, textOnOrder,
          textOnOrderEstimatedFiatValue, textOnOrderValue, textTransfer, wrap);
    }
    // Resolves the stored ID to its full resource name, so the message reads like Missing required
    // view with ID: <package>:id/imageBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
