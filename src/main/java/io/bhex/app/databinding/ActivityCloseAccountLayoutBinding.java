/*
 * Holds typed references to the views of the activity_close_account_layout screen, so callers
 * reach them without repeated lookups. Both inflate overloads inflate the layout and pass the root
 * to bind. bind looks up each required child by id in a fixed order, then either builds the
 * binding or throws, naming the first id it could not find. Once built, every field is final and
 * non-null, and getRoot returns the LinearLayout at the top of the layout.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.bhex.app.R;

/**
 * A view binding for {@link android.widget.LinearLayout} backing layout <code>activity_close_account_layout</code>.
 */
public final class ActivityCloseAccountLayoutBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind casts its argument to LinearLayout, so a root of any
   * other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CheckBox checkBox3;

  /**
   * Looked up under R.id.collapsing_toolbar, whose spelling differs from this field name.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout llChekBox1;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final LinearLayout llUnderstand;

  @NonNull
  public final TextView textAsset;

  @NonNull
  public final TextView textProtocol;

  @NonNull
  public final TextView textUnderstand;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCloseAccountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnContinue, @NonNull CheckBox checkBox1,
      @NonNull CheckBox checkBox2, @NonNull CheckBox checkBox3,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull LinearLayout llChekBox1,
      @NonNull LinearLayout llProtocol, @NonNull LinearLayout llUnderstand,
      @NonNull TextView textAsset, @NonNull TextView textProtocol, @NonNull TextView textUnderstand,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnContinue = btnContinue;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.collapsingToolbar = collapsingToolbar;
    this.llChekBox1 = llChekBox1;
    this.llProtocol = llProtocol;
    this.llUnderstand = llUnderstand;
    this.textAsset = textAsset;
    this.textProtocol = textProtocol;
    this.textUnderstand = textUnderstand;
    this.toolbar = toolbar;
  }

  /**
   * Returns the very view that was handed to bind, not a child or a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityCloseAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and attaches afterwards with addView, so the parent only supplies
   * layout params during inflation; when attachToParent is true, parent must be non-null because
   * addView is called on it directly.
   */
  @NonNull
  public static ActivityCloseAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_close_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids in declaration order and stops at the first missing one, so when
   * several views are absent only the earliest is reported; for example, if appBar, btnContinue
   * and checkBox1 are found but checkBox2 is not, id still holds R.id.checkBox2 when the block is
   * left.
   */
  @NonNull
  public static ActivityCloseAccountLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.checkBox1;
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.checkBox2;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.checkBox3;
      CheckBox checkBox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.llChekBox1;
      LinearLayout llChekBox1 = ViewBindings.findChildViewById(rootView, id);
      if (llChekBox1 == null) {
        break missingId;
      }

      id = R.id.llProtocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.llUnderstand;
      LinearLayout llUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (llUnderstand == null) {
        break missingId;
      }

      id = R.id.textAsset;
      TextView textAsset = ViewBindings.findChildViewById(rootView, id);
      if (textAsset == null) {
        break missingId;
      }

      id = R.id.textProtocol;
      TextView textProtocol = ViewBindings.findChildViewById(rootView, id);
      if (textProtocol == null) {
        break missingId;
      }

      id = R.id.textUnderstand;
      TextView textUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (textUnderstand == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so no field of the new binding is null.
      return new ActivityCloseAccountLayoutBinding((LinearLayout) rootView, appBar, btnContinue,
          checkBox1, checkBox2, checkBox3, collapsingToolbar, llChekBox1, llProtocol, llUnderstand,
          textAsset, textProtocol, textUnderstand, toolbar);
    }
    // Reached only through a break, with id naming the missing view; getResourceName turns the
    // numeric id into its package:type/entry form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // For the checkBox2 case above, the message is the fixed prefix followed by a name ending in
    // id/checkBox2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
