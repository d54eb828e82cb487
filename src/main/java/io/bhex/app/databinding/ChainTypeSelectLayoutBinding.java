/*
 * Binds the two children of the chain_type_select_layout resource, a RecyclerView and a title
 * TextView, to typed fields under a ConstraintLayout root. inflate builds the tree and hands its
 * root to bind. bind looks up chainTypeRV, then chainsTitle, and throws an exception naming the
 * first one absent.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ChainTypeSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chainTypeRV;

  @NonNull
  public final TextView chainsTitle;

  private ChainTypeSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chainTypeRV, @NonNull TextView chainsTitle) {
    this.rootView = rootView;
    this.chainTypeRV = chainTypeRV;
    this.chainsTitle = chainsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChainTypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Inflation never attaches on its own, so
   * bind always receives the layout root.
   */
  @NonNull
  public static ChainTypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chain_type_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChainTypeSelectLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If chainTypeRV is missing, the block is left with id equal to R.id.chainTypeRV and
    // chainsTitle is never searched.
    missingId: {
      id = R.id.chainTypeRV;
      RecyclerView chainTypeRV = ViewBindings.findChildViewById(rootView, id);
      if (chainTypeRV == null) {
        break missingId;
      }

      id = R.id.chainsTitle;
      TextView chainsTitle = ViewBindings.findChildViewById(rootView, id);
      if (chainsTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree whose root is another type throws
      // ClassCastException even when both children exist.
      return new ChainTypeSelectLayoutBinding((ConstraintLayout) rootView, chainTypeRV,
          chainsTitle);
    }
    // Builds the error text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
