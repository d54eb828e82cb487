/*
 * Binds flater_share_qrcode_layout, a LinearLayout holding description and name texts, a share
 * image, a QR code image and two code texts. The root itself doubles as shareWrap, so bind looks
 * up six children, not seven, before building the binding. inflate creates the tree and routes it
 * through bind, the same as a direct bind call on an existing root.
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

public final class FlaterShareQrcodeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desp;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView qrcode;

  /**
   * The same object as rootView, so getRoot and this field both point to the root LinearLayout.
   */
  @NonNull
  public final LinearLayout shareWrap;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textInviteCode;

  private FlaterShareQrcodeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView desp,
      @NonNull ImageView imageShare, @NonNull TextView name, @NonNull ImageView qrcode,
      @NonNull LinearLayout shareWrap, @NonNull TextView textCode,
      @NonNull TextView textInviteCode) {
    this.rootView = rootView;
    this.desp = desp;
    this.imageShare = imageShare;
    this.name = name;
    this.qrcode = qrcode;
    this.shareWrap = shareWrap;
    this.textCode = textCode;
    this.textInviteCode = textInviteCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlaterShareQrcodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlaterShareQrcodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. attachToParent true adds the root via addView and so
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.flater_share_qrcode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlaterShareQrcodeLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the exception below.
    int id;
    missingId: {
      id = R.id.desp;
      TextView desp = ViewBindings.findChildViewById(rootView, id);
      if (desp == null) {
        break missingId;
      }

      id = R.id.imageShare;
      ImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.qrcode;
      ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      // shareWrap is the root, so it comes from a cast with no lookup and cannot reach the
      // missing-view path. id still holds R.id.qrcode at this point. A root that is not a
      // LinearLayout fails at this cast, before textCode is checked.
      LinearLayout shareWrap = (LinearLayout) rootView;

      id = R.id.textCode;
      TextView textCode = ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      id = R.id.textInviteCode;
      TextView textInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (textInviteCode == null) {
        break missingId;
      }

      // Reached only when all six looked-up children exist. The root is passed twice, once as
      // rootView and once as shareWrap.
      return new FlaterShareQrcodeLayoutBinding((LinearLayout) rootView, desp, imageShare, name,
          qrcode, shareWrap, textCode, textInviteCode);
    }
    // Only the six looked-up ids can reach here. For instance, a missing textInviteCode leaves id
    // at R.id.textInviteCode after textCode has passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
