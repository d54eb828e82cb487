/*
 * Binds the rank list item layout's image and three text views to typed final fields under a
 * LinearLayout root. Either inflate overload builds the tree from R.layout.item_invite_rank_list
 * and passes it to bind. bind finds all four children by id and throws on the first one missing.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemInviteRankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textUSDT;

  @NonNull
  public final TextView textUser;

  private ItemInviteRankListBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView textNumber, @NonNull TextView textUSDT, @NonNull TextView textUser) {
    this.rootView = rootView;
    this.image = image;
    this.textNumber = textNumber;
    this.textUSDT = textUSDT;
    this.textUser = textUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. Attaching happens by hand afterward and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_invite_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteRankListBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Lookups go image, textNumber, textUSDT, textUser. If textUSDT is absent, id stays
    // R.id.textUSDT and textUser is never searched.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textNumber;
      TextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.textUSDT;
      TextView textUSDT = ViewBindings.findChildViewById(rootView, id);
      if (textUSDT == null) {
        break missingId;
      }

      id = R.id.textUser;
      TextView textUser = ViewBindings.findChildViewById(rootView, id);
      if (textUser == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a LinearLayout throws
      // ClassCastException once all four lookups pass.
      return new ItemInviteRankListBinding((LinearLayout) rootView, image, textNumber, textUSDT,
          textUser);
    }
    // getResourceName turns the failing id into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
