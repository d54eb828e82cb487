/*
 * Binds the fragment_withdraw_security resource to typed fields, with a LinearLayout as the root.
 * inflate builds the tree and hands its root to bind, which looks up the close image and five text
 * views by id in a fixed order. bind throws naming the first one that is missing. The root is
 * stored twice, privately for getRoot and publicly as rootView, and both hold the same object.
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

public final class FragmentWithdrawSecurityBinding implements ViewBinding {
  /**
   * Returned by getRoot; identical to rootView.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivClose;

  /**
   * Same view as root, obtained by casting rather than by id lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textGoogleAuthenticator;

  @NonNull
  public final TextView textNotice;

  @NonNull
  public final TextView textSetAssetPassword;

  @NonNull
  public final TextView textWithdrawEmail;

  @NonNull
  public final TextView textWithdrawPhone;

  private FragmentWithdrawSecurityBinding(@NonNull LinearLayout root, @NonNull ImageView ivClose,
      @NonNull LinearLayout rootView, @NonNull TextView textGoogleAuthenticator,
      @NonNull TextView textNotice, @NonNull TextView textSetAssetPassword,
      @NonNull TextView textWithdrawEmail, @NonNull TextView textWithdrawPhone) {
    this.root = root;
    this.ivClose = ivClose;
    this.rootView = rootView;
    this.textGoogleAuthenticator = textGoogleAuthenticator;
    this.textNotice = textNotice;
    this.textSetAssetPassword = textSetAssetPassword;
    this.textWithdrawEmail = textWithdrawEmail;
    this.textWithdrawPhone = textWithdrawPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container.
   */
  @NonNull
  public static FragmentWithdrawSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the returned view is the layout root, then adds it to parent if asked.
   * parent must be non-null in that case.
   */
  @NonNull
  public static FragmentWithdrawSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_withdraw_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawSecurityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If ivClose and textGoogleAuthenticator are found but textNotice is not, id is left at
    // R.id.textNotice, and the message names it.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root itself is taken by cast. A
      // root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.textGoogleAuthenticator;
      TextView textGoogleAuthenticator = ViewBindings.findChildViewById(rootView, id);
      if (textGoogleAuthenticator == null) {
        break missingId;
      }

      id = R.id.textNotice;
      TextView textNotice = ViewBindings.findChildViewById(rootView, id);
      if (textNotice == null) {
        break missingId;
      }

      id = R.id.textSetAssetPassword;
      TextView textSetAssetPassword = ViewBindings.findChildViewById(rootView, id);
      if (textSetAssetPassword == null) {
        break missingId;
      }

      id = R.id.textWithdrawEmail;
      TextView textWithdrawEmail = ViewBindings.findChildViewById(rootView, id);
      if (textWithdrawEmail == null) {
        break missingId;
      }

      id = R.id.textWithdrawPhone;
      TextView textWithdrawPhone = ViewBindings.findChildViewById(rootView, id);
      if (textWithdrawPhone == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast root and rootView_ are the same
      // object.
      return new FragmentWithdrawSecurityBinding((LinearLayout) rootView, ivClose, rootView_,
          textGoogleAuthenticator, textNotice, textSetAssetPassword, textWithdrawEmail,
          textWithdrawPhone);
    }
    // The integer id is turned into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
