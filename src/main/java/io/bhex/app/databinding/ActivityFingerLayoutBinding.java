/*
 * Binds the activity_finger_layout layout to typed fields so callers can reach its six child views
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated root to bind. Both routes end in bind, which looks up each
 * view by id and passes them all to the private constructor. An instance is only built once every
 * view is found, so each public field is set and non-null for the life of the binding. A missing
 * view stops construction with an exception that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ActivityFingerLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as the RelativeLayout that bind casts the layout's top
   * element to; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnFinger;

  @NonNull
  public final TextView btnPasswdLogin;

  @NonNull
  public final TextView fingerprintDescription;

  @NonNull
  public final ImageView fingerprintIcon;

  @NonNull
  public final ImageView titleBarLeftImg;

  @NonNull
  public final TextView username;

  private ActivityFingerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnFinger,
      @NonNull TextView btnPasswdLogin, @NonNull TextView fingerprintDescription,
      @NonNull ImageView fingerprintIcon, @NonNull ImageView titleBarLeftImg,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.btnFinger = btnFinger;
    this.btnPasswdLogin = btnPasswdLogin;
    this.fingerprintDescription = fingerprintDescription;
    this.fingerprintIcon = fingerprintIcon;
    this.titleBarLeftImg = titleBarLeftImg;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params suited to
    // parent, yet still return the layout's own root, which bind needs. Attaching is then done by
    // hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_finger_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Checks run in field order and stop at the first gap. If btn_finger is found but
    // btn_passwd_login is not, id still holds btn_passwd_login when the block is left, and that
    // name is reported.
    missingId: {
      id = R.id.btn_finger;
      TextView btnFinger = ViewBindings.findChildViewById(rootView, id);
      if (btnFinger == null) {
        break missingId;
      }

      id = R.id.btn_passwd_login;
      TextView btnPasswdLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnPasswdLogin == null) {
        break missingId;
      }

      id = R.id.fingerprint_description;
      TextView fingerprintDescription = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintDescription == null) {
        break missingId;
      }

      id = R.id.fingerprint_icon;
      ImageView fingerprintIcon = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintIcon == null) {
        break missingId;
      }

      id = R.id.title_bar_left_img;
      ImageView titleBarLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLeftImg == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFingerLayoutBinding((RelativeLayout) rootView, btnFinger, btnPasswdLogin,
          fingerprintDescription, fingerprintIcon, titleBarLeftImg, username);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
