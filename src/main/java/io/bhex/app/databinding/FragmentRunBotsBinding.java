/*
 * Collects the five required children of fragment_run_bots under a FrameLayout root: a progress
 * bar, a checkbox, a loading container, a recycler view and a text view. inflate creates the tree
 * and hands it to bind. bind searches for each id in declaration order and returns a new binding
 * only when every one is found. Callers read the public final fields directly, and none of them
 * can be null once construction succeeds.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

import skin.support.widget.SkinCompatProgressBar;

public final class FragmentRunBotsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Progress bar from the skin support library, found under id bar_loading.
   */
  @NonNull
  public final SkinCompatProgressBar barLoading;

  @NonNull
  public final CheckBox checkboxAllPairs;

  /**
   * Container found under llLoading. It is stored as a LinearLayout, so the view with that id must
   * be one.
   */
  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textCancelAll;

  private FragmentRunBotsBinding(@NonNull FrameLayout rootView,
      @NonNull SkinCompatProgressBar barLoading, @NonNull CheckBox checkboxAllPairs,
      @NonNull LinearLayout llLoading, @NonNull RecyclerView recyclerView,
      @NonNull TextView textCancelAll) {
    this.rootView = rootView;
    this.barLoading = barLoading;
    this.checkboxAllPairs = checkboxAllPairs;
    this.llLoading = llLoading;
    this.recyclerView = recyclerView;
    this.textCancelAll = textCancelAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRunBotsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunBotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView is called here instead, so a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_run_bots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunBotsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // Checks run in the order bar_loading, checkboxAllPairs, llLoading, recyclerView,
    // textCancelAll. If checkboxAllPairs and textCancelAll are both missing, the block breaks at
    // the second lookup and the message names only checkboxAllPairs.
    missingId: {
      id = R.id.bar_loading;
      SkinCompatProgressBar barLoading = ViewBindings.findChildViewById(rootView, id);
      if (barLoading == null) {
        break missingId;
      }

      id = R.id.checkboxAllPairs;
      CheckBox checkboxAllPairs = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAllPairs == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textCancelAll;
      TextView textCancelAll = ViewBindings.findChildViewById(rootView, id);
      if (textCancelAll == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a FrameLayout.
      return new FragmentRunBotsBinding((FrameLayout) rootView, barLoading, checkboxAllPairs,
          llLoading, recyclerView, textCancelAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
