/*
 * Binds activity_grid_share_profit_layout to an object exposing its btnMore, cancel, shareBoard
 * and shareSaveImg views along with its root. Unlike the other children, the public rootView field
 * is not found by id: bind fills it with the root itself. As a result, rootView and getRoot refer
 * to the same RelativeLayout. The inflate overloads create the tree and forward to bind, which
 * throws with the name of the first missing id or returns a binding whose fields are all non-null.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ActivityGridShareProfitLayoutBinding implements ViewBinding {
  /**
   * Backs getRoot; it holds the same object as the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout btnMore;

  @NonNull
  public final TextView cancel;

  /**
   * Set from the root by cast in bind, not by id lookup, so it equals getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout shareBoard;

  @NonNull
  public final LinearLayout shareSaveImg;

  private ActivityGridShareProfitLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout btnMore, @NonNull TextView cancel, @NonNull RelativeLayout rootView,
      @NonNull LinearLayout shareBoard, @NonNull LinearLayout shareSaveImg) {
    this.rootLayout = rootLayout;
    this.btnMore = btnMore;
    this.cancel = cancel;
    this.rootView = rootView;
    this.shareBoard = shareBoard;
    this.shareSaveImg = shareSaveImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityGridShareProfitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGridShareProfitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root. A true attachToParent needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_grid_share_profit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGridShareProfitLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Lookups run in field order. If cancel and shareSaveImg are both absent, the exception names
    // cancel.
    missingId: {
      id = R.id.btnMore;
      LinearLayout btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The root is taken by cast here, between the lookups. A root that is not a RelativeLayout
      // throws ClassCastException before shareBoard is looked up. The underscore keeps the local
      // apart from the parameter rootView.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.shareBoard;
      LinearLayout shareBoard = ViewBindings.findChildViewById(rootView, id);
      if (shareBoard == null) {
        break missingId;
      }

      id = R.id.shareSaveImg;
      LinearLayout shareSaveImg = ViewBindings.findChildViewById(rootView, id);
      if (shareSaveImg == null) {
        break missingId;
      }

      // The first argument and rootView_ are two casts of the same view, so both root fields hold
      // one object.
      return new ActivityGridShareProfitLayoutBinding((RelativeLayout) rootView, btnMore, cancel,
          rootView_, shareBoard, shareSaveImg);
    }
    // Reached only through a break, with id set to the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
