/*
 * Binds the item_contract_book_layout layout to final typed fields: a LinearLayout root with a
 * RelativeLayout, an ImageView, a ProgressBar and two TextViews. inflate creates the root detached
 * and hands it to bind. bind checks the five ids in turn and throws naming the first missing one,
 * so a returned instance always has every field set.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemContractBookLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView isHasOrder;

  /**
   * itemView is an inner RelativeLayout found by id, not the root. getRoot returns the outer
   * LinearLayout instead.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textPrice;

  /**
   * Private; bind supplies the views only after each has been checked for null.
   */
  private ItemContractBookLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView isHasOrder, @NonNull RelativeLayout itemView,
      @NonNull ProgressBar progress, @NonNull TextView textAmount, @NonNull TextView textPrice) {
    this.rootView = rootView;
    this.isHasOrder = isHasOrder;
    this.itemView = itemView;
    this.progress = progress;
    this.textAmount = textAmount;
    this.textPrice = textPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractBookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. When attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.item_contract_book_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractBookLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order here decides the error. With both progress and textPrice absent, the break fires at
    // progress, so only that id is named.
    missingId: {
      id = R.id.isHasOrder;
      ImageView isHasOrder = ViewBindings.findChildViewById(rootView, id);
      if (isHasOrder == null) {
        break missingId;
      }

      id = R.id.itemView;
      RelativeLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.textAmount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, the type getRoot returns.
      return new ItemContractBookLayoutBinding((LinearLayout) rootView, isHasOrder, itemView,
          progress, textAmount, textPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
