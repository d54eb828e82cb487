/*
 * Binds the fragment_trasfer_wallet_view resource to typed fields, with a ConstraintLayout as the
 * root. inflate builds the tree and passes its root to bind. bind resolves ten required
 * descendants by id, in field order, and either builds the binding or throws, naming the first id
 * that was missing.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class FragmentTrasferWalletViewBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind fills it by casting the passed view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePro;

  @NonNull
  public final ImageView imageWallet;

  /**
   * Typed as RelativeLayout, so bind fails with ClassCastException if the view found under
   * iv_close is of another type. The same holds for ivPro and ivWallet as ConstraintLayout.
   */
  @NonNull
  public final RelativeLayout ivClose;

  @NonNull
  public final ConstraintLayout ivPro;

  @NonNull
  public final ConstraintLayout ivWallet;

  @NonNull
  public final ImageView rvImageView;

  @NonNull
  public final ImageView rvImageViewWallet;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWallet;

  private FragmentTrasferWalletViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagePro, @NonNull ImageView imageWallet,
      @NonNull RelativeLayout ivClose, @NonNull ConstraintLayout ivPro,
      @NonNull ConstraintLayout ivWallet, @NonNull ImageView rvImageView,
      @NonNull ImageView rvImageViewWallet, @NonNull TextView tvPro, @NonNull TextView tvTitle,
      @NonNull TextView tvWallet) {
    this.rootView = rootView;
    this.imagePro = imagePro;
    this.imageWallet = imageWallet;
    this.ivClose = ivClose;
    this.ivPro = ivPro;
    this.ivWallet = ivWallet;
    this.rvImageView = rvImageView;
    this.rvImageViewWallet = rvImageViewWallet;
    this.tvPro = tvPro;
    this.tvTitle = tvTitle;
    this.tvWallet = tvWallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not applied against a container.
   */
  @NonNull
  public static FragmentTrasferWalletViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached so that bind gets the layout's own root, then attaches it by hand.
   * When attachToParent is true, parent must not be null.
   */
  @NonNull
  public static FragmentTrasferWalletViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trasfer_wallet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrasferWalletViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If image_pro and image_wallet are found but iv_close is not, id is left at R.id.iv_close,
    // and the exception names it.
    missingId: {
      id = R.id.image_pro;
      // findChildViewById looks only below rootView, never at rootView itself.
      ImageView imagePro = ViewBindings.findChildViewById(rootView, id);
      if (imagePro == null) {
        break missingId;
      }

      id = R.id.image_wallet;
      ImageView imageWallet = ViewBindings.findChildViewById(rootView, id);
      if (imageWallet == null) {
        break missingId;
      }

      id = R.id.iv_close;
      RelativeLayout ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      ConstraintLayout ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.iv_wallet;
      ConstraintLayout ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.rv_image_view;
      ImageView rvImageView = ViewBindings.findChildViewById(rootView, id);
      if (rvImageView == null) {
        break missingId;
      }

      id = R.id.rv_image_view_wallet;
      ImageView rvImageViewWallet = ViewBindings.findChildViewById(rootView, id);
      if (rvImageViewWallet == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      // Reached only once all ten lookups are non-null; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentTrasferWalletViewBinding((ConstraintLayout) rootView, imagePro, imageWallet,
          ivClose, ivPro, ivWallet, rvImageView, rvImageViewWallet, tvPro, tvTitle, tvWallet);
    }
    // Converts the integer id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
