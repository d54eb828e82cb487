/*
 * Binds the rv_logo image view and tv_logo_name text view of an item_kyc_image_item_list row,
 * whose root is a LinearLayout. Each inflate overload ends in bind, which fetches both views by ID
 * from under the root and builds the binding only if both exist.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemKycImageItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView rvLogo;

  @NonNull
  public final TextView tvLogoName;

  private ItemKycImageItemListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView rvLogo, @NonNull TextView tvLogoName) {
    this.rootView = rootView;
    this.rvLogo = rvLogo;
    this.tvLogoName = tvLogoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKycImageItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no LayoutParams from its layout and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKycImageItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps one attach path; it needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_kyc_image_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKycImageItemListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so the exception after the block can name whichever view was
    // missing first; rvLogo is checked before tvLogoName.
    missingId: {
      id = R.id.rv_logo;
      AppCompatImageView rvLogo = ViewBindings.findChildViewById(rootView, id);
      if (rvLogo == null) {
        break missingId;
      }

      id = R.id.tv_logo_name;
      TextView tvLogoName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoName == null) {
        break missingId;
      }

      return new ItemKycImageItemListBinding((LinearLayout) rootView, rvLogo, tvLogoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
