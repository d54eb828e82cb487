/*
 * Inflates the metamap_fragment_data_prefetch layout and exposes typed references to its root,
 * three text views, five ShimmerLayout views and a nested MetamapErrorLayoutBinding for the
 * errorComponent child. Both inflate overloads end in bind. bind casts the root, finds each child
 * by id in a fixed order and builds the instance, or throws a NullPointerException naming the
 * first id it could not find. Unlike the other children, errorComponent is stored as a binding
 * object rather than a View. The root is kept as both rootView and clDataPrefetchParentLayout, so
 * the two fields are one object.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.shimmer_layout.ShimmerLayout;

public final class MetamapFragmentDataPrefetchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDataPrefetchParentLayout;

  @NonNull
  public final TextView connectionSlowInfoTV;

  /**
   * Holds the binding built over the view found under R.id.errorComponent, not that view itself,
   * so callers reach the error layout's children through it.
   */
  @NonNull
  public final MetamapErrorLayoutBinding errorComponent;

  @NonNull
  public final TextView loadingInfoTV;

  @NonNull
  public final ShimmerLayout primaryButtonShimmer;

  @NonNull
  public final ShimmerLayout subTitleShimmer;

  @NonNull
  public final ShimmerLayout termsFirstLineShimmer;

  @NonNull
  public final ShimmerLayout termsSecondLineShimmer;

  @NonNull
  public final ShimmerLayout titleShimmer;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private MetamapFragmentDataPrefetchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDataPrefetchParentLayout,
      @NonNull TextView connectionSlowInfoTV, @NonNull MetamapErrorLayoutBinding errorComponent,
      @NonNull TextView loadingInfoTV, @NonNull ShimmerLayout primaryButtonShimmer,
      @NonNull ShimmerLayout subTitleShimmer, @NonNull ShimmerLayout termsFirstLineShimmer,
      @NonNull ShimmerLayout termsSecondLineShimmer, @NonNull ShimmerLayout titleShimmer) {
    this.rootView = rootView;
    this.clDataPrefetchParentLayout = clDataPrefetchParentLayout;
    this.connectionSlowInfoTV = connectionSlowInfoTV;
    this.errorComponent = errorComponent;
    this.loadingInfoTV = loadingInfoTV;
    this.primaryButtonShimmer = primaryButtonShimmer;
    this.subTitleShimmer = subTitleShimmer;
    this.termsFirstLineShimmer = termsFirstLineShimmer;
    this.termsSecondLineShimmer = termsSecondLineShimmer;
    this.titleShimmer = titleShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentDataPrefetchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentDataPrefetchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root instead of the parent. Attaching
    // happens below only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.metamap_fragment_data_prefetch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentDataPrefetchBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root needs no lookup; the cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout clDataPrefetchParentLayout = (ConstraintLayout) rootView;

      id = R.id.connectionSlowInfoTV;
      TextView connectionSlowInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (connectionSlowInfoTV == null) {
        break missingId;
      }

      id = R.id.errorComponent;
      // Found as a plain View and null-checked first, so MetamapErrorLayoutBinding.bind is never
      // handed null.
      View errorComponent = ViewBindings.findChildViewById(rootView, id);
      if (errorComponent == null) {
        break missingId;
      }
      MetamapErrorLayoutBinding binderrorComponent = MetamapErrorLayoutBinding.bind(errorComponent);

      id = R.id.loadingInfoTV;
      TextView loadingInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (loadingInfoTV == null) {
        break missingId;
      }

      id = R.id.primaryButtonShimmer;
      ShimmerLayout primaryButtonShimmer = ViewBindings.findChildViewById(rootView, id);
      if (primaryButtonShimmer == null) {
        break missingId;
      }

      id = R.id.subTitleShimmer;
      ShimmerLayout subTitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (subTitleShimmer == null) {
        break missingId;
      }

      id = R.id.termsFirstLineShimmer;
      ShimmerLayout termsFirstLineShimmer = ViewBindings.findChildViewById(rootView, id);
      if (termsFirstLineShimmer == null) {
        break missingId;
      }

      id = R.id.termsSecondLineShimmer;
      ShimmerLayout termsSecondLineShimmer = ViewBindings.findChildViewById(rootView, id);
      if (termsSecondLineShimmer == null) {
        break missingId;
      }

      id = R.id.titleShimmer;
      ShimmerLayout titleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (titleShimmer == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the root is cast again for the
      // rootView field.
      return new MetamapFragmentDataPrefetchBinding((ConstraintLayout) rootView,
          clDataPrefetchParentLayout, connectionSlowInfoTV, binderrorComponent, loadingInfoTV,
          primaryButtonShimmer, subTitleShimmer, termsFirstLineShimmer, termsSecondLineShimmer,
          titleShimmer);
    }
    // id still holds the last value assigned before the break, which is the first missing child in
    // lookup order: with loadingInfoTV and titleShimmer both absent, the message names
    // loadingInfoTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
