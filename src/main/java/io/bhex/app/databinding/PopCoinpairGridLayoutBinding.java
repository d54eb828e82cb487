/*
 * Builds typed references to the views of the pop_coinpair_grid_layout resource. inflate creates
 * the tree, and bind finds six required children. bind also stores the root itself a second time
 * as the public rootView field. The root LinearLayout therefore sits in the private rootView_
 * returned by getRoot and in the public rootView, and both refer to the same object. If any child
 * id is not found, bind throws an exception naming it.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.skin.view.SkinTabLayout;

public final class PopCoinpairGridLayoutBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private field apart from the public rootView, which holds
   * the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RelativeLayout bottomRela;

  @NonNull
  public final RecyclerView clRecyclerView;

  @NonNull
  public final EditText editSearch;

  /**
   * Not looked up by id; bind fills it with the root view itself, so it is identical to getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SkinTabLayout tabCoin;

  /**
   * A plain TextView here, although the other bindings in this package type their topBar field as
   * TopBar; all of them resolve R.id.topBar.
   */
  @NonNull
  public final TextView topBar;

  @NonNull
  public final LinearLayout upRela;

  private PopCoinpairGridLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull RelativeLayout bottomRela, @NonNull RecyclerView clRecyclerView,
      @NonNull EditText editSearch, @NonNull LinearLayout rootView,
      @NonNull SkinTabLayout tabCoin, @NonNull TextView topBar, @NonNull LinearLayout upRela) {
    this.rootView_ = rootView_;
    this.bottomRela = bottomRela;
    this.clRecyclerView = clRecyclerView;
    this.editSearch = editSearch;
    this.rootView = rootView;
    this.tabCoin = tabCoin;
    this.topBar = topBar;
    this.upRela = upRela;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PopCoinpairGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCoinpairGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the root, which it stores as both root fields.
    View root = inflater.inflate(R.layout.pop_coinpair_grid_layout, parent, false);
    // Needs a non-null parent when attachToParent is true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCoinpairGridLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    // Leaving this block by break is the only failure path, and id then names the first missing
    // child.
    missingId: {
      id = R.id.bottomRela;
      RelativeLayout bottomRela = ViewBindings.findChildViewById(rootView, id);
      if (bottomRela == null) {
        break missingId;
      }

      id = R.id.clRecyclerView;
      RecyclerView clRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (clRecyclerView == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      // The root is cast here, between lookups, and this local becomes the public rootView. A root
      // that isn't a LinearLayout throws ClassCastException before tabCoin is searched.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tabCoin;
      SkinTabLayout tabCoin = ViewBindings.findChildViewById(rootView, id);
      if (tabCoin == null) {
        break missingId;
      }

      id = R.id.topBar;
      TextView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.upRela;
      LinearLayout upRela = ViewBindings.findChildViewById(rootView, id);
      if (upRela == null) {
        break missingId;
      }

      // The first argument becomes the private rootView_ and the fifth, the local rootView_,
      // becomes the public rootView; the names cross, but both are the same object.
      return new PopCoinpairGridLayoutBinding((LinearLayout) rootView, bottomRela, clRecyclerView,
          editSearch, rootView_, tabCoin, topBar, upRela);
    }
    // Converts the failing int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
