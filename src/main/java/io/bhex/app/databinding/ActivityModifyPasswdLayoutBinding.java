/*
 * Binds the activity_modify_passwd_layout layout, whose CoordinatorLayout root contains an app
 * bar, a collapsing toolbar, a toolbar, the btnSure button and three InputView44 fields taken from
 * passwd_old, passwd_new and passwd_new2. inflate creates the layout and hands the root to bind.
 * bind looks up all seven views and throws on the first absent one, so a returned instance never
 * has a null field.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.bhex.app.R;
import io.bhex.app.view.InputView44;

public final class ActivityModifyPasswdLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * passwdNew and passwdNew2 share a type but are separate views with distinct ids, passwd_new and
   * passwd_new2. Swapping these ids in the layout would silently swap the fields.
   */
  @NonNull
  public final InputView44 passwdNew;

  @NonNull
  public final InputView44 passwdNew2;

  @NonNull
  public final InputView44 passwdOld;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after each view has passed its null check.
   */
  private ActivityModifyPasswdLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnSure,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull InputView44 passwdNew,
      @NonNull InputView44 passwdNew2, @NonNull InputView44 passwdOld, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSure = btnSure;
    this.collapsingToolbar = collapsingToolbar;
    this.passwdNew = passwdNew;
    this.passwdNew2 = passwdNew2;
    this.passwdOld = passwdOld;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPasswdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPasswdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, reaches bind. The parent is
    // only supplied so the root's layout attributes can be resolved.
    View root = inflater.inflate(R.layout.activity_modify_passwd_layout, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The seven lookups run in the order below. A missing btn_sure is reported even if later views
   * are also missing. The root must be a CoordinatorLayout, or the cast at construction throws.
   */
  @NonNull
  public static ActivityModifyPasswdLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.passwd_new;
      InputView44 passwdNew = ViewBindings.findChildViewById(rootView, id);
      if (passwdNew == null) {
        break missingId;
      }

      id = R.id.passwd_new2;
      InputView44 passwdNew2 = ViewBindings.findChildViewById(rootView, id);
      if (passwdNew2 == null) {
        break missingId;
      }

      id = R.id.passwd_old;
      InputView44 passwdOld = ViewBindings.findChildViewById(rootView, id);
      if (passwdOld == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityModifyPasswdLayoutBinding((CoordinatorLayout) rootView, appBar, btnSure,
          collapsingToolbar, passwdNew, passwdNew2, passwdOld, toolbar);
    }
    // With passwd_new2 missing, id equals R.id.passwd_new2 and the message ends in id/passwd_new2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
